/*
 * Implements the payment details step binding. mapBindings finds the root and eighteen views by
 * id, the constructor casts each slot to its view type, and invalidateAll schedules the first
 * pass. setRouter stores the PaymentModel, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then copies and clears the flags under the lock. If bit 0x1 or 0x2 is set and a
 * router is present, it looks up ten keyed fields and sets each one on its EditFieldView,
 * null-checking eight of them per field and passing the two country codes on as returned.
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
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_recipient_wizard_payment_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentRecipientWizardPaymentDetailsStepBindingImpl extends FragmentRecipientWizardPaymentDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include entries, so every view, including the EditFieldView and NdsButtonView ones, is
    // taken from the id map as a plain view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 18 follow the order of the parent constructor's parameters; changing one here
    // means changing the cast and the argument at the same position.
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efPaymentDetails, 2);
    sViewsWithIds.put(R.id.efRezField, 3);
    sViewsWithIds.put(R.id.efTerm, 4);
    sViewsWithIds.put(R.id.efNds, 5);
    sViewsWithIds.put(R.id.efPayerCountryCode, 6);
    sViewsWithIds.put(R.id.efReceiverCountryCode, 7);
    sViewsWithIds.put(R.id.efKpp, 8);
    sViewsWithIds.put(R.id.efAmount, 9);
    sViewsWithIds.put(R.id.nbvGroup, 10);
    sViewsWithIds.put(R.id.rgQueue, 11);
    sViewsWithIds.put(R.id.cbUrgentPayment, 12);
    sViewsWithIds.put(R.id.btnSave, 13);
    sViewsWithIds.put(R.id.btnSign, 14);
    sViewsWithIds.put(R.id.btnNext, 15);
    sViewsWithIds.put(R.id.efClientComment, 16);
    sViewsWithIds.put(R.id.attachmentContainer, 17);
    sViewsWithIds.put(R.id.tvTitle, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at construction and replaced by 0x2 as soon as the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRecipientWizardPaymentDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: slot 0 for the root and 18 for the ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentRecipientWizardPaymentDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout gives that id a view of another type.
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
        , (NdsButtonView) bindings[10]
        , (RadioGroup) bindings[11]
        , (CheckBox) bindings[12]
        , (MaterialButton) bindings[13]
        , (Button) bindings[14]
        , (Button) bindings[15]
        , (EditFieldView) bindings[16]
        , (FrameLayout) bindings[17]
        , (TextView) bindings[18]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's lookup tag is cleared once mapBindings has used it, and setRootTag then ties this
    // binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means rebind everything; it falls inside the 0x3 mask tested by executeBindings.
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
    // Only variable id 36 maps to router; any other id returns false and leaves the state
    // unchanged.
    if (36 == variableId) {
      setRouter((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRouter(@Nullable PaymentModel Router) {
    // The model is stored first and the flag set second, so the pass scheduled below reads the new
    // model.
    this.mRouter = Router;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told of the change under the same id that setVariable accepts.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed together, so bits that a setter sets during the pass are kept
    // for the following pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel router = mRouter;
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel routerFieldPayerAccount = null;
      TransferViewModel routerFieldPaymentDetails = null;
      TransferViewModel routerFieldRezField = null;
      TransferViewModel routerFieldTerm = null;
      TransferViewModel routerFieldNds = null;
      TransferViewModel routerFieldKpp = null;
      TransferViewModel routerFieldAmount = null;
      TransferViewModel routerFieldClientComment = null;
      // When router is null, these eight locals stay null and each guarded call below is skipped,
      // leaving the views' earlier fields in place.
      if (router != null) {
        // read router.getField("PAYER_ACCOUNT")
        routerFieldPayerAccount = router.getField("PAYER_ACCOUNT");
        // read router.getField("PAYMENT_DETAILS")
        routerFieldPaymentDetails = router.getField("PAYMENT_DETAILS");
        // read router.getField("REZ_FIELD")
        routerFieldRezField = router.getField("REZ_FIELD");
        // read router.getField("TERM")
        routerFieldTerm = router.getField("TERM");
        // read router.getField("NDS")
        routerFieldNds = router.getField("NDS");
        // read router.getField("KPP")
        routerFieldKpp = router.getField("KPP");
        // read router.getField("AMOUNT")
        routerFieldAmount = router.getField("AMOUNT");
        // read router.getField("CLIENT_COMMENT")
        routerFieldClientComment = router.getField("CLIENT_COMMENT");
      }
      // Example: if getField returns null for TERM but a value for AMOUNT, efTerm keeps its old
      // field while efAmount gets the new one.
      if (routerFieldPayerAccount != null) {
        this.efAccount.setObservableField(routerFieldPayerAccount);
      }
      if (routerFieldPaymentDetails != null) {
        this.efPaymentDetails.setObservableField(routerFieldPaymentDetails);
      }
      if (routerFieldRezField != null) {
        this.efRezField.setObservableField(routerFieldRezField);
      }
      if (routerFieldTerm != null) {
        this.efTerm.setObservableField(routerFieldTerm);
      }
      if (routerFieldNds != null) {
        this.efNds.setObservableField(routerFieldNds);
      }
      if (routerFieldKpp != null) {
        this.efKpp.setObservableField(routerFieldKpp);
      }
      if (routerFieldAmount != null) {
        this.efAmount.setObservableField(routerFieldAmount);
      }
      if (routerFieldClientComment != null) {
        this.efClientComment.setObservableField(routerFieldClientComment);
      }
      // The two country code lookups sit under their own router check with no per-field null test,
      // so whatever getField returns is set on the view.
      if (router != null) {
        // the non-resident recipient's bank and own country codes, as the country book gives them
        this.efPayerCountryCode.setObservableField(router.getField("RCPT_BANK_COUNTRY_CODE"));
        this.efReceiverCountryCode.setObservableField(router.getField("RCPT_COUNTRY_CODE"));
      }
    }

  }
}
