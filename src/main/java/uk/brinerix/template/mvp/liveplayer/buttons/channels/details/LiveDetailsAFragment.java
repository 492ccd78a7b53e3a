/*
 * Builds a details screen for one scheduled programme of a channel, from a Contents and an index
 * into its scheduling list. newInstance wraps the content with Parceler and stores the index in
 * the arguments. onCreateView unwraps both, sizes and loads the programme and channel thumbnails,
 * and fills in the title, episode, time range and description. It then sets up horizontal lists
 * for the action buttons and for the On Air and Catch Up sections. Each section appears only when
 * its list has items; otherwise its labels and list are hidden.
 */
package uk.brinerix.template.mvp.liveplayer.buttons.channels.details;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.ProgramDetailsAdapter;
import uk.brinerix.template.databinding.FragmentLiveDetailsABinding;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter;
import uk.brinerix.template.utils.ScreenUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class LiveDetailsAFragment extends AppVideoFeaturesFragment {
    public static final String ARG_CONTENT = "ARG_CONTENT";
    public static final String ARG_SCHEDULE_POSITION = "ARG_SCHEDULE_POSITION";

    private DetailsPresenter detailsPresenter;
    private PaymentMethodsPresenter paymentsPresenter;

    /**
     * The content's scheduling list must have an entry at position, because onCreateView reads
     * that entry with get(position).
     */
    public static LiveDetailsAFragment newInstance(@Nonnull Contents content, int position) {
        Bundle args = new Bundle();

        args.putInt(ARG_SCHEDULE_POSITION, position);
        args.putParcelable(ARG_CONTENT, Parcels.wrap(content));

        LiveDetailsAFragment fragment = new LiveDetailsAFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLiveDetailsABinding bind = FragmentLiveDetailsABinding.inflate(inflater, container, false);
        // Without arguments nothing is bound, and the inflated layout is returned with no data
        // set.
        Bundle args = getArguments();

        if (args != null) {
            final Contents content = Parcels.unwrap(args.getParcelable(ARG_CONTENT));
            // Falls back to the first schedule entry when no position was stored.
            int position = args.getInt(ARG_SCHEDULE_POSITION, 0);

            final Scheduling schedule = content.getScheduling().get(position);

            final List<Scheduling> onAir = new ArrayList<>();
            final List<Scheduling> catchUp = new ArrayList<>();

            DisplayMetrics metrics = ScreenUtils.getScreenMetrics(getActivity());

            ViewGroup.LayoutParams thumbParams = bind.programThumbnail.getLayoutParams();
            // The thumbnail width is scaled from 200 of a 568 design width against the screen's
            // pixel width, and its height from 113 of a 320 design height. The same computed size
            // is passed to getResizeImageUrl with "fit", so the requested image matches the view.
            thumbParams.width = ScreenUtils.convertFromDesign(200, 568, metrics.widthPixels);
            thumbParams.height = ScreenUtils.convertFromDesign(113, 320, metrics.heightPixels);
            String url = ImageUtils.getResizeImageUrl(schedule.getImage().getImageUrl(), thumbParams.width, thumbParams.height, "fit");
            Picasso.get().load(url).placeholder(R.drawable.placeholder_square).into(bind.programThumbnail);

            ViewGroup.LayoutParams channelParams = bind.channelThumbnail.getLayoutParams();
            // The channel logo uses the same scaling with 60 by 34 design measures, and loads the
            // channel's own image rather than the schedule's.
            channelParams.width = ScreenUtils.convertFromDesign(60, 568, metrics.widthPixels);
            channelParams.height = ScreenUtils.convertFromDesign(34, 320, metrics.heightPixels);
            url = ImageUtils.getResizeImageUrl(content.getImage().getImageUrl(), channelParams.width, channelParams.height, "fit");
            Picasso.get().load(url).placeholder(R.drawable.placeholder_square).into(bind.channelThumbnail);

            bind.programTitle.setText(content.getName());
            bind.programEpisodeTitle.setText(schedule.getName());

            // Start and end times are multiplied by 1000L to turn seconds into milliseconds in
            // long arithmetic. The two formatted parts join as date, start and end, so a start at
            // 20:00 and an end at 21:30 read "... | 20:00 - 21:30".
            String dateTime = TimeUtils.formatDateTimeWithPattern(schedule.getStartTime() * 1000L, "dd MMM yyyy | HH:mm - ");
            String endTime = TimeUtils.formatDateTimeWithPattern(schedule.getEndTime() * 1000L, "HH:mm");

            bind.programScheduledDateAndTime.setText(dateTime + endTime);

            bind.programDescription.setText(schedule.getDescription());

            List<AssetLayout.FullButton> fullButtons = new ArrayList<>();
            fullButtons.add(new AssetLayout.FullButton("Purchase", getString(R.string.fa_shopping_cart), getString(R.string.fa_shopping_cart), "purchase"));
            fullButtons.add(new AssetLayout.FullButton("Reminder", getString(R.string.fa_bell), getString(R.string.fa_bell), "reminder"));
            // Each button carries a label, two icon strings (different only for My List) and an
            // action key that is handed to onButtonsClicked.
            fullButtons.add(new AssetLayout.FullButton("My List", getString(R.string.fa_heart), getString(R.string.fa_heart_o), "my_list"));

            setHorizontalRecyclerView(bind.fullButtonsRecyclerView, new FullButtonsAdapter(this, FullButtonsAdapter.ViewType.DEFAULT, fullButtons, null, this::onButtonsClicked, true, true));

            if (onAir.size() > 0) {
                bind.onAirLabel.setText("On Air");
                bind.onAirViewAllLabel.setText("View All");

                bind.onAirViewAllLabel.setOnClickListener(view -> {

                });

                setHorizontalRecyclerView(bind.onAirRecyclerView, new ProgramDetailsAdapter(onAir, this::onProgrammeClicked, ScreenUtils.getScreenMetrics(getActivity())));
            } else {
                bind.onAirLabel.setVisibility(View.GONE);
                bind.onAirViewAllLabel.setVisibility(View.GONE);
                bind.onAirRecyclerView.setVisibility(View.GONE);
            }

            if (catchUp.size() > 0) {
                bind.catchUpLabel.setText("Catch Up");
                bind.catchUpViewAllLabel.setText("View All");

                bind.catchUpViewAllLabel.setOnClickListener(view -> {

                });

                setHorizontalRecyclerView(bind.catchUpRecyclerView, new ProgramDetailsAdapter(catchUp, this::onProgrammeClicked, ScreenUtils.getScreenMetrics(getActivity())));
            } else {
                bind.catchUpLabel.setVisibility(View.GONE);
                bind.catchUpViewAllLabel.setVisibility(View.GONE);
                bind.catchUpRecyclerView.setVisibility(View.GONE);
            }
        }

        return bind.getRoot();
    }

    private void onProgrammeClicked(Scheduling schedule, int position) {

    }

    /**
     * Shared setup for every horizontal list. Fixed size lets RecyclerView skip re-measuring
     * itself when adapter contents change, and the non-reversed horizontal LinearLayoutManager
     * lays items out in start-to-end order.
     */
    private void setHorizontalRecyclerView(RecyclerView rv, RecyclerView.Adapter adapter) {
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    public void onButtonsClicked(final AssetLayout.FullButton fullButton) {
        // Dispatches on the button's action string; an action with no matching case leaves the
        // switch without doing anything.
        switch (fullButton.getAction()) {
            case "buy":
                break;
            case "playlist":
                break;
            case "favorite":
                break;
        }
    }
}
