package uk.brinerix.template.widgets.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports sizes in pixels to a listener: at once when they are known, or once a view has been
 * laid out.
 */
public class DimensionUtils {

    public interface OnDimensionsListener {
        void onDimensions(int width, int height);
    }

    public static void getScreenDimensions(OnDimensionsListener listener) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        listener.onDimensions(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * A view that already has a size reports it at once; otherwise the size is reported after the
     * first layout that gives it one.
     */
    public static void getViewDimensions(View view, OnDimensionsListener listener) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            listener.onDimensions(view.getWidth(), view.getHeight());
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    listener.onDimensions(view.getWidth(), view.getHeight());
                }
            }
        });
    }
}
