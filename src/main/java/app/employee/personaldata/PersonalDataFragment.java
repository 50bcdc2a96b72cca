/*
 * Screen for editing an employee's personal data: names, position, a SNILS field with a code mask,
 * a no-middle-name switch and an administrator switch. It reads the Employee from its arguments
 * and has the DI component inject an EmployeeEditPresenter and a ViewModelFactory. It then wires
 * every input to the presenter, which drives the screen back through the EmployeeEditView
 * callbacks. Edits leave through readEmployee, while values and enable states come back in through
 * showEmployee and the setters. Choosing a sign key and setting a fingerprint password run in
 * other activities, and their results return to the presenter through result launchers registered
 * at construction.
 */
package app.employee.personaldata;

import app.payment.form.ViewUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import employee.Employee;
import employee.EmployeeOrderViewModel;
import employee.edit.EmployeeEditPresenter;
import employee.edit.EmployeeEditView;
import employees.info.EmployeeInfoView;

import databinding.FragmentEmployeePersonalDataBinding;
import databinding.LayoutEmployeePersonalDataBinding;
import app.util.StringExtKt;
import viewmodel.ViewModelFactory;
import app.model.enums.UserRole;
import app.payment.form.TextInputExtKt;
import app.resources.ResourceIds;
import signkey.SignKeyParam;
import app.ui.base.BaseFragment;
import app.ui.progress.SaveableView;
import ui.mask.CodeMaskWatcher;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.di.AppComponent;

public final class PersonalDataFragment extends BaseFragment<FragmentEmployeePersonalDataBinding> implements EmployeeEditView, SaveableView {
	/**
	 * Holds newInstance, the way to create this fragment with the argument that injectComponent
	 * requires.
	 */
	public static final PersonalDataFragment.Companion Companion = new PersonalDataFragment.Companion((DefaultConstructorMarker)null);
	/**
	 * Resolved on the first getViewModel call; creating the view model calls getViewModelFactory,
	 * so it must not be read before injection.
	 */
	private final Lazy viewModel$delegate;
	/**
	 * Launched by onSaveSucceeded; its result is handled in onSelectSignKeyResult$lambda$6.
	 */
	private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
	/**
	 * Launched by showSignKeyDialog; its result goes to setFingerprintLauncher$lambda$7.
	 */
	private final ActivityResultLauncher<Intent> setFingerprintLauncher;
	/**
	 * Public so PersonalDataFieldInjector can assign it; read it through getPresenter, which
	 * throws while it is still unset.
	 */
	public EmployeeEditPresenter presenter;
	public ViewModelFactory viewModelFactory;

