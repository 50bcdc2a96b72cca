/*
 * Implements the credit info binding. The constructor maps the layout's views into five slots,
 * passes slots 1 to 4 to the base fields and invalidates everything. setContext and setCreditInfo
 * each store their value, set their own dirty bit and request a rebind. executeBindings later
 * clears the flags under the lock and writes formatted titles for the overdue debt and overdue
 * interest sections, which happens only when both variables are present.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import credit.model.CreditInfo;

/**
 * Binding for fragment_credit_info: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentCreditInfoBindingImpl extends FragmentCreditInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its array slot; the FrameLayout root takes slot 0 and is not listed.
    sViewsWithIds.put(R.id.overdueDebtView, 1);
    sViewsWithIds.put(R.id.overdueInterestView, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.progress, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 is the context, 0x2 the credit info and 0x4 a full invalidation; invalidateAll
   * overwrites the all-ones start value in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCreditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCreditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, matching onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (ExpandableListFrameLayout) bindings[1]
        , (ExpandableListFrameLayout) bindings[2]
        , (NestedScrollView) bindings[3]
        , (ProgressBar) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The invalidation bit is inside the 0x7 mask, so a full rebind retries the titles, provided
      // both variables are set.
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
    // Each id is the one its setter passes to notifyPropertyChanged; unknown ids return false and
    // change nothing.
    if (13 == variableId) {
      setContext((Context) variable);
    } else if (10 == variableId) {
      setCreditInfo((CreditInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized (this) {
      // OR keeps a pending credit-info bit, so setting both variables before the next pass gives
      // 0x3 and a single rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setCreditInfo(@Nullable CreditInfo CreditInfo) {
    this.mCreditInfo = CreditInfo;
    synchronized (this) {
      // Sets bit 0x2 without clearing the context bit, so both changes are seen together in the
      // next executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
      // The flags are taken and cleared under the lock, so a setter called during the updates sets
      // fresh bits for another pass.
      mDirtyFlags = 0;
    }
    Context context = mContext;
    CreditInfo creditInfo = mCreditInfo;
    // The titles need both the context (for the text) and the credit info (for the amounts).
    if ((dirtyFlags & 0x7L) != 0 && context != null && creditInfo != null) {
      // Example: setCreditInfo alone gives flags 0x2 while the context is still null, so the check
      // fails with the flags already cleared; the titles appear only when setContext later sets
      // 0x1 and both values are present.
      this.overdueDebtView.setTitle(context.getString(R.string.creditInfoOverdueDebt, creditInfo.getOverdueDebtFormatted()));
      // Each title is a string resource with one format argument, filled with the text the credit
      // info returns for that amount.
      this.overdueInterestView.setTitle(context.getString(R.string.creditInfoOverdueInterest, creditInfo.getOverdueInterestFormatted()));
    }
  }
}
