/*
 * Implements the salary binding. The constructor collects the layout's views into an array by id,
 * keeps the root LinearLayout and marks everything stale. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes
 * and clears the flags in one locked step and rewrites only the views whose bit, or the
 * full-refresh bit 0x10, is set. The bits are 0x1 for ndflRate, 0x2 for salaryAmount, 0x4 for
 * salaryPayMethod and 0x8 for tordaRen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import com.melrinia.mobile.R;
import employee.Employee.TordaRen;

/**
 * Binding for fragment_employee_salary: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentEmployeeSalaryBindingImpl extends FragmentEmployeeSalaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers must match the bindings indices the constructor casts. Index 0 holds the
    // root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSalaryPayMethod, 1);
    sViewsWithIds.put(R.id.tvSalaryAmount, 2);
    sViewsWithIds.put(R.id.tvNdflRate, 3);
    sViewsWithIds.put(R.id.tvBankBic, 4);
    sViewsWithIds.put(R.id.tvBankName, 5);
    sViewsWithIds.put(R.id.tvAccount, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10 before
   * any binding pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEmployeeSalaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills seven slots: the root plus the six ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEmployeeSalaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks all bindings stale, so the first pass fills all six text views even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings, so a full invalidate rewrites all four
      // groups of views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit means a setter or invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false so the caller can tell this layout has no such variable. A value
    // of the wrong type throws ClassCastException at the cast.
    if (28 == variableId) {
      setNdflRate((String) variable);
    } else if (37 == variableId) {
      setSalaryAmount((String) variable);
    } else if (38 == variableId) {
      setSalaryPayMethod((String) variable);
    } else if (47 == variableId) {
      setTordaRen((TordaRen) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNdflRate(@Nullable String NdflRate) {
    this.mNdflRate = NdflRate;
    synchronized (this) {
      // Setting the bit under the lock pairs with the locked read-and-clear in executeBindings. A
      // bit set while a pass is running is therefore kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setSalaryAmount(@Nullable String SalaryAmount) {
    this.mSalaryAmount = SalaryAmount;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setSalaryPayMethod(@Nullable String SalaryPayMethod) {
    this.mSalaryPayMethod = SalaryPayMethod;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setTordaRen(@Nullable TordaRen TordaRen) {
    this.mTordaRen = TordaRen;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and there is no change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one step means a setter running during this pass leaves a fresh bit
      // rather than being lost.
      mDirtyFlags = 0;
    }
    String ndflRate = mNdflRate;
    String salaryAmount = mSalaryAmount;
    String salaryPayMethod = mSalaryPayMethod;
    TordaRen tordaRen = mTordaRen;
    // For example, after only setSalaryPayMethod the flags are 0x4. Since 0x4 & 0x14 is nonzero
    // this view is updated, while 0x4 masked with 0x12, 0x11 and 0x18 gives zero, so the other
    // views are left alone.
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvSalaryPayMethod, salaryPayMethod);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvSalaryAmount, salaryAmount);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvNdflRate, ndflRate);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      String tordaRenBankBic = null;
      String tordaRenBankName = null;
      String tordaRenAccount = null;
      // When tordaRen is null, the three bank views are still written, each with null.
      if (tordaRen != null) {
        tordaRenBankBic = tordaRen.getBankBic();
        tordaRenBankName = tordaRen.getBankName();
        tordaRenAccount = tordaRen.getAccount();
      }
      TextViewBinding.setTextIfChanged(this.tvBankBic, tordaRenBankBic);
      TextViewBinding.setTextIfChanged(this.tvBankName, tordaRenBankName);
      TextViewBinding.setTextIfChanged(this.tvAccount, tordaRenAccount);
    }

  }
}
