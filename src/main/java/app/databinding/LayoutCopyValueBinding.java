/*
 * Declares the copy-value row, a text view and a copy button, plus the string bound to it.
 * Inflation and bind go through ViewDataBinding, which creates the layout's concrete binding and
 * passes the views, already cast, into the protected constructor. setValue is left to the
 * subclass, which schedules the text update. The text view is reachable both as a field and
 * through getPayloadText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the layout_copy_value layout; LayoutCopyValueBindingImpl does the work of its binding expressions.
 */
public abstract class LayoutCopyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ImageButton copyBtn;

  /**
   * Holds the last string passed to setValue, and is null before the first call.
   */
  @Bindable
  protected String mValue;

  protected LayoutCopyValueBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvValue,
      ImageButton copyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.copyBtn = copyBtn;
  }

  /**
   * Implementations store the value and request a rebind. tvValue changes on the next binding
   * pass, not during this call.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  /** The value's text view, under the name the QR screen reads it by. */
  @NonNull
  public TextView getPayloadText() {
    return tvValue;
  }

  /**
   * Returns the stored value as it is, even if the text view has not yet been rebound to it.
   */
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutCopyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static LayoutCopyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_copy_value into root when attachToRoot is true and casts the binding created
    // for that layout.
    return ViewDataBinding.<LayoutCopyValueBinding>inflateInternal(inflater, R.layout.layout_copy_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCopyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCopyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<LayoutCopyValueBinding>inflateInternal(inflater, R.layout.layout_copy_value, null, false, component);
  }

  public static LayoutCopyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCopyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_copy_value, because the result is cast to this type.
    return (LayoutCopyValueBinding) bind(component, view, R.layout.layout_copy_value);
  }
}
