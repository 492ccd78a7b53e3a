/*
 * Given a layout resource id and an inflated root view, builds the matching binding object for the
 * eight layouts listed here. getDataBinder first turns the resource id into a private code from 1
 * to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's string tag and constructs
 * the binding class chosen by that tag. getLayoutId does the reverse lookup, from tag to resource
 * id, and convertBrIdToString reads a small table of property names. The static tables are filled
 * once in static initialisers and only read after that.
 */
package se.melravel.tvepg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.melravel.tvepg.databinding.ActivityEpgBindingImpl;
import se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl;
import se.melravel.tvepg.databinding.ActivityEpgNewBindingSw600dpImpl;
import se.melravel.tvepg.databinding.ActivityEpgTabletBindingImpl;
import se.melravel.tvepg.databinding.GenresListItemBindingImpl;
import se.melravel.tvepg.databinding.HorizontalListItemBindingImpl;
import se.melravel.tvepg.databinding.RecycleItemBindingImpl;
import se.melravel.tvepg.databinding.RecycleItemExpandedBindingImpl;
import se.melravel.tvepg.databinding.SchedulePopupBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets a
   * code above 0 mean "one of this class's layouts" in the checks below.
   */
  private static final int LAYOUT_ACTIVITYEPG = 1;

  private static final int LAYOUT_ACTIVITYEPGNEW = 2;

  private static final int LAYOUT_ACTIVITYEPGTABLET = 3;

  private static final int LAYOUT_GENRESLISTITEM = 4;

  private static final int LAYOUT_HORIZONTALLISTITEM = 5;

  private static final int LAYOUT_RECYCLEITEM = 6;

  private static final int LAYOUT_RECYCLEITEMEXPANDED = 7;

  private static final int LAYOUT_SCHEDULEPOPUP = 8;

  /**
   * The capacity of 8 matches the eight put calls below. Keys are R.layout resource ids and values
   * are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg, LAYOUT_ACTIVITYEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_new, LAYOUT_ACTIVITYEPGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_tablet, LAYOUT_ACTIVITYEPGTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genres_list_item, LAYOUT_GENRESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_list_item, LAYOUT_HORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item, LAYOUT_RECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_expanded, LAYOUT_RECYCLEITEMEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_popup, LAYOUT_SCHEDULEPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get returns 0. That fails the > 0 test and leads
    // straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for layouts in the table. A foreign layout id returns null without
      // touching the tag, but one of these layouts with no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each tag names a resource folder and a layout and ends in "_0". A known layout with any
      // other tag throws IllegalArgumentException instead of falling through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEPG: {
          if("layout/activity_epg_0".equals(tag)) {
            return new ActivityEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGNEW: {
          // activity_epg_new has two variants under one resource id. The sw600dp folder tag is
          // tested first and selects ActivityEpgNewBindingSw600dpImpl; the plain layout folder tag
          // selects ActivityEpgNewBindingImpl.
          if("layout-sw600dp/activity_epg_new_0".equals(tag)) {
            return new ActivityEpgNewBindingSw600dpImpl(component, view);
          }
          if("layout/activity_epg_new_0".equals(tag)) {
            return new ActivityEpgNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGTABLET: {
          if("layout/activity_epg_tablet_0".equals(tag)) {
            return new ActivityEpgTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_GENRESLISTITEM: {
          if("layout/genres_list_item_0".equals(tag)) {
            return new GenresListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genres_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALLISTITEM: {
          if("layout/horizontal_list_item_0".equals(tag)) {
            return new HorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEM: {
          if("layout/recycle_item_0".equals(tag)) {
            return new RecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMEXPANDED: {
          if("layout/recycle_item_expanded_0".equals(tag)) {
            return new RecycleItemExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEPOPUP: {
          if("layout/schedule_popup_0".equals(tag)) {
            return new SchedulePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout in the table, the first view must carry a tag or a RuntimeException is thrown.
    // No binding is built from several root views here, so every path that does not throw returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary turns that into 0. Both
    // activity_epg_new tags, layout-sw600dp/activity_epg_new_0 and layout/activity_epg_new_0,
    // resolve to R.layout.activity_epg_new.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when localId has no entry, so any id below 0 or above 13 comes
    // back to the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because the library's mapper has the same simple name as
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 14 entries with ids 0 to 13, the names in ASCII order. For example,
     * convertBrIdToString(5) returns epgViewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channelDataListViewModel");
      sKeys.put(2, "content");
      sKeys.put(3, "contentViewModel");
      sKeys.put(4, "epgTabletViewModel");
      sKeys.put(5, "epgViewModel");
      sKeys.put(6, "favouritesStr");
      sKeys.put(7, "genresItemViewModel");
      sKeys.put(8, "infoButtonLabel");
      sKeys.put(9, "listener");
      sKeys.put(10, "onNowLabel");
      sKeys.put(11, "remindButtonLabel");
      sKeys.put(12, "reminderIcon");
      sKeys.put(13, "reminderStr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nine tags map to eight resource ids because activity_epg_new has both a default and an
     * sw600dp entry. The map sits in a nested class, so Java builds it only when getLayoutId first
     * uses it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_epg_0", se.melravel.tvepg.R.layout.activity_epg);
      sKeys.put("layout-sw600dp/activity_epg_new_0", se.melravel.tvepg.R.layout.activity_epg_new);
      sKeys.put("layout/activity_epg_new_0", se.melravel.tvepg.R.layout.activity_epg_new);
      sKeys.put("layout/activity_epg_tablet_0", se.melravel.tvepg.R.layout.activity_epg_tablet);
      sKeys.put("layout/genres_list_item_0", se.melravel.tvepg.R.layout.genres_list_item);
      sKeys.put("layout/horizontal_list_item_0", se.melravel.tvepg.R.layout.horizontal_list_item);
      sKeys.put("layout/recycle_item_0", se.melravel.tvepg.R.layout.recycle_item);
      sKeys.put("layout/recycle_item_expanded_0", se.melravel.tvepg.R.layout.recycle_item_expanded);
      sKeys.put("layout/schedule_popup_0", se.melravel.tvepg.R.layout.schedule_popup);
    }
  }
}
