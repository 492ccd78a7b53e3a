/*
 * Holds the ListBlock found by id list_block inside a RecyclerView row, looked up once so binding
 * needs no further search.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.globi.R;

import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;

public class ListBlockViewHolder extends RecyclerView.ViewHolder {

    public ListBlock listBlock;

    public ListBlockViewHolder(View itemView) {
        super(itemView);

        listBlock = itemView.findViewById(R.id.list_block);
    }
}
