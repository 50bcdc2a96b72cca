/*
 * Declares the item_quote binding as an abstract ViewDataBinding with two public view fields. Its
 * static factories all route through ViewDataBinding, which creates the concrete binding
 * registered for R.layout.item_quote. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 * The implementation class maps views to the protected constructor's arguments and handles
 * rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the item_quote layout; ItemQuoteBindingImpl does the work of its binding expressions.
 */
public abstract class ItemQuoteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementation found under
   * R.id.tvQuoteText.
   */
  @NonNull
  public final TextView tvQuoteText;

  @NonNull
  public final Button btnClose;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes zero for this layout.
   */
  protected ItemQuoteBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvQuoteText,
      Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuoteText = tvQuoteText;
    this.btnClose = btnClose;
  }

  /**
   * When attachToRoot is true, the row is added to root. The default binding component is used.
   */
  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned object is the binding
    // registered for this layout id rather than a bare view.
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, null, false, component);
  }

  public static ItemQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding creates for R.layout.item_quote being an
    // ItemQuoteBinding.
    return (ItemQuoteBinding) bind(component, view, R.layout.item_quote);
  }
}
