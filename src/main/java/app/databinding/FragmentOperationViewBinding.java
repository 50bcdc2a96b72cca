/*
 * Declares the fields and bindable variables of the fragment_operation_view layout. The fields are
 * an included indicator binding, a status text view and an amount block; the variables are a
 * context, an indicator check and an operation. Instances come from inflate or bind, which all
 * route through the ViewDataBinding helpers with this layout id. The setters are abstract, and the
 * Impl subclass implements them and decides which variables affect the views.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model.IndicatorCheckModel;
import app.model.Operation;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_operation_view layout; FragmentOperationViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentOperationViewBinding extends ViewDataBinding {
  /**
   * This is the binding of the included indicator layout, not a plain view. The subclass feeds it
   * the indicator's facts and runs its pending bindings within its own pass.
   */
  @NonNull
  public final IndicatorBinding operationIndicator;

  @NonNull
  public final TextView operationIndicatorStatus;

  /**
   * Built by the subclass with LayoutOperationAmountBinding.bind from the view found in its slot.
   */
  @NonNull
  public final LayoutOperationAmountBinding operationAmount;

  /**
   * Context, indicator and operation are stored by the subclass setters and returned unchanged by
   * the getters. Of the three, only the indicator's values reach the views in the subclass's
   * executeBindings.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected IndicatorCheckModel mIndicator;

  @Bindable
  protected Operation mOperation;

  protected FragmentOperationViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      IndicatorBinding operationIndicator,
      TextView operationIndicatorStatus,
      LayoutOperationAmountBinding operationAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationIndicator = operationIndicator;
    this.operationIndicatorStatus = operationIndicatorStatus;
    this.operationAmount = operationAmount;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setIndicator(@Nullable IndicatorCheckModel indicator);

  @Nullable
  public IndicatorCheckModel getIndicator() {
    return mIndicator;
  }

  public abstract void setOperation(@Nullable Operation operation);

  @Nullable
  public Operation getOperation() {
    return mOperation;
  }

  @NonNull
  public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationViewBinding>inflateInternal(inflater, R.layout.fragment_operation_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationViewBinding>inflateInternal(inflater, R.layout.fragment_operation_view, null, false, component);
  }

  public static FragmentOperationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_operation_view.
    return (FragmentOperationViewBinding) bind(component, view, R.layout.fragment_operation_view);
  }
}
