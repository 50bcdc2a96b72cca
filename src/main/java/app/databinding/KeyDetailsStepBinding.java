/*
 * Declares the key details step's views and the two values bound to them: password rules and a
 * validation result. Inflation and binding go through ViewDataBinding, which creates the layout's
 * concrete binding and passes the views, already found and cast, through the protected
 * constructor. The setters are left to the subclass, which records each change and schedules a
 * rebind. The getters return whatever was last set, or null until then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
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
 * Data binding for the key_details_step layout; KeyDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class KeyDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameField;

  @NonNull
  public final EditFieldView passwordField;

  @NonNull
  public final EditFieldView repeatPasswordField;

  @NonNull
  public final Button nextButton;

  /**
   * The subclass reads this when it rebinds. It stays null until setConfig is called.
   */
  @Bindable
  protected PasswordRules mConfig;

  @Bindable
  protected PasswordValidationResult mResult;

  protected KeyDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView nameField,
      EditFieldView passwordField,
      EditFieldView repeatPasswordField,
      Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameField = nameField;
    this.passwordField = passwordField;
    this.repeatPasswordField = repeatPasswordField;
    this.nextButton = nextButton;
  }

  /**
   * Implementations store the rules, mark them dirty and request a rebind instead of writing views
   * at once.
   */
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

  @NonNull
  public static KeyDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static KeyDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates key_details_step into root when attachToRoot is true. The returned object is the
    // concrete binding for that layout, cast to this type.
    return ViewDataBinding.<KeyDetailsStepBinding>inflateInternal(inflater, R.layout.key_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static KeyDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // where it is needed.
    return ViewDataBinding.<KeyDetailsStepBinding>inflateInternal(inflater, R.layout.key_details_step, null, false, component);
  }

  public static KeyDetailsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from key_details_step, and casts the result
    // to this type.
    return (KeyDetailsStepBinding) bind(component, view, R.layout.key_details_step);
  }
}
