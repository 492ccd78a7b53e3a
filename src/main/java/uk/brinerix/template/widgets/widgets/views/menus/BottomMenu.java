/*
 * Horizontal bottom navigation fragment that shows menu options in a RecyclerView through
 * BottomMenuAdapter and keeps the selected position across instance-state saves. In MORE mode,
 * when there are more options than the rounded-up visible count, only the leading options plus a
 * trailing MoreItem go to the adapter, while the full list stays in items. Tapping that entry
 * opens a dialog of the overflow options, and the chosen row is mapped back to its full-list
 * index. onCreateView must run before the setters, because they all go through the adapter it
 * creates.
 */
package uk.brinerix.template.widgets.widgets.views.menus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.BottomMenuLayoutBinding;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.adapters.BottomMenuAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;

public class BottomMenu extends Menu implements BottomMenuAdapter.OnMoreClickedListener, BottomMenuAdapter.OnSelectedUpdatedListener {

    public enum NavigationMode {
        SCROll,
        MORE
    }

    /**
     * The count may be fractional. In MORE mode its ceiling, 5, is the option count above which
     * the overflow entry appears, and ceil(4.5 - 1) = 4 options stay visible before it.
     */
    private static final float DEFAULT_VISIBLE_ITEMS = 4.5f;
    private static final NavigationMode DEFAULT_NAVIGATION_MODE = NavigationMode.MORE;

    private BottomMenuLayoutBinding bottomMenuLayoutBinding;
    private BottomMenuAdapter adapter;

    /**
     * Follows the adapter's selection through onSelectedUpdated and the More dialog, so it can be
     * saved in onSaveInstanceState and restored in onCreateView.
     */
    private int selectedPosition = 0;

    /**
     * Entry appended after the kept options to stand for the overflow; it carries only a name.
     */
    public class MoreItem {
        String name;
        public MoreItem(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bottomMenuLayoutBinding = BottomMenuLayoutBinding.inflate(inflater, container, false);
        rootView = bottomMenuLayoutBinding.getRoot();

        optionsRV = bottomMenuLayoutBinding.bottomMenuRecyclerView;
        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL,false);
        optionsRV.setLayoutManager(layoutManager);

        // Restores the selection saved under LAST_SELECTED_POSITION and falls back to the first
        // option on a fresh start.
        selectedPosition = savedInstanceState != null && savedInstanceState.containsKey(LAST_SELECTED_POSITION) ? savedInstanceState.getInt(LAST_SELECTED_POSITION) : 0;

        // The adapter starts empty and setMenuOptions fills it later; this fragment acts as both
        // its More listener and its selection-update listener.
        adapter = new BottomMenuAdapter(new ArrayList<>(), rootView.getContext(), selectedPosition, DEFAULT_SELECTED_COLOR, DEFAULT_NAVIGATION_MODE, DEFAULT_VISIBLE_ITEMS, this, this);
        optionsRV.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(LAST_SELECTED_POSITION, selectedPosition);
        super.onSaveInstanceState(outState);
    }

    public void setNavigationMode(NavigationMode navigationMode) {
        adapter.setNavigationMode(navigationMode);
    }

    public void setVisibleItems(float visibleItems) {
        adapter.setVisibleItems(visibleItems);
    }

    @Override
    public void setMenuOptions(List<Object> menuOptions) {
        List<Object> list = new ArrayList<>();
        // Example: with 4.5 visible items and 7 options, 7 > 5, so options 0 to 3 are kept and the
        // More entry is added, which gives the adapter 5 entries.
        if(adapter.getNavigationMode() == NavigationMode.MORE && menuOptions.size() > Math.ceil(adapter.getVisibleItems())) {
            for(int i=0; i<Math.ceil(adapter.getVisibleItems() - 1); i++) {
                list.add(menuOptions.get(i));
            }
            list.add(new MoreItem("More"));
        } else {
            list.addAll(menuOptions);
        }
        // items holds every option, not the shortened list, because onMoreClicked and the listener
        // calls index into the full list.
        items.clear();
        items.addAll(menuOptions);
        adapter.setItems(list);
    }

    @Override
    public void setMenuOptionClickedListener(OnMenuOptionClickedListener listener) {
        adapter.setListener(listener);
        // Reports the current selection to the new listener at once, so setMenuOptions must
        // already have supplied an option at selectedPosition, otherwise get throws. The callback
        // passed here ignores its argument.
        listener.onMenuOptionClicked(items.get(selectedPosition), selectedPosition, b -> null, false, false);
    }

    @Override
    public void setItemSelected(int menuOptionPosition) {
        adapter.setSelectedPosition(menuOptionPosition);
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        adapter.setSelectedColor(selectedColor);
    }

    @Override
    public void setNotSelectedColor(int notSelectedColor) {
        adapter.setNotSelectedColor(notSelectedColor);
    }

    @Override
    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    @Override
    public OnMenuOptionClickedListener getOnMenuOptionClickedListener() {
        return adapter.getListener();
    }

    @Override
    public void onMoreClicked() {
        // The overflow size is items.size() - ceil(visible) + 1. With 7 options and 4.5 visible
        // this is 3, filled from index ceil(3.5) = 4 onward.
        CharSequence[] options = new CharSequence[items.size() - (int) Math.ceil(adapter.getVisibleItems()) + 1];
        int j=0;
        for(int i= (int) Math.ceil(adapter.getVisibleItems() - 1); i<items.size(); i++) {
            options[j] = ObjectUtils.getString(items.get(i), "name");
            j++;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener, the dialog choice is dropped.
                if(adapter.getListener() != null){
                    // Position of the chosen option within the full item list
                    int newIndex = which + (int) Math.ceil(adapter.getVisibleItems() - 1);
                    // The selection moves only if the listener answers the callback with true. For
                    // example, picking the first dialog row with 4.5 visible gives index 4.
                    adapter.getListener().onMenuOptionClicked(items.get(newIndex), newIndex, b -> {
                        if(b) {
                            adapter.setSelectedPosition(newIndex);
                            selectedPosition = newIndex;
                        }
                        return null;
                    }, false, false);
                }
            }
        });
        builder.show();
    }

    @Override
    public void onSelectedUpdated(int newPosition) {
        // Keeps the saved position in step with selection changes made inside the adapter.
        this.selectedPosition = newPosition;
    }
}
