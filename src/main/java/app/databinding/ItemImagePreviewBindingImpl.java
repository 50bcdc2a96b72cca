/*
 * Concrete binding for item_image_preview. The public constructor runs mapBindings over the root
 * into a nine-entry array, the private one passes entries 1 to 8 to the base-class fields and then
 * invalidates, which schedules a rebind. The layout has no variables or observed fields, so
 * setVariable and onFieldChange always return false and executeBindings only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * Binding for item_image_preview: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class ItemImagePreviewBindingImpl extends ItemImagePreviewBinding {
  /**
   * null: this binding lists no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to an index in the bindings array; index 0 is absent because mapBindings places
    // the root there.
    sViewsWithIds.put(R.id.cvPreview, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvOperatorName, 3);
    sViewsWithIds.put(R.id.ivPreview, 4);
    sViewsWithIds.put(R.id.btnTryAgain, 5);
    sViewsWithIds.put(R.id.ivOperatorAvatar, 6);
    sViewsWithIds.put(R.id.llError, 7);
    sViewsWithIds.put(R.id.progressPreview, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Overwritten with 1 by invalidateAll in the constructor, so the all-bits-set start value is
   * never read.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight views, one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (MaterialButton) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ProgressBar) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's binder tag; setRootTag then records this binding on the root so a later
    // bind can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one bit is used, since nothing here reads bits individually.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until the first executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The true above is overwritten immediately; every id is rejected because there are no
    // variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so every change reports false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reads and clears the flags under the lock that invalidateAll takes; the copy is not used
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
