/*
 * Shows the details of one operation and carries out the presenter's commands for it.
 * injectComponent reads the document id, account id, event type and operation date from the extras
 * written by Companion.createIntent and builds the component that injects this activity; the
 * presenter is attached in onPostCreate and detached in onDestroy. The view methods pick a details
 * fragment by event type, put it in the fragment container and set the toolbar title, or report an
 * unsupported type and finish. Bottom actions live in a Compose MutableState read by the
 * ComposeView panel, whose height is kept as the container's bottom margin.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlinx.collections.immutable.ExtensionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;

import app.actions.BottomAction;

import app.payments.chooser.PaymentTypeChooserDialog;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import app.databinding.ActivityOperationDetailBinding;

import app.dialogs.DialogFactory;

import app.di.AppComponent;

import app.model.enums.PaymentRequest;

import app.payment.form.ActivityUtils;
import app.payment.form.FragmentLayoutKt;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import files.FileShareUtils;

import app.operation.OperationFragment;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.IndicatorCheckModel;
import app.model.Operation;

import presentation.operationdetail.sbp.OperationDetailView;
import presentation.operationdetail.sbp.SbpOperationDetailPresenter;

import ui.signkey.PasswordInputDialog;

import app.resources.ResourceIds;

import app.retry.RetryListener;

import operationmodel.OperationDetails;

import app.sbp.model.SbpB2BOperationModel;

import sbp.operation.SbpOperationFragment;

import app.sbp.operation.OperationDetailsFragment;

import secondary.SecondaryOperationFragment;

import app.dialog.sheet.ActionsBottomSheet;

import ui.compose.ThemeKt;

import nj.TransferType;

import app.util.DateUtils;
import app.util.FragmentUtils;
import app.util.IntentExtras;
import app.util.StringExtKt;

public final class OperationDetailActivity extends BaseActivity<ActivityOperationDetailBinding> implements OperationDetailView, RetryListener {
    public static final Companion Companion = new Companion(null);
    /** The same Companion under the name the statement screen reaches it by. */
    public static final Companion companion = Companion;
    public static final int $stable = 8;
    public SbpOperationDetailPresenter presenter;
    /**
     * Reading this state during composition subscribes the action panel to it; with structural
     * equality, setting an OperationDetailState equal to the current one does not recompose.
     */
    private final MutableState<OperationDetailState> state = SnapshotStateKt.mutableStateOf(OperationDetailState.Companion.createEmpty(), SnapshotStateKt.structuralEqualityPolicy());

    public OperationDetailActivity() {
        super(ActivityBindingInflater.INSTANCE);
    }

    private final void setState(OperationDetailState operationDetailState) {
        this.state.setValue(operationDetailState);
    }

    /**
     * Static bridge through which the local FragmentTransaction classes below reach the binding's
     * fragment container.
     */
    public static final ActivityOperationDetailBinding access$getBinding(OperationDetailActivity operationDetailActivity) {
        return operationDetailActivity.getBinding();
    }

    /**
     * Static bridge through which ActionPanelContent, a separate class, reads the current state.
     */
    public static final OperationDetailState access$getState(OperationDetailActivity operationDetailActivity) {
        return operationDetailActivity.getState();
    }

    /**
     * Transaction types "0" and "1" each map to a fixed title string; any other value, null
     * included, falls through to a debit or credit title that takes the operation date as its
     * argument.
     */
    private final void updateTitle(String transactionType, Boolean isDebit, String operationDate) {
        String toolbarTitle;
        if (Intrinsics.areEqual(transactionType, "0")) {
            toolbarTitle = getString(ResourceIds.transactionTypeZeroTitle);
        } else if (Intrinsics.areEqual(transactionType, "1")) {
            toolbarTitle = getString(ResourceIds.transactionTypeOneTitle);
        } else {
            // Only Boolean.TRUE picks the debit title; false and null both pick the credit title.
            int titleId = Intrinsics.areEqual(isDebit, Boolean.TRUE) ? ResourceIds.debitOperationTitle : ResourceIds.creditOperationTitle;
            Object[] formatArgs = new Object[1];
            String dateString = null;
            // A missing date, or one toDate cannot parse, leaves dateString null and the title is
            // formatted with an empty string; a parsed date is written as two-digit day, month and
            // year separated by dots.
            if (operationDate != null) {
                Date date = StringExtKt.toDate$default(operationDate, null, 1, null);
                if (date != null) {
                    dateString = DateUtils.format(date, "dd.MM.yy");
                }
            }
            formatArgs[0] = dateString == null ? "" : dateString;
            toolbarTitle = getString(titleId, formatArgs);
        }
        Intrinsics.checkNotNull(toolbarTitle);
        getBinding().toolbar.setTitle(toolbarTitle);
    }

    private final OperationDetailState getState() {
        return this.state.getValue();
    }

    /**
     * Back-arrow handler; it leaves through the Navigator exactly as close() does.
     */
    private static final void onNavigationClick$lambda$4(OperationDetailActivity operationDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(operationDetailActivity, "this$0");
        operationDetailActivity.getNavigator().back();
    }

    @Override
    public void showDetailsSheet(String id, String accountId, PaymentRequest paymentRequest, Date date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(paymentRequest, "itemType");
        Intrinsics.checkNotNullParameter(date, "operationDate");
        // The factory decides which dialog, if any, suits this request type; a null result shows
        // nothing and reports no error.
        DialogFragment buildItemForType = DialogFactory.INSTANCE.buildItemForType(id, accountId, paymentRequest, date);
        if (buildItemForType != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The dialog is added under PasswordInputDialog's simple class name as its fragment
            // tag, whichever dialog the factory built.
            buildItemForType.show(supportFragmentManager, PasswordInputDialog.class.getSimpleName());
        }
    }

    @Override
    public void showBottomActions(List<? extends BottomAction> list) {
        Intrinsics.checkNotNullParameter(list, "actions");
        // A state whose actions differ recomposes the panel with them; an equal list leaves the
        // panel as it is.
        setState(getState().copy(ExtensionsKt.toPersistentList((Iterable) list)));
        ActivityOperationDetailBinding activityOperationDetailBinding = getBinding();
        ComposeView composeView = activityOperationDetailBinding.bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(composeView, "bottomActionPanel");
        // An empty list hides the panel and then sets the container's bottom margin to 0, so no
        // space is kept for it.
        ViewUtilsKt.setVisibleIf(composeView, !list.isEmpty());
        if (!list.isEmpty()) {
            FragmentContainerView fragmentContainerView = activityOperationDetailBinding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainerView, "fragmentContainer");
            // The margin starts at the panel's current height; the panel's layout listener sets it
            // again once the panel has been laid out with the new actions.
            FragmentLayoutKt.setBottomMargin(fragmentContainerView, activityOperationDetailBinding.bottomActionPanel.getHeight());
            return;
        }
        FragmentContainerView fragmentContainerView2 = activityOperationDetailBinding.fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(fragmentContainerView2, "fragmentContainer");
        FragmentLayoutKt.setBottomMargin(fragmentContainerView2, 0);
    }

    @Override
    public void showOperationDetails(SbpB2BOperationModel sbpB2BOperationModel, PaymentRequest paymentRequest) {
        Intrinsics.checkNotNullParameter(sbpB2BOperationModel, "operation");
        Intrinsics.checkNotNullParameter(paymentRequest, "eventType");
        // isDebit is passed as null, so a transaction type other than "0" or "1" gets the credit
        // title with the operation time as its date.
        updateTitle(sbpB2BOperationModel.getTransactionType(), null, sbpB2BOperationModel.getSbpOperTime());
        // Only the SbpB2bTransaction event type is shown here; any other type shows the
        // unsupported-operation error and finishes the screen, after the title has already been
        // set.
        if (Intrinsics.areEqual(paymentRequest, PaymentRequest.SbpB2bTransaction.INSTANCE)) {
            Fragment create = SbpOperationFragment.Companion.create(sbpB2BOperationModel);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // Puts the details fragment into the container
            final class ShowOperationTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                ShowOperationTransaction() {
                    super(1);
                }

                @Override
                public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                    Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                    // replace removes whatever fragment the container held, so a later show call
                    // swaps the details instead of stacking them.
                    FragmentTransaction replace = $this$inTransaction.replace(OperationDetailActivity.access$getBinding(OperationDetailActivity.this).fragmentContainer.getId(), create);
                    Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                    return replace;
                }
            }
            FragmentTransactionKt.inTransaction(supportFragmentManager, new ShowOperationTransaction());
            return;
        }
        showErrorById(ResourceIds.unsupportedOperationError);
        finish();
    }

    @Override
    public void showRequestDetails(OperationDetails operationDetails, PaymentRequest paymentRequest) {
        Intrinsics.checkNotNullParameter(operationDetails, "operation");
        Intrinsics.checkNotNullParameter(paymentRequest, "eventType");
        updateTitle(operationDetails.getTransactionType(), null, operationDetails.getOperationDate());
        // Same shape as showOperationDetails, but it accepts only SbpB2cTransaction and builds its
        // fragment from OperationDetails.
        if (Intrinsics.areEqual(paymentRequest, PaymentRequest.SbpB2cTransaction.INSTANCE)) {
            Fragment create = OperationDetailsFragment.Factory.create(operationDetails);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // Puts the details fragment into the container
            final class ShowRequestTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                ShowRequestTransaction() {
                    super(1);
                }

                @Override
                public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                    Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                    FragmentTransaction replace = $this$inTransaction.replace(OperationDetailActivity.access$getBinding(OperationDetailActivity.this).fragmentContainer.getId(), create);
                    Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                    return replace;
                }
            }
            FragmentTransactionKt.inTransaction(supportFragmentManager, new ShowRequestTransaction());
            return;
        }
        showErrorById(ResourceIds.unsupportedOperationError);
        finish();
    }

    @Override
    public void showIndicatorDetails(Operation operation, IndicatorCheckModel indicatorCheckModel, PaymentRequest paymentRequest) {
        Fragment detailsFragment;
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(indicatorCheckModel, "indicator");
        Intrinsics.checkNotNullParameter(paymentRequest, "eventType");
        // The transaction type is null here, so the title is always the debit or credit form
        // chosen by operation.isDebit, with the operation date.
        updateTitle(null, operation.isDebit(), operation.getOperationDate());
        // Opers gets OperationFragment with the indicator; OpersSecondary gets
        // SecondaryOperationFragment, built from the operation alone without the indicator; every
        // other type ends the screen with an error.
        if (Intrinsics.areEqual(paymentRequest, PaymentRequest.Opers.INSTANCE)) {
            detailsFragment = OperationFragment.Companion.create(operation, indicatorCheckModel);
        } else if (Intrinsics.areEqual(paymentRequest, PaymentRequest.OpersSecondary.INSTANCE)) {
            detailsFragment = SecondaryOperationFragment.Factory.create(operation);
        } else {
            showErrorById(ResourceIds.unsupportedOperationError);
            finish();
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // A second variable is needed because the nested class can only capture effectively final
        // locals, and detailsFragment is assigned in several branches.
        Fragment fragment = detailsFragment;
        // Puts the details fragment into the container
        final class ShowIndicatorTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ShowIndicatorTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                FragmentTransaction replace = $this$inTransaction.replace(OperationDetailActivity.access$getBinding(OperationDetailActivity.this).fragmentContainer.getId(), fragment);
                Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                return replace;
            }
        }
        FragmentTransactionKt.inTransaction(supportFragmentManager, new ShowIndicatorTransaction());
    }

    @Override
    public void close() {
        // Leaves the same way as the toolbar's back arrow.
        getNavigator().back();
    }

    @Override
    public void startWizard(TransferType transferType, HashMap<String, String> hashMap, boolean z) {
        Intrinsics.checkNotNullParameter(transferType, "wizardType");
        Intrinsics.checkNotNullParameter(hashMap, "content");
        // The boolean z is passed to the wizard intent unchanged, and the two optional arguments
        // after the content map are left null.
        startActivity(WizardActivity.Companion.createIntentWithContent$default(WizardActivity.Companion, ActivityUtils.asActivity(this), transferType, hashMap, null, null, z, 24, null));
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileShareUtils.INSTANCE.open(file, this);
    }

    @Override
    public void showPaymentChoice(List<? extends TransferType> list, Function1<? super TransferType, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "paymentTypes");
        Intrinsics.checkNotNullParameter(function1, "onPaymentChoose");
        // The presenter's callback is wrapped in PaymentChoiceHandler, so the TransferType picked
        // in the dialog is handed to it unchanged.
        DialogFragment chooserDialog = PaymentTypeChooserDialog.Companion.newInstance(list, new PaymentChoiceHandler(function1));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        chooserDialog.show(supportFragmentManager, FragmentUtils.tagOf(chooserDialog));
    }

    @Override
    public void onRetry() {
        // Retrying asks the presenter to reload the contract indicator; nothing else on the screen
        // is reset here.
        getPresenter().loadContractIndicator();
    }

    @Override
    public void openWebView(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.WebViewIntentFactory webViewIntentFactory = WebViewActivity.factory;
        // The web view title is a resource string formatted with the inn value.
        String string = getString(ResourceIds.webViewTitleWithInn, inn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(webViewIntentFactory.createIntent(this, html, string));
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // Unlike the event type and date, the two ids are not checked here before they reach the
        // component builder.
        String stringExtra = IntentExtras.stringExtra(intent, "KEY_DOC_ID");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        String stringExtra2 = IntentExtras.stringExtra(intent2, "KEY_ACCOUNT_ID");
        Intent intent3 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent3, "getIntent(...)");
        PaymentRequest paymentRequest;
        // From API 33 the typed getParcelableExtra is used; on older versions the untyped call
        // plus the instanceof check turns a value of another type into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            paymentRequest = intent3.getParcelableExtra("KEY_EVENT_TYPE", PaymentRequest.class);
        } else {
            Parcelable parcelableExtra = intent3.getParcelableExtra("KEY_EVENT_TYPE");
            paymentRequest = parcelableExtra instanceof PaymentRequest ? (PaymentRequest) parcelableExtra : null;
        }
        // The event type is checked first, so when both required extras are missing the exception
        // names KEY_EVENT_TYPE.
        if (paymentRequest != null) {
            Intent intent4 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent4, "getIntent(...)");
            Date date;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                date = intent4.getSerializableExtra("KEY_OPERATION_DATE", Date.class);
            } else {
                Serializable serializableExtra = intent4.getSerializableExtra("KEY_OPERATION_DATE");
                date = serializableExtra instanceof Date ? (Date) serializableExtra : null;
            }
            if (date != null) {
                // Builds the operation detail component from the four intent values and injects
                // this activity into it.
                appComponent.operationDetailComponent().documentId(stringExtra).accountId(stringExtra2).eventType(paymentRequest).operationDate(date).build().inject(this);
                return;
            }
            // A missing or mistyped date throws IllegalStateException whose message ends with the
            // missing key, so the screen cannot be set up without it.
            throw new IllegalStateException(("Не передан обязательный аргумент " + "KEY_OPERATION_DATE").toString());
        }
        throw new IllegalStateException(("Не передан обязательный аргумент " + "KEY_EVENT_TYPE").toString());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OperationDetailActivity activity = this;
        getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick$lambda$4(activity, view));
        // Each relayout of the panel passes it to updateContainerMargin, which keeps the
        // container's bottom margin equal to the panel's height while the panel is visible.
        getBinding().bottomActionPanel.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> activity.updateContainerMargin(v));
        // Outermost panel content: it places ActionPanelContent, under its own composable key,
        // inside CorporateTheme so the panel is drawn with the app theme.
        final class ThemedActionPanel extends Lambda implements Function2 {
            ThemedActionPanel() {
                super(2);
            }

            public final void render(Composer composer, int i) {
                // Recompose unless the runtime allows skipping this group
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1108635805, i, -1, "com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity.onCreate.<anonymous> (OperationDetailActivity.kt:81)");
                    }
                    ThemeKt.CorporateTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1364595502, true, new ActionPanelContent(OperationDetailActivity.this)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The composition is installed once here; later panel changes come from the state, not
        // from calling setContent again.
        getBinding().bottomActionPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1108635805, true, new ThemedActionPanel()));
    }

    /**
     * Copies the panel's height into the container's bottom margin only while the panel is visible
     * and the container has margin layout params; for a hidden panel the margin is left to
     * showBottomActions, which sets it to 0.
     */
    private void updateContainerMargin(View panel) {
        FragmentContainerView container = getBinding().fragmentContainer;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // The inequality check skips a margin that already matches. Example: a 120 px panel with
        // margin 0 sets the margin to 120; the next layout pass at 120 px changes nothing.
        if (panel.getVisibility() == View.VISIBLE && params instanceof ViewGroup.MarginLayoutParams && ((ViewGroup.MarginLayoutParams) params).bottomMargin != panel.getHeight()) {
            FragmentLayoutKt.setBottomMargin(container, panel.getHeight());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onAttach call in onPostCreate.
        getPresenter().onDetach();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching here comes after onCreate has wired the toolbar, the layout listener and the
        // Compose panel, so presenter calls such as showBottomActions find them ready.
        getPresenter().onAttach(this);
    }

    @Override
    public void showActionsMenu(List<? extends BottomAction> list) {
        Intrinsics.checkNotNullParameter(list, "actions");
        // A fresh sheet is built on each call, with the given actions and a click callback that
        // forwards to the presenter's onActionClick.
        ActionsBottomSheet actionsBottomSheet = new ActionsBottomSheet();
        actionsBottomSheet.setActions(list);
        actionsBottomSheet.setOnActionClick(new ActionClickFunctionRef(getPresenter()));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        actionsBottomSheet.show(supportFragmentManager, FragmentUtils.tagOf(actionsBottomSheet));
    }

    /**
     * Returns the injected presenter; while the field is still null it throws
     * UninitializedPropertyAccessException, so the return null after that call is never reached.
     */
    public final SbpOperationDetailPresenter getPresenter() {
        SbpOperationDetailPresenter sbpOperationDetailPresenter = this.presenter;
        if (sbpOperationDetailPresenter != null) {
            return sbpOperationDetailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void startSbpRefundWizard(HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "content");
        // Starts the wizard fixed to TransferType.SBP_REFUND, with the given content, a new empty
        // second map and the string "sbp_refund".
        startActivity(WizardActivity.Companion.createIntentWithContent$default(WizardActivity.Companion, ActivityUtils.asActivity(this), TransferType.SBP_REFUND, hashMap, new HashMap<>(), "sbp_refund", false, 32, null));
    }

    /**
     * The document link of the operation opens in the app that handles it.
     */
    @Override
    public void showDocumentLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        // The link is parsed as a Uri and sent as an ACTION_VIEW intent; choosing the app that
        // opens it is left to the system.
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
    }

    public final Navigator getNavigator() {
        // A new Navigator is built on every call; it holds only the activity, so nothing is kept
        // between calls.
        return new Navigator(this);
    }

    /**
     * The screen's way back: the back arrow and close() leave as the system back does.
     */
    public static final class Navigator {
        private final OperationDetailActivity activity;

        Navigator(OperationDetailActivity activity) {
            this.activity = activity;
        }

        public final void back() {
            // The dispatcher runs its enabled back callbacks, the most recently added first; with
            // none enabled it falls back to the activity's default back handling.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes the four extras under the same keys injectComponent reads, and every argument
         * must be non-null, so an intent built here carries each extra that method checks.
         */
        public final Intent createIntent(String operationId, String accountId, PaymentRequest paymentRequest, Date date, Context context) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(paymentRequest, "eventType");
            Intrinsics.checkNotNullParameter(date, "operationDate");
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intent intent = new Intent(context, OperationDetailActivity.class);
            intent.putExtra("KEY_DOC_ID", operationId);
            intent.putExtra("KEY_ACCOUNT_ID", accountId);
            intent.putExtra("KEY_EVENT_TYPE", paymentRequest);
            // Date is stored as a Serializable extra, matching the getSerializableExtra read in
            // injectComponent.
            intent.putExtra("KEY_OPERATION_DATE", date);
            return intent;
        }
    }
}