	/**
	 * Hands BaseFragment the binding inflater, sets up the lazy view model and registers both
	 * result launchers. The launchers are registered here because AndroidX only accepts
	 * registration before the fragment is created.
	 */
	public PersonalDataFragment() {
		super(new Function1<LayoutInflater, FragmentEmployeePersonalDataBinding>() {
			public final FragmentEmployeePersonalDataBinding invoke(LayoutInflater inflater) {
				Intrinsics.checkNotNullParameter(inflater, "p0");
				return FragmentEmployeePersonalDataBinding.inflate(inflater);
			}
		});
		// The view model is shared with the hosting activity.
		this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EmployeeOrderViewModel.class), (Function0)(new Function0<ViewModelStore>() {
			public final ViewModelStore invoke() {
				ViewModelStore store = PersonalDataFragment.this.requireActivity().getViewModelStore();
				Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
				return store;
			}
		}), (Function0)(new Function0<CreationExtras>() {
			public final CreationExtras invoke() {
				CreationExtras extras = PersonalDataFragment.this.requireActivity().getDefaultViewModelCreationExtras();
				Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
				return extras;
			}
		}), (Function0)(new Function0<ViewModelProvider.Factory>() {
			// Only called when the view model is first created, so viewModelFactory has to be
			// injected before then.
			public final ViewModelProvider.Factory invoke() {
				return PersonalDataFragment.this.getViewModelFactory();
			}
		}));
		ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectSignKeyResult$lambda$6(this, result));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
		this.selectSignKeyLauncher = launcher;
		launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> setFingerprintLauncher$lambda$7(this, result));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
		this.setFingerprintLauncher = launcher;
	}

	private final EmployeeOrderViewModel getViewModel() {
		return (EmployeeOrderViewModel)this.viewModel$delegate.getValue();
	}

	/**
	 * Listener for switchNoMiddleName: passes the new checked state to the presenter.
	 */
	private static final void onAdministratorToggled$lambda$4(PersonalDataFragment fragment, CompoundButton button, boolean isChecked) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.getPresenter().onNoMiddleNameChanged(isChecked);
	}

	/**
	 * Listener for switchAdministrator: any change only tells the presenter that the data was
	 * edited.
	 */
	private static final void onRequisitesToggled$lambda$5(PersonalDataFragment fragment, CompoundButton button, boolean isChecked) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.getPresenter().onDataChanged();
	}

	/**
	 * RESULT_OK with data must carry a SignKeyParam, which goes to the presenter. RESULT_OK
	 * without data does nothing, RESULT_CANCELED shows an error, and any other code is ignored.
	 */
	private static final void onSelectSignKeyResult$lambda$6(PersonalDataFragment fragment, ActivityResult result) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(result, "result");
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			if (data != null) {
				Parcelable selectedParam;
				// From API 33 the typed overload is used; older versions read the extra untyped,
				// and the instanceof check turns a value of another type into null.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					selectedParam = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
				} else {
					Parcelable extra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
					if (extra instanceof SignKeyParam) {
						selectedParam = (SignKeyParam)extra;
					} else {
						selectedParam = null;
					}
				}

				// A missing or wrongly typed parameter after RESULT_OK is treated as a broken
				// contract and crashes with IllegalStateException.
				if (selectedParam == null) {
					throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
				}

				SignKeyParam signKeyParam = (SignKeyParam)selectedParam;
				fragment.getPresenter().onSignKeySelected(signKeyParam);
			}
		} else if (result.getResultCode() == Activity.RESULT_CANCELED) {
			fragment.showErrorById(ResourceIds.signKeySelectionCancelled);
		}
	}

	/**
	 * The result code is not checked: the presenter is told that the password step ended even when
	 * the activity was cancelled.
	 */
	private static final void setFingerprintLauncher$lambda$7(PersonalDataFragment fragment, ActivityResult it) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		fragment.getPresenter().onFingerprintPasswordSet();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Every input lives in the included content layout, so all lookups below go through this
		// binding.
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		content.switchNoMiddleName.setOnCheckedChangeListener((button, isChecked) -> onAdministratorToggled$lambda$4(this, button, isChecked));
		Button btnSave = content.btnSave;
		Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
		// The click handler is bound to the presenter available at this point.
		final EmployeeEditPresenter savePresenter = this.getPresenter();
		ViewUtilsKt.setOnClick((View)btnSave, (Function0)(new Function0<Unit>() {
			public final Unit invoke() {
				// Calls the default-argument form of onClickSave, whose flag is left at its
				// default; onSaveConfirmed calls onClickSave(true) directly.
				EmployeeEditPresenter.onClickSave$default(savePresenter, false, 1, (Object)null);
				return Unit.INSTANCE;
			}
		}));
		// The SNILS mask is attached before the SNILS change listener below is added.
		CodeMaskWatcher snilsMask = new CodeMaskWatcher();
		EditFieldView efSnils = content.efSnils;
		Intrinsics.checkNotNullExpressionValue(efSnils, "efSnils");
		snilsMask.attachTo(efSnils);
		// Each text field reports every finished edit to the presenter, so it can re-check the
		// data after every keystroke.
		TextInputExtKt.onAfterTextChanged((EditText)content.efFirstName.getEditText(), (Function1)(new Function1<Editable, Unit>() {
			public final Unit invoke(Editable it) {
				Intrinsics.checkNotNullParameter(it, "it");
				PersonalDataFragment.this.getPresenter().onDataChanged();
				return Unit.INSTANCE;
			}
		}));
		TextInputExtKt.onAfterTextChanged((EditText)content.efLastName.getEditText(), (Function1)(new Function1<Editable, Unit>() {
			public final Unit invoke(Editable it) {
				Intrinsics.checkNotNullParameter(it, "it");
				PersonalDataFragment.this.getPresenter().onDataChanged();
				return Unit.INSTANCE;
			}
		}));
		TextInputExtKt.onAfterTextChanged((EditText)content.efMiddleName.getEditText(), (Function1)(new Function1<Editable, Unit>() {
			public final Unit invoke(Editable it) {
				Intrinsics.checkNotNullParameter(it, "it");
				PersonalDataFragment.this.getPresenter().onDataChanged();
				return Unit.INSTANCE;
			}
		}));
		TextInputExtKt.onAfterTextChanged((EditText)content.efPosition.getEditText(), (Function1)(new Function1<Editable, Unit>() {
			public final Unit invoke(Editable it) {
				Intrinsics.checkNotNullParameter(it, "it");
				PersonalDataFragment.this.getPresenter().onDataChanged();
				return Unit.INSTANCE;
			}
		}));
		// SNILS uses EditFieldView's own after-change hook instead of the EditText helper; both
		// arguments are ignored.
		content.efSnils.addAfterTextChangedListener((Function2)(new Function2<EditText, Editable, Unit>() {
			public final Unit invoke(EditText text, Editable editable) {
				Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
				Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
				PersonalDataFragment.this.getPresenter().onDataChanged();
				return Unit.INSTANCE;
			}
		}));
		content.switchAdministrator.setOnCheckedChangeListener((button, isChecked) -> onRequisitesToggled$lambda$5(this, button, isChecked));
		// Attached only after every listener and the mask are in place; onDestroyView pairs this
		// with detachView.
		this.getPresenter().attachView((EmployeeEditView)this);
	}

	@Override
	public void injectComponent(AppComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		// The Employee comes from the arguments set by Companion.newInstance; a missing or wrongly
		// typed value leaves employee null.
		Bundle bundle = this.getArguments();
		Employee employee;
		if (bundle != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				employee = bundle.getParcelable("EXTRA_KEY_EMPLOYEE", Employee.class);
			} else {
				Parcelable parcelable = bundle.getParcelable("EXTRA_KEY_EMPLOYEE");
				if (parcelable instanceof Employee) {
					employee = (Employee)parcelable;
				} else {
					employee = null;
				}
			}
		} else {
			employee = null;
		}

		// Without an employee the screen cannot work, so it fails at once with
		// IllegalStateException.
		if (employee == null) {
			throw new IllegalStateException("Не передан сотрудник".toString());
		} else {
			// The view model is passed as a function and not as a value: resolving it now would
			// call getViewModelFactory before inject has set viewModelFactory and would throw.
			component.employeePersonalDataBuilder().employee(employee).viewModelProvider((Function0)(new Function0<EmployeeOrderViewModel>() {
				public final EmployeeOrderViewModel invoke() {
					return PersonalDataFragment.this.getViewModel();
				}
			})).build().inject(this);
		}
	}

	@Override
	public void setSignAllowed(boolean isAllowed) {
		// Only the SNILS field follows this flag.
		this.getBinding().content.efSnils.setEnable(isAllowed);
	}

	@Override
	public void setSaveVisible(boolean isVisible) {
		// Enables or disables the middle-name field and, whatever the flag, resets its text to the
		// value of StringExtKt.getEmpty.
		EditFieldView efMiddleName = this.getBinding().content.efMiddleName;
		efMiddleName.setEnable(isVisible);
		efMiddleName.setText(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
	}

	@Override
	public void onSaveConfirmed() {
		// Runs the presenter's save with the flag set to true, unlike the save button's default
		// call.
		this.getPresenter().onClickSave(true);
	}

	/**
	 * Returns the injected presenter or throws UninitializedPropertyAccessException; the return
	 * after the throw is never reached.
	 */
	public final EmployeeEditPresenter getPresenter() {
		EmployeeEditPresenter presenter = this.presenter;
		if (presenter != null) {
			return presenter;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			return null;
		}
	}

	/**
	 * Same rule as getPresenter: throws until injection has set the field.
	 */
	public final ViewModelFactory getViewModelFactory() {
		ViewModelFactory factory = this.viewModelFactory;
		if (factory != null) {
			return factory;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
			return null;
		}
	}

	@Override
	public void setSaveButtonEnabled(boolean enabled) {
		// Changes only whether the button can be clicked; setEditEnabled controls whether it is
		// shown.
		this.getBinding().content.btnSave.setEnabled(enabled);
	}

	@Override
	public void onSaveSucceeded() {
		// Opens the sign-key picker; its result ends up in onSelectSignKeyResult$lambda$6.
		ActivityResultLauncher<Intent> launcher = this.selectSignKeyLauncher;
		SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
		FragmentActivity activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
		launcher.launch(companion.createIntent(activity));
	}

	@Override
	public void setSignKeyRequired(boolean isRequired) {
		// Enables or disables every personal-data input together.
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		content.efFirstName.setEnable(isRequired);
		content.efLastName.setEnable(isRequired);
		// The middle name stays disabled while "no middle name" is checked: flag true with the
		// switch on gives false.
		content.efMiddleName.setEnable(isRequired && !content.switchNoMiddleName.isChecked());
		content.efPosition.setEnable(isRequired);
		content.efSnils.setEnable(isRequired);
		content.switchNoMiddleName.setEnabled(isRequired);
	}

	@Override
	public void showSignKeyDialog(SignKeyParam signKeyParam) {
		Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
		ActivityResultLauncher<Intent> launcher = this.setFingerprintLauncher;
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// Passes the chosen SignKeyParam to the password activity; on return the presenter's
		// onFingerprintPasswordSet runs.
		launcher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(context, signKeyParam));
	}

	@Override
	public Employee readEmployee(Employee employee) {
		Intrinsics.checkNotNullParameter(employee, "employee");
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		// Builds a new Employee from the current field values, starting from the one passed in;
		// the passed object is not changed.
		String lastName = content.efLastName.getText();
		String firstName = content.efFirstName.getText();
		String middleName = content.efMiddleName.getText();
		String position = content.efPosition.getText();
		// The SNILS text is passed through CodeMaskWatcher.digitFilter.stripNonDigits before it is
		// stored.
		String snils = CodeMaskWatcher.digitFilter.stripNonDigits(content.efSnils.getText());
		boolean noMiddleName = content.switchNoMiddleName.isChecked();
		// Role rule: a BOSS keeps that role; anyone else becomes ADMINISTRATOR when
		// switchAdministrator is on and ORDINARY_EMPLOYEE when it is off. The switch state is also
		// stored on its own field.
		return Employee.copy$default(employee, 0L, lastName, firstName, middleName, position, snils, employee.getRole() == UserRole.BOSS ? employee.getRole() : (content.switchAdministrator.isChecked() ? UserRole.ADMINISTRATOR : UserRole.ORDINARY_EMPLOYEE), null, null, false, false, noMiddleName, content.switchAdministrator.isChecked(), false, 10113, (Object)null);
	}

	@Override
	public void setCertificateVisible(boolean isVisible) {
		// Only enables or disables the administrator switch; its visibility is set by
		// setRightsEditable and showEmployee.
		this.getBinding().content.switchAdministrator.setEnabled(isVisible);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaches after the superclass has torn down the view, pairing the attachView call in
		// onViewCreated.
		this.getPresenter().detachView();
	}

	@Override
	public void closeScreen() {
		FragmentActivity activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
		// Does something only when the hosting activity implements EmployeeInfoView, and then only
		// calls its showLoadError; otherwise the call does nothing.
		if (activity instanceof EmployeeInfoView) {
			((EmployeeInfoView)activity).showLoadError();
		}

	}

	@Override
	public void setRightsEditable(boolean isEditable) {
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		TextView tvAdministrator = content.tvAdministrator;
		Intrinsics.checkNotNullExpressionValue(tvAdministrator, "tvAdministrator");
		// The label, info button and switch of the administrator row are shown or hidden together.
		ViewUtilsKt.setVisible((View)tvAdministrator, isEditable);
		PopupImageButton switchAdministratorInfo = content.switchAdministratorInfo;
		Intrinsics.checkNotNullExpressionValue(switchAdministratorInfo, "switchAdministratorInfo");
		ViewUtilsKt.setVisible((View)switchAdministratorInfo, isEditable);
		SwitchCompat switchAdministrator = content.switchAdministrator;
		Intrinsics.checkNotNullExpressionValue(switchAdministrator, "switchAdministrator");
		ViewUtilsKt.setVisible((View)switchAdministrator, isEditable);
	}

	@Override
	public void restoreEmployee(Employee employee) {
		Intrinsics.checkNotNullParameter(employee, "employee");
		FragmentActivity activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
		// Passes the employee to the host activity when it implements EmployeeInfoView; otherwise
		// nothing happens.
		if (activity instanceof EmployeeInfoView) {
			((EmployeeInfoView)activity).showEmployeeInfo(employee);
		}

	}

	@Override
	public void setEditEnabled(boolean enabled) {
		Button btnSave = this.getBinding().content.btnSave;
		Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
		// Shows or hides the save button; isSaveAvailable checks this together with the enabled
		// state.
		ViewUtilsKt.setVisible((View)btnSave, enabled);
	}

	@Override
	public void onSaveCancelled() {
		// Passes the cancellation straight on to the presenter.
		this.getPresenter().onSaveCancelled();
	}

	@Override
	public boolean isSaveAvailable() {
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		// True only when the button is both shown and enabled; hidden but enabled gives false.
		return content.btnSave.getVisibility() == View.VISIBLE && content.btnSave.isEnabled();
	}

	@Override
	public void confirmEmployee(Employee employee) {
		Intrinsics.checkNotNullParameter(employee, "employee");
		String requiredFieldMessage = this.getString(ResourceIds.requiredFieldError);
		Intrinsics.checkNotNullExpressionValue(requiredFieldMessage, "getString(...)");
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		// Only sets errors: fields that are filled keep whatever error they already show, and
		// SNILS is never checked here.
		if (employee.getLastName().length() == 0) {
			content.efLastName.setError(requiredFieldMessage);
		}

		if (employee.getFirstName().length() == 0) {
			content.efFirstName.setError(requiredFieldMessage);
		}

		// An empty middle name is an error only while noMiddleName is false.
		if (employee.getMiddleName().length() == 0 && !employee.getNoMiddleName()) {
			content.efMiddleName.setError(requiredFieldMessage);
		}

		if (employee.getPosition().length() == 0) {
			content.efPosition.setError(requiredFieldMessage);
		}

	}

	@Override
	public void showEmployee(Employee employee) {
		Intrinsics.checkNotNullParameter(employee, "employee");
		LayoutEmployeePersonalDataBinding content = this.getBinding().content;
		// Writes every field from the employee; setChecked fires the switch listeners when the
		// state changes, so the presenter can get onNoMiddleNameChanged or onDataChanged calls
		// from here.
		content.efFirstName.setText(employee.getFirstName());
		content.efLastName.setText(employee.getLastName());
		content.efMiddleName.setText(employee.getMiddleName());
		content.efPosition.setText(employee.getPosition());
		content.efSnils.setText(employee.getSnils());
		content.switchNoMiddleName.setChecked(employee.getNoMiddleName());
		content.switchAdministrator.setChecked(employee.getAdministrator());
		TextView tvAdministrator = content.tvAdministrator;
		Intrinsics.checkNotNullExpressionValue(tvAdministrator, "tvAdministrator");
		// Unlike setRightsEditable, this always shows the whole administrator row.
		ViewUtilsKt.setVisible((View)tvAdministrator, true);
		SwitchCompat switchAdministrator = content.switchAdministrator;
		Intrinsics.checkNotNullExpressionValue(switchAdministrator, "switchAdministrator");
		ViewUtilsKt.setVisible((View)switchAdministrator, true);
		PopupImageButton switchAdministratorInfo = content.switchAdministratorInfo;
		Intrinsics.checkNotNullExpressionValue(switchAdministratorInfo, "switchAdministratorInfo");
		ViewUtilsKt.setVisible((View)switchAdministratorInfo, true);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}

		/**
		 * Stores the employee under EXTRA_KEY_EMPLOYEE, the key injectComponent reads; a fragment
		 * built any other way fails in injectComponent.
		 */
		public final PersonalDataFragment newInstance(Employee employee) {
			Intrinsics.checkNotNullParameter(employee, "employee");
			PersonalDataFragment fragment = new PersonalDataFragment();
			fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
			return fragment;
		}
	}
}
