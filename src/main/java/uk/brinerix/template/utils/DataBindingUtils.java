/*
 * Binding adapters that data binding calls when layout XML sets the matching attributes. They
 * adjust the layout params of views inside RelativeLayout, ConstraintLayout, LinearLayout or
 * RecyclerView parents, set drawables and content descriptions, and keep a TextView showing a
 * supplied token. Each layout-param adapter reads the view's current params, changes one field and
 * passes the same object back to setLayoutParams, which makes the view lay out again. The token
 * adapter keeps per-view state in a view tag and registers with the hosting lifecycle, so it
 * relies on the view's context being the Activity or LifecycleOwner.
 */
package uk.brinerix.template.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import uk.brinerix.template.R;

public class DataBindingUtils {
  @BindingAdapter("android:layout_centerVertical")
  public static void setCenterVertical(View view, boolean isCenterVertical) {
    // The cast assumes the parent is a RelativeLayout; any other params type throws
    // ClassCastException. When the value is false, 0 is passed instead of TRUE, which clears the
    // rule rather than leaving it set.
    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
    param.addRule(RelativeLayout.CENTER_VERTICAL, isCenterVertical
        ? RelativeLayout.TRUE
        : 0);
    // Handing the params back requests a new layout; changing the object alone would not.
    view.setLayoutParams(param);
  }

  /**
   * Set match_constraint_percent_width/match_constraint_percent_height for ConstraintLayout's views
   *
   * @param view xml view
   * @param matchConstraintPercentHeight float value (0.0 => 1.0) or -1 (ignore)
   * @param matchConstraintPercentWidth float value (0.0 => 1.0) or -1 (ignore)
   */
  @BindingAdapter(value = {"app:matchConstraintPercentHeight", "app:matchConstraintPercentWidth"}, requireAll = false)
  public static void setConstraintPercent(View view, float matchConstraintPercentHeight, float matchConstraintPercentWidth) {
    // Null views, and views whose parent is not a ConstraintLayout, are left alone.
    if (view != null && view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
      ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();

      // Only positive values apply. Both -1 and the 0 that data binding passes for an attribute
      // left out of the XML keep the current percent. For example, a height of 0.5 with no width
      // changes only matchConstraintPercentHeight.
      if (matchConstraintPercentHeight > 0) {
        param.matchConstraintPercentHeight = matchConstraintPercentHeight;
      }

      if (matchConstraintPercentWidth > 0) {
        param.matchConstraintPercentWidth = matchConstraintPercentWidth;
      }

      view.setLayoutParams(param);
    }
  }


  /**
   * Set 'percent' for ConstraintLayout's guidelines
   *
   * @param guideline xml component
   * @param percent float value (0.0 => 1.0)
   */
  @BindingAdapter("android:layout_constraintGuide_percent")
  public static void setGuidelineLayoutPercentage(Guideline guideline, float percent) {
    // guidePercent places the guideline at that fraction of the parent. For example, 0.25 puts it
    // a quarter of the way across or down, depending on its orientation.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();

    params.guidePercent = percent;

    guideline.setLayoutParams(params);
  }

  @BindingAdapter("app:srcCompat")
  public static void srcCompat(ImageView imageView, Drawable drawable) {
    // The drawable is set as given; null clears the image.
    imageView.setImageDrawable(drawable);
  }

  @BindingAdapter("android:contentDescription")
  public static void setShowPasswordContentDescription(TextInputEditText textInputEditText, String contentDescription) {
    // A Handler built with no arguments binds to the calling thread's looper, so this must run on
    // a thread that has one, normally the main thread during binding.
    Handler handler = new Handler();
    // The end icon is looked up through the parent only when the posted task runs, after the
    // current message on the looper is handled. At that point the parent must be a ViewGroup that
    // holds a view with the text_input_end_icon id.
    handler.post(() -> ((ViewGroup) textInputEditText.getParent()).findViewById(R.id.text_input_end_icon).setContentDescription(contentDescription));
  }

