/*
 * Gives typed access to the views of the activity_credit_tranche layout: a toolbar, thirteen
 * EditFieldView inputs, two text views and two buttons, all under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each view by id in
 * a fixed order. It then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. An instance only holds references; it neither binds data
 * nor listens to its views.
 */
package databinding;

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
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the activity_credit_tranche layout.
 */
public final class ActivityCreditTrancheBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are declared in the same order as the constructor parameters and the lookups in
   * bind.
   */
  @NonNull
  public final EditFieldView efPaymentOrders;

  @NonNull
  public final EditFieldView efReceiveDate;

  @NonNull
  public final EditFieldView efReturnDate;

  @NonNull
  public final EditFieldView efTermUnit;

  @NonNull
  public final EditFieldView efBankBic;

  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efSum;

  @NonNull
  public final EditFieldView efRate;

  @NonNull
  public final EditFieldView efTerm;

  @NonNull
  public final EditFieldView efAddedInfo;

  @NonNull
  public final EditFieldView efCreditPurpose;

  @NonNull
  public final EditFieldView efBankName;

  @NonNull
  public final EditFieldView efBankAccount;

  @NonNull
  public final TextView tvGlobalErrors;

  @NonNull
  public final TextView tvPaymentsInfo;

  /**
   * Declared as MaterialButton, while btnSign is a plain Button. The generic lookup result is cast
   * to these declared types, so a layout that uses another widget class fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSign;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCreditTrancheBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull EditFieldView efPaymentOrders,
      @NonNull EditFieldView efReceiveDate,
      @NonNull EditFieldView efReturnDate,
      @NonNull EditFieldView efTermUnit,
      @NonNull EditFieldView efBankBic,
      @NonNull EditFieldView efAccount,
      @NonNull EditFieldView efSum,
      @NonNull EditFieldView efRate,
      @NonNull EditFieldView efTerm,
      @NonNull EditFieldView efAddedInfo,
      @NonNull EditFieldView efCreditPurpose,
      @NonNull EditFieldView efBankName,
      @NonNull EditFieldView efBankAccount,
      @NonNull TextView tvGlobalErrors,
      @NonNull TextView tvPaymentsInfo,
      @NonNull MaterialButton btnSave,
      @NonNull Button btnSign) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.efPaymentOrders = efPaymentOrders;
    this.efReceiveDate = efReceiveDate;
    this.efReturnDate = efReturnDate;
    this.efTermUnit = efTermUnit;
    this.efBankBic = efBankBic;
    this.efAccount = efAccount;
    this.efSum = efSum;
    this.efRate = efRate;
    this.efTerm = efTerm;
    this.efAddedInfo = efAddedInfo;
    this.efCreditPurpose = efCreditPurpose;
    this.efBankName = efBankName;
    this.efBankAccount = efBankAccount;
    this.tvGlobalErrors = tvGlobalErrors;
    this.tvPaymentsInfo = tvPaymentsInfo;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditTrancheBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditTrancheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies layout params and
    // attaching is a separate addView call.
    View root = inflater.inflate(R.layout.activity_credit_tranche, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is not found, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreditTrancheBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A break out of this labelled block skips the return and reaches the throw, with id still
    // holding the id that failed.
    missingId: {
      // The lookup order decides which id is reported. If both efSum and btnSign were absent,
      // efSum would be named.
      id = R.id.toolbar;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.efPaymentOrders;
      EditFieldView efPaymentOrders = ViewBindings.findChildViewById(rootView, id);
      if (efPaymentOrders == null) {
        break missingId;
      }

      id = R.id.efReceiveDate;
      EditFieldView efReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (efReceiveDate == null) {
        break missingId;
      }

      id = R.id.efReturnDate;
      EditFieldView efReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (efReturnDate == null) {
        break missingId;
      }

      id = R.id.efTermUnit;
      EditFieldView efTermUnit = ViewBindings.findChildViewById(rootView, id);
      if (efTermUnit == null) {
        break missingId;
      }

      id = R.id.efBankBic;
      EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
      if (efBankBic == null) {
        break missingId;
      }

      id = R.id.efAccount;
      EditFieldView efAccount = ViewBindings.findChildViewById(rootView, id);
      if (efAccount == null) {
        break missingId;
      }

      id = R.id.efSum;
      EditFieldView efSum = ViewBindings.findChildViewById(rootView, id);
      if (efSum == null) {
        break missingId;
      }

      id = R.id.efRate;
      EditFieldView efRate = ViewBindings.findChildViewById(rootView, id);
      if (efRate == null) {
        break missingId;
      }

      id = R.id.efTerm;
      EditFieldView efTerm = ViewBindings.findChildViewById(rootView, id);
      if (efTerm == null) {
        break missingId;
      }

      id = R.id.efAddedInfo;
      EditFieldView efAddedInfo = ViewBindings.findChildViewById(rootView, id);
      if (efAddedInfo == null) {
        break missingId;
      }

      id = R.id.efCreditPurpose;
      EditFieldView efCreditPurpose = ViewBindings.findChildViewById(rootView, id);
      if (efCreditPurpose == null) {
        break missingId;
      }

      id = R.id.efBankName;
      EditFieldView efBankName = ViewBindings.findChildViewById(rootView, id);
      if (efBankName == null) {
        break missingId;
      }

      id = R.id.efBankAccount;
      EditFieldView efBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (efBankAccount == null) {
        break missingId;
      }

      id = R.id.tvGlobalErrors;
      TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalErrors == null) {
        break missingId;
      }

      id = R.id.tvPaymentsInfo;
      TextView tvPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new ActivityCreditTrancheBinding((LinearLayout) rootView, toolbar, efPaymentOrders, efReceiveDate, efReturnDate, efTermUnit, efBankBic, efAccount, efSum, efRate, efTerm, efAddedInfo, efCreditPurpose, efBankName, efBankAccount, tvGlobalErrors, tvPaymentsInfo, btnSave, btnSign);
    }
    // getResourceName returns the full name in package:id/name form, for example ending in
    // id/efTerm.
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup failure ends in this exception rather than a null return, so a caller never
    // receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
