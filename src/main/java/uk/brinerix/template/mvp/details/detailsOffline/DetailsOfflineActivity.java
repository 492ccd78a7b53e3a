/*
 * Sets the data-bound offline layout as the content view, with its toolbar as the action bar and
 * the shared BasePresenter instance as its presenter. Each static setter takes a target view plus
 * the contents or a bitmap, and settles that view's text, image and visibility at once. The three
 * list setters share one helper, which gives a list a vertical LinearLayoutManager the first time
 * and shows it only once the download has finished.
 */
package uk.brinerix.template.mvp.details.detailsOffline;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Details of downloaded content shown without a connection (template F layout). The binding
 * adapters below fill its views from the downloaded contents; without contents the views are
 * cleared or hidden.
 */
public class DetailsOfflineActivity extends BaseActivity {

    private ActivityDetailsOfflineFBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns its generated binding; the
        // toolbar comes from that binding, so this must run before setupActionBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_offline_f);
        setupActionBar(binding.toolbar, true);
        // The layout gets the BasePresenter singleton rather than a presenter created for this
        // screen.
        binding.setPresenter(BasePresenter.getInstance());
    }

    public static void setNameText(TextView textView, Contents contents) {
        // Null contents set null text, so a rebound view does not keep an earlier name.
        textView.setText(contents != null ? contents.getName() : null);
    }

    public static void setDescriptionText(TextView textView, Contents contents) {
        textView.setText(contents != null ? contents.getDescription() : null);
    }

    /** "S1 E2" for an episode; hidden for anything else. */
    public static void setSeasonEpisodeTitle(TextView textView, Contents contents) {
        // An episode number of zero or below counts as not an episode; season 2, episode 5 reads
        // "S2 E5".
        if (contents == null || contents.getEpisodeNumber() <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText("S" + contents.getSeasonNumber() + " E" + contents.getEpisodeNumber());
    }

    /** Days left before the download expires; hidden when there is none or it never expires. */
    public static void setExpirationDate(TextView textView, Contents contents) {
        // Null contents and missing video data both yield null, which hides the view.
        Long expiresAt = contents != null && contents.getVideoData() != null ? contents.getVideoData().getDownloadExpiresAt() : null;
        if (expiresAt == null || expiresAt <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        // The expiry is read as epoch milliseconds and compared with the current time; whole days
        // are truncated and a past expiry is clamped to zero. With 36 hours left the text is 1; if
        // the download expired an hour ago, it is 0 rather than a negative count.
        long days = Math.max(0, TimeUnit.MILLISECONDS.toDays(expiresAt - System.currentTimeMillis()));
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(days));
    }

    public static void setFeaturedImage(ImageView imageView, Bitmap featuredImage) {
        if (featuredImage != null) {
            imageView.setImageBitmap(featuredImage);
        } else {
            // A null bitmap falls back to the featured placeholder drawable.
            imageView.setImageResource(R.drawable.placeholder_featured);
        }
    }

    /** The offline screen shows its lists only for downloaded contents. */
    public static void setFullButtonsAdapter(RecyclerView recyclerView, Contents contents) {
        showListFor(recyclerView, contents);
    }

    public static void setProgressBarButtonsAdapter(RecyclerView recyclerView, Contents contents) {
        showListFor(recyclerView, contents);
    }

    public static void setOtherDownloadedContentAdapter(RecyclerView recyclerView, Contents contents) {
        showListFor(recyclerView, contents);
    }

    private static void showListFor(RecyclerView recyclerView, Contents contents) {
        // The layout manager is set only once, so repeated bindings keep the one already attached.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Null contents and unfinished downloads both hide the list.
        recyclerView.setVisibility(contents != null && contents.isDownloadFinished() ? View.VISIBLE : View.GONE);
    }
}
