/*
 * Turns a notifications response into one result per item, in input order. Each result holds
 * either a client notification model or a failure naming the item, so a bad time, payload or
 * number fails just that entry. map resolves each item's type, asks mapPayload for a typed
 * payload, parses the time, then parses the id and optional event id. mapPayload picks the payload
 * class by type and returns null when required data is missing or the type is UNKNOWN.
 */
package app.mapper4;

import api.response.Notifications;
import app.date.DateUtils;
import app.mapper2.Mapper;
import app.model.CalendarNote;
import app.model.ClientNotificationModel;
import app.model.LinkedDocument;
import app.model.PayrollPaymentModel;
import model.SbpQrCode;
import app.model.SalaryPayment;
import model.SbpInvoice;
import app.model.SealedParcelable;
import app.model2.ItemStatus;
import app.model2.PaymentType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationMapper implements Mapper<Notifications, List<? extends Result<? extends ClientNotificationModel>>> {

    public static final NotificationMapper INSTANCE = new NotificationMapper();

    private NotificationMapper() {
    }

    /**
     * Null string fields become empty strings, but required dates are parsed and a missing or
     * unparseable one yields null. map treats that null as a payload failure.
     */
    private final SealedParcelable mapPayload(Notifications.Item it, PaymentType type) {
        Notifications.Item.Payload payload = it.getPayload();

        SealedParcelable saleItem = null;
        switch (type) {

            // A tax item becomes a calendar note only when its event date is present and parses.
            // Otherwise saleItem stays null.
            case TAX:
                String title = payload.getTitle() == null
                        ? ""
                        : payload.getTitle();
                String description = payload.getDescription() == null
                        ? ""
                        : payload.getDescription();
                String eventDate = payload.getEventDate();
                if (eventDate != null) {
                    Date noteDate = DateUtils.parseDateOrNull$default(DateUtils.instance, eventDate, null, 2, null);
                    if (noteDate == null) {
                        break;
                    }
                    saleItem = new CalendarNote(title, description, noteDate);
                }
                break;

            // Salary needs both a payment type and a parseable payment date. Lacking either, it
            // returns null at once, while success breaks out to the shared return. Missing period
            // month or year become empty strings.
            case SALARY:
                String salaryPaymentType = payload.getSalaryPaymentType();
                if (salaryPaymentType != null) {
                    String paymentDate = payload.getPaymentDate();
                    if (paymentDate != null) {
                        Date salaryDate = DateUtils.parseDateOrNull$default(DateUtils.instance, paymentDate, null, 2, null);
                        if (salaryDate != null) {
                            String periodMonth = payload.getPeriodMonth() == null
                                    ? ""
                                    : payload.getPeriodMonth();
                            String periodYear = payload.getPeriodYear() == null
                                    ? ""
                                    : payload.getPeriodYear();
                            saleItem = new SalaryPayment(salaryPaymentType, salaryDate, periodMonth, periodYear);
                            break;
                        }
                    }
                }
                return null;

            // Every field here falls back to an empty string, so this branch produces a model even
            // from an empty payload.
            case RECOVERED_AMOUNT_PAYMENT:

                String payrollId = payload.getWeblitePayrollId() == null
                        ? ""
                        : payload.getWeblitePayrollId();
                String paymentId = payload.getPaymentId() == null
                        ? ""
                        : payload.getPaymentId();
                String paymentExecuteTime = payload.getPaymentExecuteTime() == null
                        ? ""
                        : payload.getPaymentExecuteTime();
                String lastName = payload.getLastName() == null
                        ? ""
                        : payload.getLastName();
                String firstName = payload.getFirstName() == null
                        ? ""
                        : payload.getFirstName();
                String patronymic = payload.getPatronymic() == null
                        ? ""
                        : payload.getPatronymic();
                String recoveredAmount = payload.getRecoveredAmount() == null
                        ? ""
                        : payload.getRecoveredAmount();
                saleItem = new PayrollPaymentModel(payrollId, paymentId, paymentExecuteTime, lastName, firstName, patronymic, recoveredAmount);
                break;

            // The client id is read as an int and has no empty-string fallback, unlike the string
            // fields. The same holds in the two branches below.
            case SBP_REGISTRATION:

                String typeCode = payload.getTypeCode() == null
                        ? ""
                        : payload.getTypeCode();
                int clientId = payload.getClientId();
                String docStatusDesc = payload.getDocStatusDesc() == null
                        ? ""
                        : payload.getDocStatusDesc();
                String linkedDocType = payload.getLinkedDocType() == null
                        ? ""
                        : payload.getLinkedDocType();
                saleItem = new LinkedDocument(clientId, typeCode, docStatusDesc, linkedDocType);
                break;

            case SBP_QR_CODE_REG:

                int qrClientId = payload.getClientId();
                String qrCode = payload.getQrCode() == null
                        ? ""
                        : payload.getQrCode();
                saleItem = new SbpQrCode(qrClientId, qrCode);
                break;

            case SBP_INVOICE:

                int invoiceClientId = payload.getClientId();
                String invoiceId = payload.getInvoiceId() == null
                        ? ""
                        : payload.getInvoiceId();
                saleItem = new SbpInvoice(invoiceClientId, invoiceId);
                break;

            // UNKNOWN leaves saleItem null, and map reports that as unknown payload data.
            case UNKNOWN:
                break;

            // Any other type throws NoWhenBranchMatchedException. map does not catch it, so it
            // ends the whole mapping rather than one entry.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return saleItem;
    }

    @Override
    public List<Result<ClientNotificationModel>> map(Notifications from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<Notifications.Item> items = (Iterable) from.getItems();
        ArrayList<Result<ClientNotificationModel>> listItem = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Notifications.Item it : items) {
            // The resolved type is used twice: mapPayload switches on it, and the success model
            // stores it.
            PaymentType paymentType = PaymentType.Companion.fromValue(it.getType());
            SealedParcelable saleItem = INSTANCE.mapPayload(it, paymentType);
            Object result;
            // Checks run in this order. An unparseable time fails first even when the payload is
            // also null. A null payload then fails with the type and payload in the message, and
            // only then are the numbers parsed.
            Date notificationDate = DateUtils.parseDateOrNull$default(DateUtils.instance, it.getTime(), null, 2, null);
            if (notificationDate == null) {
                Result.Companion companion = Result.Companion;
                result = NotificationResults.failure((
                        new IllegalArgumentException("Неизвестная дата уведомления: notificationId="
                        + it.getId() + ", time=" + it.getTime())));
            } else if (saleItem == null) {
                Result.Companion companion = Result.Companion;
                result = NotificationResults.failure((
                        new IllegalArgumentException("Неизвестные данные уведомления для отображения: notificationId="
                        + it.getId() + ", notificationType="
                        + it.getType() + " payload=" + it.getPayload())));
            } else {
                Result.Companion companion = Result.Companion;

                // The id and event id go through Long.parseLong. A non-numeric value becomes a
                // failure result for that item.
                try {
                long id = Long.parseLong(it.getId());
                ItemStatus status = ItemStatus.Companion.fromValue(it.getStatus());

                String eventId;
                // A missing event id stays null. A present but non-numeric one, such as "abc",
                // throws and sends the whole item to the catch, even though the id itself parsed.
                Long parsedEventId = (eventId = it.getEventId()) != null
                        ? Long.valueOf(Long.parseLong(eventId))
                        : null;
                result = NotificationResults.success(new ClientNotificationModel(
                        id,
                        status,
                        paymentType,
                        parsedEventId,
                        saleItem,
                        notificationDate));
                } catch (NumberFormatException e) {
                    result = NotificationResults.failure(e);
                }
            }
            // Exactly one branch assigns result, so every item that does not throw adds one entry.
            listItem.add((Result<ClientNotificationModel>) result);
        }

        return listItem;
    }
}
