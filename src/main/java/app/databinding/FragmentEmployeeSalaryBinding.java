/*
 * Declares the binding for the employee salary screen. It holds six text views passed in by the
 * constructor and four bindable values that the getters read back, and it offers static factories
 * that either inflate the layout or bind an existing view. Values change only through the abstract
 * setters. FragmentEmployeeSalaryBindingImpl implements them by storing the field, marking it
 * dirty and asking for a rebind, so the text views catch up later rather than inside the setter.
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
import employee.Employee.TordaRen;

/**
 * Data binding for the fragment_employee_salary layout; FragmentEmployeeSalaryBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentEmployeeSalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSalaryPayMethod;

  @NonNull
  public final TextView tvSalaryAmount;

  @NonNull
  public final TextView tvNdflRate;

  @NonNull
  public final TextView tvBankBic;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvAccount;

  /**
   * Holds the last value given to setNdflRate. It is null until a setter or setVariable supplies
   * one.
   */
  @Bindable
  protected String mNdflRate;

  @Bindable
  protected String mSalaryAmount;

  @Bindable
  protected String mSalaryPayMethod;

  /**
   * Supplies the bank BIC, bank name and account text. While it is null, each of the three bank
   * views is given null instead.
   */
  @Bindable
  protected TordaRen mTordaRen;

  protected FragmentEmployeeSalaryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvSalaryPayMethod,
      TextView tvSalaryAmount,
      TextView tvNdflRate,
      TextView tvBankBic,
      TextView tvBankName,
      TextView tvAccount) {
    // The superclass keeps the root view and the number of observed local fields. The subclass
    // passes 0, so no field is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSalaryPayMethod = tvSalaryPayMethod;
    this.tvSalaryAmount = tvSalaryAmount;
    this.tvNdflRate = tvNdflRate;
    this.tvBankBic = tvBankBic;
    this.tvBankName = tvBankName;
    this.tvAccount = tvAccount;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the text view is
   * updated on the next binding pass and not during this call.
   */
  public abstract void setNdflRate(@Nullable String ndflRate);

  @Nullable
  public String getNdflRate() {
    return mNdflRate;
  }

  public abstract void setSalaryAmount(@Nullable String salaryAmount);

  @Nullable
  public String getSalaryAmount() {
    return mSalaryAmount;
  }

  public abstract void setSalaryPayMethod(@Nullable String salaryPayMethod);

  @Nullable
  public String getSalaryPayMethod() {
    return mSalaryPayMethod;
  }

  public abstract void setTordaRen(@Nullable TordaRen tordaRen);

  @Nullable
  public TordaRen getTordaRen() {
    return mTordaRen;
  }

  @NonNull
  public static FragmentEmployeeSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload and the deprecated one
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentEmployeeSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the salary layout and adds it to root only when attachToRoot is
    // true. It returns the binding created for the layout's root view.
    return ViewDataBinding.<FragmentEmployeeSalaryBinding>inflateInternal(inflater, R.layout.fragment_employee_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and the caller must add getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentEmployeeSalaryBinding>inflateInternal(inflater, R.layout.fragment_employee_salary, null, false, component);
  }

  public static FragmentEmployeeSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or finds the binding for this layout id on the given view. The cast
    // holds because the id passed is this binding's own layout.
    return (FragmentEmployeeSalaryBinding) bind(component, view, R.layout.fragment_employee_salary);
  }
}
