/*
 * Holds the SpinnerBlock found by id spinner_block inside a RecyclerView row; the lookup runs once
 * per holder, not on every bind.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.globi.R;

import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock;

public class SpinnerBlockViewHolder extends RecyclerView.ViewHolder {

    public SpinnerBlock  spinnerBlock;

    public SpinnerBlockViewHolder(View itemView) {
        super(itemView);

        spinnerBlock = itemView.findViewById(R.id.spinner_block);
    }
}
