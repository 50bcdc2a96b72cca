/*
 * Declares the contract title and currency TextViews of
 * dialog_bottom_sheet_currency_control_contract, its two bindable variables, and the static
 * inflate and bind entry points. The inflate overloads and bind use DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding, which creates the concrete binding for it.
 * setContract and setCurrencyCode are abstract: the subclass stores into mContract and
 * mCurrencyCode and schedules a rebind, and the getters read those fields.
 */
package app.databinding;

import android.content.Context;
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
import currencycontrol.Contract;

/**
 * Data binding for the dialog_bottom_sheet_currency_control_contract layout: a currency control
 * contract's title (number and date) and currency. The title is resolved against the context
 * given as currencyCode. DialogBottomSheetCurrencyControlContractBindingImpl does the work.
 */
public abstract class DialogBottomSheetCurrencyControlContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvContractCurrency;

  /**
   * Set only by the subclass's setContract; the currency text depends on this alone.
   */
  @Bindable
  protected Contract mContract;

  /**
   * Holds a Context that the subclass hands to Contract.getTitle; the title stays null until both
   * this and mContract are set.
   */
  @Bindable
  protected Context mCurrencyCode;

  protected DialogBottomSheetCurrencyControlContractBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvContractTitle,
      TextView tvContractCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractTitle = tvContractTitle;
    this.tvContractCurrency = tvContractCurrency;
  }

  public abstract void setContract(@Nullable Contract contract);

  @Nullable
  public Contract getContract() {
    return mContract;
  }

  public abstract void setCurrencyCode(@Nullable Context currencyCode);

  @Nullable
  public Context getCurrencyCode() {
    return mCurrencyCode;
  }

  @NonNull
  public static DialogBottomSheetCurrencyControlContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true needs a non-null root; with false, root only supplies layout params.
    return ViewDataBinding.<DialogBottomSheetCurrencyControlContractBinding>inflateInternal(inflater,
        R.layout.dialog_bottom_sheet_currency_control_contract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetCurrencyControlContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned on its own.
    return ViewDataBinding.<DialogBottomSheetCurrencyControlContractBinding>inflateInternal(inflater,
        R.layout.dialog_bottom_sheet_currency_control_contract, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetCurrencyControlContractBinding bind(@NonNull View view) {
    // The view must come from this layout, since the binding built is the one for this layout id;
    // the result is cast to this type.
    return (DialogBottomSheetCurrencyControlContractBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_bottom_sheet_currency_control_contract);
  }
}
