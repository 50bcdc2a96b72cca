/*
 * Declares the six TextViews and the model variable of the dialog_bottom_sheet_credit_info layout,
 * along with the static entry points that inflate or bind it. Every inflate and bind overload
 * hands the layout id to ViewDataBinding, which creates the concrete binding for that layout, so
 * callers get this abstract type back. setModel is left abstract: the subclass stores the value in
 * mModel and schedules the views' update, and getModel reads the same field.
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
import credit.schedule.CreditPaymentScheduleItem;

/**
 * Data binding for the dialog_bottom_sheet_credit_info layout; DialogBottomSheetCreditInfoBindingImpl does the work of its binding expressions.
 */
public abstract class DialogBottomSheetCreditInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDebtRest;

  /**
   * Set only through setModel in the subclass; a null model makes the next binding pass hand null
   * to all six text views.
   */
  @Bindable
  protected CreditPaymentScheduleItem mModel;

  /**
   * The subclass passes 0 for _localFieldCount and the six views taken from its mapped bindings
   * array, in field order.
   */
  protected DialogBottomSheetCreditInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvPayDate,
      TextView tvAmount,
      TextView tvDebt,
      TextView tvRate,
      TextView tvCommission,
      TextView tvDebtRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayDate = tvPayDate;
    this.tvAmount = tvAmount;
    this.tvDebt = tvDebt;
    this.tvRate = tvRate;
    this.tvCommission = tvCommission;
    this.tvDebtRest = tvDebtRest;
  }

  public abstract void setModel(@Nullable CreditPaymentScheduleItem model);

  @Nullable
  public CreditPaymentScheduleItem getModel() {
    return mModel;
  }

  @NonNull
  public static DialogBottomSheetCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id,
    // so the returned object is the concrete subclass.
    return ViewDataBinding.<DialogBottomSheetCreditInfoBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_credit_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<DialogBottomSheetCreditInfoBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_credit_info, null, false, component);
  }

  public static DialogBottomSheetCreditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetCreditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built, so the view must come from this layout; the
    // result is cast to this type.
    return (DialogBottomSheetCreditInfoBinding) bind(component, view, R.layout.dialog_bottom_sheet_credit_info);
  }
}
