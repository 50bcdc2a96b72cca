/*
 * Data-binding base for the item_indicator_contractor_popup_window layout: it holds the container,
 * name and inn text views plus a bindable Contractor item. setItem is abstract, so the concrete
 * subclass decides how a new item reaches the views, while getItem simply returns the stored
 * field. The static inflate and bind overloads pass DataBindingUtil's default component to
 * deprecated overloads that call ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.contractors.Contractor;
import com.melrinia.mobile.R;

/**
 * Data binding for the item_indicator_contractor_popup_window layout; ItemIndicatorContractorPopupWindowBindingImpl does the work of its binding expressions.
 */
public abstract class ItemIndicatorContractorPopupWindowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found; never reassigned.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInn;

  @Bindable
  protected Contractor mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ItemIndicatorContractorPopupWindowBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llContainer,
      TextView tvName,
      TextView tvInn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvInn = tvInn;
  }

  /**
   * Accepts null; the subclass implementation is responsible for storing the value in mItem and
   * scheduling a rebind.
   */
  public abstract void setItem(@Nullable Contractor item);

  @Nullable
  public Contractor getItem() {
    // Returns null until setItem has been called with a value.
    return mItem;
  }

  @NonNull
  public static ItemIndicatorContractorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemIndicatorContractorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attaching to root itself, so no addView is needed here.
    return ViewDataBinding.<ItemIndicatorContractorPopupWindowBinding>inflateInternal(inflater, R.layout.item_indicator_contractor_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorContractorPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorContractorPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<ItemIndicatorContractorPopupWindowBinding>inflateInternal(inflater, R.layout.item_indicator_contractor_popup_window, null, false, component);
  }

  public static ItemIndicatorContractorPopupWindowBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_indicator_contractor_popup_window layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorContractorPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (ItemIndicatorContractorPopupWindowBinding) bind(component, view, R.layout.item_indicator_contractor_popup_window);
  }
}
