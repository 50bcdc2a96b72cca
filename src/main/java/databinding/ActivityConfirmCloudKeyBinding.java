/*
 * Declares the views and entry points of the data binding for activity_confirm_cloud_key.
 * ActivityConfirmCloudKeyBindingImpl fills the seven views from its id table and implements the
 * two setters. Each setter stores its model and schedules a rebind; the rebind then rewrites
 * tvPasswordRules from whichever model carries the rules. All inflate and bind overloads end in
 * ViewDataBinding, either with DataBindingUtil's default component or with one the caller passes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import model.ConfigModel;
import model.PasswordValidateModel;

/**
 * Data binding for the activity_confirm_cloud_key layout; ActivityConfirmCloudKeyBindingImpl does the work of its binding
 * expressions (the password rules and which of them the typed password meets).
 */
public abstract class ActivityConfirmCloudKeyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditFieldView inputName;

  @NonNull
  public final EditFieldView inputPassword;

  @NonNull
  public final EditFieldView inputPasswordConfirm;

  @NonNull
  public final TextView tvPasswordRules;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextView btnRefuse;

  /**
   * The rules shown before any check. It is null until setConfigModel runs, and it is not used
   * while the last check carries a config of its own.
   */
  @Bindable
  protected ConfigModel mConfigModel;

  /**
   * Result of the last password check. Its config, when present, overrides mConfigModel, and its
   * flags mark which rules are met.
   */
  @Bindable
  protected PasswordValidateModel mPasswordValidateModel;

  protected ActivityConfirmCloudKeyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Toolbar toolbar,
      EditFieldView inputName,
      EditFieldView inputPassword,
      EditFieldView inputPasswordConfirm,
      TextView tvPasswordRules,
      Button btnCreate,
      TextView btnRefuse) {
    // The subclass passes 0 as _localFieldCount, so no model is observed. A change inside a model
    // is not shown until a setter is called again.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.tvPasswordRules = tvPasswordRules;
    this.btnCreate = btnCreate;
    this.btnRefuse = btnRefuse;
  }

  /**
   * Implementations store the model and request a rebind. A null config leaves tvPasswordRules
   * empty unless the check supplies its own config.
   */
  public abstract void setConfigModel(@Nullable ConfigModel configModel);

  @Nullable
  public ConfigModel getConfigModel() {
    return mConfigModel;
  }

  public abstract void setPasswordValidateModel(@Nullable PasswordValidateModel passwordValidateModel);

  @Nullable
  public PasswordValidateModel getPasswordValidateModel() {
    return mPasswordValidateModel;
  }

  @NonNull
  public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ActivityConfirmCloudKeyBinding>inflateInternal(inflater, R.layout.activity_confirm_cloud_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmCloudKeyBinding>inflateInternal(inflater, R.layout.activity_confirm_cloud_key, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityConfirmCloudKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmCloudKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view. The result is cast to this
    // abstract type, which the implementation extends.
    return (ActivityConfirmCloudKeyBinding) bind(component, view, R.layout.activity_confirm_cloud_key);
  }
}
