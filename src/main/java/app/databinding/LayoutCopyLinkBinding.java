/*
 * Declares the copy-link row, a text view for the link and a copy button, plus the link string
 * bound to it. Inflation and bind go through ViewDataBinding, which builds the layout's concrete
 * binding and passes the two views, already cast, into the protected constructor. setLink is left
 * to the subclass, which schedules the text update, and getLink returns the last value set.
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
 * Data binding for the layout_copy_link layout; LayoutCopyLinkBindingImpl does the work of its binding expressions.
 */
public abstract class LayoutCopyLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ImageButton copyBtn;

  /**
   * Holds the last link passed to setLink, and is null before the first call.
   */
  @Bindable
  protected String mLink;

  protected LayoutCopyLinkBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvValue,
      ImageButton copyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.copyBtn = copyBtn;
  }

  /**
   * Implementations store the link and request a rebind, so the text view changes on the next
   * binding pass, not during this call.
   */
  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  @NonNull
  public static LayoutCopyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static LayoutCopyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_copy_link into root when attachToRoot is true and casts the binding created
    // for that layout.
    return ViewDataBinding.<LayoutCopyLinkBinding>inflateInternal(inflater, R.layout.layout_copy_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCopyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<LayoutCopyLinkBinding>inflateInternal(inflater, R.layout.layout_copy_link, null, false, component);
  }

  public static LayoutCopyLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCopyLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_copy_link, because the result is cast to this type.
    return (LayoutCopyLinkBinding) bind(component, view, R.layout.layout_copy_link);
  }
}
