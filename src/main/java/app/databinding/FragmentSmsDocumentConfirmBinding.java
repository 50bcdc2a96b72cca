/*
 * Declares the binding type for fragment_sms_document_confirm: four action buttons, the resend
 * timer text and the EditFieldView code input. It also holds the isOtpRequired flag, whose setter
 * the concrete binding supplies. All views are handed in already resolved and kept in final
 * fields, and getIsOtpRequired returns the last value the setter stored. Inflating and binding go
 * through the static overloads. These pass R.layout.fragment_sms_document_confirm to the base
 * class and use DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_sms_document_confirm layout; FragmentSmsDocumentConfirmBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSmsDocumentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final Button btnCancelConfirmation;

  @NonNull
  public final Button btnChangeConfirmType;

  @NonNull
  public final TextView tvResendTimer;

  /**
   * This is the custom input whose visibility the concrete binding sets from mIsOtpRequired.
   */
  @NonNull
  public final EditFieldView otpInput;

  /**
   * Defaults to false, so until the setter is called the first rebind leaves the code input GONE.
   */
  @Bindable
  protected boolean mIsOtpRequired;

  protected FragmentSmsDocumentConfirmBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnConfirm,
      Button btnResendOtp,
      Button btnCancelConfirmation,
      Button btnChangeConfirmType,
      TextView tvResendTimer,
      EditFieldView otpInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnResendOtp = btnResendOtp;
    this.btnCancelConfirmation = btnCancelConfirmation;
    this.btnChangeConfirmType = btnChangeConfirmType;
    this.tvResendTimer = tvResendTimer;
    this.otpInput = otpInput;
  }

  public abstract void setIsOtpRequired(boolean isOtpRequired);

  public boolean getIsOtpRequired() {
    return mIsOtpRequired;
  }

  @NonNull
  public static FragmentSmsDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsDocumentConfirmBinding>inflateInternal(inflater, R.layout.fragment_sms_document_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSmsDocumentConfirmBinding>inflateInternal(inflater, R.layout.fragment_sms_document_confirm, null, false, component);
  }

  public static FragmentSmsDocumentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsDocumentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from fragment_sms_document_confirm.
    return (FragmentSmsDocumentConfirmBinding) bind(component, view, R.layout.fragment_sms_document_confirm);
  }
}
