/*
 * Declares the typed view handles and the one PaymentModel variable for the
 * fragment_recipient_wizard_hcs_details_step layout. Its static inflate and bind factories hand
 * this layout's resource id to ViewDataBinding. A caller gets an instance from one of the
 * factories, by which point the subclass has already filled hcsFields and btnNext. The caller then
 * passes a model to setWizardRouter, and getWizardRouter reads it back from mWizardRouter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_recipient_wizard_hcs_details_step layout; FragmentRecipientWizardHcsDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentRecipientWizardHcsDetailsStepBinding extends ViewDataBinding {
  /**
   * Binding object of the included HCS fields layout, not a plain view; its efHcsType, efHcsId,
   * efHcsMonth and efHcsYear children are the views that receive the model's fields.
   */
  @NonNull
  public final LayoutHcsFieldsBinding hcsFields;

  @NonNull
  public final Button btnNext;

  /**
   * Written only by the subclass's setWizardRouter, which also marks the binding dirty; assigning
   * the field directly would store the model without scheduling a rebind.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  protected FragmentRecipientWizardHcsDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LayoutHcsFieldsBinding hcsFields,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hcsFields = hcsFields;
    this.btnNext = btnNext;
  }

  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil at call time, so the layout's adapters come
    // from whatever component is set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipientWizardHcsDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_recipient_wizard_hcs_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent and attachToRoot false, so the root's layout params are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentRecipientWizardHcsDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_recipient_wizard_hcs_details_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static FragmentRecipientWizardHcsDetailsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipientWizardHcsDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecipientWizardHcsDetailsStepBinding) bind(component, view, R.layout.fragment_recipient_wizard_hcs_details_step);
  }
}
