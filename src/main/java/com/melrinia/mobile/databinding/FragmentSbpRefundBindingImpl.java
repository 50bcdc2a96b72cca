/*
 * The constructor maps the inflated tree into an array of eleven views. It keeps the root from
 * slot 0 and passes the other views to the superclass. The setters store a variable, set its dirty
 * bit and request a rebind. executeBindings then takes and clears the bits under the instance
 * lock. When wizardRouter has changed or a full invalidation is pending, it reads five fields from
 * wizardRouter and hands each non-null one to its EditFieldView. mDirtyFlags is the state these
 * methods share.
 */
package com.melrinia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.Operation;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_sbp_refund: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpRefundBindingImpl extends FragmentSbpRefundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; the slot numbers must match
    // the indices cast in the constructor, e.g. R.id.btnSave to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efAmount, 2);
    sViewsWithIds.put(R.id.efBank, 3);
    sViewsWithIds.put(R.id.efPaymentDetails, 4);
    sViewsWithIds.put(R.id.efPhone, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
    sViewsWithIds.put(R.id.btnCancel, 7);
    sViewsWithIds.put(R.id.btnSave, 8);
    sViewsWithIds.put(R.id.btnChange, 9);
    sViewsWithIds.put(R.id.tvWarning, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks operation, 0x2 marks wizardRouter and 0x4 marks a full invalidation; the
   * all-ones start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten ids put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSbpRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be fetched from that
    // view later.
    setRootTag(root);
    // Sets bit 0x4 so the first pass runs the wizardRouter block even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them; 0x4 alone already passes the 0x6 test in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 30 and 51 are the ids the setters below pass to notifyPropertyChanged; any other id returns
    // false, telling the caller that this layout has no such variable.
    if (30 == variableId) {
      setOperation((Operation) variable);
    } else if (51 == variableId) {
      setWizardRouter((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOperation(@Nullable Operation Operation) {
    this.mOperation = Operation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setWizardRouter(@Nullable PaymentModel WizardRouter) {
    this.mWizardRouter = WizardRouter;
    synchronized (this) {
      // For example, flags 0x2 AND 0x6 gives 0x2, which is nonzero, so the next executeBindings
      // reads all five fields again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no observable change ever needs handling
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one synchronized step means a setter that runs during this pass
      // sets new bits and schedules another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    Operation operation = mOperation;
    PaymentModel wizardRouter = mWizardRouter;
    if ((dirtyFlags & 0x6L) != 0) {
      TransferViewModel wizardRouterFieldAccount = null;
      TransferViewModel wizardRouterFieldAmount = null;
      TransferViewModel wizardRouterFieldDetails = null;
      TransferViewModel wizardRouterFieldCorrBankName = null;
      TransferViewModel wizardRouterFieldSbpCorrNumber = null;
      // With a null wizardRouter, all five locals stay null and no view is updated.
      if (wizardRouter != null) {
        // read wizardRouter.getField("ACCOUNT")
        wizardRouterFieldAccount = wizardRouter.getField("ACCOUNT");
        // read wizardRouter.getField("AMOUNT")
        wizardRouterFieldAmount = wizardRouter.getField("AMOUNT");
        // read wizardRouter.getField("DETAILS")
        wizardRouterFieldDetails = wizardRouter.getField("DETAILS");
        // read wizardRouter.getField("CORR_BANK_NAME")
        wizardRouterFieldCorrBankName = wizardRouter.getField("CORR_BANK_NAME");
        // read wizardRouter.getField("SBP_CORR_NUMBER")
        wizardRouterFieldSbpCorrNumber = wizardRouter.getField("SBP_CORR_NUMBER");
      }
      // A null field skips the call, so that view keeps whatever observable field it had before.
      if (wizardRouterFieldAccount != null) {
        this.efAccount.setObservableField(wizardRouterFieldAccount);
      }
      if (wizardRouterFieldAmount != null) {
        this.efAmount.setObservableField(wizardRouterFieldAmount);
      }
      if (wizardRouterFieldDetails != null) {
        this.efPaymentDetails.setObservableField(wizardRouterFieldDetails);
      }
      if (wizardRouterFieldCorrBankName != null) {
        // The pairings do not follow the field names: CORR_BANK_NAME goes to efBank and
        // SBP_CORR_NUMBER goes to efPhone.
        this.efBank.setObservableField(wizardRouterFieldCorrBankName);
      }
      if (wizardRouterFieldSbpCorrNumber != null) {
        this.efPhone.setObservableField(wizardRouterFieldSbpCorrNumber);
      }
    }

  }
}
