/*
 * Declares the tax office screen's views and two bindable variables for data binding: an
 * InsuranceRequisitesSettings and a TaxRequisitesSettings. Instances come from the static inflate
 * and bind methods, which go through ViewDataBinding using the layout id. The concrete subclass
 * implements both setters and writes the variables into the EditFieldView fields and the checkbox.
 * The getters only read back the protected fields that the setters store, so each returns null
 * until its setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model.VelviNexModel.InsuranceRequisitesSettings;
import app.model.VelviNexModel.TaxRequisitesSettings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the activity_tax_office layout; ActivityTaxOfficeBindingImpl does the work of its binding expressions.
 */
public abstract class ActivityTaxOfficeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditFieldView efFnsBankAccount;

  @NonNull
  public final EditFieldView efFnsInn;

  @NonNull
  public final EditFieldView efFnsKpp;

  @NonNull
  public final EditFieldView efFnsName;

  @NonNull
  public final EditFieldView efFnsBic;

  @NonNull
  public final EditFieldView efFnsBankName;

  @NonNull
  public final EditFieldView efFnsAccount;

  @NonNull
  public final EditFieldView efFnsOktmo;

  @NonNull
  public final CheckBox checkboxIndicator;

  @NonNull
  public final EditFieldView efFssInn;

  @NonNull
  public final EditFieldView efFssKpp;

  @NonNull
  public final EditFieldView efFssOktmo;

  @NonNull
  public final EditFieldView efFssName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout llUseIndicator;

  @NonNull
  public final TextView tvOpenTaxOffice;

  /**
   * Backs getInsuranceSettings. It is written by the subclass setter, which also marks the
   * insurance fields dirty.
   */
  @Bindable
  protected InsuranceRequisitesSettings mInsuranceSettings;

  /**
   * Backs getVelviNex. It is written by the subclass setter, which also marks the tax fields and
   * the checkbox dirty.
   */
  @Bindable
  protected TaxRequisitesSettings mVelviNex;

  /**
   * Called by the subclass with views it has already found by id. _localFieldCount is the number
   * of observable fields that the subclass tracks.
   */
  protected ActivityTaxOfficeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnSave,
      EditFieldView efFnsBankAccount,
      EditFieldView efFnsInn,
      EditFieldView efFnsKpp,
      EditFieldView efFnsName,
      EditFieldView efFnsBic,
      EditFieldView efFnsBankName,
      EditFieldView efFnsAccount,
      EditFieldView efFnsOktmo,
      CheckBox checkboxIndicator,
      EditFieldView efFssInn,
      EditFieldView efFssKpp,
      EditFieldView efFssOktmo,
      EditFieldView efFssName,
      Toolbar toolbar,
      LinearLayout llUseIndicator,
      TextView tvOpenTaxOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.efFnsBankAccount = efFnsBankAccount;
    this.efFnsInn = efFnsInn;
    this.efFnsKpp = efFnsKpp;
    this.efFnsName = efFnsName;
    this.efFnsBic = efFnsBic;
    this.efFnsBankName = efFnsBankName;
    this.efFnsAccount = efFnsAccount;
    this.efFnsOktmo = efFnsOktmo;
    this.checkboxIndicator = checkboxIndicator;
    this.efFssInn = efFssInn;
    this.efFssKpp = efFssKpp;
    this.efFssOktmo = efFssOktmo;
    this.efFssName = efFssName;
    this.toolbar = toolbar;
    this.llUseIndicator = llUseIndicator;
    this.tvOpenTaxOffice = tvOpenTaxOffice;
  }

  /**
   * Implemented in the subclass, which stores the value, flags the insurance fields for a rebind
   * and notifies property listeners.
   */
  public abstract void setInsuranceSettings(@Nullable InsuranceRequisitesSettings insuranceSettings);

  @Nullable
  public InsuranceRequisitesSettings getInsuranceSettings() {
    return mInsuranceSettings;
  }

  /**
   * Implemented in the subclass, which stores the value, flags the tax fields and checkbox for a
   * rebind and notifies property listeners.
   */
  public abstract void setVelviNex(@Nullable TaxRequisitesSettings velviNex);

  @Nullable
  public TaxRequisitesSettings getVelviNex() {
    return mVelviNex;
  }

  @NonNull
  public static ActivityTaxOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ActivityTaxOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tax_office and returns the binding registered for
    // that layout, honouring root and attachToRoot.
    return ViewDataBinding.<ActivityTaxOfficeBinding>inflateInternal(inflater, R.layout.activity_tax_office, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attach, so the view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityTaxOfficeBinding>inflateInternal(inflater, R.layout.activity_tax_office, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_tax_office layout. The binding returned is the
   * one registered for that layout id.
   */
  public static ActivityTaxOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind, which looks up the binding class by
    // layout id.
    return (ActivityTaxOfficeBinding) bind(component, view, R.layout.activity_tax_office);
  }
}
