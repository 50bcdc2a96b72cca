/*
 * Declares a two-row binding for the row_document_double_value layout: two RowDocumentValueView
 * rows and four string variables, one label and one value per row. The setters are abstract, and
 * the getters return the protected fields, which stay null until a setter runs. All inflate and
 * bind overloads route to ViewDataBinding with the same layout id, passing DataBindingUtil's
 * default component when none is given.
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
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Data binding for the row_document_double_value layout; PaymentIndicatorBindingImpl does the work of its binding expressions.
 */
public abstract class PaymentIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RowDocumentValueView firstRow;

  @NonNull
  public final RowDocumentValueView secondRow;

  /**
   * The first row's label. Together with its value and the second row's pair, it is one of the
   * four bindable strings, and any of them may be null.
   */
  @Bindable
  protected String mFirstLabel;

  @Bindable
  protected String mFirstValue;

  @Bindable
  protected String mSecondLabel;

  @Bindable
  protected String mSecondValue;

  /**
   * Only the two rows are passed in; the four strings start out null.
   */
  protected PaymentIndicatorBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RowDocumentValueView firstRow,
      RowDocumentValueView secondRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  /**
   * Abstract, so how the label reaches firstRow is left to a subclass.
   */
  public abstract void setFirstLabel(@Nullable String firstLabel);

  @Nullable
  public String getFirstLabel() {
    return mFirstLabel;
  }

  public abstract void setFirstValue(@Nullable String firstValue);

  @Nullable
  public String getFirstValue() {
    return mFirstValue;
  }

  public abstract void setSecondLabel(@Nullable String secondLabel);

  @Nullable
  public String getSecondLabel() {
    return mSecondLabel;
  }

  public abstract void setSecondValue(@Nullable String secondValue);

  @Nullable
  public String getSecondValue() {
    return mSecondValue;
  }

  @NonNull
  public static PaymentIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static PaymentIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentIndicatorBinding>inflateInternal(inflater, R.layout.row_document_double_value, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent.
    return ViewDataBinding.<PaymentIndicatorBinding>inflateInternal(inflater, R.layout.row_document_double_value, null, false, component);
  }

  public static PaymentIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_document_double_value.
    return (PaymentIndicatorBinding) bind(component, view, R.layout.row_document_double_value);
  }
}
