/*
 * Keeps one shared record of the main screen's app menu and hands its state to the widgets that
 * ask for it. setBottomMenu and setSideMenu each put a new menu fragment into the layout at once,
 * then give it colours, the stored options and any stored click listener, so a listener set
 * earlier still reaches a menu built later. The options are kept here as the master list, and the
 * menu gets a copy of it. The profile, social entries and profile and social listeners are only
 * stored here, for other code to read back through the getters.
 */
package uk.brinerix.template.widgets.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnProfileContainerClickedListener;
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu;
import uk.brinerix.template.widgets.widgets.views.menus.Menu;
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu;

/**
 * Holds the app menu for the main screen: the bottom menu fragment, or the side (drawer) menu,
 * with the options, listeners and the profile and social entries shown in it. One instance per
 * process.
 */
public class MenuUtils {

    /**
     * Takes the network of a tapped social entry; the listener is only stored here and read back
     * through getOnSocialClickListener.
     */
    public interface OnSocialClickListener {
        void onSocialClicked(String network);
    }

    /**
     * Created on the first getInstance call and then shared by every caller, so the menu state
     * outlives any one activity.
     */
    private static MenuUtils instance;

    /**
     * Null until setBottomMenu or setSideMenu runs; the methods below check for null and then only
     * store values.
     */
    private Menu menu;
    private boolean sideMenu;
    /**
     * Cleared and refilled in place, never replaced; the menu is handed a new ArrayList copy, so
     * changes on either side do not reach the other list.
     */
    private final List<Object> menuOptions = new ArrayList<>();
    /**
     * Never null, because setMenuSocialNetworks puts an empty list in place of null.
     */
    private List<Object> socialNetworks = new ArrayList<>();
    private ProfilesResponse.Profile profile;
    private String profileEmail;
    private String profileName;
    /**
     * Kept so that a menu created after the listener was set can still be given it.
     */
    private OnMenuOptionClickedListener onMenuOptionClickedListener;
    private OnProfileContainerClickedListener onProfileContainerListener;
    private OnSocialClickListener onSocialClickListener;

    public static MenuUtils getInstance() {
        if (instance == null) instance = new MenuUtils();
        return instance;
    }

