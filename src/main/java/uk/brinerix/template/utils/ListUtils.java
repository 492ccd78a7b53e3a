/*
 * List helpers that tolerate null, built on small functional interfaces declared here: filtering,
 * searching, mapping, iteration, Parceler wrapping and a DiffUtil callback. A null list or a null
 * function gives an empty new list, -1, false, null or the caller's default instead of throwing.
 * Each helper that returns a list builds a new ArrayList, and none of the helpers changes the
 * input list itself. filterAndMap and the Parceling helpers are built from filter and map.
 */
package uk.brinerix.template.utils;

import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public final class ListUtils {
  private ListUtils() {
  }

  public interface Predicate<T> {
    boolean apply(T t);
  }

  public interface Transformer<T, E> {
    E apply(T t);
  }

  public interface Applier<T> {
    void apply(T t);
  }

  /**
   * Unlike java.util.Comparator, this returns a yes-or-no match rather than an ordering;
   * getDiffUtilInstance uses it for both identity and content checks.
   */
  public interface Comparator<T> {
    boolean apply(T a, T b);
  }
  
  public interface Supplier<T> {
    T get();
  }
  
  public static class Parceling {
    /**
     * Wraps each element with Parcels.wrap; a null list gives an empty list.
     */
    public static<T> ArrayList<Parcelable> parcel(List<T> list) {
      ArrayList<Parcelable> result = new ArrayList<>();
      
      if (list != null) {
        result.addAll(ListUtils.map(list, Parcels::wrap));
      }
      
      return result;
    }
  
    /**
     * The element type comes from the caller and is not checked here, so it must match the type
     * that parcel wrapped.
     */
    public static<T> ArrayList<T> unparcel(List<Parcelable> list) {
      ArrayList<T> result = new ArrayList<>();
      
      if (list != null) {
        result.addAll(ListUtils.map(list, Parcels::unwrap));
      }
      
      return result;
    }
  }

  public static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
    List<T> result = new ArrayList<>();

    if (list != null && predicate != null) {
      for (T object : list) {
        if (predicate.apply(object)) {
          result.add(object);
        }
      }
    }

    return result;
  }
  
  /**
   * Returns the first matching index, for example 1 for [3, 8, 8] with x > 5. It returns -1 when
   * nothing matches or either argument is null.
   */
  public static <T> int indexOf(List<T> list, Predicate<T> predicate) {
    if (list != null && predicate != null) {
      for (int i = 0; i < list.size(); i++) {
        if (predicate.apply(list.get(i))) {
          return i;
        }
      }
    }
  
    return -1;
  }

  public static <T> boolean hasElement(List<T> list, Predicate<T> predicate) {
    if (list == null || predicate == null) {
      return false;
    }

    for (T object : list) {
      if (predicate.apply(object)) {
        return true;
      }
    }

    return false;
  }

  public static <E, T> List<E> map(List<T> list, Transformer<T, E> trans) {
    List<E> result = new ArrayList<>();

    if (list != null && trans != null) {
      for (T object : list) {
        result.add(trans.apply(object));
      }
    }

    return result;
  }

  public static <E, T> List<E> filterAndMap(List<T> list, Predicate<T> predicate, Transformer<T, E> trans) {
    // Filters first, so trans sees only the matching elements.
    return map(filter(list, predicate), trans);
  }

  public static <T> List<T> forEach(List<T> list, Applier<T> applier) {
    List<T> result = new ArrayList<>();

    if (list != null && applier != null) {
      // Iterates over a copy, so the applier can add to or remove from the original list without a
      // ConcurrentModificationException; the copy is what gets returned.
      result.addAll(list);

      for (T object : result) {
        applier.apply(object);
      }
    }

    return result;
  }

  /**
   * A matching null element also comes back as null, which looks the same as no match.
   */
  public static <T> T findFirstOrNull(List<T> list, Predicate<T> predicate) {
    if (list != null && predicate != null) {
      for (T object : list) {
        if (predicate.apply(object)) {
          return object;
        }
      }
    }

    return null;
  }

  /**
   * onFind runs on the first match only. defaultResult is returned when nothing matches or when
   * the list or predicate is null.
   */
  public static <T, R> R findFirstAndTransform(List<T> list, Predicate<T> predicate, Transformer<T, R> onFind, R defaultResult) {
    if (list != null && predicate != null) {
      for (T object : list) {
        if (predicate.apply(object)) {
          return onFind.apply(object);
        }
      }
    }

    return defaultResult;
  }

  public static <T> DiffUtil.Callback getDiffUtilInstance(List<T> oldList, List<T> newList, Comparator<T> itemsComparator, Comparator<T> contentComparator) {
    return new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        // A null list counts as empty, so DiffUtil reports every item of the other list as
        // inserted or removed.
        return oldList == null ? 0 : oldList.size();
      }

      @Override
      public int getNewListSize() {
        return newList == null ? 0 : newList.size();
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList != null && newList != null) {
          // itemsComparator decides whether two entries are the same item, for example by equal
          // ids; contentComparator below decides whether a matched item has changed and needs
          // rebinding.
          return itemsComparator.apply(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        return false;
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList != null && newList != null) {
          return contentComparator.apply(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        return false;
      }
    };
  }
}
