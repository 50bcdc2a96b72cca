/*
 * Declares the data binding of the SBP B2C operation screen: an included operation-status layout
 * and two bindable variables, a Context and an OperationDetails. Each variable has a getter here
 * and an abstract setter that FragmentSbpB2cOperationViewBindingImpl implements to store the value
 * and schedule a rebind. The inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent and go through ViewDataBinding with
 * R.layout.fragment_sbp_b2c_operation_view.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutOperationStatusBinding;
import com.melrinia.mobile.R;
import operationmodel.OperationDetails;

/**
 * Data binding for the fragment_sbp_b2c_operation_view layout; FragmentSbpB2cOperationViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpB2cOperationViewBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, built by the subclass from the view in slot 1, so callers can
   * reach its views.
   */
  @NonNull
  public final LayoutOperationStatusBinding operationView;

  /**
   * Bindable, and null until setContext is called.
   */
  @Bindable
  protected Context mContext;

  /**
   * Bindable, and null until setOperation is called.
   */
  @Bindable
  protected OperationDetails mOperation;

  protected FragmentSbpB2cOperationViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutOperationStatusBinding operationView) {
    // The local field count is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.operationView = operationView;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setOperation(@Nullable OperationDetails operation);

  @Nullable
  public OperationDetails getOperation() {
    return mOperation;
  }

  @NonNull
  public static FragmentSbpB2cOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the parent and the attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpB2cOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSbpB2cOperationViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_b2c_operation_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpB2cOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpB2cOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, like the one-argument overload.
    return ViewDataBinding.<FragmentSbpB2cOperationViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_b2c_operation_view, null, false, component);
  }

  public static FragmentSbpB2cOperationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpB2cOperationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base-class bind takes the component first and the layout id last; its result is
    // cast to this type.
    return (FragmentSbpB2cOperationViewBinding) bind(component, view, R.layout.fragment_sbp_b2c_operation_view);
  }
}
