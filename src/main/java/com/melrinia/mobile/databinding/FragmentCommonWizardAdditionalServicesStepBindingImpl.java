/*
 * Implements the additional-services step binding. The constructor maps the root once into a
 * nine-slot view array, hands slots 1 to 8 to the base class and keeps slot 0, the root. Dirty
 * state lives in mDirtyFlags: setWizardRouter sets bit 0x1 and invalidateAll sets 0x2.
 * requestRebind later runs executeBindings, which takes and clears the flags under the lock and,
 * if either bit was set, pushes the model's CREDIT_INFO field into efContractInfo. No observable
 * local fields are tracked, so onFieldChange never asks for a rebind.
 */
package com.melrinia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_common_wizard_additional_services_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCommonWizardAdditionalServicesStepBindingImpl extends FragmentCommonWizardAdditionalServicesStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's index in the array that mapBindings fills; index 0 is kept for the
    // root, which is why 9 slots are requested below.
    sViewsWithIds.put(R.id.efContractInfo, 1);
    sViewsWithIds.put(R.id.cbProlongedOperDay, 2);
    sViewsWithIds.put(R.id.cbUrgentPayment, 3);
    sViewsWithIds.put(R.id.cbCounterPayment, 4);
    sViewsWithIds.put(R.id.cbUseCredit, 5);
    sViewsWithIds.put(R.id.buttonPrimary, 6);
    sViewsWithIds.put(R.id.buttonSecondary, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as all ones so the binding reports pending work even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCommonWizardAdditionalServicesStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCommonWizardAdditionalServicesStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (Button) bindings[7]
        , (TextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout, then setRootTag records this binding on the
    // root so a later lookup on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to run every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR; 0x2 alone is enough because executeBindings tests it
      // together with 0x1.
      mDirtyFlags = 0x2L;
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
    // 51 is the same id that setWizardRouter passes to notifyPropertyChanged; for any other id
    // this returns false, telling the caller that this binding has no such variable.
    if (51 == variableId) {
      // The cast throws ClassCastException if the object is not a PaymentModel.
      setWizardRouter((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWizardRouter(@Nullable PaymentModel WizardRouter) {
    this.mWizardRouter = WizardRouter;
    synchronized (this) {
      // OR keeps a 0x2 from invalidateAll that is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset happen under the lock, so a setter that runs during this pass sets
      // fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // 0x3 matches either bit; for example, after only setWizardRouter the flags are 0x1, and 0x1 &
    // 0x3 is 1, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel wizardRouterFieldCreditContractNumber = null;
      if (wizardRouter != null) {
        // read wizardRouter.getField("CREDIT_INFO"): the contract text CreditContractField shows (the number is its own field)
        wizardRouterFieldCreditContractNumber = wizardRouter.getField("CREDIT_INFO");
      }
      // With a null model or a null field, the view keeps whatever observable field it had before.
      if (wizardRouterFieldCreditContractNumber != null) {
        this.efContractInfo.setObservableField(wizardRouterFieldCreditContractNumber);
      }
    }

  }
}
