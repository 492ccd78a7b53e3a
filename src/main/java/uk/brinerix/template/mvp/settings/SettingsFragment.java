/*
 * Shows the settings screen as a list and opens the activity linked to each tapped entry.
 * newInstance packs a menu option id and accessibility IDs into the arguments, and onCreateView
 * unpacks them after creating the presenter. The account token seen at creation or at the last
 * pause is compared on each resume with the presenter's current one. If it changed, the fragment
 * sends the user home. Otherwise it sets up the toolbar and asks the presenter for content, which
 * arrives through displaySettings.
 */
package uk.brinerix.template.mvp.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentSettingsBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

public class SettingsFragment extends BaseOptionsFragment implements SettingsView, SettingsAdapter.OnSettingsItemClickListener
{
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";
    public static final String ARG_MENU_OPTION = "ARG_MENU_OPTION";

    private SettingsPresenter presenter;
    private SettingsAdapter adapter;
    private FragmentSettingsBinding binding;
    private ActivityCallbacks activityCallbacks;
    /**
     * Read once when the fragment object is built and refreshed in onPause. While it is null,
     * onResume skips the changed-account check.
     */
    @Nullable
    private String accountToken = BasePresenter.getInstance().getAccountToken();
    /**
     * Stays in use when the arguments carry no IDs.
     */
    private SettingsAccessibilityIDs accessibilityIDs = new SettingsAccessibilityIDs();

    /**
     * Only the option's id is stored; onCreateView resolves it back to an Options object through
     * presenter.getOption.
     */
    public static SettingsFragment newInstance(Options main, SettingsAccessibilityIDs accessibilityIDs)
    {
        SettingsFragment f = new SettingsFragment();
        Bundle args = new Bundle();

        args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs));
        args.putInt(ARG_MENU_OPTION, main.getId());
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Initialize the binding object
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        //Set up the activity callbacks object
        activityCallbacks = (ActivityCallbacks) getActivity();
        // The presenter must exist before loadViewStyles, which calls presenter.loadString.
        presenter = new SettingsPresenter(this, new CrmRepositoryImpl());
        loadViewStyles();

        if (getArguments() != null && getArguments().containsKey(ARG_MENU_OPTION))
        {
            // onResume reads getMenuOptions() for the menu selection and toolbar title, so it
            // relies on an option being set here.
            setMenuOptions(presenter.getOption(getArguments().getInt(ARG_MENU_OPTION)));
        }
        if (getArguments() != null && getArguments().containsKey(ARG_ACCESSIBILITY_IDS))
        {
            accessibilityIDs = Parcels.unwrap(getArguments().getParcelable(ARG_ACCESSIBILITY_IDS));
        }

        //Hide the version view
        binding.versionNumberTv.setVisibility(View.GONE);

        binding.setAccessibilityIDs(accessibilityIDs);

        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // if the account token was changed in the meantime kill this fragment
        if (this.accountToken != null && !this.accountToken.equals(presenter.getAccountToken()))
        {
            activityCallbacks.backToHome();
            return;
        }

        //Set up the toolbar when resuming the app
        activityCallbacks.selectMenu(getMenuOptions().getId());
        // The title shows only when a screen exists and its layout's flag equals exactly 1.
        boolean displayTitle = getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1;
        activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), displayTitle, accessibilityIDs.getPageTitle());

        //Load the page content
        presenter.loadSettingsContent(accessibilityIDs);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // save the token
        this.accountToken = presenter.getAccountToken();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        presenter.detach();
    }

    private void loadViewStyles()
    {
        //Set the static text into the view
        binding.setVersionText(presenter.loadString(getString(R.string.version_key)));
        binding.setVersionNumber(AppUtils.getAppVersionName());
    }

    @Override
    public void displaySettings(List<SettingsItem> settingItems)
    {
        // The first call builds the adapter and the bottom padding; later calls only replace the
        // items.
        if (adapter == null)
        {
            // attempt to get the height of the Bottom Navigation Bar
            Activity activity = this.getActivity();
            View bottomNavBar = null;

            if (activity != null)
            {
                bottomNavBar = activity.findViewById(R.id.bottom_container);
            }

            // A view that has not been measured yet reports 0, so the list then gets no extra
            // padding. The max() call keeps the value from going below 0.
            int paddingBottom = (bottomNavBar != null ? bottomNavBar.getMeasuredHeight() : 0);
            paddingBottom = Math.max(paddingBottom, 0);

            // set the padding so the bottom of the list does not interfere with the Bottom Navigation Bar
            binding.settingsRv.setPadding(0, 0, 0, paddingBottom);

            adapter = new SettingsAdapter(settingItems, this, false);
            binding.settingsRv.setAdapter(adapter);
        } else
        {
            adapter.setItems(settingItems);
        }

        // A new vertical manager is attached on every call, including refreshes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.settingsRv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void displayTermsAndCondition(SettingsItem termsAndConditions)
    {
    }

    //If no settings are found from the API
    @Override
    public void displayNoSettings()
    {
    }

    @Override
    public void onLogout()
    {
        activityCallbacks.handleLogout();
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error)
    {
    }

    @Override
    public void displayLoading(boolean isLoading)
    {
        activityCallbacks.setIsLoading(isLoading);
    }

    @Override
    public void onSettingsItemClicked(SettingsItem settingsItem)
    {
        // Entries with no target activity do nothing when tapped.
        if (settingsItem.getActivity() == null)
        {
            return;
        }

        // handle static activities
        if (settingsItem.getActivity() == StaticActivity.class)
        {
            Intent intent = new Intent(getActivity(), StaticActivity.class);
            intent.putExtra("ARG_STATIC", Parcels.wrap(settingsItem));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return;
        }

        // handle all other cases
        Intent intent = new Intent(getActivity(), settingsItem.getActivity());
        // SINGLE_TOP reuses the target activity if it is already at the top of the stack instead
        // of stacking a duplicate.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (settingsItem.getActivity() == LanguageListActivity.class)
        {
            // Started from the hosting activity, so the result is delivered to that activity, not
            // to this fragment.
            getActivity().startActivityForResult(intent, LanguageListActivity.REQUEST_CODE);
        }
        else
        {
            startActivity(intent);
        }
    }
}
