/*
 * Turns a client notification wrapped in a Kotlin Result into a dialog NotificationItem wrapped in
 * a Result. map unboxes the input through ResultCompat, hands it to toDialogModel and boxes what
 * comes back, so a failed input stays a failure. toDialogModel picks a branch by the pair of
 * notification type and payload class and builds title and body from Android string resources read
 * through the stored Context. When no pair matches, it falls back to a default item with UNKNOWN
 * type and status.
 */
package notification;

import android.content.Context;

import app.document.model.OrderStatus;

import app.mapper2.ListMapper;

import app.model.CalendarNote;
import app.model.ClientNotificationModel;
import app.model.LinkedDocument;
import app.model.PayrollPaymentModel;
import app.model.SalaryPayment;
import model.SbpInvoice;
import model.SbpQrCode;
import app.model.SealedParcelable;


import app.model2.ItemStatus;
import app.model2.PaymentType;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import app.lanletia.util.MessageFormatter;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

/**
 * Преобразует модель уведомления в модель диалога
 */
public final class NotificationDialogMapper extends ListMapper<Result<? extends ClientNotificationModel>, Result<? extends NotificationItem>> {

    private final Context context;

    public NotificationDialogMapper(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    /**
     * Заполняет необходимые поля из модели уведомления
     */
    @Override
    public Result<? extends NotificationItem> map(Result<? extends ClientNotificationModel> from) {
        // The object passed to box is either a NotificationItem or a failure built by
        // ResultKt.createFailure, and box wraps it back into a Result.
        return (Result<? extends NotificationItem>) ResultCompat.box(toDialogModel(ResultCompat.unbox(from)));
    }

    /**
     * Returns Object because it yields either a NotificationItem or a failure object from
     * ResultKt.createFailure, so callers box it before treating it as a Result.
     */
    public Object toDialogModel(Object obj) {

        // When no model is obtained, the error from exceptionOrNull is passed on as a failure. If that error
        // is null, a new IllegalArgumentException is used in its place.
        ClientNotificationModel data = ResultCompat.isFailure(obj) ? null : (ClientNotificationModel) obj;
        if (data == null) {
            Throwable errorOrNull = ResultCompat.exceptionOrNull(obj);
            if (errorOrNull == null) {
                IllegalArgumentException error = new IllegalArgumentException("Отсутствует модель уведомления");
                return ResultKt.createFailure(error);
            }
            return ResultKt.createFailure(errorOrNull);
        }
        // The branch depends on both the type and the payload class; a matching type with an
        // unexpected payload class drops to the final default branch.
        SealedParcelable payload = data.getPayload();

        NotificationItem dialogModel;
        if (data.getType() == PaymentType.TAX && payload instanceof CalendarNote) {
            long id = data.getId();
            Long eventId = data.getEventId();
            CalendarNote calendarNote = (CalendarNote) payload;
            String title = calendarNote.getTitle();
            String description = calendarNote.getDescription();
            Date time = calendarNote.getEventDate();
            ItemStatus status = data.getStatus();
            PaymentType type = data.getType();

            // Tax items copy title, description and event date from the calendar note unchanged.
            dialogModel = new NotificationItem(id, eventId, title, description, time, status, type, null, 128, null);
        } else if (data.getType() == PaymentType.SALARY && payload instanceof SalaryPayment) {
            SalaryPayment salaryPayment = (SalaryPayment) payload;
            Date paymentDate = salaryPayment.getPaymentDate();
            // Unlike the other branches, the item time here is the payment date from the payload,
            // not the notification time, and both salary bodies embed it as a relative date from
            // MessageFormatter.
            String formatted = MessageFormatter.INSTANCE.formatRelativeDate(context, paymentDate.getTime());

            String token;
            // Salary payment type "0" or "1" chooses between two title resources, and any other
            // value leaves the title as StringExtKt.empty; the body below follows the same split.
            String type = salaryPayment.getSalaryPaymentType();
            if (Intrinsics.areEqual(type, "0")) {
                token = context.getString(ResourceIds.salary_title_0);
            } else {
                if (Intrinsics.areEqual(type, "1")) {
                    token = context.getString(ResourceIds.salary_title_1);
                } else {
                    token = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            // checkNotNull turns a null title into an immediate NullPointerException instead of
            // passing null into the item.
            Intrinsics.checkNotNull(token);

            String body;
            String from1 = salaryPayment.getSalaryPaymentType();
            if (Intrinsics.areEqual(from1, "0")) {
                body = context.getString(ResourceIds.salary_text_0, formatted);
            } else {
                if (Intrinsics.areEqual(from1, "1")) {
                    body = context.getString(ResourceIds.salary_text_1, formatted);
                } else {
                    body = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(body);

            long id = data.getId();
            Long eventId = data.getEventId();
            Date time = paymentDate;
            ItemStatus status = data.getStatus();
            PaymentType type1 = data.getType();

            // The id, event id, status and type still come from the notification itself, not from
            // the salary payload.
            dialogModel = new NotificationItem(id, eventId, token, body, time, status, type1, null, 128, null);
        } else if (data.getType() == PaymentType.RECOVERED_AMOUNT_PAYMENT && payload instanceof PayrollPaymentModel) {
            CharSequence name;
            PayrollPaymentModel salaryRecoverPayment = (PayrollPaymentModel) payload;
            // The abbreviated form needs both a first name and a patronymic, because
            // StringsKt.first throws on an empty string; if either is empty, the first name is
            // used alone. Example: last name "Xyz", first "Abc", patronymic "Def" gives "Xyz
            // A.D.", while an empty patronymic gives just "Abc".
            if (!(salaryRecoverPayment.getFirstName().length() > 0) || !(salaryRecoverPayment.getPatronymic().length() > 0)) {
                name = salaryRecoverPayment.getFirstName();
            } else {
                // Имя и отчество собираются в сокращенном виде
                name = new StringBuilder(salaryRecoverPayment.getLastName())
                        .append(" ")
                        .append(StringsKt.first(salaryRecoverPayment.getFirstName())).append(".")
                        .append(StringsKt.first(salaryRecoverPayment.getPatronymic())).append(".");
            }

            long id = data.getId();
            Long eventId = data.getEventId();
            String title = context.getString(ResourceIds.recovered_amount_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // The text takes the recovered amount and the name, in that order, as format
            // arguments.
            String text = context.getString(ResourceIds.recovered_amount_text, salaryRecoverPayment.getRecoveredAmount(), name);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            Date time = data.getTime();
            ItemStatus status = data.getStatus();
            PaymentType type = data.getType();
            String isEnrolled = salaryRecoverPayment.getRecoveredAmount();
            // Only this branch passes an eighth value, the recovered amount; every other branch
            // passes null there, and the time comes from the notification.
            dialogModel = new NotificationItem(id, eventId, title, text, time, status, type, isEnrolled);

        } else if (data.getType() == PaymentType.SBP_REGISTRATION && payload instanceof LinkedDocument) {
            LinkedDocument linkedDocument = (LinkedDocument) payload;

            String token1;
            // Codes are compared as strings through String.valueOf on both sides, so the match
            // does not depend on the numeric type either code uses. Rejected and Executed pick the
            // two titles, and any other code gives StringExtKt.empty as both title and body.
            String code = String.valueOf(linkedDocument.getTypeCode());
            OrderStatus.Rejected rejected = OrderStatus.Rejected.INSTANCE;
            if (code.equals(String.valueOf(rejected.getCode()))) {
                token1 = context.getString(ResourceIds.sbp_registration_title_rejected);
            } else {
                String code3 = String.valueOf(linkedDocument.getTypeCode());
                OrderStatus.Executed executed = OrderStatus.Executed.INSTANCE;
                if (code3.equals(String.valueOf(executed.getCode()))) {
                    token1 = context.getString(ResourceIds.sbp_registration_title_executed);
                } else {
                    token1 = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(token1);

            String body;
            String code2 = String.valueOf(linkedDocument.getTypeCode());
            OrderStatus.Rejected rejected1 = OrderStatus.Rejected.INSTANCE;
            if (code2.equals(String.valueOf(rejected1.getCode()))) {
                // Rejected body rules: a client registration with no status description gets the
                // fixed client text. A client or merchant registration with a description gets the
                // reason text filled with that description. A merchant registration without a
                // description, or any other document type, gets StringExtKt.empty.
                String[] strArr = new String[]{"doc/sbp_client_reg", "doc/sbp_merchant_reg"};
                if (Intrinsics.areEqual(linkedDocument.getLinkedDocType(), "doc/sbp_client_reg") && linkedDocument.getDocStatusDesc().length() == 0) {
                    body = context.getString(ResourceIds.sbp_registration_text_client_rejected);
                } else {
                    if (CollectionsKt.listOf(strArr).contains(linkedDocument.getLinkedDocType()) && linkedDocument.getDocStatusDesc().length() > 0) {
                        body = context.getString(ResourceIds.sbp_registration_text_rejected_with_reason, linkedDocument.getDocStatusDesc());
                    } else {
                        body = StringExtKt.empty(StringCompanionObject.INSTANCE);
                    }
                }
            } else {
                String code4 = String.valueOf(linkedDocument.getTypeCode());
                OrderStatus.Executed executed1 = OrderStatus.Executed.INSTANCE;
                if (code4.equals(String.valueOf(executed1.getCode()))) {
                    // Executed body rules: a client registration always gets the client text. A
                    // merchant registration splits on whether a client id is present, giving the
                    // merchant text or the without-client text. Other document types get
                    // StringExtKt.empty.
                    if (Intrinsics.areEqual(linkedDocument.getLinkedDocType(), "doc/sbp_client_reg")) {
                        body = context.getString(ResourceIds.sbp_registration_text_client_executed);
                    } else if (Intrinsics.areEqual(linkedDocument.getLinkedDocType(), "doc/sbp_merchant_reg") && linkedDocument.getClientId().length() > 0) {
                        body = context.getString(ResourceIds.sbp_registration_text_merchant_executed);
                    } else if (Intrinsics.areEqual(linkedDocument.getLinkedDocType(), "doc/sbp_merchant_reg") && linkedDocument.getClientId().length() == 0) {
                        body = context.getString(ResourceIds.sbp_registration_text_merchant_without_client);
                    } else {
                        body = StringExtKt.empty(StringCompanionObject.INSTANCE);
                    }
                } else {
                    body = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(body);

            long id = data.getId();
            Long eventId = data.getEventId();
            String title = token1;
            Date time = data.getTime();
            ItemStatus status = data.getStatus();
            PaymentType type = data.getType();

            // SBP registration items take their time from the notification, not from the linked
            // document.
            dialogModel = new NotificationItem(id, eventId, title, body, time, status, type, null, 128, null);
        } else if (data.getType() == PaymentType.SBP_QR_CODE_REG && payload instanceof SbpQrCode) {
            // QR registrations use the same Rejected and Executed string matching as above, and
            // both QR bodies take the QR code id as their argument; other codes give a
            // StringExtKt.empty title and body.
            SbpQrCode sbpQrCodeModel = (SbpQrCode) payload;
            String title2 = String.valueOf(sbpQrCodeModel.getStatusCode());
            OrderStatus.Rejected rejected2 = OrderStatus.Rejected.INSTANCE;
            String token2;
            if (title2.equals(String.valueOf(rejected2.getCode()))) {
                token2 = context.getString(ResourceIds.sbp_qr_title_rejected);
            } else {
                String title3 = String.valueOf(sbpQrCodeModel.getStatusCode());
                OrderStatus.Executed executed2 = OrderStatus.Executed.INSTANCE;
                if (title3.equals(String.valueOf(executed2.getCode()))) {
                    token2 = context.getString(ResourceIds.sbp_qr_title_executed);
                } else {
                    token2 = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(token2);

            String body;
            String code1 = String.valueOf(sbpQrCodeModel.getStatusCode());
            OrderStatus.Rejected rejected3 = OrderStatus.Rejected.INSTANCE;
            if (code1.equals(String.valueOf(rejected3.getCode()))) {
                body = context.getString(ResourceIds.sbp_qr_text_rejected, sbpQrCodeModel.getQrCodeId());
            } else {
                String code2 = String.valueOf(sbpQrCodeModel.getStatusCode());
                OrderStatus.Executed executed3 = OrderStatus.Executed.INSTANCE;
                if (code2.equals(String.valueOf(executed3.getCode()))) {
                    body = context.getString(ResourceIds.sbp_qr_text_executed, sbpQrCodeModel.getQrCodeId());
                } else {
                    body = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(body);

            long id = data.getId();
            Long eventId = data.getEventId();
            String title = token2;
            Date time = data.getTime();
            ItemStatus status = data.getStatus();
            PaymentType type = data.getType();

            dialogModel = new NotificationItem(id, eventId, title, body, time, status, type, null, 128, null);
        } else if (data.getType() == PaymentType.SBP_INVOICE && payload instanceof SbpInvoice) {
            // Invoices follow the same matching, but only the executed body takes an argument, the
            // invoice id, while the rejected body is a fixed resource string.
            SbpInvoice sbpInvoice = (SbpInvoice) payload;
            String code5 = String.valueOf(sbpInvoice.getStatusCode());
            OrderStatus.Rejected rejected5 = OrderStatus.Rejected.INSTANCE;
            String token3;
            if (code5.equals(String.valueOf(rejected5.getCode()))) {
                token3 = context.getString(ResourceIds.sbp_invoice_title_rejected);
            } else {
                String code6 = String.valueOf(sbpInvoice.getStatusCode());
                OrderStatus.Executed executed5 = OrderStatus.Executed.INSTANCE;
                if (code6.equals(String.valueOf(executed5.getCode()))) {
                    token3 = context.getString(ResourceIds.sbp_invoice_title_executed);
                } else {
                    token3 = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(token3);

            String body;
            String code3 = String.valueOf(sbpInvoice.getStatusCode());
            OrderStatus.Rejected rejected6 = OrderStatus.Rejected.INSTANCE;
            if (code3.equals(String.valueOf(rejected6.getCode()))) {
                body = context.getString(ResourceIds.sbp_invoice_text_rejected);
            } else {
                String code4 = String.valueOf(sbpInvoice.getStatusCode());
                OrderStatus.Executed executed6 = OrderStatus.Executed.INSTANCE;
                if (code4.equals(String.valueOf(executed6.getCode()))) {
                    body = context.getString(ResourceIds.sbp_invoice_text_executed, sbpInvoice.getInvoiceId());
                } else {
                    body = StringExtKt.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(body);

            long id = data.getId();
            Long eventId = data.getEventId();
            String title = token3;
            Date time = data.getTime();
            ItemStatus status = data.getStatus();
            PaymentType type = data.getType();

            dialogModel = new NotificationItem(id, eventId, title, body, time, status, type, null, 128, null);
        } else {

            // Unmatched notifications keep their id, event id and time, but type and status become
            // UNKNOWN and title and text come from the default resources, so the payload is
            // ignored.
            long id = data.getId();
            Long eventId = data.getEventId();
            PaymentType type = PaymentType.UNKNOWN;
            ItemStatus status = ItemStatus.UNKNOWN;
            Date time = data.getTime();
            String text = context.getString(ResourceIds.notification_default_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            String title = context.getString(ResourceIds.notification_default_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            dialogModel = new NotificationItem(id, eventId, title, text, time, status, type, null, 128, null);
        }

        return dialogModel;
    }
}
