/*
 * Binds the activity_sbp_new_purchase layout to typed references for its eleven required child
 * views under a LinearLayout root. These are two LinearLayout containers, three inputs, three
 * labels, two buttons and a toolbar. inflate builds the tree and hands its root to bind, which
 * resolves the ids in declaration order and calls the private constructor only when every one is
 * present. Both containers and their contents are available at once; the binding changes no
 * visibility or text itself.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_sbp_new_purchase layout.
 */
public final class ActivitySbpNewPurchaseBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A container bound alongside its contents. bind finds the inputs through the root, so their
   * lookup does not depend on them sitting inside this container.
   */
  @NonNull
  public final LinearLayout lnForm;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPaymentPurpose;

  @NonNull
  public final EditText etQrTtl;

  @NonNull
  public final Button btnActivate;

  /**
   * Bound like lnForm; both containers are required, so bind fails if either is absent, even when
   * only one is shown at a time.
   */
  @NonNull
  public final LinearLayout lnWait;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentPurpose;

  @NonNull
  public final TextView tvQrTtl;

  @NonNull
  public final Button btnDeactivate;

  /**
   * Parameters follow the order bind passes them. The EditText and TextView groups each repeat a
   * type, so swapped arguments would compile and cross the references.
   */
  private ActivitySbpNewPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout lnForm,
      @NonNull EditText etAmount,
      @NonNull EditText etPaymentPurpose,
      @NonNull EditText etQrTtl,
      @NonNull Button btnActivate,
      @NonNull LinearLayout lnWait,
      @NonNull TextView tvAmount,
      @NonNull TextView tvPaymentPurpose,
      @NonNull TextView tvQrTtl,
      @NonNull Button btnDeactivate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.lnForm = lnForm;
    this.etAmount = etAmount;
    this.etPaymentPurpose = etPaymentPurpose;
    this.etQrTtl = etQrTtl;
    this.btnActivate = btnActivate;
    this.lnWait = lnWait;
    this.tvAmount = tvAmount;
    this.tvPaymentPurpose = tvPaymentPurpose;
    this.tvQrTtl = tvQrTtl;
    this.btnDeactivate = btnDeactivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbpNewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never touched because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbpNewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_sbp_new_purchase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbpNewPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The toolbar is checked first, so when it and later views are absent only the toolbar id
      // appears in the exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.lnForm;
      LinearLayout lnForm = ViewBindings.findChildViewById(rootView, id);
      if (lnForm == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPaymentPurpose;
      EditText etPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentPurpose == null) {
        break missingId;
      }

      id = R.id.etQrTtl;
      EditText etQrTtl = ViewBindings.findChildViewById(rootView, id);
      if (etQrTtl == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      // A type mismatch for this id shows up as a ClassCastException on this assignment, not as a
      // null result.
      id = R.id.lnWait;
      LinearLayout lnWait = ViewBindings.findChildViewById(rootView, id);
      if (lnWait == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentPurpose;
      TextView tvPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPurpose == null) {
        break missingId;
      }

      id = R.id.tvQrTtl;
      TextView tvQrTtl = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTtl == null) {
        break missingId;
      }

      id = R.id.btnDeactivate;
      Button btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eleven lookups
      // have succeeded.
      return new ActivitySbpNewPurchaseBinding((LinearLayout) rootView, toolbar, lnForm, etAmount, etPaymentPurpose, etQrTtl, btnActivate, lnWait, tvAmount, tvPaymentPurpose, tvQrTtl, btnDeactivate);
    }
    // Only a break reaches here, with id holding the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
