/*
 * Declares the typed handle to the date_header layout: one date text view and a bindable text
 * string. inflate and bind go through ViewDataBinding with R.layout.date_header, and setText is
 * left to the subclass, which pushes the string into tvDate.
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
 * Data binding for the date_header layout; DateHeaderBindingImpl does the work of its binding expressions.
 */
public abstract class DateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Text last given to setText; the field is null until it is set.
   */
  @Bindable
  protected String mText;

  /**
   * tvDate arrives already found and cast by the subclass.
   */
  protected DateHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * attachToRoot chooses whether the new view is added to root.
   */
  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateHeaderBinding>inflateInternal(inflater, R.layout.date_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached.
   */
  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DateHeaderBinding>inflateInternal(inflater, R.layout.date_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from date_header.
   */
  public static DateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateHeaderBinding) bind(component, view, R.layout.date_header);
  }
}
