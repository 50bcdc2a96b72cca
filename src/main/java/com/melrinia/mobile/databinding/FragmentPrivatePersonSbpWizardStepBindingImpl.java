/*
 * Builds the concrete binding for this layout and ties five of its EditFieldView inputs to a
 * PaymentModel held as router. The constructor maps twelve view slots, gives eleven to the base
 * class, and calls invalidateAll so a first bind is queued. setRouter, or setVariable with the
 * matching id, sets a dirty bit and schedules a rebind. executeBindings takes and clears the bits
 * under the lock, then hands each non-null value from the router to its view. Four of those values
 * come from getField by name and one from getPhoneViewModel.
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
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_private_person_sbp_wizard_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentPrivatePersonSbpWizardStepBindingImpl extends FragmentPrivatePersonSbpWizardStepBinding {
  /**
   * Null because no included layouts need bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives each view id its slot in the bindings array. Slots 1 to 11 follow the base constructor's
   * view order, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efCodePurpose, 2);
    sViewsWithIds.put(R.id.efBankName, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.btnChange, 5);
    sViewsWithIds.put(R.id.btnSave, 6);
    sViewsWithIds.put(R.id.btnCancel, 7);
    sViewsWithIds.put(R.id.efAmount, 8);
    sViewsWithIds.put(R.id.efPaymentDetails, 9);
    sViewsWithIds.put(R.id.efPhone, 10);
    sViewsWithIds.put(R.id.tvWarning, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2. setRouter adds
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPrivatePersonSbpWizardStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 12 entries: index 0 for the root and one for each of the 11
    // ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPrivatePersonSbpWizardStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (EditFieldView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view once its tag is cleared, so the view can later be
    // mapped back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. The result still passes the 0x3 test, because 0x2 is one of those
      // bits.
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
    // Only id 36 stores a value. Any other id returns false and changes nothing.
    if (36 == variableId) {
      setRouter((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRouter(@Nullable PaymentModel Router) {
    this.mRouter = Router;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Raises change id 36, the same id that setVariable accepts, to listeners on this binding.
    notifyPropertyChanged(36);
    // Queues executeBindings instead of running it, so repeated calls before it runs are handled
    // by one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, nothing ever triggers a rebind through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step means a setRouter call during the bind leaves new
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    PaymentModel router = mRouter;
    // For example, after setRouter alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are
    // read again.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel routerFieldPayerAccount = null;
      TransferViewModel routerFieldAmount = null;
      TransferViewModel routerFieldCodePurpose = null;
      TransferViewModel routerFieldDetails = null;
      TransferViewModel routerPhone = null;
      // A null router leaves all five values null, so no view changes and each keeps its earlier
      // field.
      if (router != null) {
        // the phone field is PhoneFieldBinder's model (PHONE_ADDRESS), which its check reads
        routerPhone = router.getPhoneViewModel();
        // read router.getField("PAYER_ACCOUNT")
        routerFieldPayerAccount = router.getField("PAYER_ACCOUNT");
        // read router.getField("AMOUNT")
        routerFieldAmount = router.getField("AMOUNT");
        // read router.getField("CODE_PURPOSE")
        routerFieldCodePurpose = router.getField("CODE_PURPOSE");
        // read router.getField("DETAILS")
        routerFieldDetails = router.getField("DETAILS");
      }
      // Each view is re-pointed only when its value exists. A null value leaves the view's earlier
      // field in place.
      if (routerFieldPayerAccount != null) {
        this.efAccount.setObservableField(routerFieldPayerAccount);
      }
      if (routerFieldAmount != null) {
        this.efAmount.setObservableField(routerFieldAmount);
      }
      if (routerFieldCodePurpose != null) {
        this.efCodePurpose.setObservableField(routerFieldCodePurpose);
      }
      if (routerFieldDetails != null) {
        this.efPaymentDetails.setObservableField(routerFieldDetails);
      }
      if (routerPhone != null) {
        this.efPhone.setObservableField(routerPhone);
      }
    }

  }
}
