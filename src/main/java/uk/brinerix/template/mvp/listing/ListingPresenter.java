/*
 * Presents a listing screen by fetching menu, playlist, entitlement, asset, trailer and favourite
 * data from two repositories and passing each result to a ListingView. Every request runs on the
 * RxJava io scheduler and delivers to the Android main thread, so all view calls happen on the UI
 * thread. Each subscription goes to addDisposable from the base class. Where an error callback
 * checks isSessionExpired and it returns true, no further view call is made. Opening an item
 * follows a chain: checkEntitlements, then getAssetDetails if parental controls apply, then
 * checkParentalPin if the view shows the PIN popup.
 */
package uk.brinerix.template.mvp.listing;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class ListingPresenter extends BasePresenter {

	/**
	 * Receives every outcome of the requests below; no method checks it for null.
	 */
	private ListingView view;
	/**
	 * Source of menu options, playlist pages, asset details and trailer video info.
	 */
	private CmsRepository repository;
	/**
	 * Used for the favourite calls; the entitlement and PIN checks create their own
	 * CrmRepositoryImpl instead.
	 */
	private CrmRepository crmRepository;

	public ListingPresenter (ListingView view, CmsRepository repository, CrmRepository crmRepository) {

		super(true);

		this.view = view;
		this.repository = repository;
		this.crmRepository = crmRepository;

	}

	/**
	 * Shows the loading indicator, which each success path hides and each error path hides unless
	 * the session has expired.
	 */
	public void loadListingContent (int menuId, int itemId) {

		view.displayLoading(true);

		repository.fetchMenuOption(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, menuId, itemId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(new SingleObserver<MenuOptionResponse>() {

				@Override
				public void onSubscribe(Disposable d) {
					addDisposable(d);
				}

				@Override
				public void onSuccess(MenuOptionResponse menuOptionResponse) {

					view.displayLoading(false);

					// Content is shown only when there is data and at least one block. The check
					// assumes getScreen() is non-null whenever data is.
					if (menuOptionResponse.getData() != null && menuOptionResponse.getData().getScreen().getBlocks() != null && !menuOptionResponse.getData().getScreen().getBlocks().isEmpty()) {

						view.displayContent(menuOptionResponse.getData());

					} else {

						// With no blocks, the menu option is still stored locally before the empty
						// state is shown, provided the data itself is present.
						if (menuOptionResponse.getData() != null)
							insertLocalOptions(menuOptionResponse.getData().getMenuOption());

						view.displayNoContent();

					}

				}

				@Override
				public void onError(Throwable e) {

					if (!isSessionExpired(e)) {

						view.displayLoading(false);
						view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));

					}

				}

			});

	}
	
	/**
	 * Unlike loadListingContent, stores the returned menu option locally on success too, and
	 * passes only that option to the view rather than the whole data.
	 */
	public void loadPlaylistRef (String playlistRef) {

		view.displayLoading(true);

		repository.fetchPlaylistRef(getAuthToken(), getAppLanguage(), playlistRef)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<MenuOptionResponse>() {

					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(MenuOptionResponse menuOptionResponse) {

						view.displayLoading(false);

						if (menuOptionResponse.getData() != null && menuOptionResponse.getData().getScreen().getBlocks() != null && !menuOptionResponse.getData().getScreen().getBlocks().isEmpty()) {

							Options option = menuOptionResponse.getData().getMenuOption();
							insertLocalOptions(option);
							view.displayPlaylistRefContent(option);

						} else {

							if (menuOptionResponse.getData() != null)
								insertLocalOptions(menuOptionResponse.getData().getMenuOption());

							view.displayNoContent();

						}

					}

					@Override
					public void onError(Throwable e) {

						if (!isSessionExpired(e)) {

							view.displayLoading(false);
							view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));

						}

					}

				});

	}

	/**
	 * Fetches the page at nextPageUrl without an auth token and never shows the loading indicator
	 * itself.
	 */
	public void loadMoreForPlaylist (final BasicWidget widget, String nextPageUrl) {

		repository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.deviceLayout, nextPageUrl)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(new SingleObserver<PlaylistAssetsResponse>() {
				@Override
				public void onSubscribe(Disposable d) {
					addDisposable(d);
				}

				@Override
				public void onSuccess(PlaylistAssetsResponse playlistAssetsResponse) {

					// Assumes getContents() is non-null. An empty list ends paging for that
					// widget; otherwise the widget gets the assets and the next page URL parsed
					// from the response.
					List<Contents> assets = playlistAssetsResponse.getContents();
					String nextPage = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse);

					if (assets.isEmpty()) {
						view.displayNoMoreAssetsForPlaylist(widget);
					} else {
						view.displayPlaylistPage(widget, assets, nextPage);
					}

				}

				@Override
				public void onError(Throwable e) {
					view.displayLoading(false);
					isSessionExpired(e);
				}

			});

	}

	/**
	 * The asset counts as entitled when the response has a non-empty data list. Otherwise the
	 * view's onNotEntitled is called.
	 */
	public void checkEntitlements (final String assetId, final Contents clickedObject, final List<Contents> listItems) {

		view.displayLoading(true);

		new CrmRepositoryImpl().checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<AssetEntitlementResponse>() {

					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {

						if (assetEntitlementResponse != null && assetEntitlementResponse.getData() != null && assetEntitlementResponse.getData().size() != 0) {

							// If parental controls are active and the setting id is non-zero, the
							// asset's age ratings are checked first. Otherwise the click goes
							// straight through without a PIN.
							if (hasParentalControlsActive() && getUserInfo().getParentalControls().getSetting().getId() != 0)
								getAssetDetails(assetId, clickedObject, listItems);
							else
								view.goToDealWithClick(clickedObject, listItems, false);

						} else {
							view.onNotEntitled();
						}

					}

					@Override
					public void onError(Throwable e) {

						if (!isSessionExpired(e)) {
							view.displayLoading(false);
							view.onError(ApiUtils.getErrorFromThrowable(e));
						}

					}

				});

	}

	/**
	 * Requests the asset's details with the clicked item's playlist id, then decides whether the
	 * PIN popup is needed.
	 */
	private void getAssetDetails (String assetId, final Contents clickedObject, final List<Contents> listItems) {

		repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, null, "200", clickedObject.getPlaylistId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<AssetResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(AssetResponse assetResponse) {

						AccountInfoResponse.Setting settings = getUserInfo().getParentalControls().getSetting();

						// A PIN is required unless a rating for the user's country is within the allowed level
						boolean requiresPin = true;

						// Only the first rating whose country matches the setting is used. For
						// example, with a setting level of 12, a matching rating of level 12
						// clears the PIN while level 15 keeps it. Ratings for other countries are
						// ignored, so no match at all keeps the PIN.
						for (AgeRating ar : assetResponse.getData().getAsset().getAgeRating()) {
							if (ar.getCountryCode().equals(settings.getCountryCode())) {
								if (ar.getLevel() <= settings.getLevel()) requiresPin = false;
								break;
							}
						}

						// A PIN already entered in this app state skips the popup even when the
						// rating requires one.
						if (requiresPin && !AppUtils.hasInsertedParentalPin())
							view.displayPinPopup(clickedObject, listItems);
						else
							view.goToDealWithClick(clickedObject, listItems, false);

					}

					@Override
					public void onError(Throwable e) {

						if (!isSessionExpired(e)) {
							view.displayLoading(false);
							view.onError(ApiUtils.getErrorFromThrowable(e));
						}

					}

				});

	}

	/**
	 * If a PIN was already accepted earlier, success is reported at once with a null message and
	 * no network call.
	 */
	public void checkParentalPin(String pin, final Contents clickedObject, final List<Contents> listItems) {

		if (AppUtils.hasInsertedParentalPin()) {

			view.displayLoading(false);
			view.onPinCheck(true, null, clickedObject, listItems);

		} else {

			view.displayLoading(true);

			new CrmRepositoryImpl().checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new CompletableObserver() {
						@Override
						public void onSubscribe(Disposable d) {
							addDisposable(d);
						}

						@Override
						public void onComplete() {

							// Recording the accepted PIN makes later checkParentalPin and
							// getAssetDetails calls skip the PIN step.
							AppUtils.setHasInsertedParentalPin(true);

							view.displayLoading(false);
							view.onPinCheck(true, null, clickedObject, listItems);

						}

						@Override
						public void onError(Throwable e) {

							if (!isSessionExpired(e)) {
								view.displayLoading(false);
								// On failure, the view gets false and the error's description as
								// the message.
								view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), clickedObject, listItems);
							}

						}

					});

		}

	}

	public void getIsFavourite (final int assetId) {

		crmRepository.getIsFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<GetIsFavouriteResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(GetIsFavouriteResponse response) {

						// Any non-zero favourite value counts as a favourite: 1 gives true, 0
						// gives false.
						view.updateFavourite(assetId, response.getData().getFavourite() != 0);

					}

					@Override
					public void onError(Throwable e) {
						isSessionExpired(e);
					}

				});

	}

	public void setFavourite (final int assetId) {

		crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<SuccessResponseWithData>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(SuccessResponseWithData success) {

						// The view's favourite flag is set to whether the add succeeded, and the
						// server's description is shown as a toast.
						view.updateFavourite(assetId, success.getSuccessResponse().isSuccess());
						view.showToastMessage(success.getSuccessResponse().getDescription());

					}

					@Override
					public void onError(Throwable e) {

						// Only errors re-enable favourite updates; success paths leave that to the
						// view.
						if (!isSessionExpired(e))
							view.setCanUpdateFavourite(true);

					}

				});

	}

	public void removeFavourite (final int assetId) {

		crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<SuccessResponseWithData>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(SuccessResponseWithData success) {

						// Negated because this is a removal: a successful removal marks the asset
						// as not a favourite, and a failed one keeps it marked.
						view.updateFavourite(assetId, !success.getSuccessResponse().isSuccess());
						view.showToastMessage(success.getSuccessResponse().getDescription());

					}

					@Override
					public void onError(Throwable e) {

						if (!isSessionExpired(e))
							view.setCanUpdateFavourite(true);

					}

				});

	}

	public void getTrailer (final Contents asset) {

		// A null asset or one without streams yields onVideoInfo(null, null), so the view always
		// gets exactly one callback per call.
		if (asset == null || asset.getStreams() == null || asset.getStreams().size() == 0) {
			view.onVideoInfo(null, null);
			return;
		}

		String trailerId = null;

		// Picks the id of the first stream whose type is "trailer", ignoring case; later trailer
		// streams are ignored.
		for (VideoInfo info : asset.getStreams()) {
			if (info.getType().equalsIgnoreCase("trailer")) {
				trailerId = info.getId();
				break;
			}
		}

		// The asset id is turned into a string by concatenation. Errors report (null, null), the
		// same as having no trailer.
		if (trailerId == null) view.onVideoInfo(null, null);
		else repository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, "" + asset.getId(), trailerId, asset.getPlaylistId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<VideoInfoResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(VideoInfoResponse infoResponse) {

						view.onVideoInfo(infoResponse, asset);

					}

					@Override
					public void onError(Throwable e) {

						view.onVideoInfo(null, null);

					}

				});

	}

	/**
	 * Detaches and hides the loading indicator
	 */
	@Override
	public void detach () {

		// The indicator is hidden after the base detach so no loading state is left showing if a
		// request that showed it has not returned.
		super.detach();
		view.displayLoading(false);

	}

}
