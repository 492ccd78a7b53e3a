/*
 * Lists the sessions linked to the account and lets the user log out any of them, in either a
 * normal mode or a device-limit mode. Device-limit mode is entered when the intent carries the
 * temporary auth token extra. In that mode a list-full banner is shown, the temporary tokens are
 * used instead of the stored ones, an empty list closes the screen, and logging out another device
 * returns RESULT_OK and finishes. The presenter loads the list on create and on every swipe
 * refresh, then answers with displayDevices or displayNoDevices. Removing a device runs from the
 * adapter's onDeviceRemoved to presenter.logout, and back through onDeviceLogout.
 */
package uk.brinerix.template.mvp.settings.devicemanagement;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.DeviceAdapter;
import uk.brinerix.template.databinding.ActivityDevicesListBinding;
import uk.brinerix.template.models.dto.AccountSessionsResponse.Data;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;

/**
 * Device list activity which will display
 * all the devices linked to the account.
 */
public class DeviceListActivity extends BaseActivity implements DeviceListView, SwipeRefreshLayout.OnRefreshListener, DeviceAdapter.OnDeviceRemovedClickListener {

  public static final String ARG_TEMPORARY_AUTH_TOKEN = "ARG_TEMPORARY_AUTH_TOKEN";

  public static final String ARG_TEMPORARY_ACCOUNT_TOKEN = "ARG_TEMPORARY_ACCOUNT_TOKEN";

  /**
   * Request code constant; goForResult still takes its own requestCode, so the caller decides
   * which code to use.
   */
  public static final int DEVICE_LIST_CODE = 100;

  private ActivityDevicesListBinding binding;

  private DeviceListPresenter presenter;

  /**
   * Null in normal mode, in which case the presenter falls back to the stored user tokens.
   */
  private String temporaryAuthToken;

  private String temporaryAccountToken;

  /**
   * Set only when the auth token extra is present; the account token is read alongside it but is
   * not checked.
   */
  private boolean deviceLimitMode;

  /**
   * Any start through this method enters device-limit mode, because the auth token extra is always
   * put, even when its value is null, and hasExtra only checks that the key exists.
   */
  public static void goForResult(final BaseActivity previousActivity, final int requestCode, final String temporaryAuthToken, final String temporaryAccountToken) {
    final Intent intent = new Intent(previousActivity, DeviceListActivity.class);
    intent.putExtra(ARG_TEMPORARY_ACCOUNT_TOKEN, temporaryAccountToken);
    intent.putExtra(ARG_TEMPORARY_AUTH_TOKEN, temporaryAuthToken);
    previousActivity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_list);

    setupActionBar(binding.toolbar);

