/*
 * Turns a card or certificate status and its end date into an IssueResult that carries display
 * text, status code and colour. Both public entry points go through createStatusItem, which takes
 * the text from statusText and the colour from statusColor. Only NEW status yields a result with
 * an extra message, taken from the issue settings' visit-bank instruction or left empty. Order
 * items pass no settings, so their message is always empty. The singleton holds no state.
 */
package orderstatus;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.model.EmployeeCertIssueSettings;
import app.model.EmployeeKeysModel;

import app.model.enums.CardStatus;

import resources.ColorResourceIds;
import resources.StringResourceIds;

import app.date.DateFormatter;
import datemath.DateMath;

import app.certificate.model.CertificateInfo;
import app.certificate.model.IssueResult;
import app.certificate.model.IssueResultWithMessage;
import issue.PlainIssueResult;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusFormatter {
    public static final OrderStatusFormatter INSTANCE = new OrderStatusFormatter();

    private OrderStatusFormatter() {}

    /**
     * NEW uses a fixed label, and ACTIVE with an end date puts the formatted date into the label.
     * Every other status, and ACTIVE without a date, uses the status's own name resource.
     */
    private final String statusText(Context context, CardStatus cardStatus, Date date) {
        String statusName;
        switch (cardStatus) {
            case NEW:
                statusName = context.getString(StringResourceIds.statusNew);
                Intrinsics.checkNotNullExpressionValue(statusName, "getString(...)");
                return statusName;
            case ACTIVE:
                if (date != null) {
                    // Mask 2 applies the default for formatDate's second argument, so only the
                    // date itself is passed through.
                    statusName = context.getString(StringResourceIds.statusActiveUntil, DateFormatter.formatDate(DateFormatter.INSTANCE, date, null, 2, null));
                    Intrinsics.checkNotNull(statusName);
                } else {
                    statusName = context.getString(cardStatus.getStatusName());
                }
                return statusName;
            default:
                statusName = context.getString(cardStatus.getStatusName());
                Intrinsics.checkNotNullExpressionValue(statusName, "getString(...)");
                return statusName;
        }
    }

    /**
     * The check ignores the status. With notice 10 and an end date 30 days after the server date,
     * the end date minus 10 days is still after the server date, so the status colour is used.
     * With the end date 5 days after, it is 5 days before, so the expiring colour is used. A null
     * end date always gets the status colour.
     */
    private final int statusColor(Context context, CardStatus cardStatus, Date date, int i, Date date2) {
        // Highlight when the end date lies within the notice period before the server date.
        if (date != null && DateMath.addDays(date, -i).getTime() < date2.getTime()) {
            return ContextCompat.getColor(context, ColorResourceIds.expiringSoon);
        }
        return ContextCompat.getColor(context, cardStatus.getColor());
    }

    /**
     * The notice days and server date affect only the colour; null settings or a null instruction
     * give an empty message.
     */
    private final IssueResult createStatusItem(Context context, CardStatus cardStatus, Date date, int i, Date date2, EmployeeCertIssueSettings employeeCertIssueSettings) {
        String visitBankInstructionRu;
        if (cardStatus == CardStatus.NEW) {
            return new IssueResultWithMessage(statusText(context, cardStatus, date), cardStatus.getCode(), statusColor(context, cardStatus, date, i, date2), (employeeCertIssueSettings == null || (visitBankInstructionRu = employeeCertIssueSettings.getVisitBankInstructionRu()) == null) ? "" : visitBankInstructionRu);
        }
        return new PlainIssueResult(statusText(context, cardStatus, date), cardStatus.getCode(), statusColor(context, cardStatus, date, i, date2));
    }

    /**
     * Certificate keys must come with non-null settings, which supply the message for a NEW key.
     */
    public final IssueResult createKeyItem(Context ctx, CertificateInfo key, int notifyDays, Date serverDate, EmployeeCertIssueSettings certIssueSettings) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        Intrinsics.checkNotNullParameter(certIssueSettings, "certIssueSettings");
        return createStatusItem(ctx, key.getCardStatus(), key.getEndDate(), notifyDays, serverDate, certIssueSettings);
    }

    /**
     * Passes null settings, so a NEW order always gets an empty message.
     */
    public final IssueResult createOrderItem(Context ctx, EmployeeKeysModel.EmployeeKeyModel key, int notifyDays, Date serverDate) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        return createStatusItem(ctx, key.getStatus(), key.getEndDate(), notifyDays, serverDate, null);
    }
}
