/*
 * Concrete text_field binding. The constructor maps the root and the etView child into a slot
 * array, keeps them and asks for a full first binding. setValue and setModel store their variable,
 * set a dirty bit, notify listeners and request a rebind. executeBindings later takes and clears
 * all the bits at once and writes the edit text's text and hint from the current value and model.
 * The dirty bits are shared between the setters and the binding pass and are changed under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import form.AccountFormModel;

/**
 * Binding for text_field: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class TextFieldBindingImpl extends TextFieldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds etView, and the constructor casts bindings[1] to it, so the two numbers must
    // agree.
    sViewsWithIds.put(R.id.etView, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The bits are 0x1 for a value change, 0x2 for a model change and 0x4 for everything. The
   * constructor's invalidateAll replaces this all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the slot count: the root at 0 and etView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after the views are stored, so the first pass can write to them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both masks, 0x5 and 0x6, so the next pass writes both the text and the hint.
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
    // 7 and 27 are the same ids the setters notify with. Any other id returns false, so the caller
    // knows nothing was set.
    if (7 == variableId) {
      setValue((String) variable);
    } else if (27 == variableId) {
      setModel((AccountFormModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable AccountFormModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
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
      // Taking and clearing the bits under the lock means a setter that runs during the pass sets
      // a new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String value = mValue;
    AccountFormModel model = mModel;
    // For example, setValue alone leaves 0x1. 0x1 & 0x5 is nonzero, so the text is written; 0x1 &
    // 0x6 is zero, so the hint and the model text are left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBinding.setTextIfChanged(this.etView, value);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      String modelLabel = null;
      String modelMainValue = null;
      if (model != null) {
        modelLabel = model.getLabel();
        modelMainValue = model.getFieldValue(model.getMainFieldName());
      }
      // A null model gives a null hint.
      this.etView.setHint(modelLabel);
      // a bound value stays: the model's main field fills the text only where no value is given
      if (value == null) {
        TextViewBinding.setTextIfChanged(this.etView, modelMainValue);
      }
    }

  }
}
