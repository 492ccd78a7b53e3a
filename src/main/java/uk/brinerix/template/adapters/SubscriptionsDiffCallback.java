/*
 * Tells DiffUtil how two snapshots of subscription plans differ, so a RecyclerView adapter updates
 * only the rows that changed. DiffUtil reads both sizes, pairs old and new items by plan id, then
 * compares the shown strings of each pair.
 */
package uk.brinerix.template.adapters;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import uk.brinerix.template.models.dto.GenericSubscription;

/**
 * Diff of two plan lists: the same plan id is the same item; its contents are the same when
 * name, interval, headline and price are.
 */
public class SubscriptionsDiffCallback extends DiffUtil.Callback {

    private final List<GenericSubscription> oldList;
    private final List<GenericSubscription> newList;

    public SubscriptionsDiffCallback(List<GenericSubscription> oldList, List<GenericSubscription> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals counts two null ids as equal, so all plans without an id match one
        // another.
        return TextUtils.equals(oldList.get(oldItemPosition).getPlanId(), newList.get(newItemPosition).getPlanId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        GenericSubscription oldItem = oldList.get(oldItemPosition);
        GenericSubscription newItem = newList.get(newItemPosition);
        // DiffUtil asks this only for pairs that passed areItemsTheSame, so the plan id is not
        // compared again. A change in a field not listed here does not rebind the row.
        return TextUtils.equals(oldItem.getPlanName(), newItem.getPlanName())
                && TextUtils.equals(oldItem.getPlanInterval(), newItem.getPlanInterval())
                && TextUtils.equals(oldItem.getHeadline(), newItem.getHeadline())
                && TextUtils.equals(oldItem.getFormattedPrice(), newItem.getFormattedPrice());
    }
}
