/*
 * Concrete binding that copies an AccountFormModel into the etView date input. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock. When the model bit or the invalidate-all bit is set
 * and the model is non-null, it sets the hint from the model's label and the text from the value
 * of the model's main field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import com.melrinia.mobile.R;
import form.AccountFormModel;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputDatePicker;

/**
 * Binding for date_picker_view (a constructor form's date row): the model's title is the hint, its main
 * field's value the text.
 */
public class DatePickerViewBindingImpl extends DatePickerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps etView's id to slot 1 of the array mapBindings fills; slot 0 holds the root.
    sViewsWithIds.put(R.id.etView, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Replaced in the constructor by invalidateAll, which runs after this initializer and leaves
   * 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DatePickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: the root and etView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DatePickerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputDatePicker) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first pass applies the model once one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but any pending 0x2 bit is harmless to lose because
      // executeBindings tests 0x6, which covers both bits.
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
    // 27 is the variable id this layout maps to model. Any other id returns false, so the caller
    // learns the variable does not belong here.
    if (27 == variableId) {
      setModel((AccountFormModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AccountFormModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // Example: after construction mDirtyFlags is 0x4; OR-ing 0x2 gives 0x6, and executeBindings
      // then tests 0x6 & 0x6, which is non-zero.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed is 0), so this never marks the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setModel that arrives during this pass leaves
      // its own bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountFormModel model = mModel;
    // With a null model nothing is written, so etView keeps its previous hint and text.
    if ((dirtyFlags & 0x6L) != 0 && model != null) {
      this.etView.setHint(model.getLabel(getRoot().getContext()));
      TextViewBinding.setTextIfChanged(this.etView, model.getFieldValue(model.getMainFieldName()));
    }
  }
}
