/*
 * Shows one static settings page, such as a text page chosen from settings. It reads a
 * Parceler-wrapped SettingsItem from the intent extras, binds its title at once, and asks
 * StaticPresenter to fetch the page body, which returns through onStatic or onError. The
 * background comes from the presenter as either an image or a colour, and orientation is locked to
 * landscape on tablets and portrait on phones.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityStaticBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class StaticActivity extends BaseActivity implements StaticView {
    public static final String ARG_STATIC = "ARG_STATIC";
    private ActivityStaticBinding binding;
    private StaticPresenter presenter;
    private SettingsItem settingsItem;

    private StaticActivityAccessibilityIDs accessibilityIDs = StaticActivityAccessibilityIDs.Companion.createAccessibilityIDs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Without the ARG_STATIC extra there is nothing to show, so the activity closes before
        // inflating the layout; the return stops the binding code below from running.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getParcelable(ARG_STATIC) == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static);
        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            // A config flag swaps the toolbar's up arrow for a close icon.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        settingsItem = Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_STATIC));

        if (settingsItem != null) {
            // A placeholder response holding only the title lets loadViewStyles set the toolbar
            // title before the page content arrives.
            binding.setStaticItem(new StaticResponse(settingsItem.getTitle()));

            accessibilityIDs = StaticActivityAccessibilityIDs.Companion.createAccessibilityIDs(this, settingsItem);

            binding.setAccessibilityIDs(getAccessibilityIDs());
        }

        loadViewStyles();
        presenter = new StaticPresenter(this, new CmsRepositoryImpl());
        presenter.getStaticText(Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_STATIC)));
        // Tablets use the vertical image URL and phones the horizontal one; without a background
        // image, the configured colour string is parsed by Color.parseColor.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.staticRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    private void loadViewStyles() {
        // LinkMovementMethod makes links in the page text clickable.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());

        setTitle(binding.getStaticItem().getTitle());

        setToolbarContentDescription(binding.toolbar, getAccessibilityIDs().getPageTitle(), false);
    }

    @Override
    public void displayLoading(boolean display) {
        binding.loading.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Error error) {
        String errorMessage = error.getDescription();
        // When offline, the localised no-internet text replaces the server message, and the page
        // then closes because it has no content to show.
        Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : errorMessage, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onStatic(StaticResponse staticResponse) {
        // Replaces the title-only placeholder with the fetched content, then sets the toolbar
        // content description again for the new binding.
        binding.setStaticItem(staticResponse);

        setToolbarContentDescription(binding.toolbar, getAccessibilityIDs().getPageTitle(), false);
    }

    /**
     * Falls back to default accessibility IDs when none are set.
     */
    public StaticActivityAccessibilityIDs getAccessibilityIDs() {
        if (accessibilityIDs == null) accessibilityIDs = StaticActivityAccessibilityIDs.Companion.createAccessibilityIDs();
        return accessibilityIDs;
    }
}
