/*
 * Turns an inflated fragment_customs_wizard_customs_details_step tree into its bindings and, on
 * each rebind, connects four EditFieldView inputs to fields looked up by key on the PaymentModel.
 * mapBindings fills a seven-slot array, with the root in slot 0 and the ids of sViewsWithIds in
 * slots 1 to 6. The private constructor casts those slots into the base fields. setModel sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * instance lock and, when either was set, hands each non-null field to its view.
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
 * Binding for fragment_customs_wizard_customs_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCustomsWizardCustomsDetailsStepBindingImpl extends FragmentCustomsWizardCustomsDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indexes cast in the private constructor.
    sViewsWithIds.put(R.id.efDateDoc, 1);
    sViewsWithIds.put(R.id.efChargeBasis, 2);
    sViewsWithIds.put(R.id.efChargePeriod, 3);
    sViewsWithIds.put(R.id.efChargeNumDoc, 4);
    sViewsWithIds.put(R.id.btnNext, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll replaces
   * this all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCustomsWizardCustomsDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCustomsWizardCustomsDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending 0x1 with 0x2; the value still passes the 0x3 mask, so the next pass
      // rebinds every field.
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
    // Must equal the id setModel passes to notifyPropertyChanged; other ids return false and
    // change nothing.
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
      // Taking and clearing the flags in one locked step means a setModel later in this pass sets
      // a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Example: flags 0x1 after setModel or 0x2 after invalidateAll both give a non-zero result
    // against 0x3, so the block runs; flags 0 skip it.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldChargeBasis = null;
      TransferViewModel modelFieldChargePeriod = null;
      TransferViewModel modelFieldChargeNumDoc = null;
      TransferViewModel modelFieldChargeDateDoc = null;
      // With a null model all four lookups stay null and no view is touched, so the inputs keep
      // their earlier fields.
      if (model != null) {
        // read model.getField("CHARGE_BASIS")
        modelFieldChargeBasis = model.getField("CHARGE_BASIS");
        // read model.getField("CHARGE_PERIOD")
        modelFieldChargePeriod = model.getField("CHARGE_PERIOD");
        // read model.getField("CHARGE_NUM_DOC")
        modelFieldChargeNumDoc = model.getField("CHARGE_NUM_DOC");
        // read model.getField("CHARGE_DATE_DOC")
        modelFieldChargeDateDoc = model.getField("CHARGE_DATE_DOC");
      }
      // Each input changes only when its lookup returned a field; a null result leaves the view as
      // it was.
      if (modelFieldChargeBasis != null) {
        this.efChargeBasis.setObservableField(modelFieldChargeBasis);
      }
      if (modelFieldChargePeriod != null) {
        this.efChargePeriod.setObservableField(modelFieldChargePeriod);
      }
      if (modelFieldChargeNumDoc != null) {
        this.efChargeNumDoc.setObservableField(modelFieldChargeNumDoc);
      }
      if (modelFieldChargeDateDoc != null) {
        // efDateDoc is paired with the CHARGE_DATE_DOC key, unlike the other inputs whose keys
        // follow their view names.
        this.efDateDoc.setObservableField(modelFieldChargeDateDoc);
      }
    }

  }
}
