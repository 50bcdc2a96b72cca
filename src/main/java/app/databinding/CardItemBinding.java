/*
 * Wraps the card_item layout for data binding. It declares no views and no variables, so callers
 * reach the layout only through its root. The static inflate and bind methods obtain the binding
 * through ViewDataBinding using the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the card_item layout; CardItemBindingImpl does the work of its binding expressions.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  /**
   * There are no views to store, so only the root and the field count go to super.
   */
  protected CardItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_item and returns the binding registered for it,
    // honouring root and attachToRoot.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, null, false, component);
  }

  public static CardItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated card_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's lookup by layout id.
    return (CardItemBinding) bind(component, view, R.layout.card_item);
  }
}
