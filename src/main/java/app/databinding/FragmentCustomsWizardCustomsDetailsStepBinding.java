/*
 * Holds the views of fragment_customs_wizard_customs_details_step (four EditFieldView inputs, a
 * button and a title) plus one bindable PaymentModel. Instances come from the static factories,
 * which pass this layout id to ViewDataBinding: inflateInternal for a new tree, bind for an
 * existing one. Where no component is given, DataBindingUtil's default is used. The subclass
 * implements setModel and fills the protected fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Data binding for the fragment_customs_wizard_customs_details_step layout; FragmentCustomsWizardCustomsDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCustomsWizardCustomsDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efDateDoc;

  @NonNull
  public final EditFieldView efChargeBasis;

  @NonNull
  public final EditFieldView efChargePeriod;

  @NonNull
  public final EditFieldView efChargeNumDoc;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setModel and null before that; getModel returns it unchanged.
   */
  @Bindable
  protected PaymentModel mModel;

  protected FragmentCustomsWizardCustomsDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efDateDoc,
      EditFieldView efChargeBasis,
      EditFieldView efChargePeriod,
      EditFieldView efChargeNumDoc,
      Button btnNext,
      TextView tvTitle) {
    // Stores the views the subclass already found; no lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.efDateDoc = efDateDoc;
    this.efChargeBasis = efChargeBasis;
    this.efChargePeriod = efChargePeriod;
    this.efChargeNumDoc = efChargeNumDoc;
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomsWizardCustomsDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_customs_wizard_customs_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentCustomsWizardCustomsDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_customs_wizard_customs_details_step, null, false, component);
  }

  public static FragmentCustomsWizardCustomsDetailsStepBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomsWizardCustomsDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class by the layout id, so the result is the subclass
    // made for this layout.
    return (FragmentCustomsWizardCustomsDetailsStepBinding) bind(component, view, R.layout.fragment_customs_wizard_customs_details_step);
  }
}
