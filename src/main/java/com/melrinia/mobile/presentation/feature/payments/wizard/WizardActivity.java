/*
 * Hosts a multi-step document wizard: the Companion builders pack wizard type, document id,
 * content maps, flags and edit mode into intent extras, and injectComponent reads them back to
 * build a WizardComponent and inject the DocumentPresenter. onCreate wires the toolbar, step
 * indicator and back press to that presenter, and onPostCreate attaches the view and loads
 * documents or, on recreation, shows the wizard. The presenter then drives the screen through the
 * navigator callbacks here, which switch pager pages, show dialogs and start other screens. Three
 * result launchers return fingerprint, sign-key and confirmation results to the presenter, with
 * pendingCallback carrying the fingerprint continuation.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.address.AddressDialog;
import app.ui.base.BaseActivity;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import databinding.ActivityWizardBinding;
import di.WizardComponent;
import app.dialogs.DialogFactory;
import app.model.enums.PaymentRequest;
import app.document.model.EditMode;
import app.document.model.OrderStatus;
import app.wizard5.WizardPresenter;
import wizard.pager2.WizardPagerAdapter;
import qr.QrViewType;
import app.resources.ResourceIds;
import signkey.SignKeyParam;
import nj.TransferType;
import app.payment.form.ActivityUtils;
import app.payment.form.ViewUtilsKt;
import app.util.FragmentUtils;
import app.util.IntentExtras;
import app.util.StringExtKt;
import app.viewmodel.ComponentViewModelKt;
import app.payment.warning.PaymentWarningItemModel;
import app.navigation.DocumentPresenter;
import app.navigation.ScreenNavigator;

import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Every view is reached through getBinding(), whose ActivityWizardBinding the base class creates
 * from BindingInflaterFunction.
 */
