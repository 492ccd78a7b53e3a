/*
 * Builds a vertical button from two TextViews created in code: an icon line on top, with its own
 * font and colour and optional auto-sizing, and a fixed two-line, centred, ellipsized label below.
 * Styled XML attributes seed the stored fields at construction, and each setter updates both the
 * field and the matching child view, so getters return the last value read or set. The child views
 * exist only after initialize runs, which every constructor chain reaches through the
 * four-argument constructor.
 */
package uk.brinerix.template.widgets.widgets.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import uk.brinerix.template.R;

public class IconWithTextButton extends LinearLayout {

    private TextView iconTextView;
    private TextView labelTextView;

    private String iconText;
    private String labelText;
    private ColorStateList iconTextColor;
    private ColorStateList labelTextColor;
    private String labelContentDescription;
    private String iconFontPath;
    private String labelFontPath;
    private int iconTextSize;
    private int labelTextSize;

    public IconWithTextButton(@NonNull Context context) {
        this(context, null);
    }

    public IconWithTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconWithTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IconWithTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor needs API level 21 or higher.
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //Obtain attributes
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IconWithTextButton, defStyleAttr, defStyleRes);
        // Missing string and colour attributes come back as null, which the generator methods
        // treat as keeping the TextView default.
        iconText = array.getString(R.styleable.IconWithTextButton_iconWithTextButtonIconText);
        iconTextColor = array.getColorStateList(R.styleable.IconWithTextButton_iconWithTextButtonIconTextColor);
        iconFontPath = array.getString(R.styleable.IconWithTextButton_iconWithTextButtonIconFont);
        // -1 marks an absent size; it turns off auto-sizing for the icon and plain sizing for the
        // label.
        iconTextSize = array.getDimensionPixelSize(R.styleable.IconWithTextButton_iconWithTextButtonIconTextSize, -1);

        labelText = array.getString(R.styleable.IconWithTextButton_iconWithTextButtonLabelText);
        labelTextColor = array.getColorStateList(R.styleable.IconWithTextButton_iconWithTextButtonLabelTextColor);
        labelFontPath = array.getString(R.styleable.IconWithTextButton_iconWithTextButtonLabelFont);
        labelTextSize = array.getDimensionPixelSize(R.styleable.IconWithTextButton_iconWithTextButtonLabelTextSize, -1);

        //Don't forget to recycle
        array.recycle();
        // Vertical orientation stacks the children in the order they are added below, icon first
        // and label second.
        setOrientation(LinearLayout.VERTICAL);

        //Apply attributes
        iconTextView = generateIconTextView(iconText, iconTextColor, iconFontPath, iconTextSize);
        // labelContentDescription has not been assigned yet, so the label starts with a null
        // description until setLabelContentDescription is called.
        labelTextView = generateLabelTextView(labelText, labelTextColor, labelFontPath, labelTextSize, labelContentDescription);

        this.addView(iconTextView);
        this.addView(labelTextView);
    }

    private TextView generateIconTextView(String iconText, ColorStateList iconTextColor, String iconFontPath, int iconTextSize) {
        TextView textView = new TextView(getContext());
        if (iconFontPath != null) {
            textView.setTypeface(TypefaceUtils.load(getContext().getAssets(), iconFontPath));
        }
        textView.setText(iconText);
        if (iconTextColor != null) {
            textView.setTextColor(iconTextColor);
        }
        //Auto size
        if (iconTextSize != -1) {
            // Uniform auto-size lets the icon shrink between 1 px and iconTextSize px in 1 px
            // steps, since unit 0 is TypedValue.COMPLEX_UNIT_PX; this mode is what setIconTextSize
            // later checks for.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1/*px*/, iconTextSize, 1, 0);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The top margin is 6 units through convertDp2Px, which measures in points; the bottom
        // margin comes from a dimension resource.
        layoutParams.setMargins(0, convertDp2Px(getContext(), 6), 0, getResources().getDimensionPixelOffset(R.dimen.landing_screen_custom_icon_bottom_margin));
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    private TextView generateLabelTextView(String labelText, ColorStateList labelTextColor, String labelFontPath, int labelTextSize, String labelContentDescription) {
        TextView textView = new TextView(getContext());
        if (labelFontPath != null) {
            textView.setTypeface(TypefaceUtils.load(getContext().getAssets(), labelFontPath));
        }
        textView.setText(labelText);
        textView.setContentDescription(labelContentDescription);
        if (labelTextColor != null) {
            textView.setTextColor(labelTextColor);
        }
        // The size is applied in raw pixels because getDimensionPixelSize has already converted
        // it.
        if (labelTextSize != -1)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setLines(2);                                   //Always two lines high
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);        //Longer text ends with "..."
        textView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        textView.setIncludeFontPadding(false);                  //Enable text alignment pixel perfect
        textView.setLineSpacing(0.0f, 0.7f);                    // -0.3f -> to make it slimmer
        textView.setPadding(0, 0, 0, 0);

        return textView;
    }

    // Note: converts using points (COMPLEX_UNIT_PT)
    private static int convertDp2Px(Context context, int dp) {
        // A point is 1/72 inch measured on xdpi, so 6 at an xdpi of 320 gives 26.67, which the
        // cast truncates to 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, dp, context.getResources().getDisplayMetrics());
    }

    private static int convertSp2Px(Context context, float scaledPixels) {
        // Scales by the display's scaledDensity, which follows the user's font size setting; the
        // cast truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaledPixels, context.getResources().getDisplayMetrics());
    }

    /**
     * Set the icon font from an .otf or .ttf asset file
     * <p>Usage: "fonts/..." </p>
     * Input null to keep the current font
     */
    public void setIconFontPath(String iconFontPath) {
        this.iconFontPath = iconFontPath;
        if (iconFontPath != null) {
            // The font is loaded from the app's assets through Calligraphy's TypefaceUtils.
            iconTextView.setTypeface(TypefaceUtils.load(getContext().getAssets(), iconFontPath));
        }
    }

    public void setIconTextSize(int iconTextSizePixels/*px*/) {
        this.iconTextSize = iconTextSizePixels;
        // Keeps the mode chosen at creation: if an icon size attribute enabled auto-size, only its
        // maximum changes, so 48 lets the icon range over 1 to 48 px; otherwise the size is set
        // directly in pixels.
        if (TextViewCompat.getAutoSizeTextType(this.iconTextView) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.iconTextView, 1/*px*/, iconTextSizePixels, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            this.iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSizePixels);
        }
    }

    public void setLabelTextSize(int labelTextSizePixels/*px*/) {
        this.labelTextSize = labelTextSizePixels;
        // The label never auto-sizes, so its size is always set directly.
        this.labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSizePixels);
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
        this.iconTextView.setText(iconText);
    }

    public ColorStateList getIconTextColor() {
        // Returns the stored list, which is null when the attribute was absent and no setter ran,
        // even though the view then shows its default colour.
        return this.iconTextColor;
    }

    public void setIconTextColor(ColorStateList iconTextColor) {
        this.iconTextColor = iconTextColor;
        this.iconTextView.setTextColor(iconTextColor);
    }

    public String getLabelText() {
        return this.labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        this.labelTextView.setText(labelText);
    }

    public ColorStateList getLabelTextColor() {
        return this.labelTextColor;
    }

    public void setLabelTextColor(ColorStateList labelTextColor) {
        this.labelTextColor = labelTextColor;
        this.labelTextView.setTextColor(labelTextColor);
    }

    public String getLabelContentDescription() {
        return this.labelContentDescription;
    }

    public void setLabelContentDescription(String labelContentDescription) {
        this.labelContentDescription = labelContentDescription;
        // Applied to the label view, where accessibility services read it in place of the label
        // text.
        this.labelTextView.setContentDescription(labelContentDescription);
    }
}
