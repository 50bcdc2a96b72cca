/*
 * Concrete binding for the budget details step. The constructor maps each view id to a slot in a
 * bindings array and passes the views up to the base class. setWizardRouter stores a PaymentModel,
 * sets a dirty bit and requests a rebind. When the rebind runs, executeBindings takes a snapshot
 * of the dirty bits and clears them. It then reads named fields from the model and hands each one
 * that is non-null to its EditFieldView. Access to mDirtyFlags is synchronized on this, so setters
 * and the rebind can run on different threads.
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
import app.databinding.LayoutThirdPartyBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_budget_wizard_budget_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentBudgetWizardBudgetDetailsStepBindingImpl extends FragmentBudgetWizardBudgetDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its index in the array from mapBindings: ids get slots 1 to 7, and slot 0
   * is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes are described here, so the layoutThirdParty view lands in slot 6 like any other
    // id and is wrapped with LayoutThirdPartyBinding.bind in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efChargeCreator, 1);
    sViewsWithIds.put(R.id.efChargeOkato, 2);
    sViewsWithIds.put(R.id.efCode, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.efChargeKbk, 5);
    sViewsWithIds.put(R.id.layoutThirdParty, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new wizardRouter and bit 0x2 marks a full invalidation. The all-ones start
   * value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBudgetWizardBudgetDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in slot 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentBudgetWizardBudgetDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding observes no fields of its variables, which is why
    // onFieldChange always reports no change.
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (Button) bindings[4]
        , (EditFieldView) bindings[5]
        , bindings[6] != null ? LayoutThirdPartyBinding.bind((View) bindings[6]) : null
        , (TextView) bindings[7]);
    // Clears the root's tag after the views have been mapped; setRootTag then records this binding
    // on the root so it can be found from the view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first executeBindings passes the 0x3 test even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2 rather than OR-ing it in; this is enough because executeBindings treats 0x1
      // and 0x2 alike.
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
    // Only variable id 51 is accepted; any other id returns false and leaves the binding
    // unchanged. A value of a type other than PaymentModel throws ClassCastException at the cast.
    if (51 == variableId) {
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
      // OR keeps any bit already pending, so a full invalidation still waiting is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable 51 changed before the rebind is scheduled.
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
      // Taking a copy and clearing the flags under the lock means a setter called while bindings
      // run sets its bit again and triggers the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // 0x3 covers both bits. For example, a pending full invalidation gives 0x2 & 0x3 = 0x2, which
    // is non-zero, so the fields are pushed again.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel wizardRouterFieldChargeKbk = null;
      TransferViewModel wizardRouterFieldChargeCreator = null;
      TransferViewModel wizardRouterFieldChargeOkato = null;
      TransferViewModel wizardRouterFieldCode = null;
      // With a null model every local stays null, so none of the setObservableField calls below
      // runs, and the views keep whatever fields they were given before.
      if (wizardRouter != null) {
        // read wizardRouter.getField("CHARGE_KBK")
        wizardRouterFieldChargeKbk = wizardRouter.getField("CHARGE_KBK");
        // read wizardRouter.getField("CHARGE_CREATOR")
        wizardRouterFieldChargeCreator = wizardRouter.getField("CHARGE_CREATOR");
        // read wizardRouter.getField("CHARGE_OKATO")
        wizardRouterFieldChargeOkato = wizardRouter.getField("CHARGE_OKATO");
        // read wizardRouter.getField("CODE")
        wizardRouterFieldCode = wizardRouter.getField("CODE");
      }
      // Each view is rebound only when the model returned a field for its key.
      if (wizardRouterFieldChargeKbk != null) {
        this.efChargeKbk.setObservableField(wizardRouterFieldChargeKbk);
      }
      // efChargeCreator is not bound: ChargeCreatorField shows the status as "code - name" and keeps the code in CHARGE_CREATOR itself
      if (wizardRouterFieldChargeOkato != null) {
        this.efChargeOkato.setObservableField(wizardRouterFieldChargeOkato);
      }
      if (wizardRouterFieldCode != null) {
        this.efCode.setObservableField(wizardRouterFieldCode);
      }
    }

  }
}
