/*
 * Gives typed access to the indicator layout: four TextViews and four bindable Strings
 * (achievements, activity facts, critical facts and pay-attention facts) whose setters
 * IndicatorBindingImpl supplies. The static inflate and bind methods all end in ViewDataBinding
 * with this layout's id. DataBindingUtil.getDefaultComponent() is used when no component is given.
 * Each getter returns the last value set, or null before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the indicator layout; IndicatorBindingImpl does the work of its binding expressions.
 */
public abstract class IndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCriticalFacts;

  @NonNull
  public final TextView tvPayAttentionFacts;

  @NonNull
  public final TextView tvActivityFacts;

  @NonNull
  public final TextView tvAchievements;

  /**
   * Each of the four Strings stays null until its setter runs; the subclass copies each into the
   * TextView of the same name on the next rebind.
   */
  @Bindable
  protected String mAchievements;

  @Bindable
  protected String mActivityFacts;

  @Bindable
  protected String mCriticalFacts;

  @Bindable
  protected String mPayAttentionFacts;

  /**
   * The subclass passes 0 as _localFieldCount, so only these variables, not observable fields,
   * drive updates.
   */
  protected IndicatorBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvCriticalFacts,
      TextView tvPayAttentionFacts,
      TextView tvActivityFacts,
      TextView tvAchievements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCriticalFacts = tvCriticalFacts;
    this.tvPayAttentionFacts = tvPayAttentionFacts;
    this.tvActivityFacts = tvActivityFacts;
    this.tvAchievements = tvAchievements;
  }

  /**
   * The subclass stores the value, sets one dirty bit and asks for a rebind.
   */
  public abstract void setAchievements(@Nullable String achievements);

  @Nullable
  public String getAchievements() {
    return mAchievements;
  }

  public abstract void setActivityFacts(@Nullable String activityFacts);

  @Nullable
  public String getActivityFacts() {
    return mActivityFacts;
  }

  public abstract void setCriticalFacts(@Nullable String criticalFacts);

  @Nullable
  public String getCriticalFacts() {
    return mCriticalFacts;
  }

  public abstract void setPayAttentionFacts(@Nullable String payAttentionFacts);

  @Nullable
  public String getPayAttentionFacts() {
    return mPayAttentionFacts;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndicatorBinding>inflateInternal(inflater, R.layout.indicator, root, attachToRoot, component);
  }

  @NonNull
  public static IndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<IndicatorBinding>inflateInternal(inflater, R.layout.indicator, null, false, component);
  }

  public static IndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an indicator layout.
    return (IndicatorBinding) bind(component, view, R.layout.indicator);
  }
}
