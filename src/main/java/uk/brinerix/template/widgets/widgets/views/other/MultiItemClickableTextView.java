/*
 * TextView that shows a header followed by clickable child strings, each of which reports its text
 * and index to an OnChildClickedListener. setFormattedText builds one spanned CharSequence: the
 * header, its divider and a space, optionally in bold, then the children joined by
 * childrenDivider, each covered by its own ClickableSpan. For example, header "Tags", divider ":",
 * and children a and b joined by ", " give "Tags: a, b". The listener is read at click time, so it
 * can be set before or after the text.
 */
package uk.brinerix.template.widgets.widgets.views.other;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class MultiItemClickableTextView extends androidx.appcompat.widget.AppCompatTextView {
    private static String TAG = "uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView";

    private OnChildClickedListener onChildClickedListener;

    public MultiItemClickableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MultiItemClickableTextView(Context context) {
        super(context);
    }

    public MultiItemClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnChildClickedListener {
        void onChildClicked(View view, String child, int childId);
    }

    public void setFormattedText(String header,
                                 final List<String> children, String childrenDivider, String headerChildrenDivider,
                                 final boolean underline, final boolean headerStyleBold, int headerColor, int childrenColor
    ) {
        // The trailing space separates the header divider from the first child.
        CharSequence headerForSequence = header + headerChildrenDivider + " ";
        if (headerStyleBold) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            SpannableString s = new SpannableString(headerForSequence);
            s.setSpan(boldSpan, 0, headerForSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // concat keeps the bold span while turning the SpannableString back into a
            // CharSequence for the appends below.
            headerForSequence = TextUtils.concat("", s);
        }
        for (int i=0; i<children.size(); i++) {
            String titleName = children.get(i);
            // Captured on each pass so each span reports its own index.
            final int childIndex = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    if(onChildClickedListener != null) {
                        // Each child reports its own position, even when child strings repeat.
                        onChildClickedListener.onChildClicked(MultiItemClickableTextView.this, titleName, childIndex);
                    } else {
                        Log.w(TAG, "No click listener set");
                    }
                }

                @Override
                public void updateDrawState(final TextPaint ds) {
                    super.updateDrawState(ds);
                    // After the base ClickableSpan styling is applied, the underline follows the
                    // caller's flag.
                    ds.setUnderlineText(underline);
                }
            };

            SpannableString spannableString = new SpannableString(titleName);
            spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // No divider goes before the first child; with an empty list, only the header part is
            // shown.
            if(i == 0) {
                headerForSequence = TextUtils.concat(headerForSequence, spannableString);
            } else {
                headerForSequence = TextUtils.concat(headerForSequence, childrenDivider, spannableString);
            }
        }
        // The link color styles the child spans, and the ordinary text color covers the header and
        // the dividers.
        this.setLinkTextColor(childrenColor);
        this.setTextColor(headerColor);
        this.setText(headerForSequence);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it, the
        // children would not respond.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same as the full version, with a header that is not bold.
     */
    public void setFormattedText(String header,
                                 final List<String> children, String childrenDivider, String headerChildrenDivider,
                                 final boolean underline, int headerColor, int childrenColor) {
        setFormattedText(header, children, childrenDivider, headerChildrenDivider, underline, false, headerColor, childrenColor);
    }


    public void setOnChildClickedListener(OnChildClickedListener onChildClickedListener) {
        this.onChildClickedListener = onChildClickedListener;
    }
}
