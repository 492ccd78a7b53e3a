/*
 * Declares the view references, bindable values and factories for the fragment_player_d layout.
 * Views arrive through the constructor and are kept as final public fields. The setters are
 * abstract, so a subclass decides how each value reaches the views, while the getters here simply
 * return the protected fields. inflate builds the view tree and the binding together, and bind
 * attaches to an already inflated view of that layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

/**
 * The protected m-fields are shared with the subclass, which writes them in its setters; each
 * getter returns the last value set, or null before any set.
 */
public abstract class FragmentPlayerDBinding extends ViewDataBinding {
    @NonNull
    public final uk.brinerix.template.databinding.AdPlayerLayoutBinding adPlayerLayout;
    @NonNull
    public final android.widget.LinearLayout audioContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView audioRv;
    @NonNull
    public final android.widget.ImageView backBt;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final android.widget.RelativeLayout buttonsContainer;
    @NonNull
    public final android.widget.TextView currentTimeTv;
    @NonNull
    public final android.widget.RelativeLayout livePlayerLayout;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.TextView playPauseBt;
    @NonNull
    public final android.widget.LinearLayout playPauseContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedVideosRv;
    @NonNull
    public final uk.brinerix.template.mvp.player.MarkedSeekBar seekBar;
    @NonNull
    public final android.widget.TextView settingsBt;
    @NonNull
    public final android.widget.LinearLayout subtitlesContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subtitlesRv;
    @NonNull
    public final android.widget.RelativeLayout textContainer;
    @NonNull
    public final android.widget.LinearLayout timeContainer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    @NonNull
    public final android.widget.TextView totalTimeTv;
    @NonNull
    public final android.widget.LinearLayout videoContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRv;
    @NonNull
    public final android.widget.LinearLayout videoSettingsContainer;
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mVideoText;
    @Bindable
    protected String mSubtitlesText;
    @Bindable
    protected String mBack;
    @Bindable
    protected String mSettings;
    @Bindable
    protected String mPlayPause;
    @Bindable
    protected java.lang.Boolean mIsLive;
    @Bindable
    protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments are stored exactly as given, so their order must match the parameter list.
     */
    protected FragmentPlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.brinerix.template.databinding.AdPlayerLayoutBinding adPlayerLayout
        , android.widget.LinearLayout audioContainer
        , androidx.recyclerview.widget.RecyclerView audioRv
        , android.widget.ImageView backBt
        , android.widget.LinearLayout bottomContainer
        , android.widget.RelativeLayout buttonsContainer
        , android.widget.TextView currentTimeTv
        , android.widget.RelativeLayout livePlayerLayout
        , android.widget.RelativeLayout loadingContainer
        , android.widget.LinearLayout optionsLayout
        , android.widget.TextView playPauseBt
        , android.widget.LinearLayout playPauseContainer
        , androidx.recyclerview.widget.RecyclerView relatedVideosRv
        , uk.brinerix.template.mvp.player.MarkedSeekBar seekBar
        , android.widget.TextView settingsBt
        , android.widget.LinearLayout subtitlesContainer
        , androidx.recyclerview.widget.RecyclerView subtitlesRv
        , android.widget.RelativeLayout textContainer
        , android.widget.LinearLayout timeContainer
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout topBar
        , android.widget.TextView totalTimeTv
        , android.widget.LinearLayout videoContainer
        , androidx.recyclerview.widget.RecyclerView videoRv
        , android.widget.LinearLayout videoSettingsContainer
    ) {
        // Java requires the superclass call first; ViewDataBinding keeps the component and root
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlayerLayout = adPlayerLayout;
        this.audioContainer = audioContainer;
        this.audioRv = audioRv;
        this.backBt = backBt;
        this.bottomContainer = bottomContainer;
        this.buttonsContainer = buttonsContainer;
        this.currentTimeTv = currentTimeTv;
        this.livePlayerLayout = livePlayerLayout;
        this.loadingContainer = loadingContainer;
        this.optionsLayout = optionsLayout;
        this.playPauseBt = playPauseBt;
        this.playPauseContainer = playPauseContainer;
        this.relatedVideosRv = relatedVideosRv;
        this.seekBar = seekBar;
        this.settingsBt = settingsBt;
        this.subtitlesContainer = subtitlesContainer;
        this.subtitlesRv = subtitlesRv;
        this.textContainer = textContainer;
        this.timeContainer = timeContainer;
        this.title = title;
        this.topBar = topBar;
        this.totalTimeTv = totalTimeTv;
        this.videoContainer = videoContainer;
        this.videoRv = videoRv;
        this.videoSettingsContainer = videoSettingsContainer;
    }
    /**
     * Abstract setter: the subclass decides whether storing the value also marks views for a
     * rebind.
     */
    public abstract void setAudioText(@Nullable String AudioText);
    @Nullable
    public String getAudioText() {
        return mAudioText;
    }
    public abstract void setVideoText(@Nullable String VideoText);
    @Nullable
    public String getVideoText() {
        return mVideoText;
    }
    public abstract void setSubtitlesText(@Nullable String SubtitlesText);
    @Nullable
    public String getSubtitlesText() {
        return mSubtitlesText;
    }
    public abstract void setBack(@Nullable String Back);
    @Nullable
    public String getBack() {
        return mBack;
    }
    public abstract void setSettings(@Nullable String Settings);
    @Nullable
    public String getSettings() {
        return mSettings;
    }
    public abstract void setPlayPause(@Nullable String PlayPause);
    @Nullable
    public String getPlayPause() {
        return mPlayPause;
    }
    public abstract void setIsLive(@Nullable java.lang.Boolean IsLive);
    @Nullable
    public java.lang.Boolean getIsLive() {
        return mIsLive;
    }
    public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs);
    @Nullable
    public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }
    /**
     * Uses the default component held by DataBindingUtil; when attachToRoot is true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes the component directly; inflateInternal inflates
     * R.layout.fragment_player_d and returns the binding created for its root.
     */
    @NonNull
    @Deprecated
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_player_d, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the returned root has no parent until the caller
     * adds it.
     */
    @NonNull
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_player_d, null, false, component);
    }
    /**
     * The view must be the root of a fragment_player_d layout, because the result is cast to
     * FragmentPlayerDBinding.
     */
    @NonNull
    public static FragmentPlayerDBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerDBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can find the binding class for this layout before
        // the cast.
        return (FragmentPlayerDBinding)bind(component, view, uk.brinerix.template.R.layout.fragment_player_d);
    }
}
