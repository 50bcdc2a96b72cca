/*
 * Holds the binding for the text_cell layout and exposes its single TextView as tvText. The class
 * declares no variables. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.text_cell, using DataBindingUtil's default component when
 * none is passed.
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
import com.melrinia.mobile.R;

/**
 * Data binding for the text_cell layout; TextCellBindingImpl does the work of its binding expressions.
 */
public abstract class TextCellBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of watched observable fields; the
   * subclass passes 0.
   */
  protected TextCellBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static TextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument inflate, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static TextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextCellBinding>inflateInternal(inflater, R.layout.text_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no layout params from a parent are applied.
    return ViewDataBinding.<TextCellBinding>inflateInternal(inflater, R.layout.text_cell, null, false, component);
  }

  public static TextCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from text_cell.
    return (TextCellBinding) bind(component, view, R.layout.text_cell);
  }
}
