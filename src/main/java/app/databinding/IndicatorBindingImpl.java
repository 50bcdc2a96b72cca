/*
 * Wires the indicator layout: four ids go to slots 1 to 4 and the root to slot 0, and the
 * constructor hands the TextViews up and marks everything dirty. Each of the four setters stores
 * its String, sets its own bit and requests a rebind: 0x1 for achievements, 0x2 for activity
 * facts, 0x4 for critical facts and 0x8 for pay-attention facts. executeBindings copies and clears
 * the flags under the lock. It then updates only the TextViews whose bit, or the full-refresh bit
 * 0x10, is set.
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

/**
 * Binding for indicator: the views are found by id (slot 0 is the root) and executeBindings writes the
 * variables into them.
 */
public class IndicatorBindingImpl extends IndicatorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCriticalFacts, 1);
    sViewsWithIds.put(R.id.tvPayAttentionFacts, 2);
    sViewsWithIds.put(R.id.tvActivityFacts, 3);
    sViewsWithIds.put(R.id.tvAchievements, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public IndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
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
      // 0x10 is outside the four variable bits, so it matches every mask in executeBindings and
      // forces all four views to be written.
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
    // Each id here is also the one its setter passes to notifyPropertyChanged; any other id
    // returns false.
    if (1 == variableId) {
      setAchievements((String) variable);
    } else if (2 == variableId) {
      setActivityFacts((String) variable);
    } else if (11 == variableId) {
      setCriticalFacts((String) variable);
    } else if (32 == variableId) {
      setPayAttentionFacts((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAchievements(@Nullable String Achievements) {
    this.mAchievements = Achievements;
    synchronized (this) {
      // Set under the lock that executeBindings clears under, so a change made during a rebind
      // stays for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setActivityFacts(@Nullable String ActivityFacts) {
    this.mActivityFacts = ActivityFacts;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setCriticalFacts(@Nullable String CriticalFacts) {
    this.mCriticalFacts = CriticalFacts;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setPayAttentionFacts(@Nullable String PayAttentionFacts) {
    this.mPayAttentionFacts = PayAttentionFacts;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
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
    // Fields are read after the flags are cleared; a setter running in between sets its bit again,
    // so the next pass sees it.
    String achievements = mAchievements;
    String activityFacts = mActivityFacts;
    String criticalFacts = mCriticalFacts;
    String payAttentionFacts = mPayAttentionFacts;
    // Mask 0x11 = achievements bit 0x1 plus 0x10. Example: after setActivityFacts alone the flags
    // are 0x2, so 0x2 & 0x11 is 0 and tvAchievements is skipped, while the next test, 0x2 & 0x12,
    // is nonzero.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvAchievements, achievements);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvActivityFacts, activityFacts);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvCriticalFacts, criticalFacts);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBinding.setTextIfChanged(this.tvPayAttentionFacts, payAttentionFacts);
    }

  }
}
