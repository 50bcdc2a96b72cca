/*
 * Shows the "more" menu screen as the MoreView side of MorePresenter. The presenter is attached in
 * onViewCreated and detached in onDestroyView. Between those calls it drives the screen through
 * the MoreView methods: row visibility, warning texts, progress, notification count, dialogs, and
 * navigation to client selection, the step manager or the payment wizard. onCreateView registers
 * the row click handlers. A few of them forward to presenter methods through bound references such
 * as CashRequestAction, ExitAction and OnlineConversionAction, while most start an activity
 * directly. The presenter field is injected from outside and must be set before onCreateView runs,
 * because onCreateView already reads it.
 */
package app.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentMoreBinding;
import app.dialog.confirm2.ConfirmationDialog;
import app.dialogs.DialogFactory;
import app.model.enums.AccountType2;
import app.model.enums.TaxRegime;
import com.melrinia.mobile.R;
import app.resources.StyleIds2;
import app.steps.StepFlow;
import app.ui.base.BaseFragment;
import app.util.FragmentUtils;
import app.warning.dialog.WarningListDialogFragment;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import common.result.ErrorState;

import display.DpConverter;

import blocks.BlockListItem;

import menu.MenuItemsModel;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.bank_contact.LanleNixActivity;
import com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity;
import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity;
import com.melrinia.mobile.presentation.feature.fingerprint_device.CyteToActivity;
import com.melrinia.mobile.presentation.feature.help.HelpActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.JalneVelActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;

import feature.more.presentation.MorePresenter;
import feature.more.presentation.MoreView;

import nj.TransferType;

import app.di.AppComponent;

import java.util.HashMap;
import java.util.List;

/**
 * The type argument fixes getBinding to return FragmentMoreBinding, whose view fields every setter
 * below reads.
 */
public final class MoreFragment extends BaseFragment<FragmentMoreBinding> implements MoreView {

    /**
     * Filled by injection; PresenterBinder writes this field directly. Until then it is null, and
     * getPresenter throws rather than returning that null.
     */
    public MorePresenter presenter;

    public MoreFragment() {
        // Gives BaseFragment the singleton MoreFragmentInflater, a function from LayoutInflater to
        // FragmentMoreBinding, instead of a layout id.
        super(MoreFragmentInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // This runs after onCreateView has returned the root and registered the click handlers, so
        // presenter calls into MoreView from here on find the binding views in place;
        // onDestroyView undoes it with detachView.
        getPresenter().attachView(this);
    }

    @Override
    public void injectComponent(AppComponent component) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
        // Injection goes through the more subcomponent. It must have set the presenter by the time
        // onCreateView runs, because that method calls getPresenter and would throw otherwise.
        component.moreComponent().inject(this);
    }

