/*
 * Gives typed entry points for the content_payment_sum layout. Each inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.content_payment_sum,
 * and the result is cast to this abstract type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it on, so every path meets in the deprecated
 * component variants. The layout has no views found by id and no variables, so this binding
 * exposes nothing beyond its base class.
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
 * Data binding for the content_payment_sum layout; PaymentSumBindingImpl does the work of its binding expressions.
 */
public abstract class PaymentSumBinding extends ViewDataBinding {
  protected PaymentSumBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static PaymentSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentSumBinding>inflateInternal(inflater, R.layout.content_payment_sum, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentSumBinding>inflateInternal(inflater, R.layout.content_payment_sum, null, false, component);
  }

  public static PaymentSumBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentSumBinding) bind(component, view, R.layout.content_payment_sum);
  }
}