public final class WizardActivity extends BaseActivity<ActivityWizardBinding>
        implements ScreenNavigator {
    /**
     * Single holder of the intent builders, created through the public marker constructor, which
     * only delegates to the private one.
     */
    public static final WizardActivity.Companion companion = new WizardActivity.Companion(null);
    /** The same companion under the name Kotlin callers use (WizardActivity.Companion.createIntent...). */
    public static final WizardActivity.Companion Companion = companion;
    public static final int $stable = 8;

    /**
     * Set by the injection in injectComponent; always read through getPresenter, which throws
     * while it is still null.
     */
    public DocumentPresenter presenter;
    /**
     * Set once in injectComponent; getWizardComponent throws UninitializedPropertyAccessException
     * while it is null.
     */
    public WizardComponent wizardComponent;
    /**
     * Only the dialog from the most recent setVisibility(true) is kept, so setVisibility(false)
     * dismisses that one; null until the first show.
     */
    private Dialog progressDialog;
    // Runs once the fingerprint password screen returns
    private Function0<Unit> pendingCallback = EmptyCallback.INSTANCE;
    /**
     * Started by openDetails; its result runs pendingCallback and then resets it.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Started by refresh; its result goes to onSelectSignKeyResult.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    /**
     * Started by showMessage; its result goes to onDocumentConfirmResult.
     */
    private final ActivityResultLauncher<Intent> documentConfirmLauncher;

    /**
     * All three launchers are registered during construction because the Activity Result API
     * requires registration before the activity is STARTED; registering later, for example inside
     * a navigator callback, throws IllegalStateException.
     */
    public WizardActivity() {
        super(BindingInflaterFunction.INSTANCE);
        fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onFingerprintResult(this, result));
        selectSignKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onSelectSignKeyResult(this, result));
        documentConfirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDocumentConfirmResult(this, result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the support action bar, so showError, selectTab and openProfile can
        // set its title.
        this.setSupportActionBar(this.getBinding().toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Swiping between steps is turned off, so the page changes only through setCurrentItem in
        // showSnackbar, under the presenter's control.
        this.getBinding().vpSteps.setUserInputEnabled(false);
        // getPresenter throws here unless the presenter has already been injected, so injection
        // must come before this point of onCreate.
        this.getBinding().stepIndicator.setOnIndicatorClickListener(new StepClickHandler(this.getPresenter()));
        // Back-press handler that hands every back press to presenter.onBackPressed.
        final class ContinueCallback extends Lambda implements Function0 {
            ContinueCallback() {
                super(0);
            }

            public final void run() {
                WizardActivity.this.getPresenter().onBackPressed();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        this.setBackPressCondition(new ContinueCallback());
        // The screen starts with the generic wizard title; showError would also hide the app bar
        // if that string were empty.
        String title = this.getString(ResourceIds.wizardTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.showError(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate, so each activity instance is attached once and
        // detached once.
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached before either load call, since both may call back into this
        // activity through the navigator methods.
        this.getPresenter().attachView(this);
        // A null bundle means a first launch, which loads the documents; a recreated activity, for
        // example after rotation, calls showWizard instead of loading again.
        if (savedInstanceState == null) {
            this.getPresenter().loadDocuments();
        } else {
            this.getPresenter().showWizard();
        }
    }

    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException; the return
     * null after the throw is never reached, so callers never see null.
     */
    public final DocumentPresenter getPresenter() {
        DocumentPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final void setWizardComponent(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "<set-?>");
        this.wizardComponent = wizardComponent;
    }

    public final WizardComponent getWizardComponent() {
        WizardComponent wizardComponent = this.wizardComponent;
        if (wizardComponent != null) {
            return wizardComponent;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wizardComponent");
            return null;
        }
    }

    /**
     * Rebuilds the launch parameters from the extras written by the Companion builders and creates
     * the WizardComponent from them. Only the wizard type is mandatory: without it the
     * IllegalStateException at the end is thrown. The doc id, content maps and edit mode may be
     * absent and become null, docType falls back to "payment", and both flags fall back to false.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // -1 marks a missing extra; the builders store TransferType ordinals, which are never
        // negative, so -1 cannot collide with a real type.
        Number wizardTypeIndex = this.getIntent().getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1);
        if (wizardTypeIndex.intValue() == -1) {
            wizardTypeIndex = null;
        }
        if (wizardTypeIndex != null) {
            // The index must follow TransferType's declaration order because the builders store
            // ordinal(); an index past the last constant throws ArrayIndexOutOfBoundsException
            // rather than the IllegalStateException below.
            TransferType wizardType = TransferType.values()[wizardTypeIndex.intValue()];
            if (wizardType != null) {
                String docId = this.getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
                Intent intent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                int sdkInt = Build.VERSION.SDK_INT;
                Serializable contentExtra;
                // On API 33 (TIRAMISU) and later the typed getSerializableExtra is used; older
                // versions read the untyped extra and keep it only if it is a HashMap, so a value
                // of another type becomes null either way.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    contentExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_CONTENT", HashMap.class);
                } else {
                    Serializable extra = intent.getSerializableExtra("EXTRA_KEY_DOC_CONTENT");
                    contentExtra = extra instanceof HashMap ? extra : null;
                }
                HashMap content = (HashMap) contentExtra;

                // The same two-path read for the secondary content map, which only
                // createIntentWithContent writes, possibly as null.
                Intent extIntent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(extIntent, "getIntent(...)");
                Serializable extContentExtra;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    extContentExtra = extIntent.getSerializableExtra("EXTRA_KEY_EXT_CONTENT", HashMap.class);
                } else {
                    Serializable extra = extIntent.getSerializableExtra("EXTRA_KEY_EXT_CONTENT");
                    extContentExtra = extra instanceof HashMap ? extra : null;
                }
                HashMap extContent = (HashMap) extContentExtra;

                boolean navigateHomeAfterSave = this.getIntent().getBooleanExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", false);
                boolean useAdditionalServices = this.getIntent().getBooleanExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", false);
                String docTypeExtra = this.getIntent().getStringExtra("EXTRA_DOC_TYPE");
                // For example, an intent from createIntent with the "payment" default, or one with
                // no EXTRA_DOC_TYPE at all, both give docType "payment".
                String docType = docTypeExtra == null ? "payment" : docTypeExtra;

                Intent actionIntent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(actionIntent, "getIntent(...)");
                Serializable actionTypeExtra;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    // Only createNewDocumentIntent (NEW) and createEditDocumentIntent (EDIT) write
                    // this extra, so intents from createIntent or createIntentWithContent yield a
                    // null edit mode.
                    actionTypeExtra = actionIntent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.class);
                } else {
                    Serializable extra = actionIntent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
                    actionTypeExtra = extra instanceof EditMode ? extra : null;
                }
                EditMode actionType = (EditMode) actionTypeExtra;

                // The factory captures all parameters read above; createComponentViewModel returns
                // the component, which is stored before injection uses it.
                this.setWizardComponent(ComponentViewModelKt.createComponentViewModel(this,
                        new WizardComponentFactory(component, wizardType, docId, content, extContent,
                                navigateHomeAfterSave, useAdditionalServices, actionType, docType)));
                // Injection fills the presenter field, so it has to happen before onCreate calls
                // getPresenter.
                this.getWizardComponent().presenterComponent().inject(this);
                return;
            }
        }

        // Reached only when the wizard type extra is missing.
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_WIZARD_TYPE");
    }

    @Override
    public void setVisibility(boolean isVisible, int titleResId) {
        // true creates and shows a new progress dialog titled from titleResId; false dismisses the
        // stored one, or does nothing if none was ever shown. A null dialog from the factory is
        // tolerated in both branches.
        if (isVisible) {
            Dialog dialog = DialogFactory.INSTANCE.createProgressDialog(this, this.getString(titleResId));
            this.progressDialog = dialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public void showSnackbar(int position) {
        // The soft keyboard is hidden before the page changes; with swiping disabled, this call is
        // how the wizard moves to the step at position.
        ActivityUtils.hideKeyboard(this);
        this.getBinding().vpSteps.setCurrentItem(position);
    }

    /**
     * Sets the action bar title and shows the app bar only for a non-empty title: showError("")
     * hides the whole app bar, any other text shows it.
     */
    @Override
    public void showError(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }

        final AppBarLayout appbarLayout = this.getBinding().appbarLayout;
        Intrinsics.checkNotNullExpressionValue(appbarLayout, "appbarLayout");
        ViewUtilsKt.setVisibleIf(appbarLayout, title.length() > 0);
    }

    /**
     * Builds the pager for the wizard described by tellaRia, replacing any earlier adapter, then
     * sets the indicator's visibility and the screen title.
     */
    @Override
    public void openProfile(WizardPresenter tellaRia) {
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        final ActivityWizardBinding binding = this.getBinding();
        // Keeps one page on each side of the current step alive, so neighbouring step pages are
        // not rebuilt on every page change.
        binding.vpSteps.setOffscreenPageLimit(1);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = this.getLifecycle();
        // The adapter gets the wizard along with the activity's fragment manager and lifecycle.
        binding.vpSteps.setAdapter(new WizardPagerAdapter(tellaRia, fragmentManager, lifecycle));
        final WizardIndicator indicator = binding.stepIndicator;
        ViewPager2 vpSteps = binding.vpSteps;
        Intrinsics.checkNotNullExpressionValue(vpSteps, "vpSteps");
        indicator.setupWithViewPager(vpSteps);
        final WizardIndicator stepIndicator = binding.stepIndicator;
        Intrinsics.checkNotNullExpressionValue(stepIndicator, "stepIndicator");
        // A one-step wizard hides the indicator; two or more steps show it.
        ViewUtilsKt.setVisibleIf(stepIndicator, tellaRia.getStepCount() > 1);
        // Title rule: a bridged router shows the bridge name, with the default bridge title as the
        // alternative given to ifEmptyOr; otherwise the wizard's tag is shown, and with no tag the
        // title of the step currently shown.
        if (tellaRia.getWizardRouter().isBridged()) {
            String bridgeName = tellaRia.getWizardRouter().getBridgeInfo().getName();
            String fallbackTitle = this.getString(ResourceIds.bridgeDefaultTitle);
            Intrinsics.checkNotNullExpressionValue(fallbackTitle, "getString(...)");
            this.showError(StringExtKt.ifEmptyOr(bridgeName, fallbackTitle));
        } else {
            String tag = tellaRia.getTag();
            // For example, with a null tag and the pager on item 0, the title of step 0 is shown.
            this.showError(tag == null ? tellaRia.getStep(binding.vpSteps.getCurrentItem()).getTitle() : tag);
        }

    }

    @Override
    public void showConfirmation(String paymentId, String documentName, boolean prompt, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Opens the payment total screen without finishing the wizard; documentName is not checked
        // and may be null.
        this.startActivity(PaymentTotalActivity.launcher.createIntent(this, paymentId, documentName, prompt, docType));
    }

    @Override
    public void showMessage(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Launched for a result so that onDocumentConfirmResult can hand the outcome to
        // presenter.showDocumentDialog.
        this.documentConfirmLauncher.launch(DocumentConfirmActivity.Companion.createIntent(this, docId, docType));
    }

    @Override
    public void showPrompt(String message, Function0<Unit> onSave) {
        // message is not checked and may be null; only onSave is required and is handed to the
        // confirm dialog.
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        DialogFragment dialog = DialogFactory.INSTANCE.createConfirmDialog(ActivityUtils.toContext(this), message, onSave);
        // Dialogs here are all shown on the support fragment manager under the tag
        // FragmentUtils.tagOf gives them.
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void openPaymentLink(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Opens the payment link screen for docId; the wizard stays open.
        this.startActivity(SbpB2BPaymentLinkViewActivity.companion.createIntent(ActivityUtils.toContext(this), docId));
    }

    @Override
    public void selectTab(int titleResId) {
        // Sets the title from a resource id; unlike showError it leaves the app bar's visibility
        // as it is.
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }

    }

    @Override
    public void updateFlags(Boolean[] stepErrors) {
        Intrinsics.checkNotNullParameter(stepErrors, "stepErrors");
        // One flag per step, passed as given to the indicator to mark the steps that have errors.
        this.getBinding().stepIndicator.setStepsErrors(stepErrors);
    }

    @Override
    public void pickOption(String currentAddress, int addressType, Function1<? super String, Unit> onContinue,
            Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(currentAddress, "currentAddress");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // The address dialog starts from currentAddress; onContinue receives the chosen address
        // string through the save callback and onClose runs through the cancel callback.
        AddressDialog dialog = AddressDialog.Companion.newInstance(currentAddress, addressType);
        dialog.setSaveCallback(onContinue);
        dialog.setCancelCallback(onClose);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");
        // The warnings list and onSendCallback are both handed to the warning dialog built by the
        // factory.
        DialogFragment dialog = DialogFactory.INSTANCE.createWarningDialog(warnings, onSendCallback);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showNumberPicker(int saveTitleResId, Integer saveResId, int cancelResId, int errTitleResId,
            Function1<? super Boolean, Unit> listener) {
        // Shows a ConfirmationDialog whose title comes from saveTitleResId and whose message comes
        // from saveResId; cancelResId and errTitleResId are resolved to strings for the dialog as
        // well.
        Intrinsics.checkNotNullParameter(listener, "listener");
        ConfirmationDialog.Companion dialogCompanion = ConfirmationDialog.Companion;
        String title = this.getString(saveTitleResId);
        // For example, saveResId null gives an empty message, while a resource id gives its
        // string.
        String message = saveResId != null ? this.getString(saveResId.intValue()) : "";
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceWithDefaults$default(dialogCompanion, title,
                message, this.getString(cancelResId), this.getString(errTitleResId), false, false, false, 112, null);
        // The single listener hears both outcomes: true from the OK action and false from the
        // cancel action.
        dialog.setOnOkAction(new ConfirmCallback(listener));
        dialog.setOnCancelAction(new CancelCallback(listener));
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void confirmAction(String confirmationText, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        // confirmationText is not checked and may be null; onSave is handed to the save dialog.
        DialogFragment dialog = DialogFactory.INSTANCE.createSaveDialog(ActivityUtils.toContext(this), confirmationText, onSave);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showProgress(int messageResId) {
        // Message dialog titled from messageResId, with finishDialogButton resolved for the
        // dialog; its OK action closes the screen.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceWithDefaults$default(
                ConfirmationDialog.Companion, this.getString(messageResId), null,
                this.getString(ResourceIds.finishDialogButton), null, false, false, false, 122, null);
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            public final void run() {
                // Closes through the ScreenNavigator helper with its defaults.
                ScreenNavigator.closeWithDefaults(WizardActivity.this, null, 1, null);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        dialog.setOnOkAction(new CloseAction());
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void refresh() {
        // Opens the sign-key chooser for a result; onSelectSignKeyResult starts signing on success
        // or shows an error otherwise.
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    @Override
    public void showNotice(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Opens the document view for docId as a cash request, without finishing the wizard.
        this.startActivity(DocumentViewActivity.Defaults.withDefaults$default(DocumentViewActivity.companion, docId,
                new PaymentRequest.CashRequest(null), this, false, 8, null));
    }

    /**
     * Opens the fingerprint password screen for signKeyParam and remembers the signing
     * continuation; when that screen returns, whatever its result, onFingerprintResult calls
     * presenter.continueSigning with the docStatus and docId captured here.
     */
    @Override
    public void openDetails(SignKeyParam signKeyParam, OrderStatus docStatus, String docId) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(docId, "docId");
        final class DocumentStatusCallback extends Lambda implements Function0 {
            DocumentStatusCallback() {
                super(0);
            }

            public final void run() {
                WizardActivity.this.getPresenter().continueSigning(docStatus, docId);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Stored before the launch so the continuation is in place when the result arrives; a
        // second openDetails before the first result replaces the earlier continuation.
        this.pendingCallback = new DocumentStatusCallback();
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(this, signKeyParam));
    }

    @Override
    public void openUrl(String error) {
        // Shows error in a message dialog under the errorTitle string; nothing is opened.
        Intrinsics.checkNotNullParameter(error, "error");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String title = this.getString(ResourceIds.errorTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        DialogFragment dialog = DialogFactory.createMessageDialogWithDefaults$default(dialogFactory, title, error, null, 4, null);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void openSettingsPage(String errorsText) {
        Intrinsics.checkNotNullParameter(errorsText, "errorsText");
        // Puts errorsText into the global errors view after its visibility call; goBack reverses
        // this by clearing the text.
        final TextView errorsView = this.getBinding().tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(errorsView, "tvGlobalErrors");
        ViewUtilsKt.setInvisibleIf(errorsView, true);
        this.getBinding().tvGlobalErrors.setText(errorsText);
    }

    @Override
    public void goBack() {
        // Clears the global errors view filled by openSettingsPage; nothing is navigated.
        final TextView errorsView = this.getBinding().tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(errorsView, "tvGlobalErrors");
        ViewUtilsKt.setGoneIf(errorsView, true);
        this.getBinding().tvGlobalErrors.setText("");
    }

    /**
     * Rebinds every pager page and then redraws the indicator, for when the step list has changed;
     * before openProfile sets an adapter, only the indicator is refreshed.
     */
    public final void refreshSteps() {
        RecyclerView.Adapter adapter = this.getBinding().vpSteps.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.getBinding().stepIndicator.refresh();
    }

    @Override
    public void showRetryPrompt(int saveMessageResId, Function0<Unit> onSendCallback) {
        // Three-button dialog titled by sendDialogTitle, with the message from saveMessageResId,
        // send and cancel labels, and onSendCallback handed to the dialog alongside them.
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String title = this.getString(ResourceIds.sendDialogTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = this.getString(saveMessageResId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String sendText = this.getString(ResourceIds.sendButton);
        Intrinsics.checkNotNullExpressionValue(sendText, "getString(...)");
        String cancelText = this.getString(ResourceIds.cancelButton);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        DialogFragment dialog = DialogFactory.createThreeButtonDialogWithDefaults$default(dialogFactory, title, message,
                sendText, cancelText, onSendCallback, null, null, 96, null);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /**
     * Maps docType to a PaymentRequest and, for a known type, opens the document view and finishes
     * the wizard. "payment" becomes PaymentSecondary when wasListReused is true and Payment
     * otherwise; "sbp_b2c_transfer", "currency_convert_online" and "sbp_refund" map to their own
     * requests. Any other type leaves request null, so nothing happens and the wizard stays open.
     */
    @Override
    public void openDocumentViewScreen(String docId, String docType, boolean wasListReused) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        PaymentRequest request;
        switch (docType) {
            case "payment":
                if (wasListReused) {
                    request = PaymentRequest.PaymentSecondary.INSTANCE;
                    break;
                }
                request = PaymentRequest.Payment.INSTANCE;
                break;
            case "sbp_b2c_transfer":
                request = PaymentRequest.SbpB2cTransfer.INSTANCE;
                break;
            case "currency_convert_online":
                request = PaymentRequest.CurrencyConvertOnline.INSTANCE;
                break;
            case "sbp_refund":
                request = PaymentRequest.SbpRefund.INSTANCE;
                break;
            default:
                request = null;
                break;
        }

        if (request != null) {
            this.startActivity(DocumentViewActivity.companion.createIntent(docId, request, this, true));
            // Finishing right after the start removes the wizard from the back stack, so back from
            // the document view does not return to it.
            this.finish();
        }
    }

    @Override
    public void openDialog(String docId, QrViewType qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        // Opens the QR code host screen for docId in the given view type; the wizard stays open.
        this.startActivity(SbpQrCodeViewHostActivity.companion.createIntent(this, docId, qrViewType));
    }

    @Override
    public void closeScreen(TransferType key) {
        // Only these four SBP types set RESULT_OK before finishing, so a caller that started the
        // wizard for a result sees success; any other key, null included, finishes with the result
        // left as it was, RESULT_CANCELED by default.
        if (CollectionsKt.contains(CollectionsKt.listOf(new TransferType[]{TransferType.SBP_QR, TransferType.SBP_ADD_CLIENT,
                TransferType.SBP_GET_PAYMENT, TransferType.SBP_B2B_QR_CODE_REG}), key)) {
            this.setResult(RESULT_OK);
        }

        this.finish();
    }

    /**
     * Runs the stored continuation whatever the resultCode or data, then puts the shared no-op in
     * its place so a later result cannot repeat the signing step.
     */
    private static void onFingerprintResult(WizardActivity activity, ActivityResult it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        activity.pendingCallback.invoke();
        activity.pendingCallback = ClearCallback.INSTANCE;
    }

    /**
     * Only results that carry data reach the presenter: the ok flag is resultCode == RESULT_OK,
     * and the document id and type are read from the returned extras. A result without data is
     * ignored, whatever its code.
     */
    private static void onDocumentConfirmResult(WizardActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        final Intent data = result.getData();
        if (data != null) {
            activity.getPresenter().showDocumentDialog(result.getResultCode() == RESULT_OK,
                    IntentExtras.extraString(data, "EXTRA_KEY_DOCUMENT_ID"),
                    IntentExtras.extraString(data, "EXTRA_KEY_DOCUMENT_TYPE"));
        }

    }

    /**
     * On RESULT_OK with data, reads the chosen SignKeyParam and starts signing with it. Any other
     * outcome, a cancel or RESULT_OK without data, shows the signKeyNotSelected error instead.
     */
    private static void onSelectSignKeyResult(WizardActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        final Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            if (result.getResultCode() == RESULT_OK) {
                final Intent resultData = result.getData();
                if (resultData != null) {
                    Parcelable signKeyParam;
                    // Same two-path read as in injectComponent: typed on API 33 and later, untyped
                    // with an instanceof check before, so a value of another type becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        signKeyParam = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable extra = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        signKeyParam = extra instanceof SignKeyParam ? extra : null;
                    }

                    // A successful result without a usable SignKeyParam throws
                    // IllegalStateException rather than starting signing with nothing.
                    if (signKeyParam == null) {
                        throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                    }

                    activity.getPresenter().startSigning((SignKeyParam) signKeyParam);
                }
            }
        } else {
            activity.showErrorById(ResourceIds.signKeyNotSelected);
        }

    }

    /**
     * Intent builders plus their default-argument forms; every builder stores the wizard type as
     * its ordinal and the doc type and services flag, which injectComponent reads back.
     */
    public static final class Companion {
        /**
         * Public entry used by the static field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Default-argument form of createIntent: bit 4 of mask resets docType to "payment" and bit
         * 8 resets useAdditionalServices to false; other bits and marker are ignored. Example:
         * mask 12 calls createIntent(ctx, wizardType, "payment", false) whatever was passed for
         * those two.
         */
        public static Intent createIntent$default(WizardActivity.Companion companion, Context ctx, TransferType wizardType,
                String docType, boolean useAdditionalServices, int mask, Object marker) {
            if ((mask & 4) != 0) {
                docType = "payment";
            }

            if ((mask & 8) != 0) {
                useAdditionalServices = false;
            }

            return companion.createIntent(ctx, wizardType, docType, useAdditionalServices);
        }

        /**
         * createIntentWithContent$default under the name the contractor screen calls it by.
         */
        public static Intent createIntentWithDefaults(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, HashMap content, HashMap extContent, String docType,
                boolean useAdditionalServices, int mask, Object marker) {
            return createIntentWithContent$default(companion, ctx, wizardType, content, extContent, docType, useAdditionalServices, mask, marker);
        }

        /**
         * The contractor events screen's names for two of the default bridges: a new document
         * from content (createIntentWithContent$default's form) and a new document from an
         * existing one (createNewDocumentIntent$default's form).
         */
        public static Intent createNewDocumentIntent$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, HashMap content, HashMap extContent, String docType,
                boolean useAdditionalServices, int mask, Object marker) {
            return createIntentWithContent$default(companion, ctx, wizardType, content, extContent, docType, useAdditionalServices, mask, marker);
        }

        /**
         * Overload told apart by its argument types (docId, flag, type, content); it forwards to
         * createNewDocumentIntent$default, so the result is a NEW-mode intent.
         */
        public static Intent createIntent$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, String docId, boolean navigateHomeAfterSave, String docType, HashMap content,
                boolean useAdditionalServices, int mask, Object marker) {
            return createNewDocumentIntent$default(companion, ctx, wizardType, docId, navigateHomeAfterSave, docType, content,
                    useAdditionalServices, mask, marker);
        }

        /**
         * Bits of mask: 8 clears extContent, 16 sets docType to "payment", 32 sets
         * useAdditionalServices to false; content has no default and must be non-null. Example:
         * mask 48 keeps both maps and gives docType "payment" with services off.
         */
        public static Intent createIntentWithContent$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, HashMap content, HashMap extContent, String docType,
                boolean useAdditionalServices, int mask, Object marker) {
            if ((mask & 8) != 0) {
                extContent = null;
            }

            if ((mask & 16) != 0) {
                docType = "payment";
            }

            if ((mask & 32) != 0) {
                useAdditionalServices = false;
            }

            return companion.createIntentWithContent(ctx, wizardType, content, extContent, docType, useAdditionalServices);
        }

        /**
         * Bits of mask: 8 sets navigateHomeAfterSave false, 16 sets docType "payment", 32 clears
         * content, 64 sets useAdditionalServices false. Example: mask 104 (8 + 32 + 64) keeps
         * docId and docType but drops content and both flags.
         */
        public static Intent createNewDocumentIntent$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, String docId, boolean navigateHomeAfterSave, String docType, HashMap content,
                boolean useAdditionalServices, int mask, Object marker) {
            if ((mask & 8) != 0) {
                navigateHomeAfterSave = false;
            }

            if ((mask & 16) != 0) {
                docType = "payment";
            }

            if ((mask & 32) != 0) {
                content = null;
            }

            if ((mask & 64) != 0) {
                useAdditionalServices = false;
            }

            return companion.createNewDocumentIntent(ctx, wizardType, docId, navigateHomeAfterSave, docType, content,
                    useAdditionalServices);
        }

        /**
         * Same mask bits as createNewDocumentIntent$default, but the result is an EDIT-mode
         * intent.
         */
        public static Intent createEditDocumentIntent$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, String docId, boolean navigateHomeAfterSave, String docType, HashMap content,
                boolean useAdditionalServices, int mask, Object marker) {
            if ((mask & 8) != 0) {
                navigateHomeAfterSave = false;
            }

            if ((mask & 16) != 0) {
                docType = "payment";
            }

            if ((mask & 32) != 0) {
                content = null;
            }

            if ((mask & 64) != 0) {
                useAdditionalServices = false;
            }

            return companion.createEditDocumentIntent(ctx, wizardType, docId, navigateHomeAfterSave, docType, content,
                    useAdditionalServices);
        }

        /**
         * Minimal intent with no document id, content or edit mode, so injectComponent passes null
         * for all three.
         */
        public final Intent createIntent(Context ctx, TransferType wizardType, String docType, boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docType, "docType");
            final Intent intent = new Intent(ctx, WizardActivity.class);
            // Stored as ordinal(); injectComponent indexes TransferType.values() with it, so both
            // sides depend on the enum's declaration order.
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            return intent;
        }

        /**
         * Starts a wizard filled from content; extContent may be null and is stored as given, and
         * no document id or edit mode is set.
         */
        public final Intent createIntentWithContent(Context ctx, TransferType wizardType, HashMap<String, String> content,
                HashMap<String, String> extContent, String docType, boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(docType, "docType");
            final Intent intent = new Intent(ctx, WizardActivity.class);
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            intent.putExtra("EXTRA_KEY_EXT_CONTENT", extContent);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            return intent;
        }

        /**
         * Intent for a new document based on docId, marked EditMode.NEW; content may be null.
         */
        public final Intent createNewDocumentIntent(Context ctx, TransferType wizardType, String docId,
                boolean navigateHomeAfterSave, String docType, HashMap<String, String> content,
                boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            final Intent intent = new Intent(ctx, WizardActivity.class);
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", navigateHomeAfterSave);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.NEW);
            return intent;
        }

        /**
         * Differs from createNewDocumentIntent only in the edit mode, EditMode.EDIT.
         */
        public final Intent createEditDocumentIntent(Context ctx, TransferType wizardType, String docId,
                boolean navigateHomeAfterSave, String docType, HashMap<String, String> content,
                boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            final Intent intent = new Intent(ctx, WizardActivity.class);
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", navigateHomeAfterSave);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.EDIT);
            return intent;
        }

        /**
         * createIntentWithContent$default under the names its callers use: the content form of
         * createIntent$default (the notifications screen), and the statement and template screens.
         */
        public static Intent createIntent$default(WizardActivity.Companion companion, Context ctx, TransferType wizardType,
                HashMap content, HashMap extContent, String docType, boolean useAdditionalServices, int mask, Object marker) {
            return createIntentWithContent$default(companion, ctx, wizardType, content, extContent, docType, useAdditionalServices, mask, marker);
        }

        /**
         * Another name for createIntentWithContent$default, with the same mask bits.
         */
        public static Intent createIntentWithContentDefaults(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, HashMap content, HashMap extContent, String docType,
                boolean useAdditionalServices, int mask, Object marker) {
            return createIntentWithContent$default(companion, ctx, wizardType, content, extContent, docType, useAdditionalServices, mask, marker);
        }

        /**
         * Another name for createIntentWithContent$default, with the same mask bits.
         */
        public static Intent createIntentWithContentDefault$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, HashMap content, HashMap extContent, String docType,
                boolean useAdditionalServices, int mask, Object marker) {
            return createIntentWithContent$default(companion, ctx, wizardType, content, extContent, docType, useAdditionalServices, mask, marker);
        }

        /**
         * createNewDocumentIntent$default under the name the template list calls it by.
         */
        public static Intent createNewDocumentIntentDefault$default(WizardActivity.Companion companion, Context ctx,
                TransferType wizardType, String docId, boolean navigateHomeAfterSave, String docType, HashMap content,
                boolean useAdditionalServices, int mask, Object marker) {
            return createNewDocumentIntent$default(companion, ctx, wizardType, docId, navigateHomeAfterSave, docType, content,
                    useAdditionalServices, mask, marker);
        }

        /**
         * The document screen repeats a document: a new one (action type NEW) from the copied
         * content of docId. Started plainly or, from a result launcher, for a result; the intent
         * is the same.
         */
        public final Intent createIntent(Context ctx, TransferType wizardType, String docId, boolean navigateHomeAfterSave,
                String docType, HashMap<String, String> content, boolean useAdditionalServices) {
            return createNewDocumentIntent(ctx, wizardType, docId, navigateHomeAfterSave, docType, content, useAdditionalServices);
        }

        /**
         * The events feed copies a document (a new one from docId) or edits it, under these names.
         */
        public final Intent createCopyIntent(Context ctx, TransferType wizardType, String docId, boolean navigateHomeAfterSave,
                String docType, HashMap<String, String> content, boolean useAdditionalServices) {
            return createNewDocumentIntent(ctx, wizardType, docId, navigateHomeAfterSave, docType, content, useAdditionalServices);
        }

        /**
         * Edit counterpart of createCopyIntent: the same extras, but marked EditMode.EDIT.
         */
        public final Intent createEditIntent(Context ctx, TransferType wizardType, String docId, boolean navigateHomeAfterSave,
                String docType, HashMap<String, String> content, boolean useAdditionalServices) {
            return createEditDocumentIntent(ctx, wizardType, docId, navigateHomeAfterSave, docType, content, useAdditionalServices);
        }

        /**
         * Builds the same NEW-mode intent as createNewDocumentIntent.
         */
        public final Intent createResultIntent(Context ctx, TransferType wizardType, String docId, boolean navigateHomeAfterSave,
                String docType, HashMap<String, String> content, boolean useAdditionalServices) {
            return createNewDocumentIntent(ctx, wizardType, docId, navigateHomeAfterSave, docType, content, useAdditionalServices);
        }
    }
}
