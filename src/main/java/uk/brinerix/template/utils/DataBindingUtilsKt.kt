package uk.brinerix.template.utils

import android.view.View
import androidx.databinding.ViewDataBinding
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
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

// The numeric keys are the generated data binding variable ids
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
  // The same ids serve every details layout. setVariable returns false for an id the layout does
  // not declare, so variables a layout lacks are skipped silently. A null binding makes this whole
  // function a no-op.
  binding?.setVariable(60, detailsBaseFragment)
  binding?.setVariable(4, accountAssetInfoResponse)
  binding?.setVariable(18, assetResponse)
  binding?.setVariable(51, assetResponse?.data?.asset)
  binding?.setVariable(189, assetResponse?.data?.screen)
  binding?.setVariable(122, assetResponse?.data?.screen?.layout)
  binding?.setVariable(89, fullButtonsListener)
  binding?.setVariable(84, fabListener)
  binding?.setVariable(160, detailsPresenter)
  binding?.setVariable(45, clickListener)
  binding?.setVariable(235, touchListener)
  binding?.setVariable(172, relatedClickListener)
  binding?.setVariable(173, loadMoreListener)
  binding?.setVariable(81, episodesListener)
  binding?.setVariable(191, seasonsListener)
  binding?.setVariable(184, "crop")
  binding?.setVariable(167, assetResponse?.data?.asset?.rating)
  // Only an explicit true flag enables it; missing settings count as false.
  binding?.setVariable(204,
    detailsPresenter?.appSettings?.featureFlags?.supportsShowNumberUsersRated == true)
  binding?.setVariable(249, assetResponse?.data?.asset?.numberUsersRated)
  // A null entitlement is bound as not entitled.
  binding?.setVariable(102, isEntitled ?: false)
  // Reset to null on every call rather than left holding a previous value.
  binding?.setVariable(95, null)
  binding?.setVariable(194, seriesId)
  binding?.setVariable(105, true)
  binding?.setVariable(190, seasonId)
  binding?.setVariable(198, showAllEpisodes)
  binding?.setVariable(253, videoFeaturesView)
  binding?.setVariable(2, accessibilityIDs)

  // The rating bar is looked up directly instead of bound.
  val rating = detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating
  binding?.root?.findViewById<SimpleRatingBar>(R.id.rating_bar)
    ?.apply {
      // Shown only when the profile rating setting equals 1; null or any other value hides it.
      visibility = if(rating != null && rating == 1) { View.VISIBLE} else {View.GONE}
    }

  // A null asset response binds false instead of null.
  binding?.setVariable(94, assetResponse?.hasTrailer() ?: false)
}
