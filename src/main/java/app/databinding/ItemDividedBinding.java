/*
 * Declares the data-binding contract for the item_divided layout: two view fields, one bindable
 * ContractorOption variable and the static factories. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.item_divided, and the framework builds the concrete binding
 * registered for that layout. setItem is abstract; getItem reads the protected field that the
 * subclass writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.contractors.ContractorOption;
import com.melrinia.mobile.R;

/**
 * Data binding for the item_divided layout; ItemDividedBindingImpl does the work of its binding expressions.
 */
public abstract class ItemDividedBinding extends ViewDataBinding {
  /**
   * Filled from the constructor arguments, which the concrete binding takes from its mapped view
   * slots.
   */
  @NonNull
  public final View viewPopupDivider;

  @NonNull
  public final TextView tvLabel;

  /**
   * Written by the subclass's setItem and read by getItem; it stays null until an item is set.
   */
  @Bindable
  protected ContractorOption mItem;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the concrete class passes 0.
   */
  protected ItemDividedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View viewPopupDivider,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPopupDivider = viewPopupDivider;
    this.tvLabel = tvLabel;
  }

  public abstract void setItem(@Nullable ContractorOption item);

  @Nullable
  public ContractorOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours attachToRoot and returns the binding for
    // item_divided, typed through the explicit type argument.
    return ViewDataBinding.<ItemDividedBinding>inflateInternal(inflater, R.layout.item_divided, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, matching the plain one-argument inflate.
    return ViewDataBinding.<ItemDividedBinding>inflateInternal(inflater, R.layout.item_divided, null, false, component);
  }

  public static ItemDividedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_divided; the layout id tells the
    // framework which binding to build for it.
    return (ItemDividedBinding) bind(component, view, R.layout.item_divided);
  }
}
