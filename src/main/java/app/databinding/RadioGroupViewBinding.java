/*
 * Holds typed references to the two views of the radio_group_view layout, the title TextView and
 * the RadioGroup, and offers the usual inflate and bind entry points for it. Each entry point ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.radio_group_view; those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The layout has no bindable
 * variables, so any title text or choices must be set through these fields by the code that uses
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the radio_group_view layout: the title and the choice group of a constructor form's radio field.
 */
public abstract class RadioGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioGroup radioGroup;

  protected RadioGroupViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTitle,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static RadioGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static RadioGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioGroupViewBinding>inflateInternal(inflater, R.layout.radio_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static RadioGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the placement of the root view to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RadioGroupViewBinding>inflateInternal(inflater, R.layout.radio_group_view, null, false, component);
  }

  public static RadioGroupViewBinding bind(@NonNull View view) {
    // Use this for a view that already came from radio_group_view; it binds the view instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadioGroupViewBinding) bind(component, view, R.layout.radio_group_view);
  }
}
