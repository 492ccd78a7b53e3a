package uk.brinerix.template.mvp.login;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Spacing of the login form, used by its binding: a field or button whose label came back empty
 * from the strings takes no room above it; otherwise it keeps a gap under the previous element.
 */
public class LoginUtils {

    private static final int FIELD_GAP_DP = 8;
    private static final int BUTTON_GAP_DP = 24;

    public static void setMarginsForLoginBtn(Button button, String loginText) {
        setTopMargin(button, loginText, BUTTON_GAP_DP);
    }

    public static void setMarginsForUserName(TextInputEditText editText, String usernameText) {
        setTopMargin(field(editText), usernameText, FIELD_GAP_DP);
    }

    public static void setMarginsForPassword(TextInputEditText editText, String passwordText) {
        setTopMargin(field(editText), passwordText, FIELD_GAP_DP);
    }

    public static void setMarginsForPasswordTiL(TextInputLayout layout, String passwordText) {
        setTopMargin(layout, passwordText, FIELD_GAP_DP);
    }

    /**
     * The field as the form holds it: the edit text's TextInputLayout when it stands in one. A
     * margin on the edit text inside the layout's frame would make the layout raise the edit
     * text's minimum height on every measure, without end.
     */
    private static View field(TextInputEditText editText) {
        ViewParent frame = editText == null ? null : editText.getParent();
        return frame != null && frame.getParent() instanceof TextInputLayout ? (View) frame.getParent() : editText;
    }

    private static void setTopMargin(View view, String text, int gapDp) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = text == null || text.isEmpty() ? 0
                : Math.round(gapDp * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
    }
}
