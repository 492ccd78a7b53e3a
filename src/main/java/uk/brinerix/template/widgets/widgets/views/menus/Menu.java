/*
 * Abstract Fragment base for menus. Subclasses build rootView, optionsRV and layoutManager when
 * they create their views, and they implement the option, selection, color and listener methods.
 * This class holds the shared items list and the styling helpers that act on rootView.
 */
package uk.brinerix.template.widgets.widgets.views.menus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;

public abstract class Menu extends Fragment {

    public static final String TAG = Menu.class.getSimpleName();

    /**
     * Bundle key under which subclasses save and restore the selected position.
     */
    protected static final String LAST_SELECTED_POSITION = "LAST_SELECTED_POSITION";
    protected static final int DEFAULT_SELECTED_COLOR = Color.BLACK;
    protected static final int DEFAULT_NOT_SELECTED_COLOR = Color.WHITE;

    protected View rootView;
    protected RecyclerView optionsRV;
    protected LinearLayoutManager layoutManager;
    protected ArrayList<Object> items = new ArrayList<>();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public abstract void setMenuOptions(List<Object> options);
    public abstract void setMenuOptionClickedListener(OnMenuOptionClickedListener listener);
    public abstract void setItemSelected(int menuOptionPosition);
    /**
     * Selects the first item whose integer read under "id" through ObjectUtils equals that of the
     * given option; if none matches, nothing changes.
     */
    public void setItemSelected(Object menuOption) {
        for(int i=0; i<items.size(); i++) {
            if(ObjectUtils.getInt(items.get(i), "id") == ObjectUtils.getInt(menuOption, "id")) {
                setItemSelected(i);
                return;
            }
        }
    }
    public abstract void setSelectedColor(int selectedColor);
    public abstract void setNotSelectedColor(int notSelectedColor);
    /**
     * These helpers act on rootView, so the subclass view must already have been created.
     */
    public void setBackgroundColor(int backgroundColor) {
        rootView.setBackgroundColor(backgroundColor);
    }
    public void setBackground(int background) {
        rootView.setBackgroundResource(background);
    }
    /**
     * Writes into rootView's existing layout params instead of assigning new ones.
     */
    public void setWidth(int widthInPixels) {
        rootView.getLayoutParams().width = widthInPixels;
    }
    public void setHeight(int height) { rootView.getLayoutParams().height = height; }

    public abstract int getSelectedPosition();
    public abstract OnMenuOptionClickedListener getOnMenuOptionClickedListener();

    /**
     * Returns the live list, so changes the caller makes alter what the menu holds.
     */
    public ArrayList<Object> getItems() {
        return items;
    }

}
