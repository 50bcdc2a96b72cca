/*
 * Connects a PaymentModel to the requisites step: six EditFieldView inputs each receive one of the
 * model's fields, looked up by a fixed string key. setModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and both request a rebind. executeBindings swaps the flag word to zero under the lock
 * before reading the model. Views with no binding expression, such as the radio group, button and
 * lists, are only located by id and left to the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_cash_request_wizard_requisites_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCashRequestWizardRequisitesStepBindingImpl extends FragmentCashRequestWizardRequisitesStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efDate, 2);
    sViewsWithIds.put(R.id.efAmount, 3);
    sViewsWithIds.put(R.id.efMoreInfo, 4);
    sViewsWithIds.put(R.id.efBankBranch, 5);
    sViewsWithIds.put(R.id.rgOperationType, 6);
    sViewsWithIds.put(R.id.tvAddDestinationField, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
    sViewsWithIds.put(R.id.rbGetCash, 9);
    sViewsWithIds.put(R.id.rbDepositCash, 10);
    sViewsWithIds.put(R.id.efClientComment, 11);
    sViewsWithIds.put(R.id.rvPurpose, 12);
    // Slot numbers are indices into the array from mapBindings; 13 ids plus the root at slot 0
    // give the size 14 passed in the constructor.
    sViewsWithIds.put(R.id.rvIncomeSource, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Replaced with 0x2 by the constructor's invalidateAll, so the first executeBindings always sees
   * a dirty state.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCashRequestWizardRequisitesStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentCashRequestWizardRequisitesStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot order; a view of another type under one of these ids fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (RadioGroup) bindings[6]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (MaterialRadioButton) bindings[9]
        , (MaterialRadioButton) bindings[10]
        , (EditFieldView) bindings[11]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[13]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs; 0x2 alone still passes the 0x3 test, so no pending refresh is
      // lost.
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
    // Only id 27 is accepted. It casts to PaymentModel, so a value of another type throws
    // ClassCastException, and null clears the model.
    if (27 == variableId) {
      setModel((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // The OR keeps a pending 0x2 from invalidateAll intact when both happen before the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the views are rebound, because requestRebind only
    // schedules executeBindings.
    notifyPropertyChanged(27);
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen together, so a setModel arriving during this pass sets a fresh
      // bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // mModel is read outside the lock, so the pass uses whatever model is current at this moment.
    PaymentModel model = mModel;
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldPayerAccount = null;
      TransferViewModel modelFieldPaymentDate = null;
      TransferViewModel modelFieldCashSum = null;
      TransferViewModel modelFieldAddedInfo = null;
      TransferViewModel modelFieldBranchNameWithCode = null;
      TransferViewModel modelFieldClientComment = null;
      if (model != null) {
        // read model.getField("PAYER_ACCOUNT")
        modelFieldPayerAccount = model.getField("PAYER_ACCOUNT");
        // read model.getField("PAYMENT_DATE")
        modelFieldPaymentDate = model.getField("PAYMENT_DATE");
        // read model.getField("CASH_SUM")
        modelFieldCashSum = model.getField("CASH_SUM");
        // read model.getField("ADDED_INFO")
        modelFieldAddedInfo = model.getField("ADDED_INFO");
        // read model.getField("BRANCH_NAME_WITH_CODE")
        modelFieldBranchNameWithCode = model.getField("BRANCH_NAME_WITH_CODE");
        // read model.getField("CLIENT_COMMENT")
        modelFieldClientComment = model.getField("CLIENT_COMMENT");
      }
      // Each view is rebound only when its field is non-null. With a null model, or a key for
      // which the model returns null, the EditFieldView keeps the field it was given before.
      if (modelFieldPayerAccount != null) {
        this.efAccount.setObservableField(modelFieldPayerAccount);
      }
      if (modelFieldPaymentDate != null) {
        this.efDate.setObservableField(modelFieldPaymentDate);
      }
      if (modelFieldCashSum != null) {
        this.efAmount.setObservableField(modelFieldCashSum);
      }
      if (modelFieldAddedInfo != null) {
        this.efMoreInfo.setObservableField(modelFieldAddedInfo);
      }
      if (modelFieldBranchNameWithCode != null) {
        this.efBankBranch.setObservableField(modelFieldBranchNameWithCode);
      }
      if (modelFieldClientComment != null) {
        this.efClientComment.setObservableField(modelFieldClientComment);
      }
    }

  }
}
