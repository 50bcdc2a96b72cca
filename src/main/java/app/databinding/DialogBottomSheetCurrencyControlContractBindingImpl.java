/*
 * Writes a Contract's title and currency into the two text views of the currency control contract
 * dialog. setContract, setCurrencyCode and invalidateAll each set one bit in mDirtyFlags and
 * request a rebind. executeBindings later takes the bits under a lock and rewrites both views when
 * any bit is set. The title needs both the contract and the context, while the currency needs only
 * the contract, so the two views can be filled at different times.
 */
package app.databinding;

import android.content.Context;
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
import currencycontrol.Contract;

/**
 * Binding for dialog_bottom_sheet_currency_control_contract: the views are found by id (slot 0 is
 * the root) and executeBindings writes the contract's title (resolved with the given context) and
 * currency into them.
 */
public class DialogBottomSheetCurrencyControlContractBindingImpl extends DialogBottomSheetCurrencyControlContractBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContractTitle, 1);
    sViewsWithIds.put(R.id.tvContractCurrency, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 means the contract changed, 0x2 the context changed, and 0x4 full invalidation;
   * invalidateAll in the constructor replaces the all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogBottomSheetCurrencyControlContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two text views mapped to 1 and 2 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogBottomSheetCurrencyControlContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Id 3 routes to setContract and id 5 to setCurrencyCode, the same ids each setter notifies; a
    // value of the wrong type throws ClassCastException.
    if (3 == variableId) {
      setContract((Contract) variable);
    } else if (5 == variableId) {
      setCurrencyCode((Context) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContract(@Nullable Contract Contract) {
    this.mContract = Contract;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setCurrencyCode(@Nullable Context CurrencyCode) {
    this.mCurrencyCode = CurrencyCode;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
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
      // Clearing inside the lock means a setter called during this pass adds bits for the next
      // pass rather than having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Contract contract = mContract;
    Context context = mCurrencyCode;
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: after setCurrencyCode alone, dirtyFlags is 0x2 and contract is null, so both
      // views get null; a later setContract sets 0x1, and both texts are filled.
      String title = contract != null && context != null ? contract.getTitle(context) : null;
      TextViewBinding.setTextIfChanged(this.tvContractTitle, title);
      TextViewBinding.setTextIfChanged(this.tvContractCurrency, contract != null ? contract.getCurrency() : null);
    }
  }
}
