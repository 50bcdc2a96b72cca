/*
 * Declares the data-binding API for fragment_contractor_account: four edit fields, a toolbar and a
 * bank-select button as public fields, plus one bindable AccountModel variable. The static inflate
 * and bind methods delegate to ViewDataBinding, which supplies the concrete binding for this
 * layout id. That subclass fills the fields through the protected constructor and implements
 * setModel. Callers inflate or bind, then call setModel; the views change later, when the
 * subclass's executeBindings runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.employee.model.AccountModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_contractor_account layout; FragmentContractorAccountBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentContractorAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efContractorBankAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditFieldView efBankName;

  @NonNull
  public final EditFieldView efBic;

  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final Button btnSelectBank;

  /**
   * Holds the last value passed to setModel. getModel only reads it, and new values reach the
   * views only through the subclass's setModel.
   */
  @Bindable
  protected AccountModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected FragmentContractorAccountBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efContractorBankAccount,
      Toolbar toolbar,
      EditFieldView efBankName,
      EditFieldView efBic,
      EditFieldView efAccount,
      Button btnSelectBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efContractorBankAccount = efContractorBankAccount;
    this.toolbar = toolbar;
    this.efBankName = efBankName;
    this.efBic = efBic;
    this.efAccount = efAccount;
    this.btnSelectBank = btnSelectBank;
  }

  /**
   * Implementations must store the model and schedule a rebind; the field alone does not update
   * any view.
   */
  public abstract void setModel(@Nullable AccountModel model);

  @Nullable
  public AccountModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, attachToRoot is forwarded, so the framework
    // attaches the inflated root to root when asked.
    return ViewDataBinding.<FragmentContractorAccountBinding>inflateInternal(inflater, R.layout.fragment_contractor_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentContractorAccountBinding>inflateInternal(inflater, R.layout.fragment_contractor_account, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout, because the layout id
   * decides which binding class is built.
   */
  public static FragmentContractorAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractorAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework builds the binding registered for
    // fragment_contractor_account, a subtype of this class.
    return (FragmentContractorAccountBinding) bind(component, view, R.layout.fragment_contractor_account);
  }
}