    /**
     * Puts a bottom menu with the options into the container, coloured as given.
     */
    public void setBottomMenu(AppCompatActivity activity, LinearLayout container, List<Options> options, int backgroundColor,
                              int selectedColor, int notSelectedColor, BottomMenu.NavigationMode navigationMode) {
        // commitNow runs the transaction at once, so the fragment is in the container before the
        // setters below run; the tag lets the replace swap out an earlier menu under the same tag.
        BottomMenu bottomMenu = new BottomMenu();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), bottomMenu, Menu.TAG)
                .commitNow();
        container.setVisibility(View.VISIBLE);
        bottomMenu.setNavigationMode(navigationMode);
        bottomMenu.setBackgroundColor(backgroundColor);
        bottomMenu.setSelectedColor(selectedColor);
        bottomMenu.setNotSelectedColor(notSelectedColor);
        // The bottom menu becomes the current menu, and the flag is reset in case a side menu was
        // set before.
        menu = bottomMenu;
        sideMenu = false;
        // The options must be pushed after menu is assigned, because setMenuOptions only forwards
        // them to a non-null menu.
        setMenuOptions(options);
        if (onMenuOptionClickedListener != null) menu.setMenuOptionClickedListener(onMenuOptionClickedListener);
    }

    /**
     * Makes the drawer the app menu: the toolbar gets the drawer toggle, the drawer opens from
     * the start side (the right in right-to-left layouts), and with push the page slides along
     * with the open drawer. The options list inside the drawer is the side menu widget's.
     */
    public void setSideMenu(AppCompatActivity activity, DrawerLayout drawerLayout, Toolbar toolbar, CoordinatorLayout coordinatorLayout,
                            List<Options> options, boolean push, boolean isRTL, int backgroundColor, Enum<?> selectionMode,
                            int width, int selectedColor, int notSelectedColor, int textColor) {
        sideMenu = true;
        // The drawer's second child holds the side menu widget; a frame is added when the layout has none.
        if (drawerLayout.getChildCount() < 2) {
            // The frame needs a generated id because the fragment transaction below targets a
            // container by id; START gravity in its layout params makes DrawerLayout treat it as
            // the drawer.
            FrameLayout frame = new FrameLayout(activity);
            frame.setId(View.generateViewId());
            drawerLayout.addView(frame, new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        }
        SideMenu side = new SideMenu();
        // Child 1 is the layout's own second child or the frame added just above.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(drawerLayout.getChildAt(1).getId(), side)
                .commitNow();
        // The cast throws ClassCastException unless selectionMode is a SideMenu.SelectionMode.
        side.setSelectionMode((SideMenu.SelectionMode) selectionMode);
        side.setSelectedColor(selectedColor);
        side.setNotSelectedColor(notSelectedColor);
        menu = side;
        setMenuOptions(options);
        if (onMenuOptionClickedListener != null) menu.setMenuOptionClickedListener(onMenuOptionClickedListener);
        // The two zeros are passed as the open and close description resources.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, 0, 0) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                if (push) {
                    // For example, a 300 px drawer at slideOffset 0.5 moves the page 150 px; in
                    // RTL the drawer comes from the right, so the page moves left instead.
                    float offset = drawerView.getWidth() * slideOffset;
                    coordinatorLayout.setTranslationX(isRTL ? -offset : offset);
                }
            }
        };
        drawerLayout.addDrawerListener(toggle);
        // Sets the toolbar icon to match the drawer's current open or closed state.
        toggle.syncState();
        drawerLayout.getChildAt(1).setBackgroundColor(backgroundColor);
        // The drawer's gravity is START, so switching the layout direction moves it to the right
        // edge in RTL.
        drawerLayout.setLayoutDirection(isRTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        View drawer = drawerLayout.getChildCount() > 1 ? drawerLayout.getChildAt(1) : null;
        // A drawer declared in the layout keeps its own params, so its width and gravity are
        // overwritten here to match the arguments.
        if (drawer != null && drawer.getLayoutParams() instanceof DrawerLayout.LayoutParams) {
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
            params.width = width;
            params.gravity = Gravity.START;
            drawer.setLayoutParams(params);
        }
    }

    /** The menu widget: the bottom menu or the side menu in the drawer. */
    public Menu getMenu() {
        return menu;
    }

    public boolean isSideMenu() {
        return sideMenu;
    }

    public int getSelectedPosition() {
        // Position 0 is reported while no menu exists yet.
        return menu != null ? menu.getSelectedPosition() : 0;
    }

    public void setMenuOptions(List<?> options) {
        menuOptions.clear();
        // A null list leaves no options at all.
        if (options != null) menuOptions.addAll(options);
        if (menu != null) menu.setMenuOptions(new ArrayList<>(menuOptions));
    }

    public void setSelectedMenuOption(Options option) {
        // The cast picks the Object overload of setItemSelected.
        if (menu != null && option != null) menu.setItemSelected((Object) option);
    }

    public void setOnMenuOptionClickedListener(OnMenuOptionClickedListener listener) {
        onMenuOptionClickedListener = listener;
        // With no options yet, the listener is only stored; setBottomMenu and setSideMenu apply it
        // once the options are in the menu.
        if (menu != null && !menuOptions.isEmpty()) menu.setMenuOptionClickedListener(listener);
    }

    public void setOnProfileContainerListener(OnProfileContainerClickedListener listener) {
        onProfileContainerListener = listener;
    }

    public OnProfileContainerClickedListener getOnProfileContainerListener() {
        return onProfileContainerListener;
    }

    public void setOnSocialClickListener(OnSocialClickListener listener) {
        onSocialClickListener = listener;
    }

    public OnSocialClickListener getOnSocialClickListener() {
        return onSocialClickListener;
    }

    public void setMenuSocialNetworks(List<Object> socialNetworks) {
        // The given list is kept by reference, not copied.
        this.socialNetworks = socialNetworks != null ? socialNetworks : new ArrayList<>();
    }

    public List<Object> getMenuSocialNetworks() {
        // Returns the live list, so changes made by the caller change the menu's entries.
        return socialNetworks;
    }

    /** The profile shown at the top of the side menu. */
    public void setMenuProfile(ProfilesResponse.Profile profile, String email, String name) {
        this.profile = profile;
        this.profileEmail = email;
        this.profileName = name;
    }

    public void clearProfile() {
        // Clears the profile, the email and the name together.
        setMenuProfile(null, null, null);
    }

    public ProfilesResponse.Profile getMenuProfile() {
        return profile;
    }

    public String getMenuProfileEmail() {
        return profileEmail;
    }

    public String getMenuProfileName() {
        return profileName;
    }
}
