/*
 * Declares the typed binding for the fragment_my_stuff layout: public final fields hold its views
 * and an included background binding, handed in by a subclass constructor, and protected bindable
 * fields hold text labels, a downloads flag and accessibility ids. Getters here only return those
 * fields; the setters are abstract, so storing a value and refreshing views is left to the
 * implementing class. The static inflate and bind methods create or attach the binding for that
 * layout, using the default binding component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyStuffBinding extends ViewDataBinding {
    @NonNull
    public final uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout;
    @NonNull
    public final android.widget.RadioButton bookmarkRb;
    @NonNull
    public final android.widget.RadioButton boughtRb;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.RadioButton downloads;
    @NonNull
    public final android.widget.RadioButton favouriteRb;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScroll;
    @NonNull
    public final android.widget.RadioGroup myStuffRg;
    @NonNull
    public final android.widget.RadioButton purchasesRb;
    @NonNull
    public final android.widget.RadioButton rentedRb;
    /**
     * Bindable fields are written by the subclass setters; each getter returns the last value
     * stored, or null until a setter has run.
     */
    @Bindable
    protected java.lang.String mBookmarkText;
    @Bindable
    protected java.lang.String mBoughtText;
    @Bindable
    protected java.lang.String mRentedText;
    @Bindable
    protected java.lang.String mDownloadsText;
    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    @Bindable
    protected java.lang.Boolean mAreDownloadsEnabled;
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected java.lang.String mFavouriteText;
    @Bindable
    protected java.lang.String mPurchasesText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments are stored as given and, being final, are never reassigned.
     */
    protected FragmentMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.brinerix.template.databinding.BackgroundLayoutBinding backgroundLayout
        , android.widget.RadioButton bookmarkRb
        , android.widget.RadioButton boughtRb
        , android.widget.RelativeLayout container
        , android.widget.RadioButton downloads
        , android.widget.RadioButton favouriteRb
        , android.widget.HorizontalScrollView horizontalScroll
        , android.widget.RadioGroup myStuffRg
        , android.widget.RadioButton purchasesRb
        , android.widget.RadioButton rentedRb
    ) {
        // The base constructor must run first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.bookmarkRb = bookmarkRb;
        this.boughtRb = boughtRb;
        this.container = container;
        this.downloads = downloads;
        this.favouriteRb = favouriteRb;
        this.horizontalScroll = horizontalScroll;
        this.myStuffRg = myStuffRg;
        this.purchasesRb = purchasesRb;
        this.rentedRb = rentedRb;
    }
    /**
     * Abstract: the implementing class decides how storing the text marks views for rebinding.
     */
    public abstract void setBookmarkText(@Nullable java.lang.String BookmarkText);
    @Nullable
    public java.lang.String getBookmarkText() {
        return mBookmarkText;
    }
    public abstract void setBoughtText(@Nullable java.lang.String BoughtText);
    @Nullable
    public java.lang.String getBoughtText() {
        return mBoughtText;
    }
    public abstract void setRentedText(@Nullable java.lang.String RentedText);
    @Nullable
    public java.lang.String getRentedText() {
        return mRentedText;
    }
    public abstract void setDownloadsText(@Nullable java.lang.String DownloadsText);
    @Nullable
    public java.lang.String getDownloadsText() {
        return mDownloadsText;
    }
    public abstract void setAreDownloadsEnabled(@Nullable java.lang.Boolean AreDownloadsEnabled);
    @Nullable
    public java.lang.Boolean getAreDownloadsEnabled() {
        return mAreDownloadsEnabled;
    }
    public abstract void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs AccessibilityIDs);
    @Nullable
    public uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }
    public abstract void setFavouriteText(@Nullable java.lang.String FavouriteText);
    @Nullable
    public java.lang.String getFavouriteText() {
        return mFavouriteText;
    }
    public abstract void setPurchasesText(@Nullable java.lang.String PurchasesText);
    @Nullable
    public java.lang.String getPurchasesText() {
        return mPurchasesText;
    }
    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_my_stuff and returns the binding tied to its root
        // view.
        return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_my_stuff, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Variant without a parent: it inflates detached by passing null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyStuffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyStuffBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.fragment_my_stuff, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating one; the layout id passed tells
     * the library which binding to build, and the result is cast to this type.
     */
    public static FragmentMyStuffBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyStuffBinding)bind(component, view, uk.brinerix.template.R.layout.fragment_my_stuff);
    }
}
