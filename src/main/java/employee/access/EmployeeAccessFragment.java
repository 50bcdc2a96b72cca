/*
 * Shows an employee's access settings (login, phone, bank-access switch and a combined list of
 * orders and signing keys) and acts as the passive view of EmployeeManagementPresenter.
 * injectComponent fills the presenter and view model factory from the employee stored in the
 * arguments, and both getters throw until that has run. The view is attached to the presenter in
 * onViewCreated and detached in onDestroyView. User input flows one way into presenter calls,
 * while the presenter drives the screen back through the overridden view methods, most of which
 * only toggle one widget's visibility or enabled state. Screens opened from here report back
 * through five result launchers registered at construction, three of which reload employees on
 * success.
 */
package employee.access;

import app.accessdialog.DialogType;
import app.databinding.FragmentEmployeeAccessBinding;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.employee.EmployeeManagementPresenter;
import app.employee.PaymentFormView;
import files.FileShareUtils;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.issue.IssueParams;
import app.docstatus.DocStatus;
import app.payment.form.TextInputExtKt;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.settings2.ParcelableSettings;
import app.ui.base.BaseFragment;
import app.ui.dialog.ListDialogFragment;
import app.ui.employee.EmployeeKeyAdapter;
import app.ui.employee.EmployeeOrderAdapter;
import app.ui.progress.SaveableView;
import app.util.FragmentUtils;
import app.util.RecyclerViewKt;
import viewmodel.ViewModelFactory;
import app.warning.dialog.SingleButtonDialogFragment;
import app.wizard.state.WizardState;
import android.text.Spanned;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import common.result.ErrorState;

import employee.Employee;
import employee.EmployeeOrderViewModel;

import employees.info.EmployeeInfoView;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import signkey.SignKeyParam;

