/*
 * Reads the launch arguments and picks a concrete player fragment from the layout string. It adds
 * that fragment as a child under CURRENT_FRAGMENT and later passes window-focus changes to
 * whichever of the three player classes is held. Missing arguments make the host activity take its
 * back path instead. Static helpers also set an immersive full-screen window and turn Contents
 * into PlayerContent items.
 */
package uk.brinerix.template.mvp.liveplayer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentLivePlayerBinding;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerDFragment;
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerFFragment;
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment;

public class LivePlayerFragment extends Fragment {

    public static final String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";

    public static final String ARG_OPTION = "ARG_OPTION";
    public static final String ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT";
    public static final String ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY";
    public static final String ARG_PLAYER_TYPE = "ARG_PLAYER_TYPE";
    public static final String ARG_CHANNEL = "ARG_CHANNEL";
    public static final String ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS";
    public static final String ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG";
    public static final String ARG_IS_FROM_AUTO_PLAY = "ARG_IS_FROM_AUTO_PLAY";

    private Options menuOption;
    private boolean isFromEpg;
    private int channelId;
    private long lastPlayedPos;
    private boolean isFromAutoPlay;

    /**
     * The argument keys match the activity's intent extras, so the values pass through unchanged.
     */
    public static LivePlayerFragment newInstance(Options option, String playerType,
                                                 int channelId, long position, boolean isFromEpg, boolean isFromAutoPlay) {

        final LivePlayerFragment fragment = new LivePlayerFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(option));
        args.putString(ARG_PLAYER_LAYOUT, playerType);
        args.putInt(ARG_CHANNEL, channelId);
        args.putLong(ARG_LAST_PLAYED_POS, position);
        args.putBoolean(ARG_IS_FROM_EPG, isFromEpg);
        args.putBoolean(ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentLivePlayerBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.fragment_live_player, container, false);

        Bundle args = getArguments();
        if (args != null) {
            menuOption = Parcels.unwrap(args.getParcelable(ARG_OPTION));
            // A missing or null layout falls back to the channels layout type from the app
            // settings. This is the path taken by the activity's channel-only starters.
            String playerType = args.getString(ARG_PLAYER_LAYOUT,
                    BasePresenter.getInstance().getAppSettings().getPlayerLayouts().getChannels().getType());

            channelId = args.getInt(ARG_CHANNEL, -1);
            lastPlayedPos = args.getLong(ARG_LAST_PLAYED_POS, -1);
            isFromEpg = args.getBoolean(ARG_IS_FROM_EPG);
            isFromAutoPlay = args.getBoolean(ARG_IS_FROM_AUTO_PLAY);
            // A restored child under the tag is kept, so recreation does not stack a second
            // player.
            if (getChildFragmentManager().findFragmentByTag(CURRENT_FRAGMENT) == null) {
                injectPlayerFragment(getLivePlayer(playerType.toLowerCase()));
            }
        } else {
            // With no arguments there is nothing to play, so the host's back handling runs
            // instead.
            getActivity().onBackPressed();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void goFullScreen(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive mode: the bars hide again by themselves after the user swipes them in,
        // and the stable layout flags keep the content from resizing while they come and go.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The four player_layout_a to d values and any unknown value all give PlayerFragment. The D
     * and F players start by channel when channelId is set and from the menu option when it is -1.
     * Matching ignores case.
     */
    private Fragment getLivePlayer(String typeOfPlayer) {
        switch (typeOfPlayer.toLowerCase()) {
            case "player_layout_a":
            case "player_layout_b":
            case "player_layout_c":
            case "player_layout_d":
                return PlayerFragment.newInstance(menuOption, typeOfPlayer, channelId, lastPlayedPos, isFromEpg, isFromAutoPlay);
            case "live_player_d":
                return channelId == -1 ? LivePlayerDFragment.newInstance(menuOption) : LivePlayerDFragment.newInstance(channelId);
            case "live_player_f":
                return channelId == -1 ? LivePlayerFFragment.newInstance(menuOption) : LivePlayerFFragment.newInstance(channelId);
            default:
                return PlayerFragment.newInstance(menuOption, typeOfPlayer, channelId, lastPlayedPos, isFromEpg, isFromAutoPlay);
        }
    }

    protected void injectPlayerFragment(Fragment fragment) {
        // Goes on the child back stack under "livePlayer". The tag lets onWindowFocusChanged find
        // the fragment.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.live_player_layout, fragment, CURRENT_FRAGMENT)
                .addToBackStack("livePlayer")
                .commit();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        final Fragment f = getChildFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (f instanceof PlayerFragment) {
            ((PlayerFragment) f).onWindowFocusChanged(hasFocus);
        } else if (f instanceof LivePlayerDFragment) {
            ((LivePlayerDFragment) f).onWindowFocusChanged(hasFocus);
        } else if (f instanceof LivePlayerFFragment) {
            ((LivePlayerFFragment) f).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // Entering picture-in-picture hides the action bar and makes the toolbar and app bar
        // transparent. Leaving it only passes the change on to super.
        if (isInPictureInPictureMode) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
                actionBar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            }
            getActivity().findViewById(R.id.app_bar_layout).setElevation(0.1f);

            // Make the toolbar and app bar transparent while in picture-in-picture mode.
            getActivity().findViewById(se.melravel.tvepg.R.id.toolbar).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        } else {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        }
    }

    /**
     * A null list gives an empty list. Each item takes the id as a string, the image URL or "no
     * image", the type "live" with fixed flags, its scheduling, and the stream of type "live".
     */
    public static ArrayList<PlayerContent> getPlayerContentsFrom(List<Contents> contents) {
        ArrayList<PlayerContent> playerContents = new ArrayList<>();
        if (contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                Contents content = contents.get(i);
                PlayerContent playerContent = new PlayerContent(String.valueOf(content.getId()), content.getImage() == null ? "no image" :
                        content.getImage().getImageUrl(), content.getName(), content.getPlaylistId(), "live", true, false, false, content);
                playerContent.setScheduling(content.getScheduling());
                playerContent.setVideo(content.getStreamFromType("live"));
                playerContents.add(playerContent);
            }
        }
        return playerContents;
    }
}
