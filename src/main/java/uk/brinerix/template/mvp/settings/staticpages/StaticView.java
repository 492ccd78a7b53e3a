/*
 * Callback delivering a loaded static page response for the screen to show.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface StaticView extends BaseView {
    void onStatic(StaticResponse staticResponse);
}
