package app.document.view;

import app.base.BaseView;
import app.steps.StepFlow;
import blocks.BlockListItem;
import model.CloudKey;
import common.result.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.products.ProductListState;
import selection.args.SelectionArgs;

import java.util.List;

/**
 * Представление "Просмотр документа"
 */
public interface DocumentsView extends BaseView {

    /**
     * Показать список документов
     *
     * @param items - список документов
     */
    void showDocuments(final List<? extends BlockListItem> items);

    /**
     * Shows document details for the given key.
     */
    void showDocumentInfo(final CloudKey documentInfo);

    /**
     * Shows a document error built from the given selection arguments.
     */
    void showDocumentError(final SelectionArgs uiParams);

    void showDocument(final ProductListState documentList);

    /**
     * Показать ошибку
     *
     * @param errorState ошибка
     * @param step шаг
     */
    void openStepManager(final ErrorState errorState, final StepFlow step);

    /**
     * Скрыть клавиатуру
     */
    void hideKeyboard();

    /**
     * Закрыть экран
     */
    void close();

    /**
     * Установить активность кнопки
     *
     * @param state - состояние кнопки (если true - активна, false - не активна)
     */
    void setButtonEnabled(final boolean state);

    /**
     * Показать сообщение по id из ресурсов
     *
     * @param message сообщение
     */
    void showMessage(final int message);

    /**
     * Takes the confirmed action as a no-argument callback, so a Kotlin lambda can be passed
     * directly.
     */
    void showConfirmation(final Function0<Unit> invocation);

    /**
     * Показать кнопку повторить
     */
    void showRetry();

    /**
     * Выйти из приложения
     */
    void exitApplication();

    void showContent();

    void hideProgress();

    /**
     * Переход на предыдущий экран
     */
    void navigateBack();

    /**
     * Shows the empty state when there are no documents.
     */
    void showEmptyState();

    void showSuccess();

    // The main screen's presenter names these calls in its own words.

    default void showDialog(final ErrorState errorState, final StepFlow step) {
        openStepManager(errorState, step);
    }

    /**
     * The primary item of the bottom navigation (the one whose notification mark setButtonEnabled
     * sets): the main screen opens its tab in the fragment container (PaymentFragment in
     * NavigationActivity, the only container screen the presenter reaches no other way).
     */
    default void openPrimaryAction() {
        showEmptyState();
    }

    /**
     * The tertiary item of the bottom navigation: the main screen opens its tab in the fragment
     * container (the contractor list in NavigationActivity, as for the clear item's tag). Leaving
     * the application (exitApplication) is no tab's work: it ends the process.
     */
    default void openTertiaryAction() {
        hideProgress();
    }
}
