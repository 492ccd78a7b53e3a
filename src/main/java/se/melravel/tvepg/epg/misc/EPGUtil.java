package se.melravel.tvepg.epg.misc;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class EPGUtil {
    private static Picasso picasso;

    /** Loads a channel logo with a loader made from the given context; an empty URL leaves the view as it is. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty() || imageView == null)
            return;
        if (picasso == null)
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        picasso.load(url).into(imageView);
    }
}
