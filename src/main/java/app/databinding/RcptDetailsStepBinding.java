/*
 * Exposes the views of the rcpt_details_step layout: a next button, three EditFieldView inputs, an
 * indicator container with an included indicator binding, a status text and a title. It also holds
 * one bindable PaymentModel. The implementation hands each EditFieldView the model's matching
 * field, so the abstract setModel is what connects the inputs to payment data. Every static entry
 * point ends in inflateInternal or bind with R.layout.rcpt_details_step, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the rcpt_details_step layout; RcptDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class RcptDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditFieldView efRcptInn;

  @NonNull
  public final EditFieldView efRcptKpp;

  @NonNull
  public final EditFieldView efRcptName;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final IndicatorBinding indicator;

  @NonNull
  public final TextView tvIndicatorStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PaymentModel mModel;

  protected RcptDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnNext,
      EditFieldView efRcptInn,
      EditFieldView efRcptKpp,
      EditFieldView efRcptName,
      LinearLayout indicatorContainer,
      IndicatorBinding indicator,
      TextView tvIndicatorStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.efRcptInn = efRcptInn;
    this.efRcptKpp = efRcptKpp;
    this.efRcptName = efRcptName;
    this.indicatorContainer = indicatorContainer;
    this.indicator = indicator;
    this.tvIndicatorStatus = tvIndicatorStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must set a dirty bit and request a rebind; only then are the model's fields
   * handed to the inputs.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static RcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static RcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcptDetailsStepBinding>inflateInternal(inflater, R.layout.rcpt_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static RcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RcptDetailsStepBinding>inflateInternal(inflater, R.layout.rcpt_details_step, null, false, component);
  }

  public static RcptDetailsStepBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from rcpt_details_step.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcptDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcptDetailsStepBinding) bind(component, view, R.layout.rcpt_details_step);
  }
}
