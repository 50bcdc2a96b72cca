/*
 * Binds the fragment_create_b2b_transfer layout, whose LinearLayout root holds fifteen required
 * views: a toolbar, four LinearLayout containers, four text views and six buttons. bind looks them
 * up one at a time in a fixed order. It either returns a new instance holding all of them or
 * throws, naming the first id it could not find. The inflate overloads inflate the layout
 * unattached, add it to the parent themselves when asked and then call bind, so every path checks
 * the full set.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_create_b2b_transfer layout.
 */
public final class FragmentCreateB2bTransferBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the view that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout lnPaymentId;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final Button btnDeletePaymentId;

  @NonNull
  public final Button btnSaveRecipient;

  @NonNull
  public final LinearLayout lnForm;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout lnResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvResultDetails;

  @NonNull
  public final Button btnRedirect;

  @NonNull
  public final Button btnOpenDocument;

  @NonNull
  public final Button btnDone;

  /**
   * Private: only bind creates instances, after all fifteen lookups succeed; the arguments follow
   * the same order as the lookups.
   */
  private FragmentCreateB2bTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout lnPaymentId,
      @NonNull TextView tvPaymentId,
      @NonNull Button btnDeletePaymentId,
      @NonNull Button btnSaveRecipient,
      @NonNull LinearLayout lnForm,
      @NonNull TextView tvRecipient,
      @NonNull LinearLayout llFields,
      @NonNull Button btnPay,
      @NonNull LinearLayout lnResult,
      @NonNull TextView tvStatus,
      @NonNull TextView tvResultDetails,
      @NonNull Button btnRedirect,
      @NonNull Button btnOpenDocument,
      @NonNull Button btnDone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.lnPaymentId = lnPaymentId;
    this.tvPaymentId = tvPaymentId;
    this.btnDeletePaymentId = btnDeletePaymentId;
    this.btnSaveRecipient = btnSaveRecipient;
    this.lnForm = lnForm;
    this.tvRecipient = tvRecipient;
    this.llFields = llFields;
    this.btnPay = btnPay;
    this.lnResult = lnResult;
    this.tvStatus = tvStatus;
    this.tvResultDetails = tvResultDetails;
    this.btnRedirect = btnRedirect;
    this.btnOpenDocument = btnOpenDocument;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_b2b_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateB2bTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with a single
    // break, and id always names the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups search anywhere under the root, not only direct children, so the layout can be
      // re-nested as long as each id stays and keeps a compatible view type.
      id = R.id.lnPaymentId;
      LinearLayout lnPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentId == null) {
        break missingId;
      }

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.btnDeletePaymentId;
      Button btnDeletePaymentId = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePaymentId == null) {
        break missingId;
      }

      id = R.id.btnSaveRecipient;
      Button btnSaveRecipient = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRecipient == null) {
        break missingId;
      }

      id = R.id.lnForm;
      LinearLayout lnForm = ViewBindings.findChildViewById(rootView, id);
      if (lnForm == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lnResult;
      LinearLayout lnResult = ViewBindings.findChildViewById(rootView, id);
      if (lnResult == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvResultDetails;
      TextView tvResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDetails == null) {
        break missingId;
      }

      id = R.id.btnRedirect;
      Button btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.btnOpenDocument;
      Button btnOpenDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDocument == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Casts the root, so the layout must keep a LinearLayout at its top.
      return new FragmentCreateB2bTransferBinding((LinearLayout) rootView, toolbar, lnPaymentId, tvPaymentId, btnDeletePaymentId, btnSaveRecipient, lnForm, tvRecipient, llFields, btnPay, lnResult, tvStatus, tvResultDetails, btnRedirect, btnOpenDocument, btnDone);
    }
    // For example, if only lnResult is missing, the nine lookups before it pass, id is
    // R.id.lnResult, and its package:id/lnResult name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
