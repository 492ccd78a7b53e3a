package se.melravel.tvepg.epgUtils;

import android.content.Context;
import android.content.SharedPreferences;

/** The guide's own preferences file, handed to services and view models by the component. */
public class EpgSharedPref {
    final SharedPreferences preferences;

    public EpgSharedPref(Context context) {
        preferences = context.getSharedPreferences("tvepg", Context.MODE_PRIVATE);
    }
}
