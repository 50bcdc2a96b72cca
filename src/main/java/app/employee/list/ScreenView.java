package app.employee.list;

import kotlin.Unit;

import app.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

import app.keys.ContentItem;

import app.errors.ErrorInfo;

import employee.filter.model.EmployeeFilter;

/**
 * View contract for the list screen; every visible state change goes through these methods.
 */
public interface ScreenView extends BaseView {

    void setLoading8(boolean shown);

    void showEmptyState();

    /**
     * Отображение итемов
     * @param items Список
     */
    void showItems(List<? extends ContentItem> items);

    /**
     * Показать загрузку
     */
    void showProgress();

    void showMessage(SignKeyParam message);

    /**
     * Показать ошибку
     */
    void showError4(ErrorInfo errorInfo);

    /**
     * Скрыть ошибку
     */
    void clearErrors();

    /**
     * @param message сообщение
     * @param confirm обработчик подтверждения
     */
    void showDialog(Function0<Unit> confirm, String message);

    void hideKeyboard();

    /**
     * Устанавливает доступность экрана
     * @param enabled активность
     */
    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setSearchVisible(boolean visible);

    /**
     * Проскролить к конкретному итему по id
     */
    void showItemById(long id);

    /**
     * Deleting an employee is offered only while allowed.
     */
    void setDeleteAllowed(boolean allowed);

    /**
     * The filter in force, with the categories the loaded employees offer.
     */
    void showFilter(EmployeeFilter filter);

    /**
     * Default-argument bridge of showConfirm(confirm, message): showDialog under the name the
     * presenter calls it by. Bit 2 of mask leaves the message at its default, null (the screen's
     * own question).
     */
    static void showConfirm$default(ScreenView view, Function0<Unit> confirm, String message, int mask, Object marker) {
        if ((mask & 2) != 0) {
            message = null;
        }
        view.showDialog(confirm, message);
    }
}
