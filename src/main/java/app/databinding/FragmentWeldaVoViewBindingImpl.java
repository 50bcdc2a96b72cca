/*
 * Wires fragment_welda_vo_view: sViewsWithIds sends four view ids to slots 1 to 4, and mapBindings
 * fills a five-slot array with the root in slot 0. The private constructor hands the views to the
 * base class. Setters store a variable, set its bit in mDirtyFlags under the lock and request a
 * rebind, and executeBindings takes and clears the bits under the same lock.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for fragment_welda_vo_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentWeldaVoViewBindingImpl extends FragmentWeldaVoViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are registered, so slot 2 comes back as a plain view that the
    // constructor wraps itself.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efPaymentOrders, 1);
    sViewsWithIds.put(R.id.infoLayout, 2);
    sViewsWithIds.put(R.id.tvConfirmationDisallow, 3);
    sViewsWithIds.put(R.id.attachment_container, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWeldaVoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWeldaVoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields are watched; slot 2 is wrapped by LayoutDocumentHeaderBinding.bind, and a
    // missing view there leaves infoLayout null.
    super(bindingComponent, root, 0
        , (EditFieldView) bindings[1]
        , bindings[2] != null ? LayoutDocumentHeaderBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[3]
        , (FrameLayout) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Returns false for any other id so the caller can tell the variable was ignored; 13 and 27
    // are the same ids the setters pass to notifyPropertyChanged.
    if (13 == variableId) {
      setContext((Context) variable);
    } else if (27 == variableId) {
      setModel((DocModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized (this) {
      // Bit 0x1 belongs to context, 0x2 to model and 0x4 to invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable DocModel Model) {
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
    // Copy, then zero, under the lock, so hasPendingBindings turns false and a setter racing this
    // call leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Context context = mContext;
    DocModel model = mModel;
  }
}