  @BindingAdapter("android:progressIndicatorContentDescription")
  public static void setProgressIndicatorContentDescription(SeekBar seekBar, String contentDescription) {
    Handler handler = new Handler();
    handler.post(() -> seekBar.getThumb());
  }

  @BindingAdapter("authToken")
  public static void setAuthToken(TextView textView, ListUtils.Supplier<String> authTokenSupplier) {
    Context context = textView.getContext();
    // Null or empty tokens are skipped, so the TextView keeps whatever text it had before.
    ListUtils.Applier<ListUtils.Supplier> tokenApplier = supplier -> {
      String token = (String) supplier.get();
      if (token != null && !token.isEmpty()) {
        textView.setText(token);
      }
    };

    // hide any other view in the activity that uses the same id
    if (context instanceof Activity) {
      // findViewById returns the first match in the activity's view tree. If that match is a
      // different view with the same id, it is hidden so that only the bound view shows.
      TextView oldTv = ((Activity) context).findViewById(textView.getId());
      if (oldTv != null && oldTv != textView) {
        oldTv.setVisibility(View.GONE);
      }
    }

    // re-apply the token every time the owner resumes
    if (context instanceof LifecycleOwner) {
      LifecycleOwner lifecycleOwner = (LifecycleOwner) context;

      // The observer is stored as a tag so that binding the same view again does not register a
      // second observer. Later bindings reuse the first observer, which keeps the supplier it was
      // created with.
      if (textView.getTag(R.id.lifecycle_observer) == null) {
        textView.setTag(R.id.lifecycle_observer, new LifecycleObserver() {
          @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
          public void onResume() {
            tokenApplier.apply(authTokenSupplier);
          }
        });

        // addObserver replays lifecycle events up to the owner's current state, so an owner that
        // is already resumed runs onResume at once.
        lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) textView.getTag(R.id.lifecycle_observer));
      }
    }

    // The token is also applied right away, so the text is set even when the context is not a
    // LifecycleOwner.
    tokenApplier.apply(authTokenSupplier);
  }

  /**
   * Set view marginTop
   *
   * @param view its marginTop will change (not directly, only by updating its LayoutParams)
   * @param dimen new marginTop dimen
   */
  @BindingAdapter("android:layout_marginTop")
  public static void setLayoutMarginTop(View view, Float dimen) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Math.round unboxes dimen, so a null value throws. For example, 12.5f rounds to a 13-pixel
    // margin.
    int topMargin = Math.round(dimen);

    // Only these four params types get the margin; any other type is passed back unchanged.
    if (layoutParams instanceof RecyclerView.LayoutParams) {
      ((RecyclerView.LayoutParams) layoutParams).topMargin = topMargin;
    } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
      ((ConstraintLayout.LayoutParams) layoutParams).topMargin = topMargin;
    } else if (layoutParams instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) layoutParams).topMargin = topMargin;
    } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
      ((RelativeLayout.LayoutParams) layoutParams).topMargin = topMargin;
    }

    view.setLayoutParams(layoutParams);
  }

  /**
   * Set view marginBottom
   *
   * @param view its marginBottom will change (not directly, only by updating its LayoutParams)
   * @param dimen new marginBottom dimen
   */
  @BindingAdapter("android:layout_marginBottom")
  public static void setLayoutMarginBottom(View view, Float dimen) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Uses the same rounding and params dispatch as setLayoutMarginTop, applied to the bottom
    // margin.
    int bottomMargin = Math.round(dimen);

    if (layoutParams instanceof RecyclerView.LayoutParams) {
      ((RecyclerView.LayoutParams) layoutParams).bottomMargin = bottomMargin;
    } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
      ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = bottomMargin;
    } else if (layoutParams instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) layoutParams).bottomMargin = bottomMargin;
    } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
      ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = bottomMargin;
    }

    view.setLayoutParams(layoutParams);
  }
}
