/*
 * Builds the concrete binding and keeps six of its EditFieldView inputs tied to named fields of a
 * PaymentModel. The constructor maps all sixteen view slots in one pass, gives fifteen of them to
 * the base class, then calls invalidateAll so a first bind is queued. setModel, or setVariable
 * with the matching id, records the change in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those flags under the lock and, if either bit is set, reads the fields
 * from the model and passes each non-null one to its view.
 */
package com.melrinia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_online_cur_convert_without_rate: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentOnlineCurConvertWithoutRateBindingImpl extends FragmentOnlineCurConvertWithoutRateBinding {
  /**
   * Null because no included layouts need bindings of their own when mapBindings runs.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 15 follow the order of the
   * base constructor's view parameters, and slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rgRateMode, 1);
    sViewsWithIds.put(R.id.rbSale, 2);
    sViewsWithIds.put(R.id.btnSwap, 3);
    sViewsWithIds.put(R.id.btnRequestRate, 4);
    sViewsWithIds.put(R.id.efDateDoc, 5);
    sViewsWithIds.put(R.id.efFromBank, 6);
    sViewsWithIds.put(R.id.efFromAccount, 7);
    sViewsWithIds.put(R.id.efToAccount, 8);
    sViewsWithIds.put(R.id.efFromFeeAccount, 9);
    sViewsWithIds.put(R.id.efSaleAmount, 10);
    sViewsWithIds.put(R.id.efPurchaseAmount, 11);
    sViewsWithIds.put(R.id.rbPurchase, 12);
    sViewsWithIds.put(R.id.tvError, 13);
    sViewsWithIds.put(R.id.lnErrorView, 14);
    sViewsWithIds.put(R.id.lnPaymentFields, 15);
  }

  /**
   * The root LinearLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. setModel
   * adds 0x1, and executeBindings treats either bit as a reason to rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOnlineCurConvertWithoutRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of 16 entries: the root at index
    // 0 plus the 15 ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentOnlineCurConvertWithoutRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[1]
        , (RadioButton) bindings[2]
        , (MaterialButton) bindings[3]
        , (Button) bindings[4]
        , (EditFieldView) bindings[5]
        , (EditFieldView) bindings[6]
        , (EditFieldView) bindings[7]
        , (EditFieldView) bindings[8]
        , (EditFieldView) bindings[9]
        , (EditFieldView) bindings[10]
        , (EditFieldView) bindings[11]
        , (RadioButton) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view, so the
    // view can later be mapped back to this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues a rebind, so executeBindings runs at least once even if
    // no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. The result still passes the 0x3 test
      // in executeBindings, because 0x2 is one of those bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a change has not yet been pushed to the views by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 27 stores a value. For any other id nothing changes, and false tells the caller this
    // layout has no such variable.
    if (27 == variableId) {
      // The cast throws ClassCastException if an object that is not a PaymentModel arrives under
      // this id.
      setModel((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PaymentModel Model) {
    // The model is stored before the flag is set, and executeBindings reads mModel after taking
    // the flags, so a rebind triggered by this flag sees this model.
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Raises change id 27, the same id that setVariable accepts, to listeners on this binding.
    notifyPropertyChanged(27);
    // Queues executeBindings instead of running it now, so several setModel calls before it runs
    // end in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the count passed up is 0), so no field change ever triggers a
    // rebind through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared in one locked step. A setModel arriving during the bind
      // therefore sets fresh bits and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel model = mModel;
    // 0x3 covers both bits: 0x1 from setModel and 0x2 from invalidateAll. After the constructor
    // the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs.
    if ((dirtyFlags & 0x3L) != 0) {
      TransferViewModel modelFieldSaleAccount = null;
      TransferViewModel modelFieldSaleAmount = null;
      TransferViewModel modelFieldPurchaseAccount = null;
      TransferViewModel modelFieldPurchaseAmount = null;
      TransferViewModel modelFieldCommissionAccount = null;
      TransferViewModel modelFieldExecuteDate = null;
      // With a null model all six values stay null. No view is touched, and each keeps the field
      // it was given before.
      if (model != null) {
        // read model.getField("SALE_ACCOUNT")
        modelFieldSaleAccount = model.getField("SALE_ACCOUNT");
        // read model.getField("SALE_AMOUNT")
        modelFieldSaleAmount = model.getField("SALE_AMOUNT");
        // read model.getField("PURCHASE_ACCOUNT")
        modelFieldPurchaseAccount = model.getField("PURCHASE_ACCOUNT");
        // read model.getField("PURCHASE_AMOUNT")
        modelFieldPurchaseAmount = model.getField("PURCHASE_AMOUNT");
        // read model.getField("COMMISSION_ACCOUNT")
        modelFieldCommissionAccount = model.getField("COMMISSION_ACCOUNT");
        // read model.getField("EXECUTE_DATE")
        modelFieldExecuteDate = model.getField("EXECUTE_DATE");
      }
      // Each view is re-pointed only when getField returned a value for its name. A null result
      // leaves that view's earlier field in place.
      if (modelFieldSaleAccount != null) {
        this.efFromAccount.setObservableField(modelFieldSaleAccount);
      }
      if (modelFieldSaleAmount != null) {
        this.efSaleAmount.setObservableField(modelFieldSaleAmount);
      }
      if (modelFieldPurchaseAccount != null) {
        this.efToAccount.setObservableField(modelFieldPurchaseAccount);
      }
      if (modelFieldPurchaseAmount != null) {
        this.efPurchaseAmount.setObservableField(modelFieldPurchaseAmount);
      }
      if (modelFieldCommissionAccount != null) {
        this.efFromFeeAccount.setObservableField(modelFieldCommissionAccount);
      }
      if (modelFieldExecuteDate != null) {
        this.efDateDoc.setObservableField(modelFieldExecuteDate);
      }
    }

  }
}
