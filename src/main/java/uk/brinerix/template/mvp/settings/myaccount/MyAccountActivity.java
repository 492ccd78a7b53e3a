/*
 * Shows the account screen: a header with the active profile or account name and picture, a list
 * of settings items from the presenter, and a cancel-subscription link. onCreate builds the
 * presenter and requests active subscriptions. onResume hides the content, refreshes the title and
 * loads the settings. displayMyAccountSettings fills the header and list, then asks for available
 * subscriptions. hasSubscriptionAvailable removes the manage-subscription entry when there are
 * none and reveals the content. Item clicks lead to logout, profile selection, the device list,
 * subscription plans or a generic activity. The screen closes on an account change or when the
 * device list returns RESULT_OK.
 */
package uk.brinerix.template.mvp.settings.myaccount;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.databinding.ActivityMyAccountBinding;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MenuUtils;

public class MyAccountActivity extends BaseActivity implements MyAccountView, SettingsAdapter.OnSettingsItemClickListener, View.OnClickListener {

    private ActivityMyAccountBinding binding;
    private MyAccountPresenter presenter;
    private SettingsAdapter adapter;

    /**
     * Used only to log the event sent before the store subscription page opens.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * onActivityResult does not check this code, so the store page's result is ignored.
     */
    private static final int CANCEL_SUBSCRIPTION_REQUEST_CODE = 123;
    private ArrayList<Subscriptions> activeSubscriptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);

        presenter = new MyAccountPresenter(this, new CrmRepositoryImpl());
        presenter.getActiveSubscriptions();

        // The toolbar is looked up by id from the se.melravel.tvepg resources, not through the
        // binding.
        setupActionBar(binding.getRoot().findViewById(se.melravel.tvepg.R.id.toolbar));
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            // Unlike the language screen, the colour is applied to the background image view.
            // parseColor throws on a string it cannot parse.
            binding.backgroundLayout.backgroundIv.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // The content stays hidden until hasSubscriptionAvailable makes it visible.
        binding.mainContent.setVisibility(View.INVISIBLE);
    }

    /**
     * In logo mode, the logo and the title text view carry the title and the activity title is
     * cleared. Otherwise both views are hidden and the activity title is used.
     */
    private void setToolbar(String toolbarTitle) {
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());

            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(toolbarTitle);
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);

            setTitle(toolbarTitle);
        }

        setToolbarContentDescription(binding.getRoot().findViewById(se.melravel.tvepg.R.id.toolbar),  getString(R.string.appium_my_account_primary_page_title), false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is reset on each resume, so the list reappears only after the settings and
        // subscription checks finish again.
        binding.mainContent.setVisibility(View.GONE);

        // Update toolbar with latest language
        setToolbar(presenter.loadString(getString(R.string.my_account_key)));
        // Load my account options
        presenter.loadMyAccountSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void displayMyAccountSettings(ArrayList<SettingsItem> items) {
        // The header name falls back from profile name to username to email. For example, a
        // profile named "  " with a null username shows the email.
        ProfilesResponse.Profile activeProfile = presenter.getSelectedProfile();
        AccountInfoResponse.AccountData user = presenter.getAccount();

        // Display profile name if exists, otherwise display username or email
        if (activeProfile != null) {
            // User has a profile selected
            String profileName = activeProfile.getName();
            // Display image and name of active profile
            String emailOrUsername = (user.getUsername() == null || user.getUsername().trim().isEmpty()) ? user.getEmail() : user.getUsername();

            ImageUtils.setProfileImage(binding.myAccountProfileIv, activeProfile);
            binding.profileImageTv.setText((profileName == null || profileName.trim().isEmpty()) ? emailOrUsername : profileName);
        } else {
            // User does not have a profile selected
            String emailOrUsername = (user.getUsername() == null || user.getUsername().trim().isEmpty()) ? user.getEmail() : user.getUsername();
            binding.profileImageTv.setText(emailOrUsername);
            String profileImageUrl;
            // The picture comes from the profile picture first, then the avatar URL. If neither is
            // present, an empty string is passed to ImageUtils.
            if (user.getProfilePicture() != null && !user.getProfilePicture().getImg().isEmpty()) {
                profileImageUrl = user.getProfilePicture().getImg();
            } else if (user.getAvatar() != null && !user.getAvatar().getUrl().isEmpty()) {
                profileImageUrl = user.getAvatar().getUrl();
            } else {
                profileImageUrl = "";
            }

            ImageUtils.setImage(binding.myAccountProfileIv, profileImageUrl);
        }

        // Init adapter
        if (adapter == null) {
            // The adapter is created on the first call. Later resumes only swap its items.
            adapter = new SettingsAdapter(items, this, true);
            binding.myAccountRv.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }

        // Init layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.myAccountRv.setLayoutManager(linearLayoutManager);

        // The subscription check runs after the items are set, because hasSubscriptionAvailable
        // may remove one of them from the adapter.
        presenter.getAvailableSubscriptions();
    }

    @Override
    public void hasSubscriptionAvailable(boolean isSubscriptionAvailable) {
        // If subscriptions exist, or the adapter has no items, nothing is removed and the content
        // is simply shown.
        if (isSubscriptionAvailable || adapter.getItems() == null) {
            binding.mainContent.setVisibility(View.VISIBLE);
            return;
        }

        for (SettingsItem item : adapter.getItems()) {
            // The entry is found by comparing its title, ignoring case, with the localized
            // manage-subscription text. The break right after remove stops the for-each loop
            // before it would throw ConcurrentModificationException.
            if (item.getTitle().equalsIgnoreCase(presenter.loadString(App.getInstance().getApplicationContext().getString(R.string.manage_subscription_key)))) {
                adapter.getItems().remove(item);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        binding.mainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayUserSubscriptionsApi(List<Subscriptions> subscriptions) {
        // Only visibility depends on this callback; the subscription list itself is not read.
        binding.myAccountCancelSubscriptionTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayUserNoSubscriptions() {
        binding.myAccountCancelSubscriptionTv.setVisibility(View.GONE);
    }

    @Override
    public void onLogout() {
        MenuUtils.getInstance().clearProfile();
        AppUtils.restartApp(this);
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // Loading swaps the main layout with the loading container.
        binding.myAccountRl.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Do nothing
    }

    @Override
    public void onSettingsItemClicked(SettingsItem item) {
        // A login item acts as logout only for a logged-in user. Otherwise it falls through to the
        // generic startActivity branch.
        if ((item.getActivity() == LoginActivity.class || item.getActivity() == OAuthEmptyActivity.class) && presenter.isUserLoggedIn()) {
            presenter.logout(this, null);
        } else if (item.getActivity() == SelectProfileActivity.class || item.getType().equals("STATIC_TYPE_SWITCH_PROFILE")) {
            // Switch profile or going to edit profile screen
            boolean isFromMyAccountToEdit = (item.getActivity() == SelectProfileActivity.class);
            Intent intent = new Intent(this, SelectProfileActivity.class);
            intent.putExtra("ARG_REQUIRE_SELECTION", false);
            intent.putExtra("ARG_FROM_MY_ACCOUNT_TO_EDIT", isFromMyAccountToEdit);
            startActivity(intent);
        } else {
            if (item.getActivity() == null) {
                // An activity-less cancel-subscription item does nothing; any other activity-less
                // item shows a toast.
                if (item.getType().equals("STATIC_TYPE_CANCEL_SUBSCRIPTION")) {
                    return;
                }
                Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
            } else if (item.getActivity() == DeviceListActivity.class) {
                Intent intent = new Intent(this, DeviceListActivity.class);
                // RESULT_OK from the device list closes this screen.
                startActivityForResult(intent, DeviceListActivity.DEVICE_LIST_CODE);
            } else if (item.getActivity() == SubscriptionPlansActivity.class) {
                Intent intent = new Intent(this, SubscriptionPlansActivity.class);
                // The action travels as the enum's name string.
                intent.putExtra("ARG_SUBSCRIPTION_PLAN_ACTION", SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION.name());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, item.getActivity()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the device list closes this screen; other results are ignored.
        if (requestCode == DeviceListActivity.DEVICE_LIST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onDeleteSubscription() {
    }

    @Override
    public void displayNoSettings() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.my_account_cancel_subscription_tv) {
            // The SKU from App goes into the store subscriptions URL. An analytics event with the
            // SKU and the current time in milliseconds is logged before the page opens.
            String packageName = App.subscriptionSKU;

            String url = "https://play.google.com/store/account/subscriptions?sku="
                    + packageName + "&package=com.brightcove.globi";
            Bundle bundle = new Bundle();
            bundle.putString("package_name", packageName);
            Date date = new Date();
            bundle.putLong("cancelation_date", date.getTime());
            mFirebaseAnalytics.logEvent("share_image", bundle);
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), CANCEL_SUBSCRIPTION_REQUEST_CODE);
        }
    }

    @Override
    public void onAccountChanged(AccountInfoResponse.AccountData account) {
        // Any account change closes the screen once the base handling has run.
        super.onAccountChanged(account);
        finish();
    }
}
