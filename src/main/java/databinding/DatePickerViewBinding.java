/*
 * Abstract data-binding class for the date_picker_view layout. It exposes the etView date input
 * and the bound AccountFormModel, while a generated subclass implements setModel and the binding
 * pass. Every inflate and bind overload goes through ViewDataBinding's static helpers with a
 * binding component; the overloads without one pass DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputDatePicker;
import form.AccountFormModel;

/**
 * Data binding for the date_picker_view layout; DatePickerViewBindingImpl does the work of its binding expressions.
 */
public abstract class DatePickerViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view array the subclass builds during view mapping.
   */
  @NonNull
  public final TextInputDatePicker etView;

  /**
   * Written only by the subclass's setModel; getModel returns the last value set, or null before
   * any call.
   */
  @Bindable
  protected AccountFormModel mModel;

  protected DatePickerViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputDatePicker etView) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etView = etView;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static DatePickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static DatePickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.date_picker_view and returns the binding class registered
    // for that layout. The explicit type argument casts it to this abstract type.
    return ViewDataBinding.<DatePickerViewBinding>inflateInternal(inflater, R.layout.date_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DatePickerViewBinding>inflateInternal(inflater, R.layout.date_picker_view, null, false, component);
  }

  public static DatePickerViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from date_picker_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class registered for this layout id; the
    // result is cast to the abstract type.
    return (DatePickerViewBinding) bind(component, view, R.layout.date_picker_view);
  }
}
