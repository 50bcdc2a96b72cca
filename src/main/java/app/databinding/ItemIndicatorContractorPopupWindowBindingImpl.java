/*
 * Connects the three views of the indicator popup row to a Contractor item. setItem stores the
 * item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each asks for a rebind.
 * executeBindings then takes and clears the flags under the lock. If either bit was set, it copies
 * getName and getInn into tvName and tvInn, or writes null to both when no item is set.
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
import app.contractors.Contractor;

/**
 * Binding for item_indicator_contractor_popup_window (a counterparty offered for the typed INN): the views
 * are found by id (slot 0 is the root) and executeBindings writes the item's name and INN into them.
 */
public class ItemIndicatorContractorPopupWindowBindingImpl extends ItemIndicatorContractorPopupWindowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContainer, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvInn, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
   * before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemIndicatorContractorPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 covers the root at index 0 plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemIndicatorContractorPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only variable id 24 is handled; any other id leaves the binding untouched and returns false.
    if (24 == variableId) {
      setItem((Contractor) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Contractor Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setItem that arrives while the
    // views are being written sets a fresh bit and causes another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Contractor item = mItem;
    // Example: after construction the flags are 0x2, and after setItem alone they are 0x1. Either
    // value ANDed with 0x3 is non-zero, so both text views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvName, item != null ? item.getName() : null);
      TextViewBinding.setTextIfChanged(this.tvInn, item != null ? item.getInn() : null);
    }

  }
}
