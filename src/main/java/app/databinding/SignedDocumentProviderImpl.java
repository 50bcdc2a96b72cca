/*
 * Concrete binding for view_swift_fields that shows an AccountFormModel: the model's label becomes
 * the hint of swiftInputLayout and the value of its main field becomes the text of etBankSwift.
 * The other five edit texts are mapped but receive nothing. Bit 0x1 marks a changed model and bit
 * 0x2 marks a full invalidation; setModel and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears the bits under a lock, then writes the two views. setVariable
 * accepts only id 27.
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
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import form.AccountFormModel;

/**
 * Binding for view_swift_fields: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class SignedDocumentProviderImpl extends SignedDocumentProvider {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the constructor's parameter order, so each id must keep its number for
    // the casts below to match.
    sViewsWithIds.put(R.id.swiftInputLayout, 1);
    sViewsWithIds.put(R.id.etBankSwift, 2);
    sViewsWithIds.put(R.id.etBankName, 3);
    sViewsWithIds.put(R.id.etBankCountryName, 4);
    sViewsWithIds.put(R.id.etBankCountryCode, 5);
    sViewsWithIds.put(R.id.etBankCity, 6);
    sViewsWithIds.put(R.id.etBankAddress, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SignedDocumentProviderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the array size: the root in slot 0 plus seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SignedDocumentProviderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the layout should hold there; a view of another type throws a
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (TextInputLayoutPopupAndAction) bindings[1]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit; executeBindings checks it together with the model bit 0x1.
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
    // Other ids return false; a value that is not an AccountFormModel makes the cast throw a
    // ClassCastException.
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
      // OR-ing keeps a pending 0x2 bit, so a full invalidation that has not yet run is not
      // dropped.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told that property 27 changed; requestRebind then schedules executeBindings
    // instead of writing the views here.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountFormModel model = mModel;
    // With flags 0x1 after setModel or 0x2 after invalidateAll, the mask 0x3 gives a nonzero
    // result and both views are written; with flags 0 they are left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      String modelLabel = null;
      String modelMainValue = null;
      // A null model leaves both strings null, so the hint and the text are both set from null.
      if (model != null) {
        // read model.getLabel()
        modelLabel = model.getLabel();
        // read model.getFieldValue(model.getMainFieldName())
        modelMainValue = model.getFieldValue(model.getMainFieldName());
      }
      this.swiftInputLayout.setHint(modelLabel);
      TextViewBinding.setTextIfChanged(this.etBankSwift, modelMainValue);
    }

  }
}
