/*
 * Declares the typed handle to the card_wizard_block_step layout: six view fields for its inputs,
 * the card info row and the save and block buttons, plus one bindable PaymentModel. The static
 * inflate and bind methods all lead to ViewDataBinding with R.layout.card_wizard_block_step, which
 * produces the concrete binding. Callers then hand in the model through setModel, and the subclass
 * decides how the model reaches the views. The view fields are fixed at construction, so the model
 * is the only state that changes afterwards.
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
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the card_wizard_block_step layout; CardWizardBlockStepBindingImpl does the work of its binding expressions.
 */
public abstract class CardWizardBlockStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efType;

  @NonNull
  public final EditFieldView efExpiryDate;

  @NonNull
  public final RowDocumentValueView efCardInfo;

  @NonNull
  public final EditFieldView efAddedInfo;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnBlock;

  /**
   * Holds the last model given to setModel; getModel returns it as is, so it is null until a model
   * has been set.
   */
  @Bindable
  protected PaymentModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found and cast by the subclass.
   */
  protected CardWizardBlockStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efType,
      EditFieldView efExpiryDate,
      RowDocumentValueView efCardInfo,
      EditFieldView efAddedInfo,
      MaterialButton btnSave,
      Button btnBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efType = efType;
    this.efExpiryDate = efExpiryDate;
    this.efCardInfo = efCardInfo;
    this.efAddedInfo = efAddedInfo;
    this.btnSave = btnSave;
    this.btnBlock = btnBlock;
  }

  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; this overload and the
   * parentless one both use the default binding component.
   */
  @NonNull
  public static CardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static CardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardWizardBlockStepBinding>inflateInternal(inflater, R.layout.card_wizard_block_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static CardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardWizardBlockStepBinding>inflateInternal(inflater, R.layout.card_wizard_block_step, null, false, component);
  }

  /**
   * Wraps a view that already holds the card_wizard_block_step layout instead of inflating a new
   * one.
   */
  public static CardWizardBlockStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardWizardBlockStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardWizardBlockStepBinding) bind(component, view, R.layout.card_wizard_block_step);
  }
}
