package app.bank.contract;

import app.base.BaseView;
import model.ChatItem;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

//region methods

public interface BankFormView extends BaseView {

    /**
     * Установить значение поля
     */
    void setFieldValue(String fieldName, String value);
    /**
     * Отобразить список банков
     */
    void showBankList();
    /**
     * Отобразить список банков в выпадающем списке
     */
    void setBankItems(List<? extends ChatItem> items);

    /**
     * Установить имя и БИК
     */
    void setBankNameAndBic(String name, String bic);
    /**
     * Выбрать индекс из выпадающего списка
     */
    void selectBankIndex(int index);
    /**
     * Изменить  доступность для дропдаун списка  банков
     */
    void setBankSelectEnabled(boolean enabled);
    /**
     * Отобразить сообщение об ошибке БИК
     */
    void showBicError(String errorMessage);

    /**
     * Заполнить поля клиента
     */

    void fillClientFields(String name, String inn, String kpp, boolean deptKppEnabled);

    /**
     * Emits Boolean values; the presenter below reacts to BIC changes through the model field, not
     * through this stream.
     */
    Observable<Boolean> observeBankBic();
    /**
     * Отобразить информацию клиента
     */

    void showClientInfo(ChatItem clientInfo);

    /**
     * Скрыть список банков
     */


    void hideBankList();
    /**
     * Отобразить подсказки
     */

    void showBankSuggestions(List<? extends ChatItem> items);

    void showBankError();

    /**
     * Takes a flag, while showLoading and hideProgress below toggle the same kind of state with
     * separate calls.
     */
    void setLoadingVisible(boolean visible);
    /**
     * Set bic enabled.
     */

    void setBicEnabled(boolean enabled);

    void showBankDetails(ChatItem bank);
    /**
     * Выбранный банк
     */

    void showBankSelected(ChatItem bank);

    void showLoading();

    void hideProgress();

    void clearBankFields();

    /**
     * Returns the BIC as a plain string, with no stream involved.
     */
    String getBankBic();
    //endregion
}
