/*
 * Declares the typed handle for the operation view layout: one included title layout, exposed as
 * its own binding in content, and one bindable Operation variable kept in mOperation. The inflate
 * and bind overloads create or attach an instance for this layout, and each short form passes
 * DataBindingUtil's default component to its long form. Subclasses implement setOperation;
 * getOperation returns the last stored value, or null.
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
import app.model.Operation;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_sbp_operation_view layout; FragmentSbpOperationViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpOperationViewBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; the subclass builds it from the included root view.
   */
  @NonNull
  public final LayoutOperationTitleBinding content;

  /**
   * Marked bindable so the data binding library gives it a property id; it is written through
   * setOperation.
   */
  @Bindable
  protected Operation mOperation;

  protected FragmentSbpOperationViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutOperationTitleBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Implementations store the value in mOperation and request a rebind.
   */
  public abstract void setOperation(@Nullable Operation operation);

  @Nullable
  public Operation getOperation() {
    return mOperation;
  }

  @NonNull
  public static FragmentSbpOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the long form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSbpOperationViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_operation_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<FragmentSbpOperationViewBinding>inflateInternal(inflater, R.layout.fragment_sbp_operation_view, null, false, component);
  }

  public static FragmentSbpOperationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpOperationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout.
    return (FragmentSbpOperationViewBinding) bind(component, view, R.layout.fragment_sbp_operation_view);
  }
}
