/*
 * Implements the SBP B2B transfer view binding. mapBindings finds the root and three views by id
 * and returns them in four slots. The constructor converts slot 1 into a header binding, casts the
 * other two, and calls invalidateAll to schedule the first pass. setDocument stores the DocModel,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, after which hasPendingBindings reports false until a setter or invalidateAll runs again.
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
import app.document.model.DocModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Binding for fragment_sbp_b2b_transfer_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpB2bTransferViewBindingImpl extends FragmentSbpB2bTransferViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include entries, so the header arrives as a raw view and is turned into a binding in the
    // constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoBlock, 1);
    sViewsWithIds.put(R.id.ndsView, 2);
    sViewsWithIds.put(R.id.tvConfirmationDisallow, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpB2bTransferViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSbpB2bTransferViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, matching onFieldChange always returning false; a missing infoBlock view
    // gives a null header binding.
    super(bindingComponent, root, 0
        , bindings[1] != null ? LayoutTransferHeaderBinding.bind((View) bindings[1]) : null
        , (RowDocumentValueView) bindings[2]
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
    // Only id 14 maps to document; any other id returns false.
    if (14 == variableId) {
      setDocument((DocModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocument(@Nullable DocModel Document) {
    // The model is stored before the dirty bit is set, so the scheduled pass sees it.
    this.mDocument = Document;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps any bits that a concurrent setDocument sets for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocModel document = mDocument;
  }
}
