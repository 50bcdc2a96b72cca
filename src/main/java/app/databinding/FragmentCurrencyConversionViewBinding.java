/*
 * Declares the data-binding API for fragment_currency_conversion_view: two text views, an included
 * currency-rates layout exposed as its own binding, and two bindable variables, a DocModel and a
 * rate string. Static inflate and bind calls go through ViewDataBinding, which supplies the
 * concrete subclass for this layout. That subclass builds the included binding, implements both
 * setters and updates the views.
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
import app.document.model.DocModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_currency_conversion_view layout; FragmentCurrencyConversionViewBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCurrencyConversionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirmationDisallow;

  /**
   * The include is exposed as a binding, so its views are reached through this field, built by the
   * subclass from the include's root view.
   */
  @NonNull
  public final IncludeCurrencyRatesBinding currencyRates;

  @NonNull
  public final TextView tvRate;

  /**
   * Holds the last value passed to setDocModel; getDocModel only reads it.
   */
  @Bindable
  protected DocModel mDocModel;

  /**
   * Holds the last value passed to setRateText; the subclass writes it into tvRate during its
   * bindings.
   */
  @Bindable
  protected String mRateText;

  /**
   * The included binding arrives already built, so this constructor only stores the references.
   */
  protected FragmentCurrencyConversionViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvConfirmationDisallow,
      IncludeCurrencyRatesBinding currencyRates,
      TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmationDisallow = tvConfirmationDisallow;
    this.currencyRates = currencyRates;
    this.tvRate = tvRate;
  }

  public abstract void setDocModel(@Nullable DocModel docModel);

  @Nullable
  public DocModel getDocModel() {
    return mDocModel;
  }

  /**
   * Implementations must store the text and schedule a rebind; setting the field alone changes no
   * view.
   */
  public abstract void setRateText(@Nullable String rateText);

  @Nullable
  public String getRateText() {
    return mRateText;
  }

  @NonNull
  public static FragmentCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot, so the framework attaches the inflated root to root when asked.
    return ViewDataBinding.<FragmentCurrencyConversionViewBinding>inflateInternal(inflater, R.layout.fragment_currency_conversion_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root without parent layout parameters.
    return ViewDataBinding.<FragmentCurrencyConversionViewBinding>inflateInternal(inflater, R.layout.fragment_currency_conversion_view, null, false, component);
  }

  public static FragmentCurrencyConversionViewBinding bind(@NonNull View view) {
    // The view must be this layout's root, since the layout id selects the binding class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyConversionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework returns the binding registered for
    // fragment_currency_conversion_view.
    return (FragmentCurrencyConversionViewBinding) bind(component, view, R.layout.fragment_currency_conversion_view);
  }
}
