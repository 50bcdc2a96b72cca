/*
 * Keeps three text variables (title, value, valueText) for one account_field row and writes them
 * into its views on the next rebind. Each setter stores its variable, sets a bit in mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings takes and clears those bits in
 * one step and updates only the views whose bits are set. The text of tvValue also flows back into
 * valueText through an inverse binding listener, which is attached on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import com.melrinia.mobile.R;

/**
 * Binding for account_field: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class AccountFieldBindingImpl extends AccountFieldBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 4 of the bindings array, the same order in which the private
    // constructor passes the views to the super constructor.
    sViewsWithIds.put(R.id.tvProductIcTitle, 1);
    sViewsWithIds.put(R.id.productIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvValue, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending until the constructor's invalidateAll
   * narrows the flags to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AccountFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root in slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AccountFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 stands for a full rebind, and the setters use 0x1 for title, 0x2 for value and 0x4
      // for valueText.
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
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout.
    if (46 == variableId) {
      setTitle((CharSequence) variable);
    } else if (7 == variableId) {
      setValue((CharSequence) variable);
    } else if (48 == variableId) {
      setValueText((CharSequence) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable CharSequence Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable CharSequence Value) {
    this.mValue = Value;
    // valueText is the value's text at once, before the next frame shows it: the field's enabled state, bound
    // in the same frame, recolours the value from it (AccountFieldAction.updateEnabled)
    this.mValueText = Value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setValueText(@Nullable CharSequence ValueText) {
    this.mValueText = ValueText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  /**
   * Inverse binding of tvValue's text: the shown text is written back into valueText.
   */
  private final InverseBindingListener tvValueTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // setValueText only raises bit 0x4, and executeBindings writes no view for that bit, so
      // writing the typed text back does not cause another write into tvValue.
      setValueText(TextViewBinding.getTextValue(tvValue));
    }
  };

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under one lock, so a setter called while the bind runs is
      // kept for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    CharSequence title = mTitle;
    CharSequence value = mValue;
    CharSequence valueText = mValueText;
    // 0x9 is title's bit plus the full-rebind bit. For example, setTitle then setValue before a
    // frame leaves 0x3, so both texts are updated but the watcher is not attached again.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvTitle, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBinding.setTextIfChanged(this.tvValue, value);
    }
    // The watcher is attached only on a full rebind, so it is installed after construction and
    // again after each invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      // valueText follows the text shown in tvValue (a two-way binding of the variable).
      TextViewBinding.setTextWatcher(this.tvValue, null, null, null, tvValueTextAttrChanged);
    }
  }
}
