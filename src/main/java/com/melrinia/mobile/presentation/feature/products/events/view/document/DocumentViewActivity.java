/*
 * Screen that shows one document and serves as the view for DocumentPresenter. The document id, a
 * required PaymentRequest event type and a navigate-home flag come from the launching Intent and
 * are fed into the injected component. The presenter is attached in onPostCreate and detached in
 * onDestroy. In between, it drives the screen through the DocumentsView callbacks: opening
 * fragments, wizards and other activities, showing dialogs, and pushing bottom actions into a
 * Compose state that the panel built in onCreate redraws from. Results from four launched
 * activities flow back to the presenter through launchers registered at construction.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import extensions.ActivityDocumentViewKt;
import app.payment.form.ActivityUtils;
import app.payment.form.FragmentLayoutKt;
import app.payment.form.FragmentTransactionKt;

import util.ExtraMaps;
import app.util.FragmentUtils;
import app.util.IntentExtras;
import app.util.StringExtKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrinia.mobile.databinding.ActivityDocumentViewBinding;
import app.actions.BottomAction;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewState;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import app.documents4.DocumentPresenter;
import app.documents4.DocumentsView;

import app.model.enums.PaymentRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.collections.immutable.ExtensionsKt;

import ui.compose.ThemeKt;

import app.ui.base.BaseActivity;
import app.ui.alias.AliasInputDialog;
import app.dialogs.DialogFactory;
import app.errors.AppException;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.StyleIds2;
import app.returnpayment.ReturnPaymentDialog;
import app.ui.dialog2.SaveSuccessDialog;
import app.dialog.confirm2.ConfirmationDialog;
import app.dialog.sheet.ActionsBottomSheet;
import app.payments.chooser.PaymentTypeChooserDialog;
import app.keypassword.KeyPasswordCallback;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.di.AppComponent;
import app.cashrequest.CashRequestFragment;
import app.credit.repayment.CreditRepaymentFragment;
import app.payment.view.PaymentViewFragment;
import app.transfer.self.SelfTransferFragment;
import weldaVo.WeldaVoFragment;
import presentation.currencyconversion.CurrencyConversionFragment;
import nk.CurrencyPaymentFragment;
import sbp.b2b.transfer.SbpB2bTransferFragment;
import sbp.refund.ui.SbpRefundFragment;
import sbp.transfer.privateperson.PrivatePersonSbpTransferFragment;
import signkey.SignKeyParam;
import files.FileShareUtils;
import nj.TransferType;

public final class DocumentViewActivity extends BaseActivity<ActivityDocumentViewBinding> implements DocumentsView, KeyPasswordCallback {
    public static final Companion Companion = new Companion(null);
    /**
     * The same Companion, under the other names the callers reach it by.
     */
    public static final Companion companion = Companion;
    public static final Companion INSTANCE = Companion;
    /**
     * Read through getPresenter, which throws while this is still null, so every presenter call
     * needs injectComponent to have run first.
     */
    public DocumentPresenter presenter;
    /**
     * Created in setupTitleView during onCreate; showError throws if it runs before that.
     */
    private TextView titleTextView;
    /**
     * Shared by showDetails, showFileWith and showTransfer. Every result it delivers ends in
     * onWizardResult, which reloads the document.
     */
    private final ActivityResultLauncher<Intent> wizardLauncher;
    /**
     * Last input dialog shown by setResultListener. showPicker writes errors into it and
     * showSuccess dismisses it; the field is never cleared.
     */
    private AliasInputDialog aliasDialog;
    // действие, выполняемое после возврата с экрана установки пароля по отпечатку
    private Function0<Unit> pendingAction;
    /**
     * Compose snapshot state for the bottom panel. Under the structural equality policy, writing a
     * value equal to the current one does not recompose readers.
     */
    private final MutableState<ConstructorDocumentViewState> viewStateHolder;
    /**
     * Its results go to onFingerprintResult, which runs pendingAction.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Its results go to onDocumentConfirmResult.
     */
    private final ActivityResultLauncher<Intent> documentConfirmLauncher;
    /**
     * Its results go to onSelectSignKeyResult.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;

    public DocumentViewActivity() {
        super(ActivityBindingInflater.INSTANCE);
        // The panel state starts from SessionViewFactory's initial value, before any actions
        // arrive.
        this.viewStateHolder = SnapshotStateKt.mutableStateOf(
                SessionViewFactory.INSTANCE.initialState(), SnapshotStateKt.structuralEqualityPolicy());

        // All four launchers are registered while the activity is being constructed, as AndroidX
        // requires registration before the activity is started. Each callback is a static method
        // that receives this activity.
        this.documentConfirmLauncher =
                this.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> onDocumentConfirmResult(DocumentViewActivity.this, result)
                );

        this.wizardLauncher =
                this.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> onWizardResult(DocumentViewActivity.this, result)
                );

        // The no-op default means a fingerprint result arriving without an earlier showConfirm
        // runs nothing.
        this.pendingAction = NoOpAction.INSTANCE;

        this.fingerprintLauncher =
                this.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> onFingerprintResult(DocumentViewActivity.this, result)
                );

        this.selectSignKeyLauncher =
                this.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> onSelectSignKeyResult(DocumentViewActivity.this, result)
                );
    }

    private final ConstructorDocumentViewState getViewState() {
        return this.viewStateHolder.getValue();
    }

    /**
     * Writing a new value here is what makes the Compose panel recompose; showItems is the caller.
     */
    private final void setViewState(ConstructorDocumentViewState value) {
        this.viewStateHolder.setValue(value);
    }

    /**
     * Handles the DocumentConfirmActivity result. With no data Intent nothing happens, not even
     * setResult. Otherwise the result code is passed on to this activity's caller. The presenter
     * then opens the document whose id and type the confirm screen returned, and is told whether
     * the code was RESULT_OK.
     */
    private static final void onDocumentConfirmResult(DocumentViewActivity activity, ActivityResult result) {
        Intent intent = result.getData();
        if (intent != null) {
            activity.setResult(result.getResultCode());
            String orderId = IntentExtras.stringExtra(intent, "EXTRA_KEY_DOCUMENT_ID");
            String documentType = IntentExtras.stringExtra(intent, "EXTRA_KEY_DOCUMENT_TYPE");
            activity.getPresenter().openDocumentOfType(result.getResultCode() == RESULT_OK, orderId, documentType);
        }
    }

    /**
     * Any wizard result, including a cancel, makes the presenter retry loading; the result code
     * and data are ignored.
     */
    private static final void onWizardResult(DocumentViewActivity activity, ActivityResult it) {
        activity.getPresenter().retryLoading();
    }

    /**
     * Handles the SelectSignKeyActivity result. Any code other than RESULT_OK, or missing data,
     * shows the key-not-selected error. On success the SignKeyParam extra is read and passed to
     * submitWithSignKey; if that extra is missing or of another type, IllegalStateException is
     * thrown.
     */
    private static final void onSelectSignKeyResult(DocumentViewActivity activity, ActivityResult result) {
        Intent intent = result.getData();
        if ((result.getResultCode() != RESULT_OK) || intent == null) {
            activity.showErrorById(ResourceIds.signKeyNotSelected);
        } else if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Parcelable parcelableExtra;
                // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used. Older
                // releases use the untyped one, and the instanceof check turns a value of any
                // other type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    parcelableExtra = legacyExtra instanceof SignKeyParam ? legacyExtra : null;
                }
                if (parcelableExtra != null) {
                    activity.getPresenter().submitWithSignKey((SignKeyParam) parcelableExtra);
                } else {
                    throw new IllegalStateException(
                            "Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                }
            }
        }

    }

    /**
     * Runs after SetFingerprintEsPasswordActivity returns, whatever its result code, then swaps in
     * a no-op so the action just run is not run again by a later result.
     */
    private static final void onFingerprintResult(DocumentViewActivity activity, ActivityResult it) {
        activity.pendingAction.invoke();
        activity.pendingAction = NoOpActionReset.INSTANCE;
    }

    /**
     * Replaces the toolbar's built-in title with a custom TextView that scrolls long titles as a
     * marquee. It must run before showError, which writes into that view.
     */
    private final void setupTitleView() {
        ActivityDocumentViewBinding binding = this.getBinding();
        Toolbar toolbar = binding.toolbar;
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        TextView titleView = new TextView(ActivityUtils.contextOf(this));
        TextViewCompat.setTextAppearance(titleView, StyleIds2.toolbarTitle);
        titleView.setTextColor(getColor(ColorIds.toolbarTitleText));
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat indefinitely. The selected state and single-line
        // horizontal scrolling that follow are needed for the marquee to animate.
        titleView.setMarqueeRepeatLimit(-1);
        titleView.setSelected(true);
        titleView.setHorizontallyScrolling(true);
        titleView.setSingleLine();
        this.titleTextView = titleView;
        binding.toolbar.addView(titleView);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return after it is
     * never reached.
     */
    public final DocumentPresenter getPresenter() {
        DocumentPresenter documentPresenter = this.presenter;
        if (documentPresenter != null) {
            return documentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /**
     * Reads the launch extras and builds the document-view component from them, then inject(this)
     * supplies this activity's dependencies. KEY_DOC_ID is read as a string. KEY_EVENT_TYPE must
     * hold a PaymentRequest or IllegalStateException is thrown. NAVIGATE_HOME_ON_FINISH defaults
     * to false when absent.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        String docId = IntentExtras.stringExtra(intent, "KEY_DOC_ID");
        Parcelable parcelableExtra;
        // This uses the same API 33 split as onSelectSignKeyResult for reading the Parcelable
        // extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableExtra = this.getIntent().getParcelableExtra("KEY_EVENT_TYPE", PaymentRequest.class);
        } else {
            Parcelable legacyExtra = this.getIntent().getParcelableExtra("KEY_EVENT_TYPE");
            parcelableExtra = legacyExtra instanceof PaymentRequest ? legacyExtra : null;
        }

        if (parcelableExtra == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + "KEY_EVENT_TYPE");
        }
        PaymentRequest eventType = (PaymentRequest)parcelableExtra;
        boolean navigateHome = this.getIntent().getBooleanExtra("NAVIGATE_HOME_ON_FINISH", false);
        component.documentViewComponentBuilder()
                .docId(docId)
                .eventType(eventType)
                .navigateHome(navigateHome)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first. The title view is built next because showError on the
        // following lines writes the initial title into it.
        super.onCreate(savedInstanceState);
        setupTitleView();
        String string = getString(ResourceIds.documentViewTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // This only sets the toolbar title, here to the document view title string.
        showError(string);
        // The bottom panel is a Compose view. The outer lambda applies CorporateTheme and nests
        // ComposeActionPanelContent, which reads viewStateHolder, so later showItems calls redraw
        // the panel without touching this setup.
        getBinding().bottomActionPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                        -1999265821,
                        true,
                        new Function2() {
                            @Override
                            public Object invoke(Object iComposer, Object i) {
                                content((Composer) iComposer, ((Number) i).intValue());
                                return Unit.INSTANCE;
                            }

                            // ────────────────────────────────────────────────────────────────────── //
                            //  Тело лямбды: тема оформления с панелью действий внутри
                            // ────────────────────────────────────────────────────────────────────── //
                            public void content(Composer composer, int changed) {
                                // The same skip check as in ComposeActionPanelContent: unchanged
                                // input with skipping allowed keeps the previous output.
                                if ((changed & 0x0B) == 0x02 && composer.getSkipping())
                                {
                                    composer.skipToGroupEnd();              // skip
                                }
                                else
                                {
                                    if (ComposerKt.isTraceInProgress())
                                        ComposerKt.traceEventStart(
                                                -1999265821, changed, -1,
                                                "com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.onCreate.<anonymous> (DocumentViewActivity.kt:142)");

                                    // вложенная лямбда – сама панель действий
                                    ThemeKt.CorporateTheme(
                                            (Function2) ComposableLambdaKt.composableLambda(
                                                    composer,
                                                    -1733715054,
                                                    /* tracked = */ true,
                                                    new ComposeActionPanelContent(DocumentViewActivity.this)
                                            ),
                                            composer,
                                            6
                                    );

                                    if (ComposerKt.isTraceInProgress())
                                        ComposerKt.traceEventEnd();
                                }
                            }
                        }
                )
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the base teardown; this pairs with attachView in
        // onPostCreate.
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here means onCreate has already built the title view and the panel before the
        // presenter can call back.
        this.getPresenter().attachView(this);
    }

    /**
     * Starts WizardActivity with a copy of the transfer data and finishes this screen at once. It
     * uses startActivity, not a launcher, so no result returns here, unlike showTransfer.
     */
    @Override
    public void showPayment(
            final TransferType wizardType,
            String docId,
            String docType,
            Map<String, String> transferData,
            boolean isTemplate
    ) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");;
        Intrinsics.checkNotNullParameter(docId, "docId");;
        Intrinsics.checkNotNullParameter(docType, "docType");;
        // A null transferData ends up as an empty HashMap. For example, null gives {}, while {a=1}
        // gives a new map holding a=1.
        Map map = transferData != null ? ExtraMaps.copyOf(transferData) : null;
        this.startActivity(WizardActivity.companion.createIntent(
                (Context)this, wizardType, docId, false, docType,
                new HashMap(map != null ? map : MapsKt.emptyMap()), isTemplate));
        this.finish();
    }

    /**
     * Shows an input dialog titled and hinted from resources, starting empty; the text the user
     * confirms goes to onConfirm. The dialog is kept in aliasDialog so showPicker and showSuccess
     * can reach it later.
     */
    @Override
    public void setResultListener(Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");;
        String title = this.getString(ResourceIds.inputDialogTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // маска 264: для 4-го и 9-го параметров берутся значения по умолчанию
        AliasInputDialog dialog = DialogFactory.createInputDialog$default(
                DialogFactory.INSTANCE,
                title,
                StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                this.getString(ResourceIds.inputDialogHint),
                null,
                onConfirm,
                false,
                false,
                255,
                null,
                264,
                null
        );
        this.aliasDialog = dialog;
        if (dialog != null) {
            // The dialog is shown under a tag derived from the dialog itself.
            dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showPicker(AppException error) {
        Intrinsics.checkNotNullParameter(error, "error");;
        AliasInputDialog dialog = this.aliasDialog;
        if (dialog != null) {
            dialog.showError(error.describe((Context)this));
        }
    }

    @Override
    public void showSelectable(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");;
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");;
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance((List)paymentTypes, (Function1)(new PaymentChooseCallback(onPaymentChoose)));
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showError(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView titleView = this.titleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            titleView = null;
        }

        titleView.setText((CharSequence)title);
    }

    @Override
    public void showDetails(String paymentId, String orderNumber, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");;
        Intrinsics.checkNotNullParameter(docType, "docType");;
        // маска 8: для 4-го параметра берётся значение по умолчанию
        this.wizardLauncher.launch(PaymentTotalActivity.Launcher.createIntent$default(PaymentTotalActivity.launcher, ActivityUtils.contextOf(this), paymentId, orderNumber, false, docType, 8, null));
    }

    @Override
    public void showMessage(final String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");;
        Intrinsics.checkNotNullParameter(docType, "docType");;
        DialogFragment dialog = DialogFactory.INSTANCE.buildDocument(id, docType);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showSuccess() {
        DialogFragment dialog = (DialogFragment)this.aliasDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showConfirm(SignKeyParam signKeyParam, String paymentId, String orderNumber) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");;
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");;

        this.pendingAction = () -> {
            getPresenter().onPaymentCreated(paymentId, orderNumber);
            return Unit.INSTANCE;
        };
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityUtils.contextOf(this), signKeyParam));
    }

    @Override
    public void showEmpty() {
        this.setResult(RESULT_OK);
    }

    @Override
    public void showList(List<? extends BottomAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");

        // Показываем BottomSheet
        ActionsBottomSheet bottomSheet = new ActionsBottomSheet();
        bottomSheet.setActions(actions);
        bottomSheet.setOnActionClick(new ActionClickPresenter(getPresenter()));

        FragmentManager fragmentManager = getSupportFragmentManager();
        bottomSheet.show(fragmentManager, FragmentUtils.tagOf(bottomSheet));
    }

    @Override
    public void showItems(List<? extends BottomAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");

        // 1) Кладём в состояние панели неизменяемую копию списка действий
        ConstructorDocumentViewState current = getViewState();
        // toImmutableList makes an immutable copy, so later changes to the caller's list do not
        // reach the panel.
        final ConstructorDocumentViewState updated =
                current.copyWith(ExtensionsKt.toImmutableList((Iterable) actions));
        setViewState(updated);

        // 2) Настройка видимости панели и нижнего отступа контейнера
        ActivityDocumentViewBinding binding = getBinding();
        // An empty list hides the panel and removes the container's bottom margin. Otherwise the
        // margin equals the panel height, set again once the panel has been laid out.
        ActivityDocumentViewKt.setVisibleIf(binding.bottomActionPanel, !actions.isEmpty());
        if (actions.isEmpty()) {
            FragmentContainerView fragmentContainer = binding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            FragmentLayoutKt.setBottomMargin(fragmentContainer, 0);
        } else {
            FragmentContainerView fragmentContainer = binding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            // For example, if the panel has not been measured yet, this first value is 0 and the
            // later layout pass sets the real height.
            FragmentLayoutKt.setBottomMargin(fragmentContainer, binding.bottomActionPanel.getHeight());
            FragmentLayoutKt.setBottomMarginAfterLayout(fragmentContainer, binding.bottomActionPanel);
        }
    }

    @Override
    public void showFile(String docId, PaymentRequest eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");;
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        if (Intrinsics.areEqual(eventType, PaymentRequest.WeldaVo.INSTANCE)) {
            startActivity(WeldaVoActivity.Companion.createIntent(docId, this));
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.CreditAdvancedRepayment.INSTANCE)) {
            startActivity(CreditRepaymentActivity.Companion.createIntent(docId, this));
        }

        finish();
    }

    @Override
    public void showFileWith(String docId, PaymentRequest eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");;
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        if (Intrinsics.areEqual(eventType, PaymentRequest.WeldaVo.INSTANCE)) {
            wizardLauncher.launch(WeldaVoActivity.Companion.createResultIntent(docId, this));
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.CreditAdvancedRepayment.INSTANCE)) {
            wizardLauncher.launch(CreditRepaymentActivity.Companion.createResultIntent(docId, this));
        }
    }

    @Override
    public void showFileDialog(PaymentRequest eventType, DocModel docModel, DocumentViewAddParams actionParams) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");;
        Intrinsics.checkNotNullParameter(docModel, "docModel");;
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");

        Fragment targetFragment;

        if (Intrinsics.areEqual(eventType, PaymentRequest.SbpB2cTransfer.INSTANCE)) {
            targetFragment = PrivatePersonSbpTransferFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.SbpB2bTransfer.INSTANCE)) {
            targetFragment = SbpB2bTransferFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.SbpRefund.INSTANCE)) {
            targetFragment = SbpRefundFragment.FACTORY.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.WeldaVo.INSTANCE)) {
            targetFragment = WeldaVoFragment.Companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.CreditAdvancedRepayment.INSTANCE)) {
            targetFragment = CreditRepaymentFragment.Companion.newInstance(docModel, actionParams);
        } else if (eventType instanceof PaymentRequest.CashRequest) {
            targetFragment = CashRequestFragment.factory.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.CurrencyConvertOnline.INSTANCE)) {
            targetFragment = CurrencyConversionFragment.FACTORY.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.PaymentSecondary.INSTANCE) || Intrinsics.areEqual(eventType, PaymentRequest.InvestmentReplenishment.INSTANCE) || Intrinsics.areEqual(eventType, PaymentRequest.InvestmentWithdrawal.INSTANCE)) {
            targetFragment = SelfTransferFragment.factory.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.Payment.INSTANCE)) {
            targetFragment = PaymentViewFragment.companion.newInstance(docModel, actionParams);
        } else if (Intrinsics.areEqual(eventType, PaymentRequest.CurrencyPayment.INSTANCE)) {
            targetFragment = CurrencyPaymentFragment.companion.newInstance(docModel, actionParams);
        } else {
            showErrorById(ResourceIds.documentTypeNotSupported);
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        final Fragment finalTargetFragment = targetFragment; // для доступа внутри лямбды

        // The lambda replaces whatever sits in the container, so repeated calls leave only the
        // newest fragment there.
        FragmentTransactionKt.inTransaction(fragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                FragmentTransaction replaceResult = $this$inTransaction.replace(
                        bindingOf(DocumentViewActivity.this).fragmentContainer.getId(),
                        finalTargetFragment
                );
                Intrinsics.checkNotNullExpressionValue(replaceResult, "replace(...)");
                return replaceResult;
            }
        });
    }

    @Override
    public void showTransfer(TransferType wizardType, String docId, String docType, Map<String, String> transferData, boolean isTemplate, boolean finishImmediately) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");;
        Intrinsics.checkNotNullParameter(docId, "docId");;
        Intrinsics.checkNotNullParameter(docType, "docType");;

        Map map = transferData != null ? ExtraMaps.copyOf(transferData) : null;
        HashMap<String, String> hashMap = new HashMap<>(map != null ? map : MapsKt.emptyMap());

        wizardLauncher.launch(WizardActivity.companion.createResultIntent(
                this,
                wizardType,
                docId,
                false,
                docType,
                hashMap,
                isTemplate
        ));

        if (finishImmediately) {
            finish();
        }
    }

    @Override
    public void showDialog(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");;
        Intrinsics.checkNotNullParameter(docType, "docType");;

        this.documentConfirmLauncher.launch(DocumentConfirmActivity.Companion.createIntent(
                this,
                docId,
                docType
        ));
    }

    @Override
    public void showDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        getPresenter().showDocument(docModel);
    }

    /**
     * The password of the document's key was checked: the document is shown again.
     */
    @Override
    public void onKeyPassword(DocModel docModel) {
        showDocument(docModel);
    }

    @Override
    public void setCancelAction(Function0<Unit> onOpenClicked) {
        Intrinsics.checkNotNullParameter(onOpenClicked, "onOpenClicked");;

        final SaveSuccessDialog dialog = SaveSuccessDialog.Companion.newInstance();
        dialog.setDismissAction(onOpenClicked);

        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void setRetryAction(Function0<Unit> confirmCallBack) {
        Intrinsics.checkNotNullParameter(confirmCallBack, "confirmCallBack");;

        // маска 122: заданы только 1-й и 3-й параметры, остальные по умолчанию
        final ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(
                ConfirmationDialog.COMPANION,
                this.getString(ResourceIds.confirmDialogMessage),
                null,
                this.getString(ResourceIds.confirmDialogButton),
                null,
                false,
                false,
                false,
                122,
                null
        );
        dialog.setOnOkAction(confirmCallBack);

        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showLoading() {
        this.setResult(RESULT_OK);
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void hideLoading() {
        ActivityResultLauncher<Intent> launcher = selectSignKeyLauncher;
        Context activityContext = ActivityUtils.contextOf(this);
        // Запускаем SelectSignKeyActivity и передаем ей полученный контекст Activity.
        launcher.launch(
                SelectSignKeyActivity.companion.createIntent(activityContext)
        );
    }

    @Override
    public void hideProgress() {
        // Используем строки из ресурсов
        String title = this.getString(ResourceIds.messageDialogTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = this.getString(ResourceIds.messageDialogText);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

        // маска 4: для 3-го параметра берётся значение по умолчанию
        DialogFragment dialog = DialogFactory.createMessageDialog$default(
                DialogFactory.INSTANCE,
                title,
                description,
                null,
                4,
                null
        );

        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showTitle(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");;
        final DialogFragment dialog = ReturnPaymentDialog.Companion.newInstance(docId);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void shareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");;
        FileShareUtils.INSTANCE.share(file, this);
    }

    /**
     * These static accessors let the fragment transaction lambda and ComposeActionPanelContent
     * read the binding and the view state through an activity passed in.
     */
    public static final ActivityDocumentViewBinding bindingOf(DocumentViewActivity activity) {
        return activity.getBinding();
    }

    public static final ConstructorDocumentViewState viewStateOf(DocumentViewActivity activity) {
        return activity.getViewState();
    }

    public static final class Companion {

        /**
         * The marker argument is unused; this constructor just calls the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Создаёт Intent для открытия {@link DocumentViewActivity}.
         *
         * @param docId        уникальный идентификатор документа
         * @param eventType    тип события/документа
         * @param ctx          контекст, из которого выполняется запуск
         * @param navigateHome флаг «перейти на главный экран после завершения»
         */
        public final Intent createIntent(
                String docId,
                PaymentRequest eventType,
                Context ctx,
                boolean navigateHome
        ) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(ctx, "ctx");

            // The extra keys must match the ones injectComponent reads. The event type is stored
            // as a Parcelable, which injectComponent requires.
            Intent intent = new Intent(ctx, DocumentViewActivity.class);
            intent.putExtra("KEY_DOC_ID", docId);
            intent.putExtra("KEY_EVENT_TYPE", eventType);
            intent.putExtra("NAVIGATE_HOME_ON_FINISH", navigateHome);

            return intent;
        }

        /** Вариант с параметрами по умолчанию: при бите 8 в маске navigateHome = false. */
        public static Intent createIntent$default(
                Companion self,
                String docId,
                PaymentRequest eventType,
                Context ctx,
                boolean navigateHome,
                int mask,
                Object marker
        ) {
            // For example, mask 8 with navigateHome true gives false, while mask 0 keeps the value
            // passed in.
            return self.createIntent(docId, eventType, ctx, (mask & 8) != 0 ? false : navigateHome);
        }

        /** The same default form as createIntent$default. */
        public static Intent createIntentDefault$default(Companion self, String docId, PaymentRequest eventType, Context ctx,
                boolean navigateHome, int mask, Object marker) {
            return createIntent$default(self, docId, eventType, ctx, navigateHome, mask, marker);
        }
    }

    /**
     * The default form of Companion.createIntent under the name the wizard calls it by.
     */
    public static final class Defaults {
        private Defaults() {
        }

        public static Intent withDefaults$default(Companion self, String docId, PaymentRequest eventType, Context ctx,
                boolean navigateHome, int mask, Object marker) {
            return Companion.createIntent$default(self, docId, eventType, ctx, navigateHome, mask, marker);
        }
    }
}
