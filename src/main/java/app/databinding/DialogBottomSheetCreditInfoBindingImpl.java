/*
 * Connects a CreditPaymentScheduleItem to the six text views of the credit info dialog. setModel
 * and invalidateAll record bits in mDirtyFlags and ask for a rebind. The data binding runtime
 * later calls executeBindings, which takes and clears the bits under a lock; if a relevant bit is
 * set, it copies the model's six formatted strings into the views through
 * TextViewBinding.setTextIfChanged. Only whole-model changes are noticed: onFieldChange returns
 * false and no local fields are registered, so changes inside the item need another setModel or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import com.melrinia.mobile.R;
import credit.schedule.CreditPaymentScheduleItem;

/**
 * Binding for dialog_bottom_sheet_credit_info: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class DialogBottomSheetCreditInfoBindingImpl extends DialogBottomSheetCreditInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
    // slots run 1 to 6 and the array has 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPayDate, 1);
    sViewsWithIds.put(R.id.tvAmount, 2);
    sViewsWithIds.put(R.id.tvDebt, 3);
    sViewsWithIds.put(R.id.tvRate, 4);
    sViewsWithIds.put(R.id.tvCommission, 5);
    sViewsWithIds.put(R.id.tvDebtRest, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the model changed and 0x2 means full invalidation; the all-ones start value is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogBottomSheetCreditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogBottomSheetCreditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, then setRootTag ties this binding to the
    // root; invalidateAll schedules a first pass even before setModel is called.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not OR-ed; earlier bits need not be kept because 0x2 alone passes the 0x3 check
      // in executeBindings.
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
    // 27 is the only variable id this binding accepts; any other id returns false so the caller
    // knows nothing was set. A non-item value with id 27 throws ClassCastException.
    if (27 == variableId) {
      setModel((CreditPaymentScheduleItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CreditPaymentScheduleItem Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under the same id 27 that setVariable accepts, then schedules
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
      // Snapshot and clear under the lock, so a setModel arriving during this pass sets fresh bits
      // and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreditPaymentScheduleItem model = mModel;
    // Example: after setModel, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all six views are
    // rewritten; with dirtyFlags 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      String modelPayDateFormatted = null;
      String modelAmountFormatted = null;
      String modelDebtFormatted = null;
      String modelRateFormatted = null;
      String modelCommissionFormatted = null;
      String modelDebtRestFormatted = null;
      // With a null model all six strings stay null, and each view is still passed null.
      if (model != null) {
        modelPayDateFormatted = model.getPayDateFormatted();
        modelAmountFormatted = model.getAmountFormatted();
        modelDebtFormatted = model.getDebtFormatted();
        modelRateFormatted = model.getRateFormatted();
        modelCommissionFormatted = model.getCommissionFormatted();
        modelDebtRestFormatted = model.getDebtRestFormatted();
      }
      TextViewBinding.setTextIfChanged(this.tvPayDate, modelPayDateFormatted);
      TextViewBinding.setTextIfChanged(this.tvAmount, modelAmountFormatted);
      TextViewBinding.setTextIfChanged(this.tvDebt, modelDebtFormatted);
      TextViewBinding.setTextIfChanged(this.tvRate, modelRateFormatted);
      TextViewBinding.setTextIfChanged(this.tvCommission, modelCommissionFormatted);
      TextViewBinding.setTextIfChanged(this.tvDebtRest, modelDebtRestFormatted);
    }

  }
}
