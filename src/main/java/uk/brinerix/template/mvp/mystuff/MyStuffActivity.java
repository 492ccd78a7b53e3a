/*
 * Host screen for My Stuff that fixes the orientation, inflates its data-bound layout and builds
 * accessibility IDs from the app-wide current menu option. It sets up the toolbar, optionally with
 * a close icon in place of the up arrow, and labels it with the page title ID. The title itself is
 * set on every resume, looked up through the shared BasePresenter instance.
 */
package uk.brinerix.template.mvp.mystuff;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityMyStuffBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.LocalConfigUtils;

public class MyStuffActivity extends BaseActivity {

    /**
     * String keys naming the My Stuff categories: bookmarks, favourites, purchased, rented and
     * downloads.
     */
    public static final String MY_STUFF_TYPE_BOOKMARKS = "bookmarks";
    public static final String MY_STUFF_TYPE_FAVOURITES = "favourites";
    public static final String MY_STUFF_TYPE_PURCHASED = "purchased";
    public static final String MY_STUFF_TYPE_RENTED = "rented";
    public static final String MY_STUFF_TYPE_DOWNLOADS = "downloads";


    private ActivityMyStuffBinding binding;
    private MyStuffAccessibilityIDs accessibilityIDs;
    private BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are locked to sensor landscape and all other devices to sensor portrait, in
        // either rotation the sensor reports.
        setRequestedOrientation(App.isTablet?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stuff);

        // AppiumAccessibilityIDs
        accessibilityIDs = MyStuffAccessibilityIDs.Companion.createAccessibilityIDs(this, App.currentMenuOption);

        // Toolbar
        setupActionBar(binding.toolbar);
        // check if we used X button
        if ((LocalConfigUtils.INSTANCE.useXAsBack())) {
            // When the local config asks for an X as the back control, the up indicator is
            // replaced with the close drawable.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.getTitlePage(), false);

        // Only the shared presenter instance is used, and only for string lookups.
        presenter = BasePresenter.getInstance();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is resolved from the my_stuff_key resource through presenter.loadString on
        // each resume, not once in onCreate.
        setTitle(presenter.loadString(getString(R.string.my_stuff_key)));
    }

    public MyStuffAccessibilityIDs getAccessibilityIDs() {
        return accessibilityIDs;
    }
}
