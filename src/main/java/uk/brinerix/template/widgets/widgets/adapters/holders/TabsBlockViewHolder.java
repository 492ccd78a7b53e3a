/*
 * Holds the TabBlock found by id tab_block inside a RecyclerView row, looked up once when the
 * holder is created.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.globi.R;

import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock;

public class TabsBlockViewHolder extends RecyclerView.ViewHolder {

    public TabBlock tabBlock;

    public TabsBlockViewHolder(View itemView) {
        super(itemView);

        tabBlock = itemView.findViewById(R.id.tab_block);
    }
}
