/*
 * Declares the handles and the single SbpB2BOperationModel variable for the
 * fragment_sbp_b2b_operation_view layout. Its static inflate and bind factories pass this layout's
 * resource id to ViewDataBinding. The subclass fills operationInfo and vatField, both binding
 * objects of nested layouts, and implements setOperation. getOperation returns the stored
 * mOperation.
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
import app.sbp.model.SbpB2BOperationModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_sbp_b2b_operation_view layout; FragmentSbpB2bOperationViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpB2bOperationViewBinding extends ViewDataBinding {
  /**
   * Header binding that the subclass builds from the raw view found under the operationInfo id; it
   * is null if that view is absent.
   */
  @NonNull
  public final LayoutDocumentHeaderBinding operationInfo;

  /**
   * Binding of the text_field layout included at the root; the subclass registers it as a
   * contained binding so it is rebound along with this one.
   */
  @NonNull
  public final TextFieldBinding vatField;

  /**
   * Changed only through setOperation, which also marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected SbpB2BOperationModel mOperation;

  protected FragmentSbpB2bOperationViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutDocumentHeaderBinding operationInfo,
      TextFieldBinding vatField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationInfo = operationInfo;
    this.vatField = vatField;
  }

  public abstract void setOperation(@Nullable SbpB2BOperationModel operation);

  @Nullable
  public SbpB2BOperationModel getOperation() {
    return mOperation;
  }

  @NonNull
  public static FragmentSbpB2bOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpB2bOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSbpB2bOperationViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_b2b_operation_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpB2bOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpB2bOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentSbpB2bOperationViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_b2b_operation_view, null, false, component);
  }

  public static FragmentSbpB2bOperationViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpB2bOperationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSbpB2bOperationViewBinding) bind(component, view, R.layout.fragment_sbp_b2b_operation_view);
  }
}
