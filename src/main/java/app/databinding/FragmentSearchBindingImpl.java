/*
 * Drives the clear button's visibility from the searchEnabled variable of fragment_search. Setting
 * the variable, through setSearchEnabled or through setVariable with id 39, stores it, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes the
 * bits under the object's monitor. When either bit is set, it shows the button for true and sets
 * it to GONE for false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_search: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes etQuery and slot 2 the clear button; the size 3 passed to mapBindings counts
    // these two plus the root in slot 0.
    sViewsWithIds.put(R.id.etQuery, 1);
    sViewsWithIds.put(R.id.buttonSearchClear, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked (count 0), so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (AppCompatImageButton) bindings[2]);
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
    if (39 == variableId) {
      // The value is unboxed, so for id 39 it must be a non-null Boolean.
      setSearchEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchEnabled(boolean SearchEnabled) {
    this.mSearchEnabled = SearchEnabled;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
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
    boolean searchEnabled = mSearchEnabled;
    // Mask 0x3 covers both bits. After construction the flags are 0x2, so the first pass applies
    // the default false and hides the button. A later setSearchEnabled(true) leaves 0x1, which
    // passes the mask and shows the button.
    if ((dirtyFlags & 0x3L) != 0) {
      // The clear button is shown only while there is a query.
      this.buttonSearchClear.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
    }

  }
}
