/*
 * Callback that receives the landing page button that was clicked.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import uk.brinerix.template.models.dto.LandingPage;

public interface OnLandingButtonClickListener {
    void onItemClicked(LandingPage.Button button);
}
