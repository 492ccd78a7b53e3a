package uk.brinerix.template.mvp.mystuff

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABinding
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList

/*
 * Class implementing MyStuffCategoryFragment when in category A.
 * A and B differ in the layouts they use (and their view binding objects) and in their tab backgrounds.
 */
class MyStuffCategoryAFragment : MyStuffCategoryFragment<FragmentMyStuffCategoryABinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_my_stuff_category_a

    override fun getLoginBt(): Button =
        binding.loginBt

    override fun getLoadingPb(): ProgressBar =
        binding.loadingPb

    override fun getBlockList(): BlockList =
        binding.blockList

    override fun getNoContentTv(): TextView =
        binding.noContentTv

    /**
     * This sets a layout binding variable, so the layout displays the text rather than this code
     * writing to noContentTv. A null value is passed through unchanged.
     */
    override fun setNoContentText(text: String?) {
        binding.noContentText = text
    }

    /**
     * Method overriding setBlockListStyle() from superclass.
     * Set the style of various elements of the blockList for this category type.
     */
    override fun setBlockListStyle() {
        // Category A hides both the total results count and the indicator.
        blockList.setShowTotalResultsNumber(false)
        blockList.setTabSelectedTextColor(ColorManager.getColor(R.color.color_no_38))
        blockList.setTabNotSelectedTextColor(ColorManager.getColor(R.color.color_no_31))

        // Tab backgrounds are set only while the fragment has a context. Without one, the tabs
        // keep BlockList's existing backgrounds, but the text colours above are still applied.
        context?.let { context ->
            blockList.setTabSelectedBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.my_stuff_subcategory_selected_background
                )
            )
            blockList.setTabNotSelectedBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.my_stuff_subcategory_unselected_background
                )
            )
        }

        blockList.setShowIndicator(false)
    }
}
