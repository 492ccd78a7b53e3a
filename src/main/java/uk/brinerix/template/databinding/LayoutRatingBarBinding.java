/*
 * Declares the typed handle for the rating bar layout. It holds the three views of that layout and
 * five bindable values: touch listener, rating, count of users who rated, whether to show users,
 * and accessibility ids. Callers get an instance through inflate or bind, which resolve
 * layout_rating_bar through the data binding runtime, and then push values through the abstract
 * setters. The getters only return the last stored field and never touch the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;

public abstract class LayoutRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView usersRated;

  /**
   * Bindable values are protected so that a concrete subclass's setters can store into them, and
   * the getters read them back from here.
   */
  @Bindable
  protected View.OnTouchListener mTouchListener;

  @Bindable
  protected int mRating;

  @Bindable
  protected int mUsersThatHaveRated;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Runs when the runtime builds the binding. The three views must arrive in the order shown, and
   * because the fields are final this is the only place they are set.
   */
  protected LayoutRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout, SimpleRatingBar ratingBar, TextView usersRated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.usersRated = usersRated;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setUsersThatHaveRated(int usersThatHaveRated);

  public int getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so every overload without a component ends in
    // the same inflateInternal call for layout_rating_bar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, null, false, component);
  }

  @NonNull
  public static LayoutRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against layout_rating_bar and casts the
    // result to this type.
    return (LayoutRatingBarBinding)bind(component, view, R.layout.layout_rating_bar);
  }
}
