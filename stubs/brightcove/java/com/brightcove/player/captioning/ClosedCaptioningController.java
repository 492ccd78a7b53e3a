// Stand-in for the Brightcove Player SDK: turns captions on or off; a video has captions when its
// "captionSources" property lists any. OK in the dialog emits "captionsDialogOk".
package com.brightcove.player.captioning;

import android.app.AlertDialog;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import java.util.Collection;

public class ClosedCaptioningController {
    public static final String CAPTION_SOURCES = "captionSources";

    private final BaseVideoView videoView;
    private boolean captioningEnabled;

    public ClosedCaptioningController(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public boolean isCaptioningEnabled() {
        return captioningEnabled;
    }

    public void saveClosedCaptioningState(boolean enabled) {
        captioningEnabled = enabled;
        videoView.getClosedCaptioningView().setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public boolean checkIfCaptionsExist(Video video) {
        Object sources = video == null ? null : video.getProperties().get(CAPTION_SOURCES);
        return sources instanceof Collection && !((Collection<?>) sources).isEmpty();
    }

    public void showCaptionsDialog() {
        final boolean[] checked = {captioningEnabled};
        new AlertDialog.Builder(videoView.getContext())
                .setMultiChoiceItems(new String[]{"Captions"}, checked, (dialog, which, isChecked) -> checked[0] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    saveClosedCaptioningState(checked[0]);
                    videoView.getEventEmitter().emit("captionsDialogOk");
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
