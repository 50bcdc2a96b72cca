/*
 * Declares the fragment_investment_info data binding: one required view field named content, one
 * bindable EvraTorScreenModel variable, and static inflate and bind factories. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import investmentmodel.EvraTorScreenModel;

/**
 * Data binding for the fragment_investment_info layout; FragmentInvestmentInfoBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentInvestmentInfoBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers that need a specific view class must cast it themselves.
   */
  @NonNull
  public final View content;

  /**
   * Returned by getInvestment and written by FragmentInvestmentInfoBindingImpl.setInvestment,
   * which then requests a rebind.
   */
  @Bindable
  protected EvraTorScreenModel mInvestment;

  protected FragmentInvestmentInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Abstract so the subclass can also mark the binding dirty and notify listeners when the value
   * changes; null is accepted.
   */
  public abstract void setInvestment(@Nullable EvraTorScreenModel investment);

  @Nullable
  public EvraTorScreenModel getInvestment() {
    return mInvestment;
  }

  @NonNull
  public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentInfoBinding>inflateInternal(inflater, R.layout.fragment_investment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentInfoBinding>inflateInternal(inflater, R.layout.fragment_investment_info, null, false, component);
  }

  public static FragmentInvestmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this class.
    return (FragmentInvestmentInfoBinding) bind(component, view, R.layout.fragment_investment_info);
  }
}
