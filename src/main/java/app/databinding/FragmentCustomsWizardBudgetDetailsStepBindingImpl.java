/*
 * Turns an inflated fragment_customs_wizard_budget_details_step tree into its bindings and, on
 * each rebind, points EditFieldView inputs at fields looked up by key on the PaymentModel.
 * mapBindings fills a six-slot array, with the root in slot 0 and the ids of sViewsWithIds in
 * slots 1 to 5. The private constructor casts those slots into the base fields. setModel sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * instance lock and, if either was set, hands each non-null field to its view.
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
 * Binding for fragment_customs_wizard_budget_details_step: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCustomsWizardBudgetDetailsStepBindingImpl extends FragmentCustomsWizardBudgetDetailsStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indexes cast in the private constructor.
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.efChargeKbk, 2);
    sViewsWithIds.put(R.id.efChargeCreator, 3);
    sViewsWithIds.put(R.id.efCode, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 marks a new model and 0x2 a full invalidation; the all-ones start is replaced with 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCustomsWizardBudgetDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCustomsWizardBudgetDetailsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditFieldView) bindings[2]
        , (EditFieldView) bindings[3]
        , (EditFieldView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Drops any pending 0x1 bit but stays non-zero, and 0x2 alone still passes the 0x3 mask in
      // executeBindings.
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
    // Must equal the id setModel passes to notifyPropertyChanged; any other id returns false and
    // changes nothing.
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
      // Copying then clearing inside the lock means a setModel during the rest of this pass sets a
      // fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // Example: after setModel(null) the flags are 0x1, so the block runs, every lookup stays null
    // and no view is changed; the inputs keep any field bound earlier.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldChargeKbk = null;
      TransferViewModel modelFieldChargeCreator = null;
      TransferViewModel modelFieldCode = null;
      if (model != null) {
        // read model.getField("CHARGE_KBK")
        modelFieldChargeKbk = model.getField("CHARGE_KBK");
        // read model.getField("CHARGE_CREATOR")
        modelFieldChargeCreator = model.getField("CHARGE_CREATOR");
        // read model.getField("CODE")
        modelFieldCode = model.getField("CODE");
      }
      // A null lookup result leaves the view's current field in place rather than clearing it.
      if (modelFieldChargeKbk != null) {
        this.efChargeKbk.setObservableField(modelFieldChargeKbk);
      }
      // efChargeCreator is not bound: ChargeCreatorField shows the status as "code - name" and keeps the code in CHARGE_CREATOR itself
      if (modelFieldCode != null) {
        this.efCode.setObservableField(modelFieldCode);
      }
    }

  }
}
