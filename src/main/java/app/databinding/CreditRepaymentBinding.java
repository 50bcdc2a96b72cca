/*
 * Declares the typed handle to the credit_repayment layout: a nested document header binding, a
 * text view and one bindable DocModel. The static inflate and bind methods resolve to
 * ViewDataBinding with R.layout.credit_repayment to produce the concrete binding, and setModel is
 * left to the subclass.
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
import app.document.model.DocModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the credit_repayment layout; CreditRepaymentBindingImpl does the work of its binding expressions.
 */
public abstract class CreditRepaymentBinding extends ViewDataBinding {
  /**
   * Binding for the included document header, so the header's views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayoutDocumentHeaderBinding docHeader;

  @NonNull
  public final TextView tvConfirmationDisallow;

  /**
   * Last model given to setModel; the field is null until one is set.
   */
  @Bindable
  protected DocModel mModel;

  /**
   * The subclass builds the header binding from the included view before passing it here.
   */
  protected CreditRepaymentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutDocumentHeaderBinding docHeader,
      TextView tvConfirmationDisallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docHeader = docHeader;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
  }

  public abstract void setModel(@Nullable DocModel model);

  @Nullable
  public DocModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default binding component
   * is used.
   */
  @NonNull
  public static CreditRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static CreditRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditRepaymentBinding>inflateInternal(inflater, R.layout.credit_repayment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root is not attached anywhere.
   */
  @NonNull
  public static CreditRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreditRepaymentBinding>inflateInternal(inflater, R.layout.credit_repayment, null, false, component);
  }

  /**
   * Wraps an existing credit_repayment view instead of inflating a new one.
   */
  public static CreditRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditRepaymentBinding) bind(component, view, R.layout.credit_repayment);
  }
}
