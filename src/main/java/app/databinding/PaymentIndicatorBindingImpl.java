/*
 * Pushes the four label and value strings into the two rows, updating only the row parts whose
 * variable changed. Each setter stores its string and sets its own dirty bit: 0x1 for the first
 * label, 0x2 for the first value, 0x4 for the second label and 0x8 for the second value. It then
 * notifies observers and schedules a rebind. invalidateAll resets the flags to 0x10.
 * executeBindings copies and clears the flags under the lock and tests each variable's bit
 * together with 0x10, so a full invalidate refreshes all four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Binding for row_document_double_value: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class PaymentIndicatorBindingImpl extends PaymentIndicatorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstRow, 1);
    sViewsWithIds.put(R.id.secondRow, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, then is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PaymentIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of slots: the root and the two rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PaymentIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RowDocumentValueView) bindings[1]
        , (RowDocumentValueView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits. 0x10 matches every mask in executeBindings, so the next pass
      // refreshes all four parts.
      mDirtyFlags = 0x10L;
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
    // Variable ids 17, 18, 40 and 41 map to the four setters. Any other id returns false and
    // changes nothing.
    if (17 == variableId) {
      setFirstLabel((String) variable);
    } else if (18 == variableId) {
      setFirstValue((String) variable);
    } else if (40 == variableId) {
      setSecondLabel((String) variable);
    } else if (41 == variableId) {
      setSecondValue((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstLabel(@Nullable String FirstLabel) {
    this.mFirstLabel = FirstLabel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setFirstValue(@Nullable String FirstValue) {
    this.mFirstValue = FirstValue;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setSecondLabel(@Nullable String SecondLabel) {
    this.mSecondLabel = SecondLabel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setSecondValue(@Nullable String SecondValue) {
    this.mSecondValue = SecondValue;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // A setter that runs during this pass sets a new bit after the clear, so its change is
      // picked up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String firstLabel = mFirstLabel;
    String firstValue = mFirstValue;
    String secondLabel = mSecondLabel;
    String secondValue = mSecondValue;
    // Example: after setSecondValue alone, dirtyFlags is 0x8. 0x8 & 0x11, 0x8 & 0x12 and 0x8 &
    // 0x14 are all zero, while 0x8 & 0x18 is 0x8, so only secondRow.setValue runs. A null string
    // is passed on as null.
    if ((dirtyFlags & 0x11L) != 0) {
      this.firstRow.setLabel(firstLabel);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.firstRow.setValue(firstValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.secondRow.setLabel(secondLabel);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.secondRow.setValue(secondValue);
    }

  }
}
