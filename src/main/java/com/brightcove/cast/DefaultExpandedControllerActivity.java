/*
 * Customizes the Cast framework's expanded controller screen. In onCreate it replaces the seek
 * bar's progress, indeterminate and thumb drawables with the player library's scrubber drawables,
 * loaded through a version-aware resource lookup. It adds a media route button to the options
 * menu. On each resume it applies a stored scale type to the background image. The two
 * setScaleType overloads only change that field, so a new value shows at the next onResume.
 */
package com.brightcove.cast;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.SeekBar;

import com.brightcove.player.logging.Log;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * This replaces the default ExpandedControllerActivity to customize the media remote control UI:
 * the seek bar drawables and the ImageView scale type of the background image.
 */
public class DefaultExpandedControllerActivity extends ExpandedControllerActivity {

    private static final String TAG = DefaultExpandedControllerActivity.class.getSimpleName();

    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.FIT_CENTER;

    private ScaleType mScaleType = DEFAULT_SCALE_TYPE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The seek bar is read only after super.onCreate has set up the base activity.
        super.onCreate(savedInstanceState);

        SeekBar seekBar = getSeekBar();
        // The progress and indeterminate drawables use the same scrubber resource, but each gets
        // its own loaded Drawable instance.
        seekBar.setProgressDrawable(findDrawable(com.brightcove.player.R.drawable.default_scrubber_progress_horizontal));
        seekBar.setIndeterminateDrawable(findDrawable(com.brightcove.player.R.drawable.default_scrubber_progress_horizontal));
        seekBar.setThumb(findDrawable(com.brightcove.player.R.drawable.default_scrubber_thumb));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so a scale type set while the activity was paused takes
        // effect when it returns.
        updateBackgroundImageScaleType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast_menu, menu);
        // Binds the Cast route button to the menu item inflated just above; returning true keeps
        // the menu shown.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    protected void setScaleType(String scaleTypeName) {
        // Fallback when the name can't be matched: valueOf is exact and case-sensitive, so
        // "CENTER_CROP" gives CENTER_CROP, while "centerCrop" or null logs a warning and resets to
        // FIT_CENTER, not to the previous value.
        ScaleType scaleType = DEFAULT_SCALE_TYPE;
        try {
            scaleType = ScaleType.valueOf(scaleTypeName);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.w(TAG, "Could not get the ImageView.ScaleType value from " + scaleTypeName);
        }
        mScaleType = scaleType;
    }

    protected void setScaleType(ScaleType type) {
        mScaleType = type;
    }

    @SuppressWarnings("deprecation") // the deprecated API is only used below API 21
    private Drawable findDrawable(int resId) {
        // From API 21 the theme-aware overload is used so theme attributes inside the drawable
        // resolve.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getResources().getDrawable(resId, getTheme());
        } else {
            return getResources().getDrawable(resId);
        }
    }

    private void updateBackgroundImageScaleType() {
        ImageView backgroundImageView = (ImageView) findViewById(R.id.background_image_view);
        // When the layout has no such view, the scale type is silently left unapplied.
        if (backgroundImageView != null) {
            backgroundImageView.setScaleType(mScaleType);
        }
    }
}
