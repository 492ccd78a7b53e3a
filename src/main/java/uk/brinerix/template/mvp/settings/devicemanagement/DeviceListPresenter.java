/*
 * Loads the account's device sessions and logs out a chosen session through CrmRepository, and
 * reports each result to DeviceListView. Both calls run on the io scheduler, deliver on the main
 * thread, and register their subscription through addDisposable. A null temporary token falls back
 * to the one stored in userRepository, and the platform is always sent as "android". A
 * session-expired error returns at once without touching the view; any other error hides loading
 * and passes the converted error to view.onError.
 */
package uk.brinerix.template.mvp.settings.devicemanagement;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.models.dto.AccountSessionsResponse.Data;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Device presenter class
 */
public class DeviceListPresenter extends BasePresenter {

  private DeviceListView view;

  private CrmRepository repository;

  public DeviceListPresenter(final DeviceListView view, final CrmRepository repository) {
    super(true);
    this.view = view;
    this.repository = repository;

  }

  /**
   * This method will perform the get devices api call.
   */
  public void getDeviceList(final String temporaryAuthToken, final String temporaryAccountToken) {
    view.displayLoading(true);

    // Each null temporary token is replaced independently: with a temporary auth token but a null
    // account token, the stored account token is sent with the temporary auth token.
    repository.getDevices(temporaryAuthToken == null ? userRepository.getAuthToken() : temporaryAuthToken, getAppLanguage(), temporaryAccountToken == null ? userRepository.getAccountToken() : temporaryAccountToken, "android")
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new SingleObserver<AccountSessionsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
              addDisposable(d);
            }

            @Override
            public void onSuccess(final AccountSessionsResponse response) {
              view.displayLoading(false);
              // An empty list goes to displayNoDevices instead of displayDevices, which lets the
              // view decide whether to close.
              if (response.getData().isEmpty()) {
                view.displayNoDevices();
              } else {
                view.displayDevices(response.getData());
              }
            }

            @Override
            public void onError(Throwable e) {
              // On an expired session this returns before hiding the loading indicator or
              // reporting an error.
              if (isSessionExpired(e)) {
                return;
              }
              view.displayLoading(false);
              view.onError(ApiUtils.getErrorFromThrowable(e));
            }
          });
  }

  public void logout(Data logoutData, final String temporaryAccountToken) {
    view.displayLoading(true);

    // The auth token sent is the chosen session's own token, not the current user's, so any listed
    // device can be logged out; the account token is the temporary one when given, else the stored
    // one.
    repository.logout(logoutData.getAuthToken(), temporaryAccountToken == null ? userRepository.getAccountToken() : temporaryAccountToken, "android")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
              addDisposable(d);
            }

            @Override
            public void onComplete() {
              view.displayLoading(false);
              // The view decides what follows a successful logout: restarting the app, returning a
              // result, or refreshing the list.
              view.onDeviceLogout(logoutData);
            }

            @Override
            public void onError(Throwable e) {
              if (isSessionExpired(e)) {
                return;
              }
              view.displayLoading(false);
              view.onError(ApiUtils.getErrorFromThrowable(e));
            }
          });
  }

  @Override
  protected void detach() {
    super.detach();
    // The loading indicator is turned off after the base detach, so a request still in flight
    // cannot leave the spinner showing.
    view.displayLoading(false);
  }
}
