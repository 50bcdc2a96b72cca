/*
 * Binds fragment_self_transfer_view to a nullable DocModel variable. The constructor resolves five
 * slots, wraps slot 2 in a LayoutPaymentHeaderBinding when a view is present, and calls
 * invalidateAll so a first pass is scheduled. setSelfTransfer, which setVariable also reaches with
 * id 42, stores the model, sets bit 0x1, notifies listeners for id 42 and requests a rebind.
 * executeBindings takes and clears the bits under the object's monitor and reads the current
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_self_transfer_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSelfTransferViewBindingImpl extends FragmentSelfTransferViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkboxFullReturn, 1);
    sViewsWithIds.put(R.id.docHeader, 2);
    // The id attachments_container feeds the field attachmentContainer through slot 3; the
    // constructor's casts must follow these slot numbers.
    sViewsWithIds.put(R.id.attachments_container, 3);
    sViewsWithIds.put(R.id.tvConfirmationDisallow, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll reduces the value to 0x2, the
   * full-refresh bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSelfTransferViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSelfTransferViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , bindings[2] != null ? LayoutPaymentHeaderBinding.bind((View) bindings[2]) : null
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the scheduled pass sees a fully built
    // binding.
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
    // Any nonzero bit counts as pending, whether it is a full refresh or a variable change.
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
    if (42 == variableId) {
      setSelfTransfer((DocModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelfTransfer(@Nullable DocModel SelfTransfer) {
    // The model is stored before the bit is set and the rebind is requested, so the rebind reads
    // this value.
    this.mSelfTransfer = SelfTransfer;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
    DocModel selfTransfer = mSelfTransfer;
  }
}
