package uk.brinerix.template.mvp.liveplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Keeps the host activity's orientation, toolbar and system bar state from before the full-screen
 * live player took over, and puts them back when the player leaves.
 */
public class PreviousUiStateManager {
    private final Activity activity;
    private final int previousOrientation;
    private final int previousSystemUiVisibility;
    private boolean toolbarWasShowing;

    public PreviousUiStateManager(Activity activity) {
        this.activity = activity;
        this.previousOrientation = activity.getRequestedOrientation();
        this.previousSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
    }

    public void requestOrientationLandscape() {
        if (!activity.isFinishing())
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /** Hides the action bar of the activity hosting the player fragment. */
    public void hideToolbar(Fragment fragment) {
        if (fragment.getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) fragment.getActivity()).getSupportActionBar();
            if (actionBar != null) {
                toolbarWasShowing = actionBar.isShowing();
                actionBar.hide();
            }
        }
    }

    public void goFullScreen() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Puts back the orientation, system bars and toolbar seen before the player. */
    public void recoverPreviousActivityState(LivePlayerPresenter presenter) {
        activity.setRequestedOrientation(previousOrientation);
        activity.getWindow().getDecorView().setSystemUiVisibility(previousSystemUiVisibility);
        if (toolbarWasShowing && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null)
            ((AppCompatActivity) activity).getSupportActionBar().show();
    }
}
