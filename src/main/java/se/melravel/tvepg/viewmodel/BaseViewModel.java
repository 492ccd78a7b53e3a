/*
 * Base for view models that hold an activity, its launching intent and a data binding, all set by
 * init, and that expose resource lookups and navigation through that activity. The constructor has
 * the Dagger component fill the Services and EpgSharedPref fields, so both are ready before init.
 * Every resource helper except getString dereferences mParentActivity and therefore needs init
 * first. Rx subscriptions added to mCompositeDisposable are all released together by cleanUp.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.service.Services;

public class BaseViewModel {
    /**
     * Once disposed, a CompositeDisposable immediately disposes anything added later, so cleanUp
     * belongs only at the end of the view model's life.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected ViewDataBinding mBinding;
    protected FragmentActivity mParentActivity;
    protected Intent mIntent;
    protected MaterialDialog mProgressDialog;
    protected Resources mResources;
    @Inject
    protected Services userService;
    @Inject
    protected EpgSharedPref sharedPref;

    public BaseViewModel() {
        EPGManager.getComponent().injects(this);
    }

    public void init(FragmentActivity context, Intent intent, ViewDataBinding dataBinding) {
        mBinding = dataBinding;
        mIntent = intent;
        mParentActivity = context;
        mResources = mParentActivity.getResources();
    }

    /**
     * Returns an empty string before init instead of throwing, unlike the other resource helpers.
     */
    public String getString(int resId) {
        if (mParentActivity!=null)
            return mParentActivity.getResources().getString(resId);
        return "";
    }

    public void cleanUp() {
        mCompositeDisposable.dispose();
    }

    public int getColor(int resId) {
        return mParentActivity.getResources().getColor(resId);
    }

    public Context getApplicationContext() {
        return mParentActivity.getApplicationContext();
    }

    public ViewDataBinding getDataBinding() {
        return mBinding;
    }

    public String[] getStrings(int resId) {
        return mParentActivity.getResources().getStringArray(resId);
    }

    public void disableView(View view) {
        enableDisable(view, false);
    }

    /**
     * Spinner is tested first because it is itself a ViewGroup; its own flag is set instead of
     * recursing into its item views. Other ViewGroups are not toggled themselves, only their leaf
     * descendants.
     */
    private void enableDisable(View view, boolean enabled) {
        if (view instanceof Spinner) {
            view.setEnabled(enabled);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);

                enableDisable(child, enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    public void enableView(View view) {
        enableDisable(view, true);
    }

    /**
     * The match ignores case and the first hit wins. For titles {"A","b"} and title "B", index 1
     * is selected; when nothing matches, the spinner's selection is left unchanged.
     */
    protected void setDefaultValue(Spinner spinner, String title, String[] titles) {
        int ix = 0;
        for (String item : titles) {
            if (item.equalsIgnoreCase(title)) {
                spinner.setSelection(ix);
                break;
            }
            ix++;
        }
    }

    protected void setDefaultValue(Spinner spinner, String title, ArrayList<String> titles) {
        int ix = 0;
        for (String item : titles) {
            if (item.equalsIgnoreCase(title)) {
                spinner.setSelection(ix);
                break;
            }
            ix++;
        }
    }
    /**
     * getDimensionPixelSize rounds to whole pixels and yields at least one pixel for any non-zero
     * dimension.
     */
    public int getDimensions(int dimenResId) {
        return mParentActivity.getResources().getDimensionPixelSize(dimenResId);
    }

    public Resources getResources() {
        return mParentActivity.getResources();
    }

    protected void start(Intent intent) {
        this.mParentActivity.startActivity(intent);
    }

    protected void finish() {
        this.mParentActivity.finish();
    }
}
