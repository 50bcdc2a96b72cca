/*
 * Holds typed references to the views of the fragment_sbp_b2b_payment_link_view layout, so callers
 * never search for them by hand. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by id and wraps the included payload view in a nested
 * LayoutCopyValueBinding. It then builds the instance through the private constructor. If any
 * lookup fails, bind throws a NullPointerException instead of returning, so a binding that is
 * returned has every field set.
 */
package com.melrinia.mobile.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutCopyValueBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * View binding for the fragment_sbp_b2b_payment_link_view layout.
 */
public final class FragmentSbpB2bPaymentLinkViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a view but the binding of an included layout; the views inside that included block are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCopyValueBinding itemPayload;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RowDocumentValueView itemLinkType;

  @NonNull
  public final RowDocumentValueView itemNds;

  @NonNull
  public final RowDocumentValueView itemAccount;

  @NonNull
  public final RowDocumentValueView itemAmount;

  @NonNull
  public final RowDocumentValueView itemNdsAmount;

  @NonNull
  public final RowDocumentValueView itemPaymentPurpose;

  @NonNull
  public final RowDocumentValueView itemMerchantName;

  @NonNull
  public final RowDocumentValueView itemExpirationDate;

  @NonNull
  public final RowDocumentValueView itemUip;

  @NonNull
  public final RowDocumentValueView itemRedirectUrl;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FrameLayout flQrCode;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been found and checked for null.
   */
  private FragmentSbpB2bPaymentLinkViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LayoutCopyValueBinding itemPayload,
      @NonNull Button btnSend,
      @NonNull TextView tvStatus,
      @NonNull RowDocumentValueView itemLinkType,
      @NonNull RowDocumentValueView itemNds,
      @NonNull RowDocumentValueView itemAccount,
      @NonNull RowDocumentValueView itemAmount,
      @NonNull RowDocumentValueView itemNdsAmount,
      @NonNull RowDocumentValueView itemPaymentPurpose,
      @NonNull RowDocumentValueView itemMerchantName,
      @NonNull RowDocumentValueView itemExpirationDate,
      @NonNull RowDocumentValueView itemUip,
      @NonNull RowDocumentValueView itemRedirectUrl,
      @NonNull ImageView ivQrCode,
      @NonNull FrameLayout flQrCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.itemPayload = itemPayload;
    this.btnSend = btnSend;
    this.tvStatus = tvStatus;
    this.itemLinkType = itemLinkType;
    this.itemNds = itemNds;
    this.itemAccount = itemAccount;
    this.itemAmount = itemAmount;
    this.itemNdsAmount = itemNdsAmount;
    this.itemPaymentPurpose = itemPaymentPurpose;
    this.itemMerchantName = itemMerchantName;
    this.itemExpirationDate = itemExpirationDate;
    this.itemUip = itemUip;
    this.itemRedirectUrl = itemRedirectUrl;
    this.ivQrCode = ivQrCode;
    this.flQrCode = flQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes from XML, so
    // they are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sbp_b2b_payment_link_view, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpB2bPaymentLinkViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A labelled block: a failed lookup breaks past the return to the throw below, and id still
    // holds the id being tried, e.g. a missing btnSend leaves id equal to R.id.btnSend.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants; a
      // null result ends the lookups.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.itemPayload;
      View itemPayload = ViewBindings.findChildViewById(rootView, id);
      if (itemPayload == null) {
        break missingId;
      }
      // The view found for itemPayload is wrapped into the nested binding that the itemPayload
      // field stores.
      LayoutCopyValueBinding binding_itemPayload = LayoutCopyValueBinding.bind(itemPayload);

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.itemLinkType;
      RowDocumentValueView itemLinkType = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkType == null) {
        break missingId;
      }

      id = R.id.itemNds;
      RowDocumentValueView itemNds = ViewBindings.findChildViewById(rootView, id);
      if (itemNds == null) {
        break missingId;
      }

      id = R.id.itemAccount;
      RowDocumentValueView itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      RowDocumentValueView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemNdsAmount;
      RowDocumentValueView itemNdsAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemNdsAmount == null) {
        break missingId;
      }

      id = R.id.itemPaymentPurpose;
      RowDocumentValueView itemPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentPurpose == null) {
        break missingId;
      }

      id = R.id.itemMerchantName;
      RowDocumentValueView itemMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantName == null) {
        break missingId;
      }

      id = R.id.itemExpirationDate;
      RowDocumentValueView itemExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemExpirationDate == null) {
        break missingId;
      }

      id = R.id.itemUip;
      RowDocumentValueView itemUip = ViewBindings.findChildViewById(rootView, id);
      if (itemUip == null) {
        break missingId;
      }

      id = R.id.itemRedirectUrl;
      RowDocumentValueView itemRedirectUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemRedirectUrl == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentSbpB2bPaymentLinkViewBinding((LinearLayout) rootView, toolbar, binding_itemPayload, btnSend, tvStatus, itemLinkType, itemNds, itemAccount, itemAmount, itemNdsAmount, itemPaymentPurpose, itemMerchantName, itemExpirationDate, itemUip, itemRedirectUrl, ivQrCode, flQrCode);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/tvStatus rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
