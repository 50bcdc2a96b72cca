/*
 * Connects the budget payment details step of a wizard to a PaymentModel. The constructor finds
 * the root and twenty views by id. Each binding pass then gives thirteen EditFieldView instances
 * their fields, looked up by key in the model. Setting a model or invalidating only sets a dirty
 * bit and asks for a rebind, so the views change on the next pass rather than inside the setter.
 * The title, the NdsButtonView, the queue radio group, the attachment container, the actions
 * layout and both buttons are only exposed for the fragment; nothing here binds them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_budget_wizard_payment_details_step: the views are found by id (slot 0 is the root) and executeBindings gives each
 * field view its document field.
 */
public class FragmentBudgetWizardPaymentDetailsStepBindingImpl extends FragmentBudgetWizardPaymentDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. The slots must match the
    // casts in the private constructor, so a new view needs an entry here, a cast there and a
    // larger count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.efAccount, 2);
    sViewsWithIds.put(R.id.efPayerInn, 3);
    sViewsWithIds.put(R.id.efPayerName, 4);
    sViewsWithIds.put(R.id.efPayerAddress, 5);
    sViewsWithIds.put(R.id.efKpp, 6);
    sViewsWithIds.put(R.id.efPayerCountryCode, 7);
    sViewsWithIds.put(R.id.efPayeeCountryCode, 8);
    sViewsWithIds.put(R.id.efAmount, 9);
    sViewsWithIds.put(R.id.nbvGroup, 10);
    sViewsWithIds.put(R.id.efNds, 11);
    sViewsWithIds.put(R.id.efPaymentDetails, 12);
    sViewsWithIds.put(R.id.efRezField, 13);
    sViewsWithIds.put(R.id.efTerm, 14);
    sViewsWithIds.put(R.id.rgQueue, 15);
    sViewsWithIds.put(R.id.efClientComment, 16);
    sViewsWithIds.put(R.id.attachmentContainer, 17);
    sViewsWithIds.put(R.id.actionsLayout, 18);
    sViewsWithIds.put(R.id.btnSave, 19);
    sViewsWithIds.put(R.id.btnSign, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once.
   * Bit 0x1 marks a new model and 0x2 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBudgetWizardPaymentDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the slot count: the root in slot 0 plus the twenty mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentBudgetWizardPaymentDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says this binding tracks no observable fields of its own, which is why onFieldChange
    // just returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (NdsButtonView) bindings[10]
        , (EditFieldView) bindings[11]
        , (EditFieldView) bindings[12]
        , (EditFieldView) bindings[13]
        , (EditFieldView) bindings[14]
        , (RadioGroup) bindings[15]
        , (EditFieldView) bindings[16]
        , (FrameLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (MaterialButton) bindings[19]
        , (Button) bindings[20]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, so it does not stay on the view.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    // Schedules the first pass; while no model is set, that pass binds nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone still passes the 0x3 test
      // in executeBindings.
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
    // 51 is the id this binding answers to for wizardRouter. Other ids return false, so the caller
    // learns this layout has no such variable. A value that is not a PaymentModel throws
    // ClassCastException.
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
    // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
    // pass in progress either takes the bit or leaves it for the next pass.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about the change now; the views change later, when the rebind runs.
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
      // Copying and zeroing under the lock means changes made during this pass set fresh bits that
      // get their own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // The mask 0x3 accepts either a new model or a full rebind. For example, after setWizardRouter
    // the flags are 0x1, and 0x1 & 0x3 is nonzero. With a null model the branch is skipped, and
    // the field views keep whatever fields they were given before.
    if ((dirtyFlags & 0x3L) != 0 && wizardRouter != null) {
      // read wizardRouter.getField("PAYER_ACCOUNT")
      this.efAccount.setObservableField(wizardRouter.getField("PAYER_ACCOUNT"));
      // read wizardRouter.getField("PAYER_INN")
      this.efPayerInn.setObservableField(wizardRouter.getField("PAYER_INN"));
      // read wizardRouter.getField("PAYER_NAME")
      this.efPayerName.setObservableField(wizardRouter.getField("PAYER_NAME"));
      // read wizardRouter.getField("PAYER_ADDRESS")
      this.efPayerAddress.setObservableField(wizardRouter.getField("PAYER_ADDRESS"));
      // read wizardRouter.getField("KPP")
      this.efKpp.setObservableField(wizardRouter.getField("KPP"));
      // read wizardRouter.getField("RCPT_BANK_COUNTRY_CODE")
      this.efPayerCountryCode.setObservableField(wizardRouter.getField("RCPT_BANK_COUNTRY_CODE"));
      // read wizardRouter.getField("RCPT_COUNTRY_CODE")
      this.efPayeeCountryCode.setObservableField(wizardRouter.getField("RCPT_COUNTRY_CODE"));
      // read wizardRouter.getField("AMOUNT")
      this.efAmount.setObservableField(wizardRouter.getField("AMOUNT"));
      // read wizardRouter.getField("NDS")
      this.efNds.setObservableField(wizardRouter.getField("NDS"));
      // read wizardRouter.getField("PAYMENT_DETAILS")
      this.efPaymentDetails.setObservableField(wizardRouter.getField("PAYMENT_DETAILS"));
      // read wizardRouter.getField("REZ_FIELD")
      this.efRezField.setObservableField(wizardRouter.getField("REZ_FIELD"));
      // read wizardRouter.getField("TERM")
      this.efTerm.setObservableField(wizardRouter.getField("TERM"));
      // read wizardRouter.getField("CLIENT_COMMENT")
      this.efClientComment.setObservableField(wizardRouter.getField("CLIENT_COMMENT"));
    }
  }
}
