/*
 * Implements the SBP B2B operation view binding, which owns one child binding for an included
 * text_field layout. The constructor wires the header and the include, links the include with
 * setContainedBinding and invalidates both. invalidateAll, hasPendingBindings and executeBindings
 * each also act on vatField, so a rebind of this binding carries the child along. setOperation
 * stores the model, sets dirty bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.sbp.model.SbpB2BOperationModel;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_sbp_b2b_operation_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentSbpB2bOperationViewBindingImpl extends FragmentSbpB2bOperationViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots, with one include on the root at index 0: the text_field layout goes to slot 2,
    // where mapBindings places a ready TextFieldBinding rather than a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"text_field"}, new int[] {2}, new int[] {R.layout.text_field});
    sViewsWithIds = new SparseIntArray();
    // operationInfo is registered by id rather than as an include, so the constructor has to build
    // its binding from the raw view.
    sViewsWithIds.put(R.id.operationInfo, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSbpB2bOperationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSbpB2bOperationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 may be null, in which case operationInfo is null; slot 2 already holds a binding and
    // only needs a cast.
    super(bindingComponent, root, 1
        , bindings[1] != null ? LayoutDocumentHeaderBinding.bind((View) bindings[1]) : null
        , (TextFieldBinding) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the child to this binding so it shares its lifecycle owner and rebind scheduling.
    setContainedBinding(this.vatField);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind here also refreshes the included field.
    vatField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (vatField.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 30 maps to operation; any other id returns false.
    if (30 == variableId) {
      setOperation((SbpB2BOperationModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOperation(@Nullable SbpB2BOperationModel Operation) {
    this.mOperation = Operation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    SbpB2BOperationModel operation = mOperation;
    // Runs the child's pending bindings inside this pass, so the included text field is updated
    // together with its parent.
    executeBindingsOn(vatField);
  }
}
