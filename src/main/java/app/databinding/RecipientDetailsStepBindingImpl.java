/*
 * Connects a PaymentModel to the seven EditFieldView inputs of the recipient step and drives the
 * included indicator binding. mapBindings fills thirteen slots, with slot 11 being the indicator
 * include, and the private constructor casts them into the abstract class's fields and registers
 * the indicator as a contained binding. Bit 0x1 comes from setModel and bit 0x2 from
 * invalidateAll. When either is set, executeBindings looks up each input's field by its string key
 * and hands it over, then always runs the indicator's bindings. The flags are read and cleared
 * under the object lock.
 */
package app.databinding;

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
 * Binding for recipient_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class RecipientDetailsStepBindingImpl extends RecipientDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots, matching the count given to mapBindings: the root, eleven views found by id,
    // and the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The indicator is included in view 0 and bound into slot 11, which the id map below skips.
    sIncludes.setIncludes(0, new String[] {"indicator"}, new int[] {11}, new int[] {R.layout.indicator});
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must agree with the cast at the same index in the private constructor.
    sViewsWithIds.put(R.id.efCode, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.efRcptInn, 4);
    sViewsWithIds.put(R.id.efRcptName, 5);
    sViewsWithIds.put(R.id.efRcptKpp, 6);
    sViewsWithIds.put(R.id.efRcptBankBic, 7);
    sViewsWithIds.put(R.id.efRcptBankName, 8);
    sViewsWithIds.put(R.id.efRcptAccount, 9);
    sViewsWithIds.put(R.id.indicatorContainer, 10);
    sViewsWithIds.put(R.id.tvIndicatorStatus, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RecipientDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RecipientDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in slot order; a slot holding another view type throws ClassCastException
    // while the binding is being built.
    super(bindingComponent, root, 1
        , (EditFieldView) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (EditFieldView) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (LinearLayout) bindings[10]
        , (IndicatorBinding) bindings[11]
        , (TextView) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the indicator binding to this one; invalidateAll and hasPendingBindings below also
    // forward to it.
    setContainedBinding(this.indicator);
    setRootTag(root);
    // This runs after super(...) has set indicator, which invalidateAll dereferences.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidation re-reads
      // every field even without a new model.
      mDirtyFlags = 0x2L;
    }
    // The included layout is invalidated too, so both are rebound.
    indicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The indicator's pending work keeps this binding pending even when its own flags are zero.
    if (indicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 27 is accepted, the one setModel passes to notifyPropertyChanged.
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
      // The bit must be set before requestRebind so the coming executeBindings sees 0x1 & 0x3 as
      // non-zero.
      mDirtyFlags |= 0x1L;
    }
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
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Example: the flags are 0x1 after setModel or 0x2 after invalidateAll, and both give a
    // non-zero result with 0x3; with 0, nothing is looked up.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldRcptBankBic = null;
      TransferViewModel modelFieldRcptBankName = null;
      TransferViewModel modelFieldRcptAccount = null;
      TransferViewModel modelFieldRcptInn = null;
      TransferViewModel modelFieldRcptName = null;
      TransferViewModel modelFieldCode = null;
      TransferViewModel modelFieldRcptKpp = null;
      // With a null model, every lookup is skipped and all seven locals stay null.
      if (model != null) {
        // read model.getField("RCPT_BANK_BIC")
        modelFieldRcptBankBic = model.getField("RCPT_BANK_BIC");
        // read model.getField("RCPT_BANK_NAME")
        modelFieldRcptBankName = model.getField("RCPT_BANK_NAME");
        // read model.getField("RCPT_ACCOUNT")
        modelFieldRcptAccount = model.getField("RCPT_ACCOUNT");
        // read model.getField("RCPT_INN")
        modelFieldRcptInn = model.getField("RCPT_INN");
        // read model.getField("RCPT_NAME")
        modelFieldRcptName = model.getField("RCPT_NAME");
        // read model.getField("CODE")
        modelFieldCode = model.getField("CODE");
        // read model.getField("RCPT_KPP")
        modelFieldRcptKpp = model.getField("RCPT_KPP");
      }
      // Each input is updated only when its lookup returned a field; a null result leaves that
      // input on its previous field, so replacing the model does not clear inputs the new model
      // lacks.
      if (modelFieldRcptBankBic != null) {
        this.efRcptBankBic.setObservableField(modelFieldRcptBankBic);
      }
      if (modelFieldRcptBankName != null) {
        this.efRcptBankName.setObservableField(modelFieldRcptBankName);
      }
      if (modelFieldRcptAccount != null) {
        this.efRcptAccount.setObservableField(modelFieldRcptAccount);
      }
      if (modelFieldRcptInn != null) {
        this.efRcptInn.setObservableField(modelFieldRcptInn);
      }
      if (modelFieldRcptName != null) {
        this.efRcptName.setObservableField(modelFieldRcptName);
      }
      if (modelFieldCode != null) {
        // efCode takes the CODE key, the only input whose key has no RCPT_ prefix.
        this.efCode.setObservableField(modelFieldCode);
      }
      if (modelFieldRcptKpp != null) {
        this.efRcptKpp.setObservableField(modelFieldRcptKpp);
      }
    }

    // This call sits outside the dirty check, so it runs on every executeBindings call, after this
    // binding's own fields have been set.
    executeBindingsOn(indicator);
  }
}
