/*
 * Builds the QR creation step binding from twenty mapped views and pushes twelve PaymentModel
 * fields into the twelve EditFieldView inputs. The constructor fills slots from sViewsWithIds,
 * passes slots 1 to 19 to the parent in declaration order, tags the root and invalidates.
 * setWizardRouter and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears the bits and, when either bit is set, reads each field
 * by key and binds it to its input; the check boxes, radio groups, button, LinearLayout and
 * nbvGroup receive nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_sbp_qr_wizard_create_qr_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpQrWizardCreateQrStepBindingImpl extends FragmentSbpQrWizardCreateQrStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the casts in the private constructor: slots 1 to 12 are
    // EditFieldView, 13 and 15 CheckBox, 14 and 16 RadioGroup, 17 Button, 18 LinearLayout and 19
    // SingleLineNdsButtonsView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efDescription, 2);
    sViewsWithIds.put(R.id.efPayerName, 3);
    sViewsWithIds.put(R.id.efNds, 4);
    sViewsWithIds.put(R.id.efAmount, 5);
    sViewsWithIds.put(R.id.efPurpose, 6);
    sViewsWithIds.put(R.id.efValidityPeriod, 7);
    sViewsWithIds.put(R.id.efClientName, 8);
    sViewsWithIds.put(R.id.efClientId, 9);
    sViewsWithIds.put(R.id.efLinkPurpose, 10);
    sViewsWithIds.put(R.id.efServiceId, 11);
    sViewsWithIds.put(R.id.efServiceName, 12);
    sViewsWithIds.put(R.id.cbNoAmount, 13);
    sViewsWithIds.put(R.id.rgQrType, 14);
    sViewsWithIds.put(R.id.cbLinkAccount, 15);
    sViewsWithIds.put(R.id.rgValidityPeriod, 16);
    sViewsWithIds.put(R.id.btnCreate, 17);
    sViewsWithIds.put(R.id.llLinkAccount, 18);
    sViewsWithIds.put(R.id.nbvGroup, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new wizardRouter and bit 0x2 a full invalidation; the constructor replaces the
   * all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpQrWizardCreateQrStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root in slot 0 and the nineteen ids mapped above in slots 1 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentSbpQrWizardCreateQrStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        , (EditFieldView) bindings[11]
        , (EditFieldView) bindings[12]
        , (CheckBox) bindings[13]
        , (RadioGroup) bindings[14]
        , (CheckBox) bindings[15]
        , (RadioGroup) bindings[16]
        , (Button) bindings[17]
        , (LinearLayout) bindings[18]
        , (SingleLineNdsButtonsView) bindings[19]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root view now that mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2; because executeBindings checks 0x3, a pending 0x1 is still
      // covered.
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
    // Only id 51 is accepted, matching the id setWizardRouter announces; any other id returns
    // false and changes nothing.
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
      // OR keeps pending bits: a fresh binding at 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for id 51 are told before the rebind is requested.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A count of 0 went to super, so no fields are observed and edits inside the model never
    // schedule a rebind by themselves.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags under the lock means a set that arrives mid-pass leaves fresh
      // bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel wizardRouter = mWizardRouter;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so this
    // block runs even before a model is set; the null check below then skips the reads.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel wizardRouterFieldAccount = null;
      TransferViewModel wizardRouterFieldDescription = null;
      TransferViewModel wizardRouterFieldMerchantName = null;
      TransferViewModel wizardRouterFieldNdsRate = null;
      TransferViewModel wizardRouterFieldAmount = null;
      TransferViewModel wizardRouterFieldPaymentDetails = null;
      TransferViewModel wizardRouterFieldQrTtlValue = null;
      TransferViewModel wizardRouterFieldCustomerName = null;
      TransferViewModel wizardRouterFieldCustomerId = null;
      TransferViewModel wizardRouterFieldSubscriptionPurpose = null;
      TransferViewModel wizardRouterFieldSubscriptionServiceId = null;
      TransferViewModel wizardRouterFieldSubscriptionServiceName = null;
      // With a null model all twelve locals stay null and no input changes, so fields bound
      // earlier remain.
      if (wizardRouter != null) {
        // read wizardRouter.getField("ACCOUNT")
        wizardRouterFieldAccount = wizardRouter.getField("ACCOUNT");
        // read wizardRouter.getField("DESCRIPTION")
        wizardRouterFieldDescription = wizardRouter.getField("DESCRIPTION");
        // read wizardRouter.getField("MERCHANT_NAME")
        wizardRouterFieldMerchantName = wizardRouter.getField("MERCHANT_NAME");
        // read wizardRouter.getField("NDS_RATE")
        wizardRouterFieldNdsRate = wizardRouter.getField("NDS_RATE");
        // read wizardRouter.getField("AMOUNT")
        wizardRouterFieldAmount = wizardRouter.getField("AMOUNT");
        // read wizardRouter.getField("PAYMENT_DETAILS")
        wizardRouterFieldPaymentDetails = wizardRouter.getField("PAYMENT_DETAILS");
        // read wizardRouter.getField("QR_TTL_VALUE")
        wizardRouterFieldQrTtlValue = wizardRouter.getField("QR_TTL_VALUE");
        // read wizardRouter.getField("CUSTOMER_NAME")
        wizardRouterFieldCustomerName = wizardRouter.getField("CUSTOMER_NAME");
        // read wizardRouter.getField("CUSTOMER_ID")
        wizardRouterFieldCustomerId = wizardRouter.getField("CUSTOMER_ID");
        // read wizardRouter.getField("SUBSCRIPTION_PURPOSE")
        wizardRouterFieldSubscriptionPurpose = wizardRouter.getField("SUBSCRIPTION_PURPOSE");
        // read wizardRouter.getField("SUBSCRIPTION_SERVICE_ID")
        wizardRouterFieldSubscriptionServiceId = wizardRouter.getField("SUBSCRIPTION_SERVICE_ID");
        // read wizardRouter.getField("SUBSCRIPTION_SERVICE_NAME")
        wizardRouterFieldSubscriptionServiceName = wizardRouter.getField("SUBSCRIPTION_SERVICE_NAME");
      }
      // Each input is bound only when its key returned a field; keys map to views by position in
      // this list, e.g. MERCHANT_NAME to efPayerName and PAYMENT_DETAILS to efPurpose.
      if (wizardRouterFieldAccount != null) {
        this.efAccount.setObservableField(wizardRouterFieldAccount);
      }
      if (wizardRouterFieldDescription != null) {
        this.efDescription.setObservableField(wizardRouterFieldDescription);
      }
      if (wizardRouterFieldMerchantName != null) {
        this.efPayerName.setObservableField(wizardRouterFieldMerchantName);
      }
      if (wizardRouterFieldNdsRate != null) {
        this.efNds.setObservableField(wizardRouterFieldNdsRate);
      }
      if (wizardRouterFieldAmount != null) {
        this.efAmount.setObservableField(wizardRouterFieldAmount);
      }
      if (wizardRouterFieldPaymentDetails != null) {
        this.efPurpose.setObservableField(wizardRouterFieldPaymentDetails);
      }
      if (wizardRouterFieldQrTtlValue != null) {
        // QR_TTL_VALUE goes to efValidityPeriod here, while the client-creation step binding sends
        // the same key to its efValidity.
        this.efValidityPeriod.setObservableField(wizardRouterFieldQrTtlValue);
      }
      if (wizardRouterFieldCustomerName != null) {
        this.efClientName.setObservableField(wizardRouterFieldCustomerName);
      }
      if (wizardRouterFieldCustomerId != null) {
        this.efClientId.setObservableField(wizardRouterFieldCustomerId);
      }
      if (wizardRouterFieldSubscriptionPurpose != null) {
        this.efLinkPurpose.setObservableField(wizardRouterFieldSubscriptionPurpose);
      }
      if (wizardRouterFieldSubscriptionServiceId != null) {
        this.efServiceId.setObservableField(wizardRouterFieldSubscriptionServiceId);
      }
      if (wizardRouterFieldSubscriptionServiceName != null) {
        this.efServiceName.setObservableField(wizardRouterFieldSubscriptionServiceName);
      }
    }

  }
}
