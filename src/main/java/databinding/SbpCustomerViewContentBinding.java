/*
 * View binding for sbp_customer_view_content. bind looks up every required view under the root and
 * builds the binding only when all are present; otherwise it throws, naming the missing id. The
 * included copy-link layout is wrapped in its own LayoutCopyLinkBinding, so callers reach its
 * views through qrLinkField. inflate only builds the view tree and then hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutCopyLinkBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * View binding for the sbp_customer_view_content layout.
 */
public final class SbpCustomerViewContentBinding implements ViewBinding {
  /**
   * The view bind was given, held as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final PopupImageButton popupComments;

  /**
   * The RowDocumentValueView fields are the document rows the layout shows, each found by its own
   * id.
   */
  @NonNull
  public final RowDocumentValueView payloadField;

  @NonNull
  public final RowDocumentValueView paymentField;

  @NonNull
  public final RowDocumentValueView merchantNameField;

  @NonNull
  public final RowDocumentValueView qrField;

  /**
   * Container of ivQrCode; both are looked up separately.
   */
  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A binding, not a view: the included layout's root is passed to LayoutCopyLinkBinding.bind
   * before this object is built.
   */
  @NonNull
  public final LayoutCopyLinkBinding qrLinkField;

  @NonNull
  public final RowDocumentValueView validityPeriodField;

  @NonNull
  public final RowDocumentValueView terminalIdField;

  @NonNull
  public final RowDocumentValueView accountNumberField;

  @NonNull
  public final RowDocumentValueView createdDateField;

  @NonNull
  public final RowDocumentValueView updatedDateField;

  /**
   * Private, so only bind creates an instance, and only after every lookup succeeded; each field
   * is therefore non-null for the binding's life.
   */
  private SbpCustomerViewContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentStatus, @NonNull LinearLayout layoutStatus, @NonNull TextView tvStatus, @NonNull PopupImageButton popupComments, @NonNull RowDocumentValueView payloadField, @NonNull RowDocumentValueView paymentField, @NonNull RowDocumentValueView merchantNameField, @NonNull RowDocumentValueView qrField, @NonNull FrameLayout flQrCode, @NonNull ImageView ivQrCode, @NonNull LayoutCopyLinkBinding qrLinkField, @NonNull RowDocumentValueView validityPeriodField, @NonNull RowDocumentValueView terminalIdField, @NonNull RowDocumentValueView accountNumberField, @NonNull RowDocumentValueView createdDateField, @NonNull RowDocumentValueView updatedDateField) {
    this.rootView = rootView;
    this.tvPaymentStatus = tvPaymentStatus;
    this.layoutStatus = layoutStatus;
    this.tvStatus = tvStatus;
    this.popupComments = popupComments;
    this.payloadField = payloadField;
    this.paymentField = paymentField;
    this.merchantNameField = merchantNameField;
    this.qrField = qrField;
    this.flQrCode = flQrCode;
    this.ivQrCode = ivQrCode;
    this.qrLinkField = qrLinkField;
    this.validityPeriodField = validityPeriodField;
    this.terminalIdField = terminalIdField;
    this.accountNumberField = accountNumberField;
    this.createdDateField = createdDateField;
    this.updatedDateField = updatedDateField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbpCustomerViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbpCustomerViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent's layout params are applied without adding the
    // view. It is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sbp_customer_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as a view bound later.
    return bind(root);
  }

  @NonNull
  public static SbpCustomerViewContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Each lookup sets id before it is tried, so when the block is left by break, id still holds
    // the id that was not found.
    missingId: {
      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.popupComments;
      PopupImageButton popupComments = ViewBindings.findChildViewById(rootView, id);
      if (popupComments == null) {
        break missingId;
      }

      id = R.id.payloadField;
      RowDocumentValueView payloadField = ViewBindings.findChildViewById(rootView, id);
      if (payloadField == null) {
        break missingId;
      }

      id = R.id.paymentField;
      RowDocumentValueView paymentField = ViewBindings.findChildViewById(rootView, id);
      if (paymentField == null) {
        break missingId;
      }

      id = R.id.merchantNameField;
      RowDocumentValueView merchantNameField = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameField == null) {
        break missingId;
      }

      id = R.id.qrField;
      RowDocumentValueView qrField = ViewBindings.findChildViewById(rootView, id);
      if (qrField == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.qrLinkField;
      View qrLinkField = ViewBindings.findChildViewById(rootView, id);
      if (qrLinkField == null) {
        break missingId;
      }
      // A missing view inside the included layout is reported by LayoutCopyLinkBinding.bind, not
      // by this method.
      LayoutCopyLinkBinding binding_qrLinkField = LayoutCopyLinkBinding.bind(qrLinkField);

      id = R.id.validityPeriodField;
      RowDocumentValueView validityPeriodField = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodField == null) {
        break missingId;
      }

      id = R.id.terminalIdField;
      RowDocumentValueView terminalIdField = ViewBindings.findChildViewById(rootView, id);
      if (terminalIdField == null) {
        break missingId;
      }

      id = R.id.accountNumberField;
      RowDocumentValueView accountNumberField = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberField == null) {
        break missingId;
      }

      id = R.id.createdDateField;
      RowDocumentValueView createdDateField = ViewBindings.findChildViewById(rootView, id);
      if (createdDateField == null) {
        break missingId;
      }

      id = R.id.updatedDateField;
      RowDocumentValueView updatedDateField = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateField == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new SbpCustomerViewContentBinding((LinearLayout) rootView, tvPaymentStatus, layoutStatus, tvStatus, popupComments, payloadField, paymentField, merchantNameField, qrField, flQrCode, ivQrCode, binding_qrLinkField, validityPeriodField, terminalIdField, accountNumberField, createdDateField, updatedDateField);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
