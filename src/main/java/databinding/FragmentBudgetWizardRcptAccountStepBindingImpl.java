/*
 * Connects the recipient account step to a PaymentModel. The constructor finds the root, the
 * title, four EditFieldView instances and the next button. Each binding pass gives the four field
 * views their fields, looked up by key in the model. setWizardRouter and invalidateAll only set
 * dirty bits and request a rebind; executeBindings later reads and clears those bits under the
 * same lock. The title and the button are not bound here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
 * Binding for fragment_budget_wizard_rcpt_account_step: the views are found by id (slot 0 is the root) and executeBindings gives each
 * field view its document field.
 */
public class FragmentBudgetWizardRcptAccountStepBindingImpl extends FragmentBudgetWizardRcptAccountStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must line up with the casts in the private constructor. The 7 passed to
    // mapBindings covers these six views plus the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.efRcptBankBic, 2);
    sViewsWithIds.put(R.id.efRcptBankName, 3);
    sViewsWithIds.put(R.id.efRcptBankAcc, 4);
    sViewsWithIds.put(R.id.efRcptAccount, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The constructor's invalidateAll replaces this all-ones start with 0x2. Bit 0x1 marks a new
   * model and 0x2 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBudgetWizardRcptAccountStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBudgetWizardRcptAccountStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (Button) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag that mapBindings read from the root view.
    this.mboundView0.setTag(null);
    // Lets the binding be found again from its root view.
    setRootTag(root);
    // Queues the first pass, which does nothing until a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, since 0x2 alone is enough for executeBindings to rebind every
      // field.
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
    // 51 is the id for wizardRouter; any other id returns false. A value of the wrong type throws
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
    // Set under the lock executeBindings uses, so no bit is lost between its read and its clear.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told now, while the views update on the later rebind.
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
      // Setters called during this pass leave new bits for another pass, because the copy and the
      // clear happen together under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // Either bit, 0x1 or 0x2, rebinds all four fields. A null model skips the block, and the views
    // keep the fields from before.
    if ((dirtyFlags & 0x3L) != 0 && wizardRouter != null) {
      // read wizardRouter.getField("RCPT_BANK_BIC")
      this.efRcptBankBic.setObservableField(wizardRouter.getField("RCPT_BANK_BIC"));
      // read wizardRouter.getField("RCPT_BANK_NAME")
      this.efRcptBankName.setObservableField(wizardRouter.getField("RCPT_BANK_NAME"));
      // read wizardRouter.getField("RCPT_BANK_ACC")
      this.efRcptBankAcc.setObservableField(wizardRouter.getField("RCPT_BANK_ACC"));
      // read wizardRouter.getField("RCPT_ACCOUNT")
      this.efRcptAccount.setObservableField(wizardRouter.getField("RCPT_ACCOUNT"));
    }
  }
}
