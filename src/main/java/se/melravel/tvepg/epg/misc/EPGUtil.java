package se.melravel.tvepg.epg.misc;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class EPGUtil {
    /** Loads a channel logo; an empty URL leaves the view as it is. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty() || imageView == null)
            return;
        Picasso.get().load(url).into(imageView);
    }
}
