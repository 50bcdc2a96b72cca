/*
 * Declares the typed view fields and the single model variable of the
 * fragment_online_currency_conversion_step layout, and leaves the binding logic to a subclass.
 * Callers get an instance through inflate or bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent. After that the caller hands in a
 * PaymentModel through setModel, and the Impl subclass copies its fields into the edit views on
 * the next binding pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.model.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_online_currency_conversion_step layout; FragmentOnlineCurrencyConversionStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentOnlineCurrencyConversionStepBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final RadioGroup rgOperation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton btnSwap;

  @NonNull
  public final Button btnRequestRate;

  /**
   * In the shown subclass, the EditFieldView fields get their observable fields from the model:
   * date, sale account and amount, purchase account and amount, and fee account. efFromBank is not
   * bound from the model there.
   */
  @NonNull
  public final EditFieldView efDateDoc;

  @NonNull
  public final EditFieldView efFromBank;

  @NonNull
  public final EditFieldView efFromAccount;

  @NonNull
  public final EditFieldView efToAccount;

  @NonNull
  public final EditFieldView efFromFeeAccount;

  @NonNull
  public final RecyclerView rvRates;

  @NonNull
  public final EditFieldView efSaleAmount;

  @NonNull
  public final EditFieldView efPurchaseAmount;

  @NonNull
  public final RadioButton rbPurchase;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout lnErrorView;

  @NonNull
  public final LinearLayout lnPaymentFields;

  @NonNull
  public final TextView tvUpdatedTime;

  @Bindable
  protected PaymentModel mModel;

  /**
   * The subclass passes in views it has already found by id. _localFieldCount is the number of
   * observable fields the binding tracks, which is zero in the shown subclass.
   */
  protected FragmentOnlineCurrencyConversionStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RadioButton rbSale,
      RadioGroup rgOperation,
      Toolbar toolbar,
      MaterialButton btnSwap,
      Button btnRequestRate,
      EditFieldView efDateDoc,
      EditFieldView efFromBank,
      EditFieldView efFromAccount,
      EditFieldView efToAccount,
      EditFieldView efFromFeeAccount,
      RecyclerView rvRates,
      EditFieldView efSaleAmount,
      EditFieldView efPurchaseAmount,
      RadioButton rbPurchase,
      TextView tvError,
      LinearLayout lnErrorView,
      LinearLayout lnPaymentFields,
      TextView tvUpdatedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSale = rbSale;
    this.rgOperation = rgOperation;
    this.toolbar = toolbar;
    this.btnSwap = btnSwap;
    this.btnRequestRate = btnRequestRate;
    this.efDateDoc = efDateDoc;
    this.efFromBank = efFromBank;
    this.efFromAccount = efFromAccount;
    this.efToAccount = efToAccount;
    this.efFromFeeAccount = efFromFeeAccount;
    this.rvRates = rvRates;
    this.efSaleAmount = efSaleAmount;
    this.efPurchaseAmount = efPurchaseAmount;
    this.rbPurchase = rbPurchase;
    this.tvError = tvError;
    this.lnErrorView = lnErrorView;
    this.lnPaymentFields = lnPaymentFields;
    this.tvUpdatedTime = tvUpdatedTime;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind, so
   * the views change on the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; with a null
    // parent it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineCurrencyConversionStepBinding>inflateInternal(inflater, R.layout.fragment_online_currency_conversion_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineCurrencyConversionStepBinding>inflateInternal(inflater, R.layout.fragment_online_currency_conversion_step, null, false, component);
  }

  public static FragmentOnlineCurrencyConversionStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineCurrencyConversionStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // fragment_online_currency_conversion_step.
    return (FragmentOnlineCurrencyConversionStepBinding) bind(component, view, R.layout.fragment_online_currency_conversion_step);
  }
}
