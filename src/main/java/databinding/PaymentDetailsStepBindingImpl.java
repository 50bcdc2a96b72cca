/*
 * Implements the payment_details_step binding. The constructor asks the library to map the
 * inflated tree into a twenty-slot array, using sViewsWithIds to put each id-bearing view at its
 * index, and passes slots 1 to 19 to the base fields. A 64-bit dirty mask, guarded by
 * synchronizing on this, records what must be rebound. setRouter and invalidateAll set bits and
 * request a rebind. executeBindings, run later by the library, takes and clears the mask and hands
 * each EditFieldView its observable field from the model.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Binding for payment_details_step: the views are found by id (slot 0 is the root) and executeBindings gives each
 * field view its document field.
 */
public class PaymentDetailsStepBindingImpl extends PaymentDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so every slot comes from the id table below.
    sIncludes = null;
    // Keys are view ids and values are slot indexes in the array that mapBindings fills. Each
    // index must match its cast position in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.efAccount, 2);
    sViewsWithIds.put(R.id.efPayerInn, 3);
    sViewsWithIds.put(R.id.efPayerName, 4);
    sViewsWithIds.put(R.id.efPayerAddress, 5);
    sViewsWithIds.put(R.id.efKpp, 6);
    sViewsWithIds.put(R.id.efCountryCode, 7);
    sViewsWithIds.put(R.id.efSecondCountryCode, 8);
    sViewsWithIds.put(R.id.efAmount, 9);
    sViewsWithIds.put(R.id.nbvGroup, 10);
    sViewsWithIds.put(R.id.efNds, 11);
    sViewsWithIds.put(R.id.efPaymentDetails, 12);
    sViewsWithIds.put(R.id.efRezField, 13);
    sViewsWithIds.put(R.id.efTerm, 14);
    sViewsWithIds.put(R.id.efClientComment, 15);
    sViewsWithIds.put(R.id.attachmentContainer, 16);
    sViewsWithIds.put(R.id.actionButtonsContainer, 17);
    sViewsWithIds.put(R.id.btnSave, 18);
    sViewsWithIds.put(R.id.btnSign, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new router and bit 0x2 marks a full invalidation. The all-ones start value is
   * replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PaymentDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the slot count: the root at 0 plus the 19 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private PaymentDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        , (EditFieldView) bindings[15]
        , (FrameLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (MaterialButton) bindings[18]
        , (Button) bindings[19]);
    // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
    // binding on root so the binding can be found from the view later.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind so that the first pass applies whatever model is set by then.
    // With no model, executeBindings clears the mask and binds nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3
      // test in executeBindings, so the fields are rebound from mRouter anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings has work waiting.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 36 is the only variable id this binding accepts. Any other id returns false, so the caller
    // knows it was not applied.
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
      // The OR keeps an earlier invalidation pending. For example, after invalidateAll the mask is
      // 0x2 and becomes 0x3 here.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 36 on this binding are notified before the rebind is requested.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was told of zero local fields, so there is no observed field whose change could
    // call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setRouter that lands while the bindings run sets
    // a fresh bit and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local so all thirteen assignments use the same model even if
    // setRouter runs meanwhile.
    PaymentModel router = mRouter;
    // Runs when either bit is set and a model exists. For example, mask 0x2 with a null router
    // just clears the mask and leaves the views untouched. tvTitle, nbvGroup, the attachment slot
    // and the buttons are never bound here.
    if ((dirtyFlags & 0x3L) != 0 && router != null) {
      // read router.getField("PAYER_ACCOUNT")
      this.efAccount.setObservableField(router.getField("PAYER_ACCOUNT"));
      // read router.getField("PAYER_INN")
      this.efPayerInn.setObservableField(router.getField("PAYER_INN"));
      // read router.getField("PAYER_NAME")
      this.efPayerName.setObservableField(router.getField("PAYER_NAME"));
      // read router.getField("PAYER_ADDRESS")
      this.efPayerAddress.setObservableField(router.getField("PAYER_ADDRESS"));
      // read router.getField("KPP")
      this.efKpp.setObservableField(router.getField("KPP"));
      // read router.getField("RCPT_BANK_COUNTRY_CODE")
      this.efCountryCode.setObservableField(router.getField("RCPT_BANK_COUNTRY_CODE"));
      // read router.getField("RCPT_COUNTRY_CODE")
      this.efSecondCountryCode.setObservableField(router.getField("RCPT_COUNTRY_CODE"));
      // read router.getField("AMOUNT")
      this.efAmount.setObservableField(router.getField("AMOUNT"));
      // read router.getField("NDS")
      this.efNds.setObservableField(router.getField("NDS"));
      // read router.getField("PAYMENT_DETAILS")
      this.efPaymentDetails.setObservableField(router.getField("PAYMENT_DETAILS"));
      // read router.getField("REZ_FIELD")
      this.efRezField.setObservableField(router.getField("REZ_FIELD"));
      // read router.getField("TERM")
      this.efTerm.setObservableField(router.getField("TERM"));
      // read router.getField("CLIENT_COMMENT")
      this.efClientComment.setObservableField(router.getField("CLIENT_COMMENT"));
    }
  }
}
