/*
 * Implements the SBP B2C operation screen's binding. The constructor maps two slots, the root and
 * the included operation layout, binds the include with LayoutOperationStatusBinding and marks
 * everything dirty. setContext and setOperation, called directly or through setVariable with ids
 * 13 and 30, store their value, set dirty bit 0x1 or 0x2 and request a rebind; invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock and reads both variables.
 */
package databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutOperationStatusBinding;
import com.melrinia.mobile.R;
import operationmodel.OperationDetails;

/**
 * Binding for fragment_sbp_b2c_operation_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpB2cOperationViewBindingImpl extends FragmentSbpB2cOperationViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The only mapped id. Slot 0 is kept for the root.
    sViewsWithIds.put(R.id.operationView, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 is the context, 0x2 the operation and 0x4 a full invalidation. The all-ones start is
   * replaced by 0x4 in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpB2cOperationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 2 slots: the root in 0 and the operationView include in 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSbpB2cOperationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include is bound only when slot 1 was found; otherwise the base class receives null for
    // operationView.
    super(bindingComponent, root, 0
        , bindings[1] != null ? LayoutOperationStatusBinding.bind((View) bindings[1]) : null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 sits just above the two variable bits, so an invalidation never looks like a single
      // variable change.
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
    // Example: setVariable(30, details) calls setOperation and sets bit 0x2, while an id that
    // matches neither branch returns false and changes nothing.
    if (13 == variableId) {
      setContext((Context) variable);
    } else if (30 == variableId) {
      setOperation((OperationDetails) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized (this) {
      // Each setter ORs only its own bit, so setting both variables before a pass leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setOperation(@Nullable OperationDetails Operation) {
    this.mOperation = Operation;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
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
      // With the flags cleared, hasPendingBindings returns false until a setter or invalidateAll
      // sets a bit again.
      mDirtyFlags = 0;
    }
    Context context = mContext;
    OperationDetails operation = mOperation;
  }
}
