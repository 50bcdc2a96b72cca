package feature.more.presentation;

import java.util.List;

import app.base.BaseView;
import app.createes2.CreateEsStartParam;
import app.model.enums.TaxRegime;
import app.steps.StepFlow;

import blocks.BlockListItem;

import common.result.ErrorState;

import feature.more.model.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import menu.MenuItemsModel;

import nj.TransferType;

/**
 * The "More" screen as MorePresenter drives it. The screen (app.more.MoreFragment) implements the
 * display methods; the presenter's calls are forwarded to them by the default methods.
 */
public interface MoreView extends BaseView {

    void setMenuItemsVisibility(MenuItemsModel menuItemsModel);

    void setProgressVisible(boolean visible);

    void updateNotificationCount(int count);

    void setFirstWarning(String warningMessage, Function0<Unit> onClickAction);

    void setWarnings(String firstWarningMessage, Function0<Unit> firstWarningClickAction,
                     String secondWarningMessage, Function0<Unit> secondWarningClickAction);

    void setHeaderText(String headerText);

    void setNotificationsClickListener(TaxRegime notificationsType);

    void setChangeOrganizationVisible(boolean visible);

    void showConfirmDialog(Function0<Unit> confirmListener);

    void openClientSelect(String accountToken, String internalId, String password);

    void openStepManager(ErrorState param, StepFlow owner);

    void openCashRequestWizard();

    void openWizard(TransferType wizardType);

    void showWarnings(List<? extends BlockListItem> warnings);

    void showDialog(int resId);

    void showInfoDialog();

    default void showDoubleWarning(String firstMessage, Function0<Unit> firstAction,
                                   String secondMessage, Function0<Unit> secondAction) {
        setWarnings(firstMessage, firstAction, secondMessage, secondAction);
    }

    default void showWarning(String message, Function0<Unit> action) {
        setFirstWarning(message, action);
    }

    default void setClientName(String clientName) {
        setHeaderText(clientName);
    }

    /**
     * A null count shows no unread notifications.
     */
    default void setBadgeCount(Integer count) {
        updateNotificationCount(count == null ? 0 : count);
    }

    default void showLoading(boolean loading) {
        setProgressVisible(loading);
    }

    /**
     * The notifications entry opens the notifications of this tariff.
     */
    default void setTariffType(TaxRegime tariffType) {
        setNotificationsClickListener(tariffType);
    }

    default void setClientSwitchEnabled(boolean enabled) {
        setChangeOrganizationVisible(enabled);
    }

    /**
     * After logout the user picks the organisation again with the returned credentials.
     */
    default void showLogoutDialog(String token, String internalId, String password) {
        openClientSelect(token, internalId, password);
    }

    default void openCashRequest() {
        openCashRequestWizard();
    }

    default void showSessionResetDialog(Function0<Unit> onConfirm) {
        showConfirmDialog(onConfirm);
    }

    /**
     * Opens the online currency conversion wizard of the given type.
     */
    default void openHelp(TransferType conversionType) {
        openWizard(conversionType);
    }

    /**
     * Opens the steps of creating a signature key (the settings' step flow).
     */
    default void openCreateEs(CreateEsStartParam param, StepFlow settings) {
        openStepManager(param, settings);
    }

    default void showBlockReason(List<? extends BlockListItem> items) {
        showWarnings(items);
    }

    default void showNoAvailableAccounts() {
        showInfoDialog();
    }

    /**
     * The menu rows the permissions and settings allow. A row needs every flag it depends on: the
     * letters need the letter right and the letters setting, the cash request its right and the
     * setting with an ES; the support contacts row needs a phone or an e-mail of the bank.
     */
    default void setScreenState(ScreenState state) {
        setMenuItemsVisibility(new MenuItemsModel(
                state.isObdeDexAvailable(),
                state.isPaymentListAvailable(),
                state.isCashRequestAllowed() && state.isCashRequestAvailable(),
                state.isCashOrderAllowed(),
                state.isCardOrderAvailable(),
                state.isLetterAvailable() && state.isLetterAllowed(),
                state.isStandardTariffAvailable(),
                state.isWarningAllowed(),
                state.isDemoAllowed(),
                state.isFlag13(),
                state.isFlag16(),
                state.isFlag13(),
                Boolean.TRUE.equals(state.getSupportContactsAvailable()),
                state.isFlag9(),
                state.isFlag10(),
                state.isFlag16()));
    }
}