    @Override
    public void setMenuItemsVisibility(MenuItemsModel menuItemsModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemsModel, "model");
        FragmentMoreBinding binding = getBinding();
        TextView tvObdeDex = binding.tvObdeDex;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvObdeDex, "tvObdeDex");
        // Each setVisibleIf call pairs one binding view with the model flag for the same entry.
        // Adding a menu row therefore needs both a line here and, usually, a click handler in
        // onCreateView.
        app.payment.form.ViewUtilsKt.setVisibleIf(tvObdeDex, menuItemsModel.isObdeDexVisible());
        TextView tvTemplates = binding.tvTemplates;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTemplates, "tvTemplates");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvTemplates, menuItemsModel.isTemplatesVisible());
        TextView tvCashRequest = binding.tvCashRequest;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCashRequest, "tvCashRequest");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvCashRequest, menuItemsModel.isCashRequestVisible());
        TextView tvOnlineCurrencyConversion = binding.tvOnlineCurrencyConversion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvOnlineCurrencyConversion, "tvOnlineCurrencyConversion");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvOnlineCurrencyConversion, menuItemsModel.isOnlineCurrencyConversionVisible());
        TextView tvConstructorDocuments = binding.tvConstructorDocuments;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvConstructorDocuments, "tvConstructorDocuments");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvConstructorDocuments, menuItemsModel.isConstructorDocumentsVisible());
        TextView tvLetters = binding.tvLetters;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLetters, "tvLetters");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvLetters, menuItemsModel.isLettersVisible());
        ConstraintLayout containerNotifications = binding.containerNotifications;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(containerNotifications, "containerNotifications");
        // The notifications entry is toggled on its whole ConstraintLayout container, not on a
        // text view as the other entries are, so everything placed inside that container follows
        // this one flag.
        app.payment.form.ViewUtilsKt.setVisibleIf(containerNotifications, menuItemsModel.isNotificationsVisible());
        TextView tvChatMellelor = binding.tvChatMellelor;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvChatMellelor, "tvChatMellelor");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvChatMellelor, menuItemsModel.isChatMellelorVisible());
        TextView tvJalneVel = binding.tvJalneVel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvJalneVel, "tvJalneVel");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvJalneVel, menuItemsModel.isJalneVelVisible());
        TextView tvCurrencyRates = binding.tvCurrencyRates;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCurrencyRates, "tvCurrencyRates");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvCurrencyRates, menuItemsModel.isCurrencyRatesVisible());
        TextView tvSettings = binding.tvSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSettings, "tvSettings");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvSettings, menuItemsModel.isSettingsVisible());
        TextView tvHelp = binding.tvHelp;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvHelp, "tvHelp");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvHelp, menuItemsModel.isHelpVisible());
        TextView tvLanleNix = binding.tvLanleNix;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLanleNix, "tvLanleNix");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvLanleNix, menuItemsModel.isLanleNixVisible());
        TextView tvBrandBook = binding.tvBrandBook;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvBrandBook, "tvBrandBook");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvBrandBook, menuItemsModel.isBrandBookVisible());
        TextView tvCyteTo = binding.tvCyteTo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCyteTo, "tvCyteTo");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvCyteTo, menuItemsModel.isCyteToVisible());
        TextView tvExit = binding.tvExit;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvExit, "tvExit");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvExit, menuItemsModel.isExitVisible());
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Only the progress bar changes here; nothing in this method disables or hides the menu
        // rows while progress is shown.
        ProgressBar pbProgress = getBinding().pbProgress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pbProgress, "pbProgress");
        app.payment.form.ViewUtilsKt.setVisibleIf(pbProgress, visible);
    }

    @Override
    public void updateNotificationCount(int count) {
        // The count is handed to the counter view unchanged; how zero or a negative number is
        // displayed is decided there, not here.
        getBinding().notificationCounter.setNotificationCount(count);
    }

    /**
     * Fills the single warning slot. Both the separator and the text depend on the message length,
     * so "" hides both, while any message of length 1 or more shows both.
     */
    @Override
    public void setFirstWarning(String warningMessage, Function0<Unit> onClickAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warningMessage, "warningMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickAction, "warningClickAction");
        FragmentMoreBinding binding = getBinding();
        View warningSeparator = binding.warningSeparator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(warningSeparator, "warningSeparator");
        app.payment.form.ViewUtilsKt.setVisibleIf(warningSeparator, warningMessage.length() > 0);
        TextView tvFirstWarning = binding.tvFirstWarning;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFirstWarning, "tvFirstWarning");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvFirstWarning, warningMessage.length() > 0);
        // The text is set even when the message is empty, so an earlier warning cannot remain in
        // the hidden view and reappear when it is shown again.
        binding.tvFirstWarning.setText(warningMessage);
        TextView tvFirstWarningClick = binding.tvFirstWarning;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFirstWarningClick, "tvFirstWarning");
        // The click action is registered whether or not the message is empty, so a hidden warning
        // view still carries the latest action.
        app.ui.UiUtilsKt.setOnClickDebounced(tvFirstWarningClick, onClickAction);
    }

    /**
     * Works like setFirstWarning for the first slot and adds a second slot. The separator follows
     * only the first message: first "" and second "B" hide the separator and the first line but
     * show the second line.
     */
    @Override
    public void setWarnings(String firstWarningMessage,
                            Function0<Unit> firstWarningClickAction,
                            String secondWarningMessage,
                            Function0<Unit> secondWarningClickAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstWarningMessage, "firstWarningMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstWarningClickAction, "firstWarningClickAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondWarningMessage, "secondWarningMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondWarningClickAction, "secondWarningClickAction");
        FragmentMoreBinding binding = getBinding();
        View warningSeparator = binding.warningSeparator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(warningSeparator, "warningSeparator");
        app.payment.form.ViewUtilsKt.setVisibleIf(warningSeparator, firstWarningMessage.length() > 0);
        TextView tvFirstWarning = binding.tvFirstWarning;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFirstWarning, "tvFirstWarning");
        app.payment.form.ViewUtilsKt.setVisibleIf(tvFirstWarning, firstWarningMessage.length() > 0);
        binding.tvFirstWarning.setText(firstWarningMessage);
        TextView tvFirstWarningClick = binding.tvFirstWarning;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvFirstWarningClick, "tvFirstWarning");
        app.ui.UiUtilsKt.setOnClickDebounced(tvFirstWarningClick, firstWarningClickAction);
        TextView tvSecondWarning = binding.tvSecondWarning;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSecondWarning, "tvSecondWarning");
        // The second line's visibility depends only on its own message, independent of the first.
        app.payment.form.ViewUtilsKt.setVisibleIf(tvSecondWarning, secondWarningMessage.length() > 0);
        binding.tvSecondWarning.setText(secondWarningMessage);
        TextView tvSecondWarningClick = binding.tvSecondWarning;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSecondWarningClick, "tvSecondWarning");
        // Both click actions are replaced on every call, even for a slot whose message is empty.
        app.ui.UiUtilsKt.setOnClickDebounced(tvSecondWarningClick, secondWarningClickAction);
    }

    @Override
    public void setHeaderText(String headerText) {
        getBinding().tvTitle.setText(headerText);
    }

    /**
     * Replaces any earlier listener on tvNotifications with one tied to this notifications type.
     * The type is captured at this call, so a new type needs another call. Unlike the rows set up
     * in onCreateView, this uses plain setOnClickListener, not setOnClickDebounced.
     */
    @Override
    public void setNotificationsClickListener(TaxRegime notificationsType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationsType, "notificationsType");
        MoreFragment moreFragment = this;
        // The lambda captures the fragment and the type and hands both to the static helper on
        // each click.
        getBinding().tvNotifications.setOnClickListener(v -> navigateFromNotifications(notificationsType, moreFragment, v));
    }

    @Override
    public void setChangeOrganizationVisible(boolean visible) {
        AppCompatImageButton btChangeOrganization = getBinding().btChangeOrganization;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btChangeOrganization, "btChangeOrganization");
        // Only the button's visibility changes here; its click handler, registered in
        // onCreateView, calls requestLogout on the presenter.
        app.payment.form.ViewUtilsKt.setVisibleIf(btChangeOrganization, visible);
    }

    @Override
    public void showConfirmDialog(Function0<Unit> confirmListener) {
        // The dialog shows the organization-choice description with a log-out label on the
        // positive button and a cancel label on the other; confirmListener is attached as the OK
        // action only.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
        // mask 114: the second and the last three arguments keep their default values
        ConfirmationDialog confirmDialog = ConfirmationDialog.Companion.newInstance$default(
                ConfirmationDialog.Companion,
                getString(R.string.more_choose_org_desc),
                null,
                getString(R.string.log_out),
                getString(R.string.cancel),
                false,
                false,
                false,
                114,
                null);
        confirmDialog.setOnOkAction(confirmListener);
        // This dialog goes on the parent fragment manager, whereas showDialog and showInfoDialog
        // use the child fragment manager; the tag comes from FragmentUtils.tagOf for the dialog
        // instance.
        confirmDialog.show(getParentFragmentManager(), FragmentUtils.tagOf(confirmDialog));
    }

    /**
     * Opens client selection with the given account token, internal id and password as a new task.
     * The flags set below drop the current task, so Back from client selection does not lead back
     * to this screen.
     */
    @Override
    public void openClientSelect(String accountToken,
                                 String internalId,
                                 String password) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalId, "internalId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        ClientSelectActivity.IntentFactory factory = ClientSelectActivity.factory;
        FragmentActivity activity = requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // presenter calls this.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // mask 16: the last argument keeps its default value
        Intent intent = ClientSelectActivity.IntentFactory.createIntentDefault(factory,
                activity,
                accountToken,
                internalId,
                password,
                null,
                16,
                null);
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they clear the activities
        // of the current task, including the one hosting this fragment, before client selection
        // starts. CLEAR_TOP and SINGLE_TOP are added alongside them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openStepManager(ErrorState param, StepFlow owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param, "param");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        StepManagerActivity.Launcher launcher = StepManagerActivity.Factory;
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The error state and the step flow reach the step manager's launcher unchanged; this
        // screen adds nothing to that intent.
        startActivity(launcher.createIntent(context, param, owner));
    }

    /**
     * Starts the payment wizard for a cash request, prefilled with exactly one field: key "TYPE"
     * mapped to the code of AccountType2.WITHDRAWAL.
     */
    @Override
    public void openCashRequestWizard() {
        // hashMapOf with a single pair builds a mutable map of size 1; the wizard also receives a
        // fresh empty HashMap as its second content map.
        HashMap<String, String> fields = MapsKt.hashMapOf(
                TuplesKt.to("TYPE", AccountType2.WITHDRAWAL.getCode()));
        WizardActivity.Companion companion = WizardActivity.companion;
        Context context = requireContext();
        // The transfer type CASH_REQUEST and the string "cash_request" are fixed here, so the
        // presenter can only trigger this launch and cannot change either value.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // mask 32: the boolean argument keeps its default value
        startActivity(WizardActivity.Companion.createIntentWithContent$default(
                companion,
                context,
                TransferType.CASH_REQUEST,
                fields,
                new HashMap<>(),
                "cash_request",
                false,
                32,
                null));
    }

    /**
     * Starts the wizard for whatever type the presenter passes, without the content maps of
     * openCashRequestWizard. The string "currency_convert_online" is passed for every wizardType
     * value.
     */
    @Override
    public void openWizard(TransferType wizardType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        WizardActivity.Companion companion = WizardActivity.companion;
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // mask 8: the boolean argument keeps its default value
        startActivity(WizardActivity.Companion.createIntent$default(companion, context, wizardType, "currency_convert_online", false, 8, null));
    }

    /**
     * Shows the warnings in a list dialog. Its listener is a WarningResultAction bound to the
     * current presenter, which receives the dialog's result through onEventReceived.
     */
    @Override
    public void showWarnings(List<? extends BlockListItem> warnings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warnings, "warnings");
        WarningListDialogFragment dialog = WarningListDialogFragment.Companion.newInstance(warnings);
        dialog.setWarningListener(new WarningResultAction(getPresenter()));
        // Like showConfirmDialog, the dialog goes on the parent fragment manager with a tag
        // derived from the dialog.
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /**
     * Message dialog titled with the application name that shows the string resource resId. resId
     * must name a string resource, or getString throws Resources.NotFoundException.
     */
    @Override
    public void showDialog(int resId) {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(R.string.application_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // mask 4: the third argument keeps its default value
        DialogFragment dialog = DialogFactory.createMessageDialog$default(dialogFactory, string, string2, null, 4, null);
        // Shown on the child fragment manager, so the dialog belongs to this fragment's own
        // fragment manager rather than the host's.
        dialog.show(getChildFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /**
     * Same dialog as showDialog, with the message fixed to R.string.info.
     */
    @Override
    public void showInfoDialog() {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(R.string.application_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.info);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        DialogFragment dialog = DialogFactory.createMessageDialog$default(dialogFactory, string, string2, null, 4, null);
        dialog.show(getChildFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void onResume() {
        super.onResume();
        DpConverter dpConverter = DpConverter.INSTANCE;
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Window window = requireActivity().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // This runs on every resume, so the status bar colour from StyleIds2.statusBar is set
        // again whenever the user comes back from an activity launched here. It needs both an
        // attached context and the host window.
        dpConverter.setStatusBarColor(context, window, StyleIds2.statusBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated and runs after super.onDestroyView; together they
        // bracket the period in which the presenter holds this view.
        getPresenter().detachView();
    }

    /**
     * Lateinit-style accessor: returns the injected presenter, or throws
     * UninitializedPropertyAccessException naming "presenter" when nothing has been injected yet.
     */
    public final MorePresenter getPresenter() {
        MorePresenter morePresenter = this.presenter;
        if (morePresenter != null)
            return morePresenter;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        // Not reached, because the call above always throws.
        return null;
    }

    /**
     * Builds the view through super, then registers click handlers for every menu row except
     * notifications, whose listener comes from setNotificationsClickListener, and for the
     * change-organization button. It then returns the binding root. getPresenter is called here,
     * so injection must already be done.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The value returned by super is not used; the root returned at the end comes from
        // getBinding, which is read only after this call.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentMoreBinding binding = getBinding();
        TextView tvCashRequest = binding.tvCashRequest;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCashRequest, "tvCashRequest");
        // CashRequestAction captures the presenter instance current at this moment; a presenter
        // injected later would not reach this handler.
        app.ui.UiUtilsKt.setOnClickDebounced(tvCashRequest, new CashRequestAction(getPresenter()));
        TextView tvLetters = binding.tvLetters;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLetters, "tvLetters");
        // Each local Function0 class below has the same shape: invoke calls launch and returns
        // Unit, and launch does the work for one row.
        final class LettersClick extends Lambda<Unit> implements Function0<Unit> {
            LettersClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                // A null context, as when the fragment is detached at click time, skips the launch
                // silently instead of throwing.
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    // A plain explicit intent with no extras or flags, so LettersActivity receives
                    // nothing from this screen.
                    Intent intent = new Intent(context, LettersActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvLetters, new LettersClick());
        TextView tvLanleNix = binding.tvLanleNix;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLanleNix, "tvLanleNix");
        // Same null-context guard as LettersClick, here opening LanleNixActivity with an explicit
        // intent and no extras.
        final class LanleNixClick extends Lambda<Unit> implements Function0<Unit> {
            LanleNixClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, LanleNixActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvLanleNix, new LanleNixClick());
        TextView tvChatMellelor = binding.tvChatMellelor;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvChatMellelor, "tvChatMellelor");
        // Opens ChatMellelorActivity, doing nothing when the fragment has no context.
        final class ChatMellelorClick extends Lambda<Unit> implements Function0<Unit> {
            ChatMellelorClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, ChatMellelorActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvChatMellelor, new ChatMellelorClick());
        TextView tvSettings = binding.tvSettings;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSettings, "tvSettings");
        // Opens SettingsGroupActivity through the context, with the same detached-fragment guard.
        final class SettingsClick extends Lambda<Unit> implements Function0<Unit> {
            SettingsClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, SettingsGroupActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvSettings, new SettingsClick());
        TextView tvBrandBook = binding.tvBrandBook;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvBrandBook, "tvBrandBook");
        // Opens BrandBookActivity; as with the handlers above, a null context means no activity
        // starts.
        final class BrandBookClick extends Lambda<Unit> implements Function0<Unit> {
            BrandBookClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, BrandBookActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvBrandBook, new BrandBookClick());
        TextView tvCyteTo = binding.tvCyteTo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCyteTo, "tvCyteTo");
        // Opens CyteToActivity with the same guarded pattern.
        final class CyteToClick extends Lambda<Unit> implements Function0<Unit> {
            CyteToClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, CyteToActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvCyteTo, new CyteToClick());
        TextView tvExit = binding.tvExit;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvExit, "tvExit");
        // ExitAction is bound to the presenter present now, like CashRequestAction; what an exit
        // click does is left entirely to onExitClick.
        app.ui.UiUtilsKt.setOnClickDebounced(tvExit, new ExitAction(getPresenter()));
        AppCompatImageButton btChangeOrganization = binding.btChangeOrganization;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btChangeOrganization, "btChangeOrganization");
        // Unlike the bound references, this handler looks up the presenter on every click through
        // getPresenter. It calls requestLogout rather than opening another screen itself.
        final class ChangeOrganizationClick extends Lambda<Unit> implements Function0<Unit> {
            ChangeOrganizationClick() {
                super(0);
            }

            public final void launch() {
                MoreFragment.this.getPresenter().requestLogout();
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(btChangeOrganization, new ChangeOrganizationClick());
        TextView tvObdeDex = binding.tvObdeDex;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvObdeDex, "tvObdeDex");
        // RaltaTiaClick, ConstructorDocumentsClick, CurrencyRatesClick and TemplatesClick use
        // requireContext, which throws IllegalStateException on a detached fragment, instead of
        // the getContext null guard used by the handlers above.
        final class RaltaTiaClick extends Lambda<Unit> implements Function0<Unit> {
            RaltaTiaClick() {
                super(0);
            }

            public final void launch() {
                MoreFragment fragment = MoreFragment.this;
                RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // mask 2: the second argument keeps its default value
                Intent intent = RaltaTiaListActivity.Companion.createIntentDefault$default(companion, context, null, 2, null);
                // Started through the fragment's startActivity, not through the context as in the
                // guarded handlers.
                fragment.startActivity(intent);
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvObdeDex, new RaltaTiaClick());
        TextView tvHelp = binding.tvHelp;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvHelp, "tvHelp");
        // Opens HelpActivity with the null-context guard.
        final class HelpClick extends Lambda<Unit> implements Function0<Unit> {
            HelpClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, HelpActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvHelp, new HelpClick());
        TextView tvJalneVel = binding.tvJalneVel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvJalneVel, "tvJalneVel");
        // Opens JalneVelActivity; same guard, no extras.
        final class JalneVelClick extends Lambda<Unit> implements Function0<Unit> {
            JalneVelClick() {
                super(0);
            }

            public final void launch() {
                Context context = MoreFragment.this.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, JalneVelActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvJalneVel, new JalneVelClick());
        TextView tvOnlineCurrencyConversion = binding.tvOnlineCurrencyConversion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvOnlineCurrencyConversion, "tvOnlineCurrencyConversion");
        // Bound to the presenter now, like CashRequestAction and ExitAction; the click only calls
        // onOnlineConversionClicked, and this row opens no screen itself.
        app.ui.UiUtilsKt.setOnClickDebounced(tvOnlineCurrencyConversion, new OnlineConversionAction(getPresenter()));
        TextView tvConstructorDocuments = binding.tvConstructorDocuments;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvConstructorDocuments, "tvConstructorDocuments");
        final class ConstructorDocumentsClick extends Lambda<Unit> implements Function0<Unit> {
            ConstructorDocumentsClick() {
                super(0);
            }

            public final void launch() {
                MoreFragment fragment = MoreFragment.this;
                ConstructorDocumentsListActivity.Companion companion = ConstructorDocumentsListActivity.Companion;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The companion factory builds the intent, so any extras
                // ConstructorDocumentsListActivity needs are supplied there, not here.
                Intent intent = companion.createIntent(context);
                fragment.startActivity(intent);
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvConstructorDocuments, new ConstructorDocumentsClick());
        TextView tvCurrencyRates = binding.tvCurrencyRates;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCurrencyRates, "tvCurrencyRates");
        final class CurrencyRatesClick extends Lambda<Unit> implements Function0<Unit> {
            CurrencyRatesClick() {
                super(0);
            }

            public final void launch() {
                MoreFragment fragment = MoreFragment.this;
                CurrencyRatesListActivity.Companion companion = CurrencyRatesListActivity.Companion;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The intent comes from the CurrencyRatesListActivity companion factory with only
                // the context supplied.
                Intent intent = companion.createIntent(context);
                fragment.startActivity(intent);
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvCurrencyRates, new CurrencyRatesClick());
        TextView tvTemplates = binding.tvTemplates;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTemplates, "tvTemplates");
        final class TemplatesClick extends Lambda<Unit> implements Function0<Unit> {
            TemplatesClick() {
                super(0);
            }

            public final void launch() {
                MoreFragment fragment = MoreFragment.this;
                TemplateListActivity.Companion companion = TemplateListActivity.COMPANION;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // For this entry point the boolean argument of the template list's createIntent is
                // fixed at true.
                fragment.startActivity(companion.createIntent(context, true));
            }

            @Override
            public Unit invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }

        app.ui.UiUtilsKt.setOnClickDebounced(tvTemplates, new TemplatesClick());
        // Returns the root of the same binding object that all the MoreView setters update.
        return getBinding().getRoot();
    }

    /**
     * Maps the notifications type to a screen. STD opens StdNotificationsListActivity and VSK
     * opens StartVskActivity. Any other constant, or a fragment with no context, starts nothing.
     */
    private static void navigateFromNotifications(TaxRegime taxRegime, MoreFragment moreFragment, View view) {
        // These checks run before the switch, so a null type fails here with a message naming the
        // parameter rather than inside the switch on a null enum.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxRegime, "$notificationsType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        switch (taxRegime) {
            case STD: {
                Context context = moreFragment.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    Intent intent = new Intent(context, StdNotificationsListActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                    // This break and the one after the guard both leave the switch, so STD never
                    // falls through into the VSK case.
                    break;
                }
                break;
            }
            case VSK: {
                Context context2 = moreFragment.getContext();
                if (context2 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                    Intent intent2 = new Intent(context2, StartVskActivity.class);
                    Unit unit2 = Unit.INSTANCE;
                    context2.startActivity(intent2);
                }
                break;
            }
            // Any TaxRegime constant without a case ends here, leaving the notifications row
            // without effect for that type.
            default:
                break;
        }
    }
}
