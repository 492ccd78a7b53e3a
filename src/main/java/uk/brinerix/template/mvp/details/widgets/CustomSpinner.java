/*
 * Tracks whether the spinner's dropdown is open and swaps the selected row's arrow icon to match.
 * performClick marks it open and notifies the SelectionListener. The next time the window regains
 * focus while it is marked open, that is treated as the dropdown closing. Each selection stores
 * the selected view's arrow ImageView and then forwards the event to the ItemSelectedListener, so
 * the icon can only change after setItemSelectedListener has been called and an item selected.
 */
package uk.brinerix.template.mvp.details.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import uk.brinerix.template.R;

@SuppressWarnings("unused")
public class CustomSpinner extends androidx.appcompat.widget.AppCompatSpinner {

    /**
     * Open is reported from performClick and close from onWindowFocusChanged; neither is reported
     * unless this listener is set.
     */
    public interface SelectionListener {
        void onOpened();
        void onClosed();
    }

    public interface ItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private SelectionListener selectionListener;
    private ItemSelectedListener onItemSelectedListener;
    /**
     * Set on every click and cleared at the first focus regain after it, so a close is reported at
     * most once per open.
     */
    private boolean isOpened;
    private Context context;
    private ImageView headerImageView;

    @SuppressWarnings("unused")
    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @SuppressWarnings("unused")
    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressWarnings("unused")
    public CustomSpinner(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean performClick() {
        if (selectionListener != null) {
            onOpened();
            selectionListener.onOpened();
        }
        isOpened = true;
        return super.performClick();

    }

    public void setStateListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.onItemSelectedListener = itemSelectedListener;
        setSelectionListener();
    }

    // keeps the selected view's arrow so its icon can follow the open/closed state
    private void setSelectionListener() {
        this.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-read on every selection because the displayed view changes; updateIcon always
                // acts on the view selected last.
                headerImageView = view.findViewById(R.id.arrow_image_view);
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (isOpened && hasWindowFocus) {
            if (selectionListener != null) {
                onClosed();
                selectionListener.onClosed();
            }
            isOpened = false;
        }
    }

    public void onOpened() {
        updateIcon(true);
    }

    public void onClosed() {
        updateIcon(false);
    }

    private void updateIcon(boolean isOpen) {
        // new Handler() binds to the calling thread's looper and the change runs 100 ms later;
        // true shows arrow_close and false shows arrow_open, and nothing happens while no item has
        // been selected.
        new android.os.Handler().postDelayed(
                () -> {
                    if (headerImageView != null) {
                        headerImageView.setImageDrawable(isOpen ?
                                ContextCompat.getDrawable(context, R.drawable.arrow_close)
                                : ContextCompat.getDrawable(context, R.drawable.arrow_open));
                    }

                }, 100);
    }

}
