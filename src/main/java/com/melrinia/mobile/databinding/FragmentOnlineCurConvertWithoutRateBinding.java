/*
 * Declares the data-bound view of the fragment_online_cur_convert_without_rate layout: fifteen
 * typed view references plus one PaymentModel variable held in mModel. The static inflate and bind
 * methods all hand this layout's id to the ViewDataBinding machinery, which chooses and builds the
 * concrete subclass for that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated ones. The
 * subclass supplies setModel, so writes to the variable go through it while getModel here only
 * reads the field.
 */
package com.melrinia.mobile.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_online_cur_convert_without_rate layout; FragmentOnlineCurConvertWithoutRateBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentOnlineCurConvertWithoutRateBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgRateMode;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final MaterialButton btnSwap;

  @NonNull
  public final Button btnRequestRate;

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

  @Bindable
  protected PaymentModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already resolved and are only stored.
   */
  protected FragmentOnlineCurConvertWithoutRateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RadioGroup rgRateMode,
      RadioButton rbSale,
      MaterialButton btnSwap,
      Button btnRequestRate,
      EditFieldView efDateDoc,
      EditFieldView efFromBank,
      EditFieldView efFromAccount,
      EditFieldView efToAccount,
      EditFieldView efFromFeeAccount,
      EditFieldView efSaleAmount,
      EditFieldView efPurchaseAmount,
      RadioButton rbPurchase,
      TextView tvError,
      LinearLayout lnErrorView,
      LinearLayout lnPaymentFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgRateMode = rgRateMode;
    this.rbSale = rbSale;
    this.btnSwap = btnSwap;
    this.btnRequestRate = btnRequestRate;
    this.efDateDoc = efDateDoc;
    this.efFromBank = efFromBank;
    this.efFromAccount = efFromAccount;
    this.efToAccount = efToAccount;
    this.efFromFeeAccount = efFromFeeAccount;
    this.efSaleAmount = efSaleAmount;
    this.efPurchaseAmount = efPurchaseAmount;
    this.rbPurchase = rbPurchase;
    this.tvError = tvError;
    this.lnErrorView = lnErrorView;
    this.lnPaymentFields = lnPaymentFields;
  }

  /**
   * Abstract because storing the model must also mark the binding dirty and schedule a rebind,
   * which the concrete class does.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOnlineCurConvertWithoutRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineCurConvertWithoutRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding built for the
    // inflated views.
    return ViewDataBinding.<FragmentOnlineCurConvertWithoutRateBinding>inflateInternal(inflater, R.layout.fragment_online_cur_convert_without_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineCurConvertWithoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineCurConvertWithoutRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentOnlineCurConvertWithoutRateBinding>inflateInternal(inflater, R.layout.fragment_online_cur_convert_without_rate, null, false, component);
  }

  public static FragmentOnlineCurConvertWithoutRateBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id passed on decides which binding
    // is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineCurConvertWithoutRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to an implementation of this class.
    return (FragmentOnlineCurConvertWithoutRateBinding) bind(component, view, R.layout.fragment_online_cur_convert_without_rate);
  }
}
