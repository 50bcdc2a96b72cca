/*
 * Holds typed references to the views of the layout_qr_code_content layout, so callers reach them
 * without doing their own id lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind finds each required child by id, wraps the included payloadBlock view in its own
 * LayoutCopyValueBinding, and passes everything to the private constructor. After that the binding
 * only stores references and does no work of its own, and getRoot returns the same LinearLayout
 * the lookups started from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * View binding for the layout_qr_code_content layout.
 */
public final class LayoutQrCodeContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout rather than a View, so the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutCopyValueBinding payloadBlock;

  @NonNull
  public final Button btnGetPayment;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final RowDocumentValueView payloadBlockDetails;

  @NonNull
  public final RowDocumentValueView amountField;

  @NonNull
  public final RowDocumentValueView accountField;

  @NonNull
  public final RowDocumentValueView merchantNameField;

  @NonNull
  public final RowDocumentValueView ndsRateField;

  @NonNull
  public final RowDocumentValueView customerNameField;

  @NonNull
  public final RowDocumentValueView subscriptionPurposeField;

  @NonNull
  public final RowDocumentValueView serviceIdField;

  @NonNull
  public final RowDocumentValueView serviceNameField;

  @NonNull
  public final RowDocumentValueView validityField;

  @NonNull
  public final RowDocumentValueView descriptionField;

  @NonNull
  public final RowDocumentValueView redirectLinkField;

  /**
   * Private so that instances come only from bind, which has already found every argument and so
   * never passes null.
   */
  private LayoutQrCodeContentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCopyValueBinding payloadBlock,
      @NonNull Button btnGetPayment,
      @NonNull ImageView qrImage,
      @NonNull FrameLayout flQrCode,
      @NonNull TextView tvPaymentStatus,
      @NonNull RowDocumentValueView payloadBlockDetails,
      @NonNull RowDocumentValueView amountField,
      @NonNull RowDocumentValueView accountField,
      @NonNull RowDocumentValueView merchantNameField,
      @NonNull RowDocumentValueView ndsRateField,
      @NonNull RowDocumentValueView customerNameField,
      @NonNull RowDocumentValueView subscriptionPurposeField,
      @NonNull RowDocumentValueView serviceIdField,
      @NonNull RowDocumentValueView serviceNameField,
      @NonNull RowDocumentValueView validityField,
      @NonNull RowDocumentValueView descriptionField,
      @NonNull RowDocumentValueView redirectLinkField) {
    this.rootView = rootView;
    this.payloadBlock = payloadBlock;
    this.btnGetPayment = btnGetPayment;
    this.qrImage = qrImage;
    this.flQrCode = flQrCode;
    this.tvPaymentStatus = tvPaymentStatus;
    this.payloadBlockDetails = payloadBlockDetails;
    this.amountField = amountField;
    this.accountField = accountField;
    this.merchantNameField = merchantNameField;
    this.ndsRateField = ndsRateField;
    this.customerNameField = customerNameField;
    this.subscriptionPurposeField = subscriptionPurposeField;
    this.serviceIdField = serviceIdField;
    this.serviceNameField = serviceNameField;
    this.validityField = validityField;
    this.descriptionField = descriptionField;
    this.redirectLinkField = redirectLinkField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so whoever adds the
   * returned root to a container must supply its layout params.
   */
  @NonNull
  public static LayoutQrCodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root, and attaching separately keeps the returned view the layout's own root
    // instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_qr_code_content, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also throws ClassCastException when rootView is not a LinearLayout, since the constructor call
   * casts it.
   */
  @NonNull
  public static LayoutQrCodeContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed. For example, if qrImage is absent, id is
    // R.id.qrImage and the lookups from flQrCode to redirectLinkField never run.
    missingId: {
      id = R.id.payloadBlock;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View payloadBlock = ViewBindings.findChildViewById(rootView, id);
      if (payloadBlock == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so any exception it
      // throws surfaces ahead of a missing view further down.
      LayoutCopyValueBinding binding_payloadBlock = LayoutCopyValueBinding.bind(payloadBlock);

      id = R.id.btnGetPayment;
      Button btnGetPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPayment == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.payloadBlockDetails;
      RowDocumentValueView payloadBlockDetails = ViewBindings.findChildViewById(rootView, id);
      if (payloadBlockDetails == null) {
        break missingId;
      }

      id = R.id.amountField;
      RowDocumentValueView amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.accountField;
      RowDocumentValueView accountField = ViewBindings.findChildViewById(rootView, id);
      if (accountField == null) {
        break missingId;
      }

      id = R.id.merchantNameField;
      RowDocumentValueView merchantNameField = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameField == null) {
        break missingId;
      }

      id = R.id.ndsRateField;
      RowDocumentValueView ndsRateField = ViewBindings.findChildViewById(rootView, id);
      if (ndsRateField == null) {
        break missingId;
      }

      id = R.id.customerNameField;
      RowDocumentValueView customerNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerNameField == null) {
        break missingId;
      }

      id = R.id.subscriptionPurposeField;
      RowDocumentValueView subscriptionPurposeField = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPurposeField == null) {
        break missingId;
      }

      id = R.id.serviceIdField;
      RowDocumentValueView serviceIdField = ViewBindings.findChildViewById(rootView, id);
      if (serviceIdField == null) {
        break missingId;
      }

      id = R.id.serviceNameField;
      RowDocumentValueView serviceNameField = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameField == null) {
        break missingId;
      }

      id = R.id.validityField;
      RowDocumentValueView validityField = ViewBindings.findChildViewById(rootView, id);
      if (validityField == null) {
        break missingId;
      }

      id = R.id.descriptionField;
      RowDocumentValueView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.redirectLinkField;
      RowDocumentValueView redirectLinkField = ViewBindings.findChildViewById(rootView, id);
      if (redirectLinkField == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order. Swapping two arguments of the same
      // type, such as two of the RowDocumentValueView fields, would still compile but would bind
      // the wrong views.
      return new LayoutQrCodeContentBinding((LinearLayout) rootView, binding_payloadBlock, btnGetPayment, qrImage, flQrCode, tvPaymentStatus, payloadBlockDetails, amountField, accountField, merchantNameField, ndsRateField, customerNameField, subscriptionPurposeField, serviceIdField, serviceNameField, validityField, descriptionField, redirectLinkField);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
