/*
 * Declares the data-binding API for fragment_credit_info, with two expandable overdue sections, a
 * scroll content view and a progress bar as public fields. It also declares two bindable
 * variables, a Context and a CreditInfo. Static inflate and bind calls go through ViewDataBinding,
 * which supplies the concrete subclass for this layout id. That subclass implements the two
 * setters and writes the section titles only once both variables are set.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import credit.model.CreditInfo;

/**
 * Data binding for the fragment_credit_info layout; FragmentCreditInfoBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCreditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListFrameLayout overdueDebtView;

  @NonNull
  public final ExpandableListFrameLayout overdueInterestView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ProgressBar progress;

  /**
   * Used by the subclass to resolve and format the section title strings, so it must be set along
   * with the credit info.
   */
  @Bindable
  protected Context mContext;

  /**
   * Source of the overdue amounts placed into the section titles.
   */
  @Bindable
  protected CreditInfo mCreditInfo;

  protected FragmentCreditInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ExpandableListFrameLayout overdueDebtView,
      ExpandableListFrameLayout overdueInterestView,
      NestedScrollView content,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overdueDebtView = overdueDebtView;
    this.overdueInterestView = overdueInterestView;
    this.content = content;
    this.progress = progress;
  }

  /**
   * Callers must set this and setCreditInfo; while either is null, the subclass leaves the titles
   * unchanged.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setCreditInfo(@Nullable CreditInfo creditInfo);

  @Nullable
  public CreditInfo getCreditInfo() {
    return mCreditInfo;
  }

  @NonNull
  public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot, so the framework itself attaches the inflated root to root when
    // asked.
    return ViewDataBinding.<FragmentCreditInfoBinding>inflateInternal(inflater, R.layout.fragment_credit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root without parent layout parameters.
    return ViewDataBinding.<FragmentCreditInfoBinding>inflateInternal(inflater, R.layout.fragment_credit_info, null, false, component);
  }

  public static FragmentCreditInfoBinding bind(@NonNull View view) {
    // The view must be this layout's root, because the layout id selects the binding class the
    // framework builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework returns the binding registered for
    // fragment_credit_info.
    return (FragmentCreditInfoBinding) bind(component, view, R.layout.fragment_credit_info);
  }
}
