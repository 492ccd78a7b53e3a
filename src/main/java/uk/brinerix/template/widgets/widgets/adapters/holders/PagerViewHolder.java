/*
 * Holds the RecyclerViewPager found by id pager inside a RecyclerView row, looked up once when the
 * holder is created.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.RecyclerViewPager;

public class PagerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewPager pager;

    public PagerViewHolder(View itemView) {
        super(itemView);

        pager = itemView.findViewById(R.id.pager);
    }
}
