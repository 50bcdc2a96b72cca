/*
 * Builds the operation view binding: the root LinearLayout sits in slot 0, and the included title
 * root sits in slot 1, where LayoutOperationTitleBinding.bind wraps it. setOperation stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings takes the flags under the lock
 * and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.Operation;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_sbp_operation_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpOperationViewBindingImpl extends FragmentSbpOperationViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpOperationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root plus the included title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSbpOperationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? LayoutOperationTitleBinding.bind((View) bindings[1]) : null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Same flag scheme as the other bindings: 0x1 for a new operation, 0x2 for a full
      // invalidation.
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
    // Only id 30 is accepted, the same id setOperation announces.
    if (30 == variableId) {
      setOperation((Operation) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOperation(@Nullable Operation Operation) {
    this.mOperation = Operation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes inside an Operation never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing here makes hasPendingBindings return false until the next set or invalidate.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Operation operation = mOperation;
  }
}
