// Stand-in for the Brightcove Player SDK: a media controller inflated from a MediaControllerConfig
// layout over the video view; it hides itself after a while unless hiding is disabled.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private static final long HIDE_DELAY_MS = 3000;

    private final View view;
    private final BrightcoveControlBar controlBar;
    private boolean hideControllerEnable = true;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            if (hideControllerEnable) {
                view.setVisibility(View.GONE);
            }
        }
    };

    public BrightcoveMediaController(BaseVideoView videoView, MediaControllerConfig config) {
        view = LayoutInflater.from(videoView.getContext()).inflate(config.getLayoutId(), videoView, false);
        if (config.getOnTouchListener() != null) {
            view.setOnTouchListener(config.getOnTouchListener());
        }
        videoView.addView(view);
        controlBar = findControlBar(view);
        show();
    }

    private static BrightcoveControlBar findControlBar(View view) {
        if (view instanceof BrightcoveControlBar) {
            return (BrightcoveControlBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BrightcoveControlBar found = findControlBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View getView() {
        return view;
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
        view.removeCallbacks(hide);
        view.postDelayed(hide, HIDE_DELAY_MS);
    }

    public void setHideControllerEnable(boolean enable) {
        hideControllerEnable = enable;
        show();
    }

    /** Takes the controller's view off the video view. */
    public void remove() {
        view.removeCallbacks(hide);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
