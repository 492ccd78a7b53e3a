package uk.brinerix.template.mvp.settings.myaccount;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * The account's settings rows, its subscriptions and whether any plan is on offer, and the results
 * of cancelling a subscription and of logging out.
 */
public interface MyAccountView extends BaseView {
    void displayMyAccountSettings(ArrayList<SettingsItem> items);

    void displayNoSettings();

    void displayUserSubscriptionsApi(List<Subscriptions> subscriptions);

    void displayUserNoSubscriptions();

    void hasSubscriptionAvailable(boolean isSubscriptionAvailable);

    void onDeleteSubscription();

    void onLogout();
}
