/*
 * Drives the subscription-plans screen: each method starts one repository request on the io
 * scheduler, hands its disposable to the base presenter and delivers the result to
 * SubscriptionPlansView on the main thread. Loading the plans chains into loading the user's
 * subscriptions, and a completed cancellation chains into that same reload, so
 * getUserSubscriptions is the shared last step of both. Every error path reports through
 * view.onError only when isSessionExpired does not claim the failure.
 */
package uk.brinerix.template.mvp.subscriptionPlans;

import android.content.Context;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.UserSubscriptionsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Loads the plans on offer and, for a signed-in user, the user's own subscriptions; cancels a
 * subscription.
 */
public class SubscriptionPlansPresenter extends BasePresenter {

    /**
     * All output goes through this view; the presenter keeps no copy of the plans or of the user's
     * subscriptions.
     */
    private final SubscriptionPlansView view;
    private final CrmRepository repository;

    public SubscriptionPlansPresenter(SubscriptionPlansView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * The plans on offer; then, for a signed-in (not anonymous) user, the user's subscriptions.
     * The context and the interval and currency labels the callers pass are not needed here: the
     * plans come with their formatted price.
     */
    public void getAvailableSubscriptions(Context context, String intervalLabel, String currencyLabel) {
        view.displayLoading(true);
        repository.getAvailableSubscriptions(getAuthToken(), getAppLanguage(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AvailableSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the base presenter together with its other
                        // requests, so this observer does not own the request's lifetime.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvailableSubscriptionsResponse response) {
                        // The loading state is cleared before the plans are drawn, and the
                        // follow-up request for the user's subscriptions runs without any loading
                        // indicator.
                        view.displayLoading(false);
                        view.displayAvailableSubscriptions(response);
                        // Signed-out or anonymous users get only the plans, and no request for
                        // user subscriptions is made from here.
                        if (isUserLoggedIn() && !isAnonymousUser()) getUserSubscriptions();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (!isSessionExpired(e)) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Shows no loading state of its own; both callers have already cleared theirs before calling
     * it, so the list updates without a spinner.
     */
    public void getUserSubscriptions() {
        repository.getUserSubscriptions(getAuthToken(), getAppLanguage(), "android", getAccountToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserSubscriptionsResponse response) {
                        // Only the list inside the response is passed on, not the response
                        // wrapper.
                        view.displayUserSubscriptions(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is no loading state to clear on this path, unlike the other two
                        // error handlers.
                        if (!isSessionExpired(e)) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /** Cancels the user's subscription to the plan, then reloads the user's subscriptions. */
    public void cancelSubscription(String planId) {
        view.displayLoading(true);
        repository.fetchDeleteSubscription(getAuthToken(), getAppLanguage(), getAccountToken(), "android", planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // After a cancellation only the user's subscriptions are reloaded; the
                        // plans on offer stay as they were last displayed.
                        view.displayLoading(false);
                        getUserSubscriptions();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (!isSessionExpired(e)) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
    }
}
