package app.document.form;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.attachment.AttachmentItemModel;

import android.text.Spannable;

import app.keypassword.ToggleView;

import app.document.model.DocModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Отображение документа.
 */

public interface DocumentFormView extends ToggleView {

    /**
     * Показать документ.
     *
     * @param document модель документа.
     */
    void showDocument(@NonNull DocModel document);

    /**
     * Показать номер договора.
     *
     * @param contractNumber номер договора.
     */
    void showContractNumber(@NonNull String contractNumber);

    /**
     * Показать выбор по платежам документа.
     *
     * @param ids    идентификаторы платежей документа.
     * @param selectedId счет документа.
     * @param tripartiteId идентификатор кредитной линии.
     * @param isExportCsv дополнительный флаг вызова.
     */
    void showAccountSelection(@NonNull ArrayList<String> ids,
                              @NonNull String selectedId,
                              long tripartiteId,
                              boolean isExportCsv);

    /**
     * Показать заголовок документа.
     *
     * @param title заголовок с номером и датой документа.
     */
    void showDocumentTitle(@NonNull String title);

    /**
     * Показать возможность оплаты.
     *
     * @param isAllowed выставить возможность оплаты.
     */
    void setPaymentAvailable(boolean isAllowed);

    /**
     * Показать отформатированную сумму операции.
     *
     * @param amount строка суммы с форматированием.
     */
    void showAmount(Spannable amount);

    /**
     * Задает количество и общую сумму платежей.
     *
     * @param count количество платежей.
     * @param amount общая сумма платежей.
     */
    void showTotal(int count, @NonNull String amount);

    /**
     * Связанные с документом вложенные материалы.
     *
     * @param documentId ид документа.
     * @param attachments список вложений.
     */
    void showDocumentItems(@NonNull String documentId, @NonNull List<AttachmentItemModel> attachments);

    /**
     * Статус документа и детальная информация по нему.
     *
     * @param colorId    цвет статуса.
     * @param status     описание статуса.
     * @param statusDesc описание статуса или список ожидаемых подписантов.
     */
    void showSourceInfo(@ColorInt int colorId, @NonNull String status, @Nullable String statusDesc);
}