import ui.mask.PhoneMaskWatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class EmployeeAccessFragment extends BaseFragment<FragmentEmployeeAccessBinding> implements PaymentFormView, SaveableView {
    /**
     * Factory singleton whose newInstance builds the fragment with the employee argument that
     * injectComponent requires.
     */
    public static final Factory COMPANION = new Factory(null);
    /**
     * Receives the chosen signing key from SelectSignKeyActivity, which showLoading starts.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Started by showOptions; every result, whatever its code, ends in the presenter's
     * showSignKeyError.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Started from showPaymentDetails. keyLauncher (showStatus) and stepManagerLauncher
     * (showMessage) pair the same way, and all three reload employees only on RESULT_OK.
     */
    private final ActivityResultLauncher<Intent> orderLauncher;
    private final ActivityResultLauncher<Intent> keyLauncher;
    private final ActivityResultLauncher<Intent> stepManagerLauncher;
    /**
     * Resolved lazily on the first getValue, in the activity's ViewModelStore, so the instance is
     * shared with the host activity.
     */
    private final Lazy employeeViewModel;
    /**
     * Set by injectComponent and read through getPresenter, which throws while this is still null.
     */
    public EmployeeManagementPresenter presenter;
    public ViewModelFactory viewModelFactory;
    /**
     * Built on first access using the presenter, so reading it before injection throws. Orders
     * come first and keys second in the composite source.
     */
    private final Lazy accessAdapter;
    public static final int STABILITY_FLAGS = 8;

    public EmployeeAccessFragment() {
        // BindingInflater creates the FragmentEmployeeAccessBinding that this class reads through
        // getBinding.
        super(BindingInflater.INSTANCE);
        // Deferred so that viewModelFactory is read only when the view model is first requested,
        // which must happen after injection has filled that field.
        Function0<ViewModelProvider.Factory> viewModelFactoryProvider = new Function0<ViewModelProvider.Factory>() {

            @Override
            public final ViewModelProvider.Factory invoke() {
                return EmployeeAccessFragment.this.getViewModelFactory();
            }
        };
        // The store comes from the activity. The extras also fall back to the activity's defaults,
        // because no initializer is given.
        this.employeeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EmployeeOrderViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), viewModelFactoryProvider);
        this.accessAdapter = LazyKt.lazy(new Function0<CompositeItemSource>() {

            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                EmployeeOrderAdapter employeeOrderAdapter = new EmployeeOrderAdapter();
                EmployeeAccessFragment employeeAccessFragment = EmployeeAccessFragment.this;
                // Each handler is a bound reference to a presenter method, so row taps go straight
                // to the presenter that exists when the adapter is first built.
                employeeOrderAdapter.setClickHandler(new OrderClickHandler(employeeAccessFragment.getPresenter()));
                CompositeItemSource.Builder builder2 = builder.addSource(employeeOrderAdapter);
                EmployeeKeyAdapter employeeKeyAdapter = new EmployeeKeyAdapter();
                EmployeeAccessFragment employeeAccessFragment2 = EmployeeAccessFragment.this;
                employeeKeyAdapter.setFrontClickHandler(new KeyClickHandler(employeeAccessFragment2.getPresenter()));
                employeeKeyAdapter.setPrintClickHandler(new PrintCertificateHandler(employeeAccessFragment2.getPresenter()));
                employeeKeyAdapter.setPasswordClickHandler(new ChangePasswordHandler(employeeAccessFragment2.getPresenter()));
                return builder2.addSource(employeeKeyAdapter).build();
            }
        });
        // All launchers are registered here in the constructor because AndroidX requires
        // registerForActivityResult to be called before the fragment is created.
        ActivityResultLauncher<Intent> signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNullParameter(result, "result");
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    Parcelable parcelable;
                    // API 33 and later use the typed getParcelableExtra. Older versions read the
                    // untyped extra and drop anything that is not a SignKeyParam.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelable = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        parcelable = (SignKeyParam) (!(parcelableExtra instanceof SignKeyParam) ? null : parcelableExtra);
                    }
                    // RESULT_OK without the parameter fails with IllegalStateException naming the
                    // missing extra. RESULT_OK whose Intent is null is ignored without any
                    // message.
                    if (parcelable == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Не передан обязательный аргумент ");
                        sb.append("EXTRA_KEY_RESULT_SELECT_PARAM");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    // This is the only place the selected key reaches the presenter.
                    getPresenter().saveSignKey((SignKeyParam) parcelable);
                }
            } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                // Cancellation shows the key-selection-cancelled message; any other result code
                // does nothing.
                showErrorById(ResourceIds.key_selection_cancelled);
            }
        });
        Intrinsics.checkNotNullExpressionValue(signKeyLauncher, "registerForActivityResult(...)");
        this.signKeyLauncher = signKeyLauncher;
        ActivityResultLauncher<Intent> fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Neither the result code nor the data is read here.
            getPresenter().showSignKeyError();
        });
        Intrinsics.checkNotNullExpressionValue(fingerprintLauncher, "registerForActivityResult(...)");
        this.fingerprintLauncher = fingerprintLauncher;
        ActivityResultLauncher<Intent> orderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNullParameter(result, "result");
            // Only a successful return triggers a reload; cancel or any other code leaves the list
            // as it is.
            if (result.getResultCode() == Activity.RESULT_OK) {
                getPresenter().reloadEmployees();
            }
        });
        Intrinsics.checkNotNullExpressionValue(orderLauncher, "registerForActivityResult(...)");
        this.orderLauncher = orderLauncher;
        ActivityResultLauncher<Intent> keyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            Intrinsics.checkNotNullParameter(activityResult, "result");
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                getPresenter().reloadEmployees();
            }
        });
        Intrinsics.checkNotNullExpressionValue(keyLauncher, "registerForActivityResult(...)");
        this.keyLauncher = keyLauncher;
        ActivityResultLauncher<Intent> stepManagerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            Intrinsics.checkNotNullParameter(activityResult, "result");
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                getPresenter().reloadEmployees();
            }
        });
        Intrinsics.checkNotNullExpressionValue(stepManagerLauncher, "registerForActivityResult(...)");
        this.stepManagerLauncher = stepManagerLauncher;
    }

    private final EmployeeOrderViewModel getEmployeeViewModel() {
        // The first call creates or fetches the view model through the lazy. That needs
        // viewModelFactory to be injected and the fragment to be attached to an activity.
        return (EmployeeOrderViewModel) this.employeeViewModel.getValue();
    }

    /**
     * Static bridge that lets the provider built in injectComponent reach the private getter.
     */
    public static final EmployeeOrderViewModel viewModelOf(EmployeeAccessFragment employeeAccessFragment) {
        return employeeAccessFragment.getEmployeeViewModel();
    }

    private final CompositeItemSource getAccessAdapter() {
        return (CompositeItemSource) this.accessAdapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView(). The lazy adapter build just below also needs the
        // injected presenter.
        getPresenter().attachView(this);
        FragmentEmployeeAccessBinding binding = getBinding();
        // Uses the lazily built composite source; building it binds every row handler to the
        // presenter, which must already be injected.
        binding.rvEsKeys.setAdapter(getAccessAdapter());
        RecyclerView rvEsKeys = binding.rvEsKeys;
        Intrinsics.checkNotNullExpressionValue(rvEsKeys, "rvEsKeys");
        RecyclerViewKt.addDivider(rvEsKeys);
        SwitchMaterial switchAccessBank = binding.switchAccessBank;
        Intrinsics.checkNotNullExpressionValue(switchAccessBank, "switchAccessBank");
        // The switch reports to the presenter only through this handler, passing its checked state
        // as read at the moment the handler runs.
        ViewUtilsKt.setOnClickDebounced(switchAccessBank, new Function0<Unit>() {

            public final void perform() {
                EmployeeAccessFragment.this.getPresenter().toggleKey(binding.switchAccessBank.isChecked());
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        });
        Button btnSave = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewUtilsKt.setOnClickDebounced(btnSave, new Function0<Unit>() {

            public final void perform() {
                // Save asks the presenter to record the key request, using the method's default
                // argument.
                EmployeeManagementPresenter.setKeyRequestedDefault$default(EmployeeAccessFragment.this.getPresenter(), false, 1, null);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        });
        Button btnSend = binding.btnSend;
        Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
        ViewUtilsKt.setOnClickDebounced(btnSend, new Function0<Unit>() {

            public final void perform() {
                // The send button reruns the presenter's initialization. showTitle is what makes
                // this button visible.
                EmployeeAccessFragment.this.getPresenter().retryInitialization();
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        });
        Button btnCreateEs = binding.btnCreateEs;
        Intrinsics.checkNotNullExpressionValue(btnCreateEs, "btnCreateEs");
        ViewUtilsKt.setOnClickDebounced(btnCreateEs, new Function0<Unit>() {

            public final void perform() {
                // The create-key button first has the presenter check client info. The button's
                // visibility follows setConfirmEnabled.
                EmployeeAccessFragment.this.getPresenter().checkClientInfo();
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        });
        // The mask watcher formats the phone field, while the listener below reports a
        // digit-filtered copy of its text.
        PhoneMaskWatcher watcher = new PhoneMaskWatcher();
        EditFieldView efPhone = binding.efPhone;
        Intrinsics.checkNotNullExpressionValue(efPhone, "efPhone");
        watcher.attachTo(efPhone);
        binding.efPhone.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {

            public final void onTextChanged(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "editText");
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                // The presenter receives "+" followed by filterDigits of the whole field text,
                // never the masked text itself.
                EmployeeAccessFragment.this.getPresenter().onPhoneChanged("+" + PhoneMaskWatcher.digitFilter.filterDigits(editText.getText().toString()));
            }

            @Override
            public Unit invoke(EditText editText, Editable editable) {
                onTextChanged(editText, editable);
                return Unit.INSTANCE;
            }
        });
        TextInputExtKt.onAfterTextChanged(binding.efLogin.getEditText(), new Function1<Editable, Unit>() {

            public final void onTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                // Login edits reach the presenter as the raw editable text, with no trimming.
                EmployeeAccessFragment.this.getPresenter().onLoginChanged(editable.toString());
            }

            @Override
            public Unit invoke(Editable editable) {
                onTextChanged(editable);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * A missing auth info, or a null login or phone, becomes an empty string, so text left from an
     * earlier employee is overwritten rather than kept.
     */
    @Override
    public void showDocument(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        FragmentEmployeeAccessBinding binding = getBinding();
        EditFieldView editFieldView = binding.efLogin;
        Employee.AuthInfo authInfo = employee.getAuthData().getAuthInfo();
        String phone = null;
        String login = authInfo != null ? authInfo.getLogin() : null;
        if (login == null) {
            login = "";
        }
        editFieldView.setText(login);
        EditFieldView editFieldView2 = binding.efPhone;
        Employee.AuthInfo authInfo2 = employee.getAuthData().getAuthInfo();
        if (authInfo2 != null) {
            phone = authInfo2.getPhone();
        }
        if (phone == null) {
            phone = "";
        }
        editFieldView2.setText(phone);
    }

    /**
     * Only the access error message changes here; btnSave is handled by setEnabledState and
     * setEditable.
     */
    @Override
    public void setSaveEnabled(boolean isEnabled) {
        TextView tvErrorAccessMessage = getBinding().tvErrorAccessMessage;
        Intrinsics.checkNotNullExpressionValue(tvErrorAccessMessage, "tvErrorAccessMessage");
        ViewUtilsKt.setVisibleIf(tvErrorAccessMessage, isEnabled);
    }

    /**
     * The order screen's result comes back through orderLauncher, which reloads employees on
     * success.
     */
    @Override
    public void showPaymentDetails(DocStatus param) {
        Intrinsics.checkNotNullParameter(param, "param");
        ActivityResultLauncher<Intent> activityResultLauncher = this.orderLauncher;
        OrderEsViewActivity.IntentFactory companion = OrderEsViewActivity.companion;
        Context contextIj = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextIj, "requireContext(...)");
        activityResultLauncher.launch(companion.createIntent(contextIj, param));
    }

    /**
     * Reads the employee that Factory.newInstance stored. A missing bundle or employee throws
     * IllegalStateException, so injection fails and the presenter stays unset.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Parcelable parcelable;
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Same API 33 split as the sign-key result: a typed lookup on newer systems and an
            // instanceof check on older ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = arguments.getParcelable("EXTRA_KEY_EMPLOYEE", Employee.class);
            } else {
                Parcelable parcelable2 = arguments.getParcelable("EXTRA_KEY_EMPLOYEE");
                parcelable = (Employee) (!(parcelable2 instanceof Employee) ? null : parcelable2);
            }
            Employee employee = (Employee) parcelable;
            if (employee != null) {
                // Passing a provider instead of the view model defers its creation, and with it
                // the read of viewModelFactory, until the component first invokes it.
                Function0<EmployeeOrderViewModel> function0 = new Function0<EmployeeOrderViewModel>() {

                    @Override
                    public final EmployeeOrderViewModel invoke() {
                        return EmployeeAccessFragment.viewModelOf(EmployeeAccessFragment.this);
                    }
                };
                component.employeeAccessComponentBuilder().employee(employee).viewModelProvider(function0).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не передан сотрудник".toString());
    }

    /**
     * Shows or hides btnCreateEs, the button wired to checkClientInfo.
     */
    @Override
    public void setConfirmEnabled(boolean isEnabled) {
        Button btnCreateEs = getBinding().btnCreateEs;
        Intrinsics.checkNotNullExpressionValue(btnCreateEs, "btnCreateEs");
        ViewUtilsKt.setVisibleIf(btnCreateEs, isEnabled);
    }

    /**
     * Hides the whole expandable key and order list when signing is disabled.
     */
    @Override
    public void setSignEnabled(boolean isEnabled) {
        ExpandableListFrameLayout expListKeys = getBinding().expListKeys;
        Intrinsics.checkNotNullExpressionValue(expListKeys, "expListKeys");
        ViewUtilsKt.setVisibleIf(expListKeys, isEnabled);
    }

    /**
     * Shows or hides the login authentication group. The login field's enabled state is set
     * separately by setActive.
     */
    @Override
    public void setCheckEnabled(boolean isEnabled) {
        Group groupLoginAuth = getBinding().groupLoginAuth;
        Intrinsics.checkNotNullExpressionValue(groupLoginAuth, "groupLoginAuth");
        ViewUtilsKt.setVisibleIf(groupLoginAuth, isEnabled);
    }

    /**
     * step is a string resource id. The blocked message is made visible here and is never hidden
     * again by this class.
     */
    @Override
    public void setCurrentStep(int step) {
        TextView tvTemporaryBlockedMessage = getBinding().tvTemporaryBlockedMessage;
        Intrinsics.checkNotNullExpressionValue(tvTemporaryBlockedMessage, "tvTemporaryBlockedMessage");
        ViewUtilsKt.setVisibleIf(tvTemporaryBlockedMessage, true);
        getBinding().tvTemporaryBlockedMessage.setText(getString(step));
    }

    /**
     * messageId and dialogType.getPurpose() are both string resources, and the purpose text must
     * occur inside the message.
     */
    @Override
    public void showItem(int messageId, final DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        String message = getString(messageId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SpannableString newText = new SpannableString(message);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                EmployeeAccessFragment.this.getPresenter().onDialogTypeSelected(dialogType);
            }
        };
        String purpose = getString(dialogType.getPurpose());
        Intrinsics.checkNotNullExpressionValue(purpose, "getString(...)");
        // The clickable span runs from the first occurrence of the purpose text to the end of the
        // message. For example, a purpose found at index 12 of a 30-character message makes
        // characters 12 to 29 clickable. If the purpose is absent, indexOf returns -1 and setSpan
        // throws.
        newText.setSpan(clickableSpan, StringsKt.indexOf(message, purpose, 0, false), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvAccessMessage = getBinding().tvAccessMessage;
        Intrinsics.checkNotNullExpressionValue(tvAccessMessage, "tvAccessMessage");
        ViewUtilsKt.setVisibleIf(tvAccessMessage, true);
        getBinding().tvAccessMessage.setText(newText);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        getBinding().tvAccessMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A retry asks the presenter to request the key again, passing true.
     */
    @Override
    public void onRetry() {
        getPresenter().setKeyRequested(true);
    }

    /**
     * Started with plain startActivity and a WizardState, so unlike showMessage no result comes
     * back and employees are not reloaded.
     */
    @Override
    public void showDialog(ErrorState param) {
        Intrinsics.checkNotNullParameter(param, "param");
        StepManagerActivity.Launcher launcher = StepManagerActivity.launcher;
        Context contextIj = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextIj, "requireContext(...)");
        startActivity(launcher.createIntent(contextIj, param, new WizardState()));
    }

    @Override
    public void showConfirmation2(String message, Function0<Unit> confirmListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
        // The positive and negative labels come from resources. Only the OK action is wired, to
        // confirmListener.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, message, null, getString(ResourceIds.confirm_positive_button), getString(ResourceIds.confirm_negative_button), false, false, false, 114, null);
        dialog.setOnOkAction(confirmListener);
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so an uninjected presenter surfaces
     * as UninitializedPropertyAccessException and null is never returned.
     */
    public final EmployeeManagementPresenter getPresenter() {
        EmployeeManagementPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same guard for the factory that the view model lazy reads on its first access.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * The int is a string resource id, and its text is shown as the phone field's error.
     */
    @Override
    public void setPosition(int error) {
        EditFieldView efPhone = getBinding().efPhone;
        String error2 = getString(error);
        Intrinsics.checkNotNullExpressionValue(error2, "getString(...)");
        efPhone.setError(error2);
    }

    /**
     * Opens key selection. The chosen key comes back through signKeyLauncher and ends in
     * saveSignKey.
     */
    @Override
    public void showLoading() {
        ActivityResultLauncher<Intent> activityResultLauncher = this.signKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        activityResultLauncher.launch(companion.createIntent(activity));
    }

    /**
     * Starts fingerprint password setup for the given key, and fingerprintLauncher reports the
     * outcome.
     */
    @Override
    public void showOptions(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        ActivityResultLauncher<Intent> activityResultLauncher = this.fingerprintLauncher;
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        Context contextIj = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextIj, "requireContext(...)");
        activityResultLauncher.launch(companion.createIntent(contextIj, signKeyParam));
    }

    /**
     * Hands the file to FileShareUtils with the fragment's context; requireContext throws when the
     * fragment is detached.
     */
    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileShareUtils fileShareUtils = FileShareUtils.INSTANCE;
        Context contextIj = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextIj, "requireContext(...)");
        fileShareUtils.openFile(file, contextIj);
    }

    /**
     * Unlike showDialog, this goes through stepManagerLauncher with ParcelableSettings, so a
     * successful return reloads employees.
     */
    @Override
    public void showMessage(ErrorState param) {
        Intrinsics.checkNotNullParameter(param, "param");
        ActivityResultLauncher<Intent> activityResultLauncher = this.stepManagerLauncher;
        StepManagerActivity.Launcher launcher = StepManagerActivity.launcher;
        Context contextIj = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextIj, "requireContext(...)");
        activityResultLauncher.launch(launcher.createIntent(contextIj, param, new ParcelableSettings()));
    }

    /**
     * Shows or hides the whole authorization block, independent of the login group handled by
     * setCheckEnabled.
     */
    @Override
    public void setVisible(boolean isVisible) {
        Group groupAuthBlock = getBinding().groupAuthBlock;
        Intrinsics.checkNotNullExpressionValue(groupAuthBlock, "groupAuthBlock");
        ViewUtilsKt.setVisibleIf(groupAuthBlock, isVisible);
    }

    /**
     * Changes visibility only. Whether the button is clickable is set by setEditable, and
     * isSaveActionEnabled needs both.
     */
    @Override
    public void setEnabledState(boolean isEnabled) {
        Button btnSave = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewUtilsKt.setVisibleIf(btnSave, isEnabled);
    }

    /**
     * The list title is shown only when the list has items, so an empty list hides it.
     */
    @Override
    public void showAttachments(List<? extends ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getAccessAdapter().setItems(list);
        FragmentEmployeeAccessBinding binding = getBinding();
        binding.expListKeys.setTitleVisibility(!list.isEmpty());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        getPresenter().detachView();
    }

    /**
     * A load failure is reported by the host activity only when it implements EmployeeInfoView;
     * any other host shows nothing.
     */
    @Override
    public void showEmpty() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        if (activity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) activity).showLoadError();
        }
    }

    /**
     * The email fills send_message_format. Both the message and the send button are shown here and
     * never hidden by this class.
     */
    @Override
    public void showTitle(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        getBinding().tvSendMessage.setText(getString(ResourceIds.send_message_format, email));
        TextView tvSendMessage = getBinding().tvSendMessage;
        Intrinsics.checkNotNullExpressionValue(tvSendMessage, "tvSendMessage");
        ViewUtilsKt.setVisibleIf(tvSendMessage, true);
        Button btnSend = getBinding().btnSend;
        Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
        ViewUtilsKt.setVisibleIf(btnSend, true);
    }

    /**
     * The key view's result comes back through keyLauncher, which reloads employees on success.
     */
    @Override
    public void showStatus(IssueParams param) {
        Intrinsics.checkNotNullParameter(param, "param");
        ActivityResultLauncher<Intent> activityResultLauncher = this.keyLauncher;
        KeyEsViewActivity.Companion companion = KeyEsViewActivity.Companion;
        Context contextIj = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextIj, "requireContext(...)");
        activityResultLauncher.launch(companion.newIntent(contextIj, param));
    }

    /**
     * Changes the enabled state only; visibility is controlled by setEnabledState.
     */
    @Override
    public void setEditable(boolean isEditable) {
        getBinding().btnSave.setEnabled(isEditable);
    }

    /**
     * Each argument is an optional string resource id, for the login and the phone field. A null
     * passes an empty string, so any earlier error text is replaced.
     */
    @Override
    public void showRange(Integer firstError, Integer secondError) {
        EditFieldView efLogin = getBinding().efLogin;
        String loginError = firstError != null ? getString(firstError.intValue()) : null;
        efLogin.setError(loginError == null ? "" : loginError);
        EditFieldView efPhone = getBinding().efPhone;
        String phoneError = secondError != null ? getString(secondError) : null;
        efPhone.setError(phoneError != null ? phoneError : "");
    }

    /**
     * Shows the strings in a list dialog titled list_dialog_title; no selection callback is set
     * here.
     */
    @Override
    public void showFiles(String[] list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ListDialogFragment.Companion companion = ListDialogFragment.COMPANION;
        String title = getString(ResourceIds.list_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        companion.newInstance(title, list).show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    /**
     * The flag goes straight to the phone field's setEnable.
     */
    @Override
    public void setLoading22(boolean isLoading) {
        getBinding().efPhone.setEnable(isLoading);
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onEmptyAction() {
    }

    /**
     * Sets the bank-access switch to the given state. toggleKey is called only from the switch's
     * click handler in onViewCreated.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        getBinding().switchAccessBank.setChecked(isRefreshing);
    }

    /**
     * Shows or hides the bank-access group. The switch's checked and enabled states come from
     * setRefreshing and setBlocked.
     */
    @Override
    public void setHighlighted(boolean isHighlighted) {
        Group groupAccessBank = getBinding().groupAccessBank;
        Intrinsics.checkNotNullExpressionValue(groupAccessBank, "groupAccessBank");
        ViewUtilsKt.setVisibleIf(groupAccessBank, isHighlighted);
    }

    /**
     * True only when btnSave is both visible (setEnabledState) and enabled (setEditable). A
     * visible but disabled button, for example, gives false.
     */
    @Override
    public boolean isSaveActionEnabled() {
        FragmentEmployeeAccessBinding binding = getBinding();
        return binding.btnSave.getVisibility() == View.VISIBLE && binding.btnSave.isEnabled();
    }

    /**
     * Enables the login field. The phone field is controlled by setLoading22.
     */
    @Override
    public void setActive(boolean isActive) {
        getBinding().efLogin.setEnable(isActive);
    }

    /**
     * The flag is passed unchanged to the switch's enabled state.
     */
    @Override
    public void setBlocked(boolean isBlocked) {
        getBinding().switchAccessBank.setEnabled(isBlocked);
    }

    /**
     * Builds an info dialog from two string resources and shows it in the parent fragment manager
     * under this fragment's tag.
     */
    @Override
    public void showSuccess() {
        SingleButtonDialogFragment.Companion companion = SingleButtonDialogFragment.companion;
        String str = getString(ResourceIds.info_dialog_title);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        String message = getString(ResourceIds.info_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        companion.newInstance(str, message).show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    /**
     * The constructor taking a DefaultConstructorMarker only delegates to the private one and is
     * used for COMPANION.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final EmployeeAccessFragment newInstance(Employee employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeeAccessFragment employeeAccessFragment = new EmployeeAccessFragment();
            // The key must match the one injectComponent reads. The employee is stored as a
            // Parcelable argument, so it survives fragment recreation.
            employeeAccessFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
            return employeeAccessFragment;
        }
    }
}
