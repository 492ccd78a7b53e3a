package uk.brinerix.template.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Helpers of the account forms.
 */
public class FormUtils {

    /**
     * Position 0 of the spinner holds the default (placeholder) value: while it is selected the
     * shown text is greyed, any real choice is shown in black.
     */
    public static void handleSpinnerSelectionWithDefault(AdapterView<?> parent, int position, String defaultValue) {
        View selected = parent.getChildAt(0);
        if (!(selected instanceof TextView)) return;
        TextView text = (TextView) selected;
        boolean isDefault = position == 0 || (defaultValue != null && defaultValue.equals(String.valueOf(parent.getItemAtPosition(position))));
        text.setTextColor(isDefault ? Color.GRAY : Color.BLACK);
    }
}
