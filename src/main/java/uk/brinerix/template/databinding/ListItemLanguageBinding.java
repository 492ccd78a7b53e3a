/*
 * Declares the typed handle for the language list-item layout: a name TextView, a RadioButton and
 * one bindable Language variable. Callers get an instance through the static inflate or bind
 * methods. Each one resolves to list_item_language, and the data-binding runtime returns the
 * concrete binding. The overloads without a component argument supply DataBindingUtil's default
 * component to the deprecated ones. Subclasses implement setLanguage, which decides how the stored
 * variable reaches the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LanguagesResponse;

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Read back by getLanguage. It may be null, and it is written through the subclass's
   * setLanguage.
   */
  @Bindable
  protected LanguagesResponse.Language mLanguage;

  /**
   * The subclass passes the two views already cast from its mapped array. The parameter order here
   * must match its super call.
   */
  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.radioButton = radioButton;
  }

  public abstract void setLanguage(@Nullable LanguagesResponse.Language language);

  @Nullable
  public LanguagesResponse.Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root and attachToRoot arguments follow
    // LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_language and builds its binding in one step, so the views and fields are
    // ready on return.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from list_item_language. The cast assumes the runtime
    // returned this layout's binding type.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
