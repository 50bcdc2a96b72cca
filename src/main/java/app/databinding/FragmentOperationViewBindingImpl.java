/*
 * Pushes an IndicatorCheckModel into the operation view: its four fact strings go to the included
 * indicator binding and its status to a text view, and both are hidden when there is no check. The
 * constructor maps four slots, wraps the indicator and amount views, registers the indicator as a
 * contained binding and invalidates everything. The setters only set dirty bits and request a
 * rebind. executeBindings consumes those bits and then runs the indicator binding, so both update
 * in one pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bindings.TextViewBinding;
import app.model.IndicatorCheckModel;
import app.model.Operation;
import com.melrinia.mobile.R;

/**
 * Binding for fragment_operation_view: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class FragmentOperationViewBindingImpl extends FragmentOperationViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include tagged indicator under slot 0 is bound with the indicator layout into slot 1,
    // and the ids below fill slots 2 and 3 of the 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"indicator"}, new int[] {1}, new int[] {R.layout.indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.operationIndicatorStatus, 2);
    sViewsWithIds.put(R.id.operationAmount, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 context, 0x2 indicator, 0x4 operation, 0x8 full invalidation. The constructor's
   * invalidateAll replaces this start value with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOperationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOperationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds a plain view, so its binding is made here with
    // LayoutOperationAmountBinding.bind; it is null when that view was not found.
    super(bindingComponent, root, 1
        , (IndicatorBinding) bindings[1]
        , (TextView) bindings[2]
        , bindings[3] != null ? LayoutOperationAmountBinding.bind((View) bindings[3]) : null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.operationIndicator);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so its views are rewritten on the next pass.
    operationIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (operationIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 13, 20 and 30 select context, indicator and operation, matching the id each setter
    // notifies. Any other id returns false.
    if (13 == variableId) {
      setContext((Context) variable);
    } else if (20 == variableId) {
      setIndicator((IndicatorCheckModel) variable);
    } else if (30 == variableId) {
      setOperation((Operation) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setIndicator(@Nullable IndicatorCheckModel Indicator) {
    this.mIndicator = Indicator;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setOperation(@Nullable Operation Operation) {
    this.mOperation = Operation;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    Context context = mContext;
    IndicatorCheckModel indicator = mIndicator;
    Operation operation = mOperation;
    // 0xa is 0x2|0x8, so this block runs on a new indicator or a full invalidation. Setting only
    // the context (0x1) or the operation (0x4) skips it and leaves the views as they were.
    if ((dirtyFlags & 0xaL) != 0) {
      String indicatorAchievements = null;
      String indicatorActivityFacts = null;
      String indicatorCriticalFacts = null;
      String indicatorPayAttentionFacts = null;
      String indicatorStatus = null;
      if (indicator != null) {
        indicatorAchievements = indicator.getAchievements();
        indicatorActivityFacts = indicator.getActivityFacts();
        indicatorCriticalFacts = indicator.getCriticalFacts();
        indicatorPayAttentionFacts = indicator.getPayAttentionFacts();
        indicatorStatus = indicator.getStatus();
      }
      // The included indicator block takes the facts of the check; block and status show only
      // once there is a check.
      this.operationIndicator.setAchievements(indicatorAchievements);
      this.operationIndicator.setActivityFacts(indicatorActivityFacts);
      this.operationIndicator.setCriticalFacts(indicatorCriticalFacts);
      this.operationIndicator.setPayAttentionFacts(indicatorPayAttentionFacts);
      TextViewBinding.setTextIfChanged(this.operationIndicatorStatus, indicatorStatus);
      // Example: with a null indicator, all five strings are null and both the block and the
      // status are GONE; once a check is set, both become VISIBLE.
      this.operationIndicator.getRoot().setVisibility(indicator != null ? View.VISIBLE : View.GONE);
      this.operationIndicatorStatus.setVisibility(indicator != null ? View.VISIBLE : View.GONE);
    }

    // Runs after the setters above, so the included binding applies the new facts in this same
    // pass.
    executeBindingsOn(operationIndicator);
  }
}
