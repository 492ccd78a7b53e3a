// Stand-in for AspectRatioImageView: an ImageView whose height follows its width times the
// aspect ratio (height / width); 0 leaves the measured size alone.
package com.santalu.aspectratioimageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {
    private float aspectRatio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the XML attributes, unlike the library's view, which reads its ratio from
     * them. Here the ratio stays 0 until setAspectRatio is called.
     */
    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        if (width > 0) {
            setMeasuredDimension(width, Math.round(width * aspectRatio));
        } else if (getMeasuredHeight() > 0) {
            setMeasuredDimension(Math.round(getMeasuredHeight() / aspectRatio), getMeasuredHeight());
        }
    }
}
