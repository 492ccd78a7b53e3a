/*
 * Holds the row for a carousel "view all" entry. It finds the title view and makes the whole row
 * call the listener's onViewAllClicked when tapped. If no listener was given, a tap does nothing.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;
import android.widget.TextView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter;

public class CarouselViewAllViewHolder extends AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {

    public TextView title;
    public OnCarouselViewAllClickedListener onCarouselViewAllClickedListener;

    public CarouselViewAllViewHolder(View itemView, final OnCarouselViewAllClickedListener onCarouselViewAllClickedListener) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        this.onCarouselViewAllClickedListener = onCarouselViewAllClickedListener;

        // The handler uses the constructor argument, not the public field, so assigning the field
        // later does not change what a tap calls.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarouselViewAllClickedListener != null) {
                    onCarouselViewAllClickedListener.onViewAllClicked();
                }
            }
        });
    }

    public interface OnCarouselViewAllClickedListener {
        void onViewAllClicked();
    }
}