    if (LocalConfigUtils.INSTANCE.useXAsBack()) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    }

    final Intent intent = getIntent();
    if (intent.hasExtra(ARG_TEMPORARY_AUTH_TOKEN)) {
      temporaryAuthToken = intent.getStringExtra(ARG_TEMPORARY_AUTH_TOKEN);
      temporaryAccountToken = intent.getStringExtra(ARG_TEMPORARY_ACCOUNT_TOKEN);
      deviceLimitMode = true;
    }

    presenter = new DeviceListPresenter(this, new CrmRepositoryImpl());
    // Starts the asynchronous load before the banner is styled; results arrive later on the main
    // thread through displayDevices or displayNoDevices.
    presenter.getDeviceList(temporaryAuthToken, temporaryAccountToken);

    loadViewStyles();

    binding.swipeRefreshLayout.setOnRefreshListener(this);

    /* ---------------------------------------------------------------- set up background image or color */
    if (presenter.isBackgroundImage()) {
      if (App.isTablet) {
        ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
      } else {
        ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
      }
    } else {
      // Color.parseColor throws IllegalArgumentException if the configured colour string is not
      // recognised.
      binding.devicesRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    /* ---------------------------------------------------------------- display title or logo */
    if (presenter.showLogoNavigation()) {
      setTitle(null);
      ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
      binding.titleTv.setVisibility(View.VISIBLE);
      binding.titleTv.setText(presenter.loadString(getString(R.string.devices_key)));
    } else {
      binding.titleTv.setVisibility(View.GONE);
      binding.imageToolbar.setVisibility(View.GONE);
      setTitle(presenter.loadString(getString(R.string.devices_key)));
    }

    // The toolbar's content description comes from a fixed string resource, not from the
    // presenter.
    setToolbarContentDescription(binding.toolbar, getString(R.string.appium_devices_page_title), false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  /**
   * This method is used to load the view texts
   */
  private void loadViewStyles() {
    // The list-full banner only has text in device-limit mode; otherwise its label is hidden.
    if (deviceLimitMode) {
      binding.setDeviceListFull(presenter.loadString(getString(R.string.device_list_is_full_key)));
    } else {
      binding.maxDevicesTopLabelTv.setVisibility(View.GONE);
    }
  }

  @Override
  public void displayLoading(final boolean isLoading) {
    // Loading is shown through the pull-to-refresh spinner rather than a dialog, so a detach or
    // error that calls this with false stops the spinner.
    binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorPrimary);
    binding.swipeRefreshLayout.setRefreshing(isLoading);
  }

  @Override
  public void onError(final Error error) {
    String errorDescription = error.getDescription();
    if (!AppUtils.hasInternet()) {
      errorDescription = presenter.loadString(getString(R.string.no_internet));
    }
    Toast.makeText(this, errorDescription, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void displayNoDevices() {
    // In normal mode an empty result does nothing, so any previously shown items stay on screen.
    if (deviceLimitMode) {
      finish();
    }
  }

  @Override
  public void displayDevices(final List<Data> devices) {

    DeviceAdapter adapter;

    /* ---------------------------------------------------------------- setup adapter if it wasn't done yet */
    if (binding.devicesRv.getAdapter() == null) {
      adapter = new DeviceAdapter(presenter, this);
      binding.devicesRv.setAdapter(adapter);
    } else {
      adapter = (DeviceAdapter) binding.devicesRv.getAdapter();
    }
    if (binding.devicesRv.getLayoutManager() == null) {
      LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      binding.devicesRv.setLayoutManager(mLayoutManager);
    }
    adapter.setItems(devices);
  }

  @Override
  public void onDeviceLogout(final Data logoutData) {

    /* ---------------------------------------------------------------- check if it's the current session and do log out */
    if (logoutData.getAuthToken().equals(presenter.getAuthToken())) {

      presenter.logout(this, () -> {
        // restart app to completely log out user
        AppUtils.restartApp(this);
      });
    } else {

      /* ---------------------------------------------------------------- remove this item from adapter */
      final DeviceAdapter adapter = (DeviceAdapter) binding.devicesRv.getAdapter();
      adapter.removeItem(logoutData);

      if (deviceLimitMode) { // in device limit mode, return a successful result to the caller
        setResult(Activity.RESULT_OK, new Intent());
        finish();
      } else { // otherwise fetch the list again to make sure it's up to date
        onRefresh();
      }
    }
  }

  /**
   * Listeners
   */

  @Override
  public void onRefresh() {
    presenter.getDeviceList(temporaryAuthToken, temporaryAccountToken);
  }

  @Override
  public void onDeviceRemoved(final Data data) {
    // Only removing the current device's own session asks for confirmation first, since it logs
    // this user out; choosing no does nothing because its action is null.
    if (data.getAuthToken().equals(presenter.getAuthToken())) {
      PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.will_logout_key)), presenter.loadString(getString(R.string.yes_key)), presenter.loadString(getString(R.string.no_key)), view -> {
        presenter.logout(data, temporaryAccountToken);
      }, null);
    } else {
      presenter.logout(data, temporaryAccountToken);
    }

  }
}
