/*
 * Concrete binding for item_cash_request_destination, driven by a bitmask of dirty flags. The
 * constructor has mapBindings fill a four-slot array, passes the children to the base class and
 * calls invalidateAll, so a first rebind is pending. setDocModel stores the model, sets a dirty
 * bit, notifies listeners and requests a rebind. executeBindings later takes and clears the bits
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for item_cash_request_destination: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class ItemCashRequestDestinationBindingImpl extends ItemCashRequestDestinationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; the count 4 passed to mapBindings
    // covers these three slots plus the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ef_destination, 1);
    sViewsWithIds.put(R.id.ef_amount, 2);
    sViewsWithIds.put(R.id.ivRemove, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2, so
   * hasPendingBindings is true from the moment the object exists.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCashRequestDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCashRequestDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , (EditFieldView) bindings[2]
        , (ImageView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing replaces any earlier bits with the single invalidate bit; the
      // value is nonzero either way, so a rebind stays pending.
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
    // Any other variable id is refused with false, so a caller setting variables generically can
    // tell that this layout does not declare that variable.
    if (12 == variableId) {
      setDocModel((PaymentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocModel(@Nullable PaymentModel DocModel) {
    this.mDocModel = DocModel;
    synchronized (this) {
      // Bit 0x1 marks the model as changed. It is set under the same lock that executeBindings
      // uses to read and clear the flags, so a set racing with a pass is either seen by it or kept
      // for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      // Copying and zeroing happen together under the lock, so hasPendingBindings returns false as
      // soon as a pass has taken the flags.
      mDirtyFlags = 0;
    }
    PaymentModel docModel = mDocModel;
  }
}
