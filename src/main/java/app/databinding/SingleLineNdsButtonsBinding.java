/*
 * Holds the binding for the single_line_nds_buttons layout and exposes a RadioGroup as rgNds and a
 * TextView as tvServiceNds. The class declares no variables. The static inflate and bind overloads
 * go to ViewDataBinding with R.layout.single_line_nds_buttons and use DataBindingUtil's default
 * component when none is passed. Both view fields are final and set only through the constructor
 * that the subclass calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the single_line_nds_buttons layout; SingleLineNdsButtonsBindingImpl does the work of its binding expressions.
 */
public abstract class SingleLineNdsButtonsBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final RadioGroup rgNds;

  /**
   * Taken from slot 2 of the subclass's mapped views.
   */
  @NonNull
  public final TextView tvServiceNds;

  /**
   * rgNds and tvServiceNds come in slot order 1 then 2, matching the order in which the subclass
   * passes them.
   */
  protected SingleLineNdsButtonsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RadioGroup rgNds,
      TextView tvServiceNds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgNds = rgNds;
    this.tvServiceNds = tvServiceNds;
  }

  @NonNull
  public static SingleLineNdsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument inflate, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static SingleLineNdsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleLineNdsButtonsBinding>inflateInternal(inflater, R.layout.single_line_nds_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLineNdsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleLineNdsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no layout params from a parent are applied.
    return ViewDataBinding.<SingleLineNdsButtonsBinding>inflateInternal(inflater, R.layout.single_line_nds_buttons, null, false, component);
  }

  public static SingleLineNdsButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLineNdsButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from single_line_nds_buttons.
    return (SingleLineNdsButtonsBinding) bind(component, view, R.layout.single_line_nds_buttons);
  }
}
