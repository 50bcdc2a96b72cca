/*
 * Binds the fragment_cash_requset_view views by id and tracks three variables with one dirty bit
 * each: 0x1 for confirmAllowed, 0x2 for docModel and 0x4 for formatSettings, while invalidateAll
 * sets 0x8. Each setter stores its value, ORs in its bit, notifies listeners with the variable's
 * id and requests a rebind. executeBindings then takes and clears the flag word under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import app.format.FormatSettings;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_cash_requset_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCashRequsetViewBindingImpl extends FragmentCashRequsetViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutHeader, 1);
    sViewsWithIds.put(R.id.llCashRequestFio, 2);
    sViewsWithIds.put(R.id.tvFullName, 3);
    sViewsWithIds.put(R.id.tvConfirmationDisallow, 4);
    sViewsWithIds.put(R.id.rowsContainer, 5);
    // Slot 1 holds the root of the included header layout; with the root at slot 0, six ids give
    // the size 7 passed to mapBindings.
    sViewsWithIds.put(R.id.flowRows, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCashRequsetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCashRequsetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? LayoutDocumentHeaderBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (Flow) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Example: after construction the word is 0x8; a later setDocModel makes it 0x8 | 0x2 = 0xA
      // until executeBindings clears it.
      mDirtyFlags = 0x8L;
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
    if (6 == variableId) {
      // Unboxes the Boolean, so null for id 6 throws NullPointerException, while ids 12 and 19
      // cast to their types and accept null.
      setConfirmAllowed((Boolean) variable);
    } else if (12 == variableId) {
      setDocModel((DocModel) variable);
    } else if (19 == variableId) {
      setFormatSettings((FormatSettings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirmAllowed(boolean ConfirmAllowed) {
    this.mConfirmAllowed = ConfirmAllowed;
    synchronized (this) {
      // Bits are ORed, so several setters called before one pass accumulate into a single rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setDocModel(@Nullable DocModel DocModel) {
    this.mDocModel = DocModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setFormatSettings(@Nullable FormatSettings FormatSettings) {
    this.mFormatSettings = FormatSettings;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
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
      // Snapshot and reset under one lock, so a setter running during the pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean confirmAllowed = mConfirmAllowed;
    DocModel docModel = mDocModel;
    FormatSettings formatSettings = mFormatSettings;
  }
}
