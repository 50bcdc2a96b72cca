/*
 * Gives typed access to the seventeen required child views of the activity_credit_repayment
 * layout, plus its LinearLayout root. inflate builds the layout without attaching it, attaches it
 * only on request, and then delegates to bind. bind looks up each view in a fixed order and stops
 * at the first one that is missing. It either returns a fully populated binding or throws a
 * NullPointerException carrying that view's resource name. Every field is final and non-null once
 * construction succeeds, so callers never null-check individual views.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * View binding for the activity_credit_repayment layout.
 */
public final class ActivityCreditRepaymentBinding implements ViewBinding {
  /**
   * The root is held separately from the public fields and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final EditFieldView efStartDate;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final CheckBox cbExtBank;

  /**
   * This is a LinearLayout found among the root's descendants; it is a different object from
   * rootView, although both have the same type.
   */
  @NonNull
  public final LinearLayout layoutExtBank;

  @NonNull
  public final EditFieldView efBankBic;

  @NonNull
  public final EditFieldView efBankName;

  @NonNull
  public final EditFieldView efBankAccount;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final EditFieldView efTermsChange;

  @NonNull
  public final EditFieldView efAddedInfo;

  @NonNull
  public final TextView tvGlobalErrors;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSign;

  /**
   * The parameter order here must match the argument order in the single call from bind, because
   * several adjacent parameters share a type and a swap would still compile.
   */
  private ActivityCreditRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvContract,
      @NonNull EditFieldView efStartDate,
      @NonNull TextView tvDebt,
      @NonNull TextView tvLoanAmount,
      @NonNull EditFieldView efAccount,
      @NonNull CheckBox cbExtBank,
      @NonNull LinearLayout layoutExtBank,
      @NonNull EditFieldView efBankBic,
      @NonNull EditFieldView efBankName,
      @NonNull EditFieldView efBankAccount,
      @NonNull EditFieldView efAmount,
      @NonNull EditFieldView efTermsChange,
      @NonNull EditFieldView efAddedInfo,
      @NonNull TextView tvGlobalErrors,
      @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSign) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContract = tvContract;
    this.efStartDate = efStartDate;
    this.tvDebt = tvDebt;
    this.tvLoanAmount = tvLoanAmount;
    this.efAccount = efAccount;
    this.cbExtBank = cbExtBank;
    this.layoutExtBank = layoutExtBank;
    this.efBankBic = efBankBic;
    this.efBankName = efBankName;
    this.efBankAccount = efBankAccount;
    this.efAmount = efAmount;
    this.efTermsChange = efTermsChange;
    this.efAddedInfo = efAddedInfo;
    this.tvGlobalErrors = tvGlobalErrors;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
  }
  /**
   * Returns the same instance on every call, so a caller can use it both as the activity's content
   * view and as a layout parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent and attachToParent false, so the
    // result stands alone until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent, while parent, when
    // non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_credit_repayment, parent, false);
    if (attachToParent) {
      // This is reached only when the caller asks for attachment, and it then requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditRepaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Because the lookups run top to bottom, the exception names the first missing view in this
    // order, not every missing one; if tvDebt and btnSign were both absent, only tvDebt is
    // reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.efStartDate;
      EditFieldView efStartDate = ViewBindings.findChildViewById(rootView, id);
      if (efStartDate == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.efAccount;
      EditFieldView efAccount = ViewBindings.findChildViewById(rootView, id);
      if (efAccount == null) {
        break missingId;
      }

      id = R.id.cbExtBank;
      CheckBox cbExtBank = ViewBindings.findChildViewById(rootView, id);
      if (cbExtBank == null) {
        break missingId;
      }

      // The id is reassigned before each lookup so that, on a break, it always names the view that
      // was just searched for.
      id = R.id.layoutExtBank;
      LinearLayout layoutExtBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtBank == null) {
        break missingId;
      }

      id = R.id.efBankBic;
      EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
      if (efBankBic == null) {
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

      id = R.id.efAmount;
      EditFieldView efAmount = ViewBindings.findChildViewById(rootView, id);
      if (efAmount == null) {
        break missingId;
      }

      id = R.id.efTermsChange;
      EditFieldView efTermsChange = ViewBindings.findChildViewById(rootView, id);
      if (efTermsChange == null) {
        break missingId;
      }

      id = R.id.efAddedInfo;
      EditFieldView efAddedInfo = ViewBindings.findChildViewById(rootView, id);
      if (efAddedInfo == null) {
        break missingId;
      }

      id = R.id.tvGlobalErrors;
      TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalErrors == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSign;
      MaterialButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups found a view. The cast requires the bound
      // root to be a LinearLayout.
      return new ActivityCreditRepaymentBinding((LinearLayout) rootView, toolbar, tvContract, efStartDate, tvDebt, tvLoanAmount, efAccount, cbExtBank, layoutExtBank, efBankBic, efBankName, efBankAccount, efAmount, efTermsChange, efAddedInfo, tvGlobalErrors, btnSave, btnSign);
    }
    // Built only after a break, from the id that failed; the numeric id becomes a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
