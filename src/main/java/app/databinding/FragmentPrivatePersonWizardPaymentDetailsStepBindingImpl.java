/*
 * Implements the payment-details step binding. The constructor maps the root and twenty id-tagged
 * views into a 21-slot array, hands slots 1 to 20 to the superclass and marks everything dirty.
 * setWizardRouter records the PaymentModel, sets bit 0x1 and requests a rebind. executeBindings
 * then looks up nine named fields of that model, plus the two country-code fields, and gives each
 * one to its EditFieldView through setObservableField. Bit 0x2, set by invalidateAll, forces the
 * same pass even without a new model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_private_person_wizard_payment_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentPrivatePersonWizardPaymentDetailsStepBindingImpl extends FragmentPrivatePersonWizardPaymentDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to a slot, and the slot numbers must match the casts in the private
    // constructor; for example R.id.btnSave sits in slot 15 and is cast to MaterialButton there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efPaymentDetails, 2);
    sViewsWithIds.put(R.id.efRezField, 3);
    sViewsWithIds.put(R.id.efTerm, 4);
    sViewsWithIds.put(R.id.efNds, 5);
    sViewsWithIds.put(R.id.efCodePurpose, 6);
    sViewsWithIds.put(R.id.efCountryCode, 7);
    sViewsWithIds.put(R.id.efPayerCountryCode, 8);
    sViewsWithIds.put(R.id.efKpp, 9);
    sViewsWithIds.put(R.id.efAmount, 10);
    sViewsWithIds.put(R.id.tvCodePurposeHint, 11);
    sViewsWithIds.put(R.id.nbvGroup, 12);
    sViewsWithIds.put(R.id.rgQueue, 13);
    sViewsWithIds.put(R.id.cbUrgentPayment, 14);
    sViewsWithIds.put(R.id.btnSave, 15);
    sViewsWithIds.put(R.id.btnSign, 16);
    sViewsWithIds.put(R.id.btnCancel, 17);
    sViewsWithIds.put(R.id.efClientComment, 18);
    sViewsWithIds.put(R.id.attachmentContainer, 19);
    sViewsWithIds.put(R.id.tvTitle, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means a new wizard router was set, and bit 0x2 means a full invalidation; the all-ones
   * start value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPrivatePersonWizardPaymentDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the root's slot 0 plus the 20 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentPrivatePersonWizardPaymentDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (EditFieldView) bindings[10]
        , (TextView) bindings[11]
        , (NdsButtonView) bindings[12]
        , (RadioGroup) bindings[13]
        , (CheckBox) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (Button) bindings[16]
        , (Button) bindings[17]
        , (EditFieldView) bindings[18]
        , (FrameLayout) bindings[19]
        , (TextView) bindings[20]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root, so the binding
    // can later be looked up from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first binding pass finds every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending 0x1, because 0x2 alone makes executeBindings rebind every field.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while either bit is set, for example after setWizardRouter and before the next
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 51 is the only variable id this binding accepts; other ids return false without touching any
    // state.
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
      // The bit is set inside the lock so that executeBindings, which clears the flags under the
      // same lock, cannot lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are tracked, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared in one locked step, so a setter arriving during the pass
      // marks the binding dirty again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // Mask 0x3 covers both bits, and with flags at 0 nothing is touched. For example,
    // setWizardRouter leaves 0x1, and 0x1 & 0x3 = 1, so the fields are rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel wizardRouterFieldPayerAccount = null;
      TransferViewModel wizardRouterFieldPaymentDetails = null;
      TransferViewModel wizardRouterFieldRezField = null;
      TransferViewModel wizardRouterFieldTerm = null;
      TransferViewModel wizardRouterFieldNds = null;
      TransferViewModel wizardRouterFieldKpp = null;
      TransferViewModel wizardRouterFieldAmount = null;
      TransferViewModel wizardRouterFieldClientComment = null;
      TransferViewModel wizardRouterFieldCodePurpose = null;
      // With a null router every lookup stays null and the checks below skip every view, so the
      // views keep whatever observable field they had before.
      if (wizardRouter != null) {
        // read wizardRouter.getField("PAYER_ACCOUNT")
        wizardRouterFieldPayerAccount = wizardRouter.getField("PAYER_ACCOUNT");
        // read wizardRouter.getField("PAYMENT_DETAILS")
        wizardRouterFieldPaymentDetails = wizardRouter.getField("PAYMENT_DETAILS");
        // read wizardRouter.getField("REZ_FIELD")
        wizardRouterFieldRezField = wizardRouter.getField("REZ_FIELD");
        // read wizardRouter.getField("TERM")
        wizardRouterFieldTerm = wizardRouter.getField("TERM");
        // read wizardRouter.getField("NDS")
        wizardRouterFieldNds = wizardRouter.getField("NDS");
        // read wizardRouter.getField("KPP")
        wizardRouterFieldKpp = wizardRouter.getField("KPP");
        // read wizardRouter.getField("AMOUNT")
        wizardRouterFieldAmount = wizardRouter.getField("AMOUNT");
        // read wizardRouter.getField("CLIENT_COMMENT")
        wizardRouterFieldClientComment = wizardRouter.getField("CLIENT_COMMENT");
        // read wizardRouter.getField("CODE_PURPOSE")
        wizardRouterFieldCodePurpose = wizardRouter.getField("CODE_PURPOSE");
      }
      // A field is handed to its view only when the model returned one for that key; a null result
      // leaves that view unchanged.
      if (wizardRouterFieldPayerAccount != null) {
        this.efAccount.setObservableField(wizardRouterFieldPayerAccount);
      }
      if (wizardRouterFieldPaymentDetails != null) {
        this.efPaymentDetails.setObservableField(wizardRouterFieldPaymentDetails);
      }
      if (wizardRouterFieldRezField != null) {
        this.efRezField.setObservableField(wizardRouterFieldRezField);
      }
      if (wizardRouterFieldTerm != null) {
        this.efTerm.setObservableField(wizardRouterFieldTerm);
      }
      if (wizardRouterFieldNds != null) {
        this.efNds.setObservableField(wizardRouterFieldNds);
      }
      if (wizardRouterFieldKpp != null) {
        this.efKpp.setObservableField(wizardRouterFieldKpp);
      }
      if (wizardRouterFieldAmount != null) {
        this.efAmount.setObservableField(wizardRouterFieldAmount);
      }
      if (wizardRouterFieldClientComment != null) {
        this.efClientComment.setObservableField(wizardRouterFieldClientComment);
      }
      if (wizardRouterFieldCodePurpose != null) {
        this.efCodePurpose.setObservableField(wizardRouterFieldCodePurpose);
      }
      // Inside this router check the two country-code lookups are passed on without a null check,
      // so whatever getField returns, including null, reaches the view.
      if (wizardRouter != null) {
        // the non-resident recipient's bank and own country codes, as the fragment's pickers set them
        this.efCountryCode.setObservableField(wizardRouter.getField("RCPT_BANK_COUNTRY_CODE"));
        this.efPayerCountryCode.setObservableField(wizardRouter.getField("RCPT_COUNTRY_CODE"));
      }
    }

  }
}
