/*
 * Forwards a view click to the side menu's handleSocialClick, passing the social item bound at
 * construction, so each instance serves one item.
 */
package uk.brinerix.template.widgets.widgets.views.menus;

import android.view.View;

class SocialClickListener implements View.OnClickListener {
    final SideMenu sideMenu;
    final Object socialItem;

    SocialClickListener(SideMenu sideMenu, Object socialItem) {
        this.sideMenu = sideMenu;
        this.socialItem = socialItem;
    }

    @Override
    public void onClick(View view) {
        sideMenu.handleSocialClick(socialItem);
    }
}
