/*
 * Holds the binding for the view_swift_fields layout and exposes swiftInputLayout, six
 * TextInputEditText fields from etBankSwift to etBankAddress, and one bindable AccountFormModel.
 * setModel is left to the subclass, which stores the model and schedules a rebind; getModel
 * returns what was stored. The static inflate and bind overloads go to ViewDataBinding with
 * R.layout.view_swift_fields. They use DataBindingUtil's default component when none is given. The
 * class's own name does not match the layout it binds, so search by layout name when tracing it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import form.AccountFormModel;

/**
 * Data binding for the view_swift_fields layout; SignedDocumentProviderImpl does the work of its binding expressions.
 */
public abstract class SignedDocumentProvider extends ViewDataBinding {
  /**
   * The subclass writes the model's label into this layout as its hint.
   */
  @NonNull
  public final TextInputLayoutPopupAndAction swiftInputLayout;

  /**
   * Gets the value of the model's main field; the five edit texts below are only exposed and are
   * never written by the bindings.
   */
  @NonNull
  public final TextInputEditText etBankSwift;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBankCountryName;

  @NonNull
  public final TextInputEditText etBankCountryCode;

  @NonNull
  public final TextInputEditText etBankCity;

  @NonNull
  public final TextInputEditText etBankAddress;

  @Bindable
  protected AccountFormModel mModel;

  /**
   * The parameters come in the same order as slots 1 to 7 of the subclass's mapped views, so
   * reordering them would attach views to the wrong fields.
   */
  protected SignedDocumentProvider(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputLayoutPopupAndAction swiftInputLayout,
      TextInputEditText etBankSwift,
      TextInputEditText etBankName,
      TextInputEditText etBankCountryName,
      TextInputEditText etBankCountryCode,
      TextInputEditText etBankCity,
      TextInputEditText etBankAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swiftInputLayout = swiftInputLayout;
    this.etBankSwift = etBankSwift;
    this.etBankName = etBankName;
    this.etBankCountryName = etBankCountryName;
    this.etBankCountryCode = etBankCountryCode;
    this.etBankCity = etBankCity;
    this.etBankAddress = etBankAddress;
  }

  /**
   * Implementations must store the model in mModel and request a rebind; the views update only in
   * a later executeBindings pass.
   */
  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    // Returns the last model passed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static SignedDocumentProvider inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static SignedDocumentProvider inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedDocumentProvider>inflateInternal(inflater, R.layout.view_swift_fields, root, attachToRoot, component);
  }

  @NonNull
  public static SignedDocumentProvider inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedDocumentProvider inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no layout params from a parent are applied.
    return ViewDataBinding.<SignedDocumentProvider>inflateInternal(inflater, R.layout.view_swift_fields, null, false, component);
  }

  public static SignedDocumentProvider bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedDocumentProvider bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_swift_fields.
    return (SignedDocumentProvider) bind(component, view, R.layout.view_swift_fields);
  }
}
