/*
 * Supplies a ViewPager with one inflated image page per list entry, loading each image URL with
 * Picasso. Pages are added to the container when instantiated and removed when destroyed. The page
 * view itself serves as the key object, which isViewFromObject checks by identity.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Image;

/**
 * Pages of the screensaver, one image a page.
 */
public class ScreensaverAdapter extends PagerAdapter {

    private final List<Image> images;

    public ScreensaverAdapter(List<Image> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_screensaver_image, container, false);
        Image image = images.get(position);
        // A null entry still yields a page, just without an image, so the page count stays equal
        // to the list size.
        if (image != null) {
            Picasso.get().load(image.getUrl()).into((ImageView) view.findViewById(R.id.item_screensaver_iv));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, so it can be cast back and
        // removed.
        container.removeView((View) object);
    }
}
