// Stand-in for UltraViewPager (the served one is built on the pre-AndroidX support library): an
// AndroidX ViewPager in a RelativeLayout, showing a fraction of a page width per page
// (setMultiScreen), optionally looping, with a dot indicator.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    private static final int LOOP_COPIES = 400;

    private final ViewPager viewPager;
    private PagerAdapter adapter;
    private UltraViewPagerIndicator indicator;
    private float multiScreen = 1f;
    private boolean infiniteLoop;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
    }

    public IUltraIndicatorBuilder initIndicator() {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = new UltraViewPagerIndicator(getContext(), this);
        return indicator;
    }

    public IUltraIndicatorBuilder getIndicator() {
        return indicator;
    }

    void showIndicator(UltraViewPagerIndicator builtIndicator, int gravity) {
        if (builtIndicator.getParent() != null) {
            removeView(builtIndicator);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            params.addRule(CENTER_HORIZONTAL);
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            params.addRule(ALIGN_PARENT_RIGHT);
        }
        params.addRule((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
        addView(builtIndicator, params);
    }

    /** Fraction of the pager's width that one page takes (1 = a whole page). */
    public void setMultiScreen(float multiScreen) {
        this.multiScreen = multiScreen;
        applyPageWidth(getWidth());
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        if (infiniteLoop && adapter.getCount() > 1) {
            viewPager.setAdapter(new LoopAdapter(adapter));
            viewPager.setCurrentItem(adapter.getCount() * LOOP_COPIES / 2, false);
        } else {
            viewPager.setAdapter(adapter);
        }
        if (indicator != null) {
            indicator.requestLayout();
        }
    }

    int getRealCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    int getCurrentRealItem() {
        int count = getRealCount();
        return count == 0 ? 0 : viewPager.getCurrentItem() % count;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyPageWidth(w);
    }

    private void applyPageWidth(int width) {
        if (width > 0 && multiScreen > 0 && multiScreen < 1) {
            viewPager.setPadding(0, 0, (int) (width * (1 - multiScreen)), 0);
        } else {
            viewPager.setPadding(0, 0, 0, 0);
        }
    }

    /** Repeats the pages of an adapter many times over, starting in the middle. */
    private static final class LoopAdapter extends PagerAdapter {
        private final PagerAdapter pages;

        LoopAdapter(PagerAdapter pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.getCount() * LOOP_COPIES;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return pages.instantiateItem(container, position % pages.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            pages.destroyItem(container, position % pages.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return pages.isViewFromObject(view, object);
        }
    }
}
