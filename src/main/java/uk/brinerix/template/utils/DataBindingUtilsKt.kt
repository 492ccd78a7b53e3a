/*
 * Fills a details screen's data-binding layout with asset data, listeners and flags in one call.
 * Values come from the asset response, the presenter's app settings and the caller's arguments.
 * Nested fields are read through safe calls, so any missing level binds null. Afterwards a rating
 * bar in the inflated view is shown or hidden straight from the profile rating setting.
 */
package uk.brinerix.template.utils

import android.view.View
import androidx.databinding.ViewDataBinding
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.extensions.hasTrailer
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener

/**
 * The binding is taken as a plain ViewDataBinding, and T only types the fragment argument. With a
 * null binding every step is skipped and nothing happens.
 */
fun <T : ViewDataBinding> setCommonAssetDetailsBindingVariables(
  binding: ViewDataBinding?,
  assetResponse: AssetResponse?,
  detailsBaseFragment: DetailsBaseFragment<T>?,
  accountAssetInfoResponse: AccountAssetInfoResponse?,
  fullButtonsListener: FullButtonsAdapter.OnFullButtonItemClickListener?,
  fabListener: FabButtonsAdapter.OnFabButtonItemClickListener?,
  clickListener: View.OnClickListener?,
  touchListener: View.OnTouchListener?,
  loadMoreListener: OnLoadMoreListener?,
  relatedClickListener: OnItemClickedListener?,
  episodesListener: EpisodesAdapter.OnEpisodeItemClickListener?,
  seasonsListener: SeasonsAdapter.OnSeasonItemClickListener?,
  detailsPresenter: DetailsPresenter?,
  seriesId: String?,
  seasonId: String?,
  showAllEpisodes: String?,
  videoFeaturesView: VideoFeaturesView?,
  accessibilityIDs: DetailsAccessibilityIDs?,
  isEntitled: Boolean?,
) {
  // setVariable returns false for variables the layout does not declare, and that result is
  // ignored here, so one call suits layouts that use only some of these.
  binding?.setVariable(BR.detailsFragment, detailsBaseFragment)
  binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
  binding?.setVariable(BR.assetResponse, assetResponse)
  // Content, screen and layout are nested parts of the same response, so if data is null all three
  // bind null.
  binding?.setVariable(BR.content, assetResponse?.data?.asset)
  binding?.setVariable(BR.screen, assetResponse?.data?.screen)
  binding?.setVariable(BR.layout, assetResponse?.data?.screen?.layout)
  binding?.setVariable(BR.fullButtonsClickListener, fullButtonsListener)
  binding?.setVariable(BR.fabButtonsClickListener, fabListener)
  binding?.setVariable(BR.presenter, detailsPresenter)
  binding?.setVariable(BR.clickListener, clickListener)
  binding?.setVariable(BR.touchListener, touchListener)
  binding?.setVariable(BR.relatedClickListener, relatedClickListener)
  binding?.setVariable(BR.relatedLoadMoreListener, loadMoreListener)
  binding?.setVariable(BR.episodesClickListener, episodesListener)
  binding?.setVariable(BR.seasonsClickListener, seasonsListener)
  binding?.setVariable(BR.scaleType, "crop")
  binding?.setVariable(BR.rating, assetResponse?.data?.asset?.rating)
  // Comparing with true turns a missing presenter, settings object or flag into false rather than
  // null.
  binding?.setVariable(BR.showUsers,
    detailsPresenter?.appSettings?.featureFlags?.supportsShowNumberUsersRated == true)
  binding?.setVariable(BR.usersThatHaveRated, assetResponse?.data?.asset?.numberUsersRated)
  binding?.setVariable(BR.isEntitled, isEntitled ?: false)
  binding?.setVariable(BR.hideTrailer, null)
  binding?.setVariable(BR.seriesId, seriesId)
  // Every call marks the load as first-time and clears hideTrailer above, whatever was bound
  // before.
  binding?.setVariable(BR.isFirstTimeLoad, true)
  binding?.setVariable(BR.seasonId, seasonId)
  binding?.setVariable(BR.showAllEpisodes, showAllEpisodes)
  binding?.setVariable(BR.videoFeaturesView, videoFeaturesView)
  binding?.setVariable(BR.accessibilityIDs, accessibilityIDs)

  // Only a rating setting of exactly 1 shows the bar, while null or 0 hides it with GONE. Nothing
  // changes if the layout has no rating_bar view.
  val rating = detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating
  binding?.root?.findViewById<SimpleRatingBar>(R.id.rating_bar)
    ?.apply {
      visibility = if(rating != null && rating == 1) { View.VISIBLE} else {View.GONE}
    }

  // hasTrailer is bound last, and with no asset response the elvis yields false.
  binding?.setVariable(BR.hasTrailer, assetResponse?.hasTrailer() ?: false)
}
