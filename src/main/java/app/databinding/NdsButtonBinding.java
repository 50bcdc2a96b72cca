/*
 * Base data binding for the nds_button layout. It exposes two RadioGroups and a TextView and
 * declares no bindable variables. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding registered for that layout. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the nds_button layout; NdsButtonBindingImpl does the work of its binding expressions.
 */
public abstract class NdsButtonBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgNdsNum;

  @NonNull
  public final RadioGroup rgNdsService;

  @NonNull
  public final TextView tvServiceNds;

  /**
   * The subclass constructor passes in the views it mapped from the layout. _localFieldCount is
   * the number of observable fields the binding tracks, and NdsButtonBindingImpl passes 0.
   */
  protected NdsButtonBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RadioGroup rgNdsNum,
      RadioGroup rgNdsService,
      TextView tvServiceNds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgNdsNum = rgNdsNum;
    this.rgNdsService = rgNdsService;
    this.tvServiceNds = tvServiceNds;
  }

  @NonNull
  public static NdsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static NdsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result an NdsButtonBinding, so the layout id given here must
    // belong to this binding.
    return ViewDataBinding.<NdsButtonBinding>inflateInternal(inflater, R.layout.nds_button, root, attachToRoot, component);
  }

  @NonNull
  public static NdsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NdsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches the view, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<NdsButtonBinding>inflateInternal(inflater, R.layout.nds_button, null, false, component);
  }

  public static NdsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NdsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for this layout id around view, which
    // must be the root of an inflated nds_button layout for the cast to hold.
    return (NdsButtonBinding) bind(component, view, R.layout.nds_button);
  }
}
