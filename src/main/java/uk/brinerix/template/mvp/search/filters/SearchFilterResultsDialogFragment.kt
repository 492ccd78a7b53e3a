/*
 * Shows a full-screen dialog with two selectable grids, one of search filter fields and one of
 * asset types, and returns the chosen keys to the target fragment. Arguments carry all keys and
 * the preselected keys. onCreateView copies them into the fragment's lists and sets. onViewCreated
 * then turns the keys into localised labels and hands each set to a SearchFilterItemsAdapter,
 * which shares and changes it. Row clicks toggle keys through onFieldClicked and
 * onAssetTypeClicked. Confirm sends both sets with RESULT_OK, while close sends RESULT_CANCELED
 * with an empty Intent.
 */
package uk.brinerix.template.mvp.search.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.synthetic.main.dialog_fragment_search_filter_results.*
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.mvp.base.BasePresenter

class SearchFilterResultsDialogFragment : DialogFragment() {

    /**
     * These are filled from the arguments in onCreateView. The selected sets are passed by
     * reference to the adapters, so they must be filled before onViewCreated builds the adapters.
     */
    private val allFilterFields = mutableListOf<String>()
    private val allAssetFields = mutableListOf<String>()
    private val selectedFilterFields = mutableSetOf<String>()
    private val selectedAssetFields = mutableSetOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_search_filter_results, container, false)

        // arguments may be null, and any missing array key is skipped, which leaves that
        // collection empty.
        with (arguments) {
            this?.getStringArray(ARG_FILTER_FIELDS)?.let { allFilterFields.addAll(it) }
            this?.getStringArray(ARG_ASSET_FIELDS)?.let { allAssetFields.addAll(it) }
            this?.getStringArray(ARG_SELECTED_FILTER_FIELDS)?.let { selectedFilterFields.addAll(it) }
            this?.getStringArray(ARG_SELECTED_ASSET_FIELDS)?.let { selectedAssetFields.addAll(it) }
        }

        dialog?.run {
            window?.setBackgroundDrawableResource(R.color.black_overlay_40)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
        }
        isCancelable = false
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the soft keyboard if it is showing
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            activity?.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // In horizontal orientation the GridLayoutManager span count means rows, so tablets get a
        // single scrolling row and phones get two columns.
        val gridOrientation = if (App.isTablet) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        val gridSpanCount = if (App.isTablet) 1 else 2
        BasePresenter.getInstance().let { presenter ->
            filters_title.text = activity?.loadString(presenter, R.string.search_advanced_filters_title)
            filters_recycler_view.setHasFixedSize(true)
            filters_recycler_view.layoutManager = GridLayoutManager(activity, gridSpanCount, gridOrientation, false)
            // The grid shows only keys that have a known label. An unknown key that was
            // preselected stays in selectedFilterFields and is still returned on confirm.
            filters_recycler_view.adapter = SearchFilterItemsAdapter(getFilterCategoryPairs(allFilterFields, presenter),
                                                                     selectedFilterFields,
                                                                     this::onFieldClicked)

            assets_filtering_title.text = activity?.loadString(presenter, R.string.search_advanced_asset_types_title)
            assets_filtering_recycler_view.setHasFixedSize(true)
            assets_filtering_recycler_view.layoutManager = GridLayoutManager(activity, gridSpanCount, gridOrientation, false)
            assets_filtering_recycler_view.adapter = SearchFilterItemsAdapter(getAssetCategoryPairs(allAssetFields, presenter),
                                                                              selectedAssetFields,
                                                                              this::onAssetTypeClicked)

            close_button.setOnClickListener { onCloseClicked() }

            select_remove_all_button.text = activity?.loadString(presenter, R.string.advanced_search_filtering_select_remove_toggle)
            select_remove_all_button.setOnClickListener { onSelectRemoveAllClicked() }

            confirm_button.text = activity?.loadString(presenter, R.string.advanced_search_filter_results_button)
            confirm_button.setOnClickListener { onConfirmClicked() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window fill the screen, so the translucent background set in
        // onCreateView covers all of it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        /**
         * Request code passed to the target fragment's onActivityResult for both confirm and
         * close.
         */
        const val FILTER_SEARCH_REQUEST_CODE = 9102
        const val ARG_FILTER_FIELDS = "FILTER_FIELDS"
        const val ARG_SELECTED_FILTER_FIELDS = "SELECTED_FILTER_FIELDS"
        const val ARG_ASSET_FIELDS = "ASSET_FIELDS"
        const val ARG_SELECTED_ASSET_FIELDS = "SELECTED_ASSET_FIELDS"

        /**
         * Packs the four lists into arguments under the ARG_ keys that onCreateView reads back.
         * The result Intent reuses the two selected keys.
         */
        fun newInstance(filterFields: List<String?>, assetFields: List<String?>, selectedFilterFields: List<String>, selectedAssetFields: List<String>): SearchFilterResultsDialogFragment {
            val args = Bundle()
            args.putStringArray(ARG_FILTER_FIELDS, filterFields.toTypedArray())
            args.putStringArray(ARG_SELECTED_FILTER_FIELDS, selectedFilterFields.toTypedArray())
            args.putStringArray(ARG_ASSET_FIELDS, assetFields.toTypedArray())
            args.putStringArray(ARG_SELECTED_ASSET_FIELDS, selectedAssetFields.toTypedArray())
            val fragment = SearchFilterResultsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The selection position is ignored. Toggling is by key, so a key appears at most once in the
     * set.
     */
    internal fun onFieldClicked(field: String, selection: Int) {
        if (selectedFilterFields.contains(field)) {
            selectedFilterFields.remove(field)
        } else {
            selectedFilterFields.add(field)
        }
    }

    internal fun onAssetTypeClicked(field: String, selection: Int) {
        if (selectedAssetFields.contains(field)) {
            selectedAssetFields.remove(field)
        } else {
            selectedAssetFields.add(field)
        }
    }

    private fun changeOverallSelection(shouldSelectAll: Boolean) {
        (filters_recycler_view.adapter as SearchFilterItemsAdapter).selectAll(shouldSelectAll)
        (assets_filtering_recycler_view.adapter as SearchFilterItemsAdapter).selectAll(shouldSelectAll)
    }

    private fun onCloseClicked() {
        dismiss()
        // Dismisses first, then reports cancellation. Selection changes made in the dialog are not
        // sent back.
        targetFragment?.onActivityResult(FILTER_SEARCH_REQUEST_CODE, Activity.RESULT_CANCELED, Intent())
    }

    private fun onSelectRemoveAllClicked() {
        // Selects everything when either set is empty, and otherwise clears both. For example,
        // filters {title} with assets {} selects all rows in both grids, while two non-empty sets
        // clear both grids.
        changeOverallSelection(selectedFilterFields.isEmpty() || selectedAssetFields.isEmpty())
    }

    private fun onConfirmClicked() {
        val result = Intent()
        // The sets are sent in iteration order, which for mutableSetOf is insertion order.
        result.putExtra(ARG_SELECTED_FILTER_FIELDS, selectedFilterFields.toTypedArray())
        result.putExtra(ARG_SELECTED_ASSET_FIELDS, selectedAssetFields.toTypedArray())
        targetFragment?.onActivityResult(FILTER_SEARCH_REQUEST_CODE, Activity.RESULT_OK, result)
        dismiss()
    }

    private fun getFilterCategoryPairs(categories: List<String>, presenter: BasePresenter): List<Pair<String, String>> {
        val allCategories = listOf(
                Pair("actor", R.string.advanced_search_filter_actor),
                Pair("director", R.string.advanced_search_filter_director),
                Pair("title", R.string.advanced_search_filter_title),
                Pair("description", R.string.advanced_search_filter_description)
        )
        // Output follows the order of the categories argument, and keys with no entry above are
        // dropped. For example, [title, genre, actor] gives title and actor with their loaded
        // labels, or an empty label if the fragment has no activity.
        return categories.mapNotNull { allCategories.find { pair -> pair.first == it } }
                .map { pair -> Pair(pair.first, activity?.loadString(presenter, pair.second) ?: "") }

    }

    private fun getAssetCategoryPairs(assetTypes: List<String>, presenter: BasePresenter): List<Pair<String, String>> {
        val pairs: MutableList<Pair<String, String>> = mutableListOf()
        // Looks up a string resource named asset_type_ plus the lowercased key. So "Movie"
        // resolves asset_type_movie, while the pair keeps "Movie" as its key.
        assetTypes.forEach { assetType ->
            val id = resources.getIdentifier("asset_type_${assetType.toLowerCase(Locale.getDefault())}",
                    "string", activity?.packageName)
            // getIdentifier returns 0 when no such resource exists, so asset types without a label
            // are left out of the grid.
            if (id > 0) {
                pairs.add(Pair(assetType, activity?.loadString(presenter, id) ?: ""))
            }
        }
        return pairs
    }
}
