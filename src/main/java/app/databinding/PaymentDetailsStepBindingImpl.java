/*
 * Connects the payment details step views to a PaymentModel by giving each edit field the
 * TransferViewModel the model returns for a fixed key. mDirtyFlags records what changed: setModel
 * ORs in bit 0x1 and invalidateAll resets the flags to 0x2. executeBindings takes and clears the
 * flags under the same lock and rebinds only if either bit was set. Both setters schedule the work
 * through requestRebind instead of touching the views directly. Thirteen of the twenty views
 * receive values here; nbvGroup, both buttons, the title, the container, the radio group and the
 * button row are exposed but not bound.
 */
package app.databinding;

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
 * Binding for fragment_tax_wizard_payment_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class PaymentDetailsStepBindingImpl extends PaymentDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. These slots must agree with the indices
    // the private constructor reads, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efAccount, 1);
    sViewsWithIds.put(R.id.efPaymentDetails, 2);
    sViewsWithIds.put(R.id.efRezField, 3);
    sViewsWithIds.put(R.id.efTerm, 4);
    sViewsWithIds.put(R.id.efNds, 5);
    sViewsWithIds.put(R.id.efAmount, 6);
    sViewsWithIds.put(R.id.nbvGroup, 7);
    sViewsWithIds.put(R.id.efPayerInn, 8);
    sViewsWithIds.put(R.id.efPayerName, 9);
    sViewsWithIds.put(R.id.efPayerAddress, 10);
    sViewsWithIds.put(R.id.btnSave, 11);
    sViewsWithIds.put(R.id.btnSign, 12);
    sViewsWithIds.put(R.id.efClientComment, 13);
    sViewsWithIds.put(R.id.attachmentContainer, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
    sViewsWithIds.put(R.id.efSenderCountryCode, 16);
    sViewsWithIds.put(R.id.efRecipientCountryCode, 17);
    sViewsWithIds.put(R.id.efPayerKpp, 18);
    sViewsWithIds.put(R.id.rgQueue, 19);
    sViewsWithIds.put(R.id.layoutButtons, 20);
  }

  /**
   * The root LinearLayout taken from slot 0. The parent class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x2
   * before any rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PaymentDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the number of slots: the root plus the twenty views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PaymentDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable values are registered, which is why
    // onFieldChange reports no change.
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (NdsButtonView) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (EditFieldView) bindings[10]
        , (MaterialButton) bindings[11]
        , (Button) bindings[12]
        , (EditFieldView) bindings[13]
        , (FrameLayout) bindings[14]
        , (TextView) bindings[15]
        , (EditFieldView) bindings[16]
        , (EditFieldView) bindings[17]
        , (EditFieldView) bindings[18]
        , (RadioGroup) bindings[19]
        , (LinearLayout) bindings[20]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // setRootTag stores this binding on the root view, so the binding can later be found from that
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pushes the model into the views. If the
    // model is still null at that point, nothing is pushed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops a pending 0x1. That is harmless because 0x2 alone
      // still passes the 0x3 test in executeBindings and causes a full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag means a rebind has been scheduled but has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 is the only variable id this binding accepts, and it maps to the model. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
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
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that the model changed; the rebind call then schedules
    // executeBindings.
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
      // Copying and clearing under the lock means a setModel that arrives during the pass sets a
      // fresh bit. That change then gets its own pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the fields
    // are read. With dirtyFlags 0 the block is skipped entirely.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldPayerAccount = null;
      TransferViewModel modelFieldPaymentDetails = null;
      TransferViewModel modelFieldRezField = null;
      TransferViewModel modelFieldTerm = null;
      TransferViewModel modelFieldNds = null;
      TransferViewModel modelFieldAmount = null;
      TransferViewModel modelFieldClientComment = null;
      TransferViewModel modelFieldKpp = null;
      TransferViewModel modelFieldPayerInn = null;
      TransferViewModel modelFieldPayerName = null;
      TransferViewModel modelFieldPayerAddress = null;
      TransferViewModel modelFieldRcptBankCountryCode = null;
      TransferViewModel modelFieldRcptCountryCode = null;
      // A null model leaves every local null, so no view is touched and each keeps the field it
      // was last given.
      if (model != null) {
        // read model.getField("PAYER_ACCOUNT")
        modelFieldPayerAccount = model.getField("PAYER_ACCOUNT");
        // read model.getField("PAYMENT_DETAILS")
        modelFieldPaymentDetails = model.getField("PAYMENT_DETAILS");
        // read model.getField("REZ_FIELD")
        modelFieldRezField = model.getField("REZ_FIELD");
        // read model.getField("TERM")
        modelFieldTerm = model.getField("TERM");
        // read model.getField("NDS")
        modelFieldNds = model.getField("NDS");
        // read model.getField("AMOUNT")
        modelFieldAmount = model.getField("AMOUNT");
        // read model.getField("CLIENT_COMMENT")
        modelFieldClientComment = model.getField("CLIENT_COMMENT");
        // read model.getField("KPP")
        modelFieldKpp = model.getField("KPP");
        // read model.getField("PAYER_INN")
        modelFieldPayerInn = model.getField("PAYER_INN");
        // read model.getField("PAYER_NAME")
        modelFieldPayerName = model.getField("PAYER_NAME");
        // read model.getField("PAYER_ADDRESS")
        modelFieldPayerAddress = model.getField("PAYER_ADDRESS");
        // read model.getField("RCPT_BANK_COUNTRY_CODE")
        modelFieldRcptBankCountryCode = model.getField("RCPT_BANK_COUNTRY_CODE");
        // read model.getField("RCPT_COUNTRY_CODE")
        modelFieldRcptCountryCode = model.getField("RCPT_COUNTRY_CODE");
      }
      // Each view is updated only when its field is non-null. A null field leaves that view as it
      // was rather than clearing it.
      if (modelFieldPayerAccount != null) {
        this.efAccount.setObservableField(modelFieldPayerAccount);
      }
      if (modelFieldPaymentDetails != null) {
        this.efPaymentDetails.setObservableField(modelFieldPaymentDetails);
      }
      if (modelFieldRezField != null) {
        this.efRezField.setObservableField(modelFieldRezField);
      }
      if (modelFieldTerm != null) {
        this.efTerm.setObservableField(modelFieldTerm);
      }
      if (modelFieldNds != null) {
        this.efNds.setObservableField(modelFieldNds);
      }
      if (modelFieldAmount != null) {
        this.efAmount.setObservableField(modelFieldAmount);
      }
      if (modelFieldClientComment != null) {
        this.efClientComment.setObservableField(modelFieldClientComment);
      }
      if (modelFieldKpp != null) {
        this.efPayerKpp.setObservableField(modelFieldKpp);
      }
      if (modelFieldPayerInn != null) {
        this.efPayerInn.setObservableField(modelFieldPayerInn);
      }
      if (modelFieldPayerName != null) {
        this.efPayerName.setObservableField(modelFieldPayerName);
      }
      if (modelFieldPayerAddress != null) {
        this.efPayerAddress.setObservableField(modelFieldPayerAddress);
      }
      if (modelFieldRcptBankCountryCode != null) {
        this.efSenderCountryCode.setObservableField(modelFieldRcptBankCountryCode);
      }
      if (modelFieldRcptCountryCode != null) {
        this.efRecipientCountryCode.setObservableField(modelFieldRcptCountryCode);
      }
    }

  }
}
