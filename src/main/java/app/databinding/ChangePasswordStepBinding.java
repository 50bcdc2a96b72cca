/*
 * Declares the typed handle to the change_password_step layout: three password inputs and a next
 * button, plus two bindable variables, the password rules and the latest validation result. The
 * static inflate and bind methods resolve to ViewDataBinding with R.layout.change_password_step,
 * which yields the concrete binding. The setters are left to the subclass, which decides how each
 * variable reaches the views. Rules and result can be set independently and in either order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the change_password_step layout; ChangePasswordStepBindingImpl does the work of its binding expressions.
 */
public abstract class ChangePasswordStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView newPasswordInput;

  @NonNull
  public final EditFieldView oldPasswordInput;

  @NonNull
  public final EditFieldView newRepeatPasswordInput;

  @NonNull
  public final Button nextButton;

  /**
   * Rules given through setConfig; the field is null until they are set.
   */
  @Bindable
  protected PasswordRules mConfig;

  /**
   * Last validation result given through setResult; getResult returns it unchanged.
   */
  @Bindable
  protected PasswordValidationResult mResult;

  /**
   * The views arrive already found and cast; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ChangePasswordStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView newPasswordInput,
      EditFieldView oldPasswordInput,
      EditFieldView newRepeatPasswordInput,
      Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.newRepeatPasswordInput = newRepeatPasswordInput;
    this.nextButton = nextButton;
  }

  public abstract void setConfig(@Nullable PasswordRules config);

  @Nullable
  public PasswordRules getConfig() {
    return mConfig;
  }

  public abstract void setResult(@Nullable PasswordValidationResult result);

  @Nullable
  public PasswordValidationResult getResult() {
    return mResult;
  }

  /**
   * Inflates under root with the default binding component; attachToRoot chooses whether the
   * result is added to root.
   */
  @NonNull
  public static ChangePasswordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ChangePasswordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordStepBinding>inflateInternal(inflater, R.layout.change_password_step, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view comes back detached.
   */
  @NonNull
  public static ChangePasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordStepBinding>inflateInternal(inflater, R.layout.change_password_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from change_password_step rather than inflating another.
   */
  public static ChangePasswordStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePasswordStepBinding) bind(component, view, R.layout.change_password_step);
  }
}
