/*
 * Holds the binding for the row_document_value layout and exposes its one RowDocumentValueView as
 * rowView. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.row_document_value. The overloads without a component pass DataBindingUtil's
 * default component. The data binding library then chooses which concrete subclass to return for
 * that layout.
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
 * Data binding for the row_document_value layout; RowDocumentValueBindingImpl does the work of its binding expressions.
 */
public abstract class RowDocumentValueBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and never reassigned.
   */
  @NonNull
  public final RowDocumentValueView rowView;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields this
   * binding watches; the subclass passes 0.
   */
  protected RowDocumentValueBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RowDocumentValueView rowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowView = rowView;
  }

  @NonNull
  public static RowDocumentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static RowDocumentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDocumentValueBinding>inflateInternal(inflater, R.layout.row_document_value, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as root null and attachToRoot false, so no layout
   * params from a parent are applied to the root.
   */
  @NonNull
  public static RowDocumentValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowDocumentValueBinding>inflateInternal(inflater, R.layout.row_document_value, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast in the
   * two-argument overload assumes the view came from row_document_value.
   */
  public static RowDocumentValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDocumentValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDocumentValueBinding) bind(component, view, R.layout.row_document_value);
  }
}
