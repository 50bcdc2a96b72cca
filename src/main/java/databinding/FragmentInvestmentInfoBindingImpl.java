/*
 * Builds the investment-info binding by mapping the layout's views into a two-slot array and
 * storing the content view and the LinearLayout root. Setting the investment, directly or through
 * setVariable with id 22, stores the model, sets a dirty bit, notifies listeners and requests a
 * rebind. executeBindings then only clears those bits.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import investmentmodel.EvraTorScreenModel;

/**
 * Binding for fragment_investment_info: the views are found by id (slot 0 is the root). The layout
 * has no expression on the investment; the fragment shows its name as the screen title.
 */
public class FragmentInvestmentInfoBindingImpl extends FragmentInvestmentInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll lowers it to 0x2, and setInvestment
   * ORs in 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInvestmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentInvestmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding with pending bindings until the first executeBindings clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (22 == variableId) {
      // A value that is not an EvraTorScreenModel throws ClassCastException.
      setInvestment((EvraTorScreenModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvestment(@Nullable EvraTorScreenModel Investment) {
    this.mInvestment = Investment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0 in the super call), so this never reports a
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is read from mInvestment here, so a rebind makes hasPendingBindings return false
    // without changing any view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
