/*
 * Wraps an inflated activity_otp tree, exposing its LinearLayout root, five child views and a
 * nested binding for an included header. Inflation runs through bind, which checks each id in a
 * fixed order. It either returns a binding with every member set or throws a NullPointerException
 * that names the first absent id. The header is found as a plain view and then bound by
 * LayoutGeneralHeaderBinding, so callers reach its children through that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_otp layout.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final Button btnResendSms;

  @NonNull
  public final EditFieldView etEnterSms;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Holds a binding, not a view: bind wraps the included header view before this class is built.
   */
  @NonNull
  public final LayoutGeneralHeaderBinding generalHeader;

  @NonNull
  public final Button btnSend;

  /**
   * Private; only bind calls it, after all six lookups and the nested header bind have succeeded.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResendTimer,
      @NonNull Button btnResendSms,
      @NonNull EditFieldView etEnterSms,
      @NonNull TextView tvPhoneLabel,
      @NonNull LayoutGeneralHeaderBinding generalHeader,
      @NonNull Button btnSend) {
    this.rootView = rootView;
    this.tvResendTimer = tvResendTimer;
    this.btnResendSms = btnResendSms;
    this.etEnterSms = etEnterSms;
    this.tvPhoneLabel = tvPhoneLabel;
    this.generalHeader = generalHeader;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attachment is done separately below so the
    // flag alone controls it, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks here, leaving id set to the failing view's id; for example, if
    // btnResendSms is missing, id holds R.id.btnResendSms, not the earlier tvResendTimer.
    missingId: {
      id = R.id.tvResendTimer;
      TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.btnResendSms;
      Button btnResendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnResendSms == null) {
        break missingId;
      }

      id = R.id.etEnterSms;
      EditFieldView etEnterSms = ViewBindings.findChildViewById(rootView, id);
      if (etEnterSms == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.generalHeader;
      View generalHeader = ViewBindings.findChildViewById(rootView, id);
      if (generalHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found, and before btnSend is looked up. An exception
      // thrown inside this nested bind passes straight out of this method.
      LayoutGeneralHeaderBinding binding_generalHeader = LayoutGeneralHeaderBinding.bind(generalHeader);

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOtpBinding((LinearLayout) rootView, tvResendTimer, btnResendSms, etEnterSms, tvPhoneLabel, binding_generalHeader, btnSend);
    }
    // Turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
