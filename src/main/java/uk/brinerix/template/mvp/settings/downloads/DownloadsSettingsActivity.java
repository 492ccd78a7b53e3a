/*
 * Shows one switch bound to the stored Wi-Fi-only download preference. The switch starts from
 * SharedPreferencesUtils.isWifiOnly() and the listener writes each change back through
 * setWifiOnly, so there is no save step.
 */
package uk.brinerix.template.mvp.settings.downloads;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityDownloadSettingsBinding;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * Download settings: a switch that keeps downloads to Wi-Fi. The choice is stored at once.
 */
public class DownloadsSettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDownloadSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_download_settings);
        setupActionBar(binding.toolbar);
        // There is no screen presenter here; the shared BasePresenter instance is used only to
        // look up display text.
        BasePresenter presenter = BasePresenter.getInstance();
        setTitle(presenter.loadString(getString(R.string.downloads_key)));
        binding.setWifiOnlyTitle(presenter.loadString(getString(R.string.wifi_only_key)));
        // The checked state is set before executePendingBindings attaches the listener, so
        // restoring it does not trigger a write.
        binding.wifiOnlySwitch.setChecked(SharedPreferencesUtils.isWifiOnly());
        binding.setOnWifiOnlyStateChangedListener((buttonView, isChecked) -> SharedPreferencesUtils.setWifiOnly(isChecked));
        binding.executePendingBindings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
