/*
 * Callbacks for the main screen: the subscription-deletion result, the subscription list or its
 * empty state, and a renewal failure, beyond BaseView.
 */
package uk.brinerix.template.mvp.main;

import java.util.List;

import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseView;

public interface MainView extends BaseView {
    void onDeleteSubscription();

    void displayUserNoSubscriptions();
    void displayUserSubscriptionsApi(List<Subscriptions> subscriptions);
    void onRenewFail();
}
