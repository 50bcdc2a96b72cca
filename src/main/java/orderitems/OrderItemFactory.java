/*
 * Turns a certificate order into a single list item: a count, info, alert or state item, with
 * strings and colours taken from the Context. toDisplayItem works from a ClientShortInfo plus the
 * employee's current cert-issue settings, and may attach a warning when the order's saved params
 * differ from those settings. toBriefItem works from an EmployeeOrderModel and never attaches one.
 * Both resolve an OrderStatus and pass through createStatusItem, which picks the item kind. The
 * single instance holds no state.
 */
package orderitems;

import android.content.Context;

import app.document.model.OrderStatus;
import app.model.EmployeeCertIssueSettings;
import app.model.EmployeeKeysModel;
import app.resources.ResourceIds;
import app.resources.StringIds;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.TuplesKt;

import orders.AlertItem;
import orders.ClientShortInfo;
import orders.CountItem;
import orders.InfoItem;
import orders.OrderItem;
import orders.StateItem;
import orders.WarningItem;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemFactory {

    public static final OrderItemFactory instance = new OrderItemFactory();

    private OrderItemFactory() {}

    /**
     * Builds the full item for an order. signsReady arrives as a string and is parsed with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException. The remote-issue and
     * scans flags come from the current settings, not from the order.
     */
    public final OrderItem toDisplayItem(Context ctx, ClientShortInfo order, EmployeeCertIssueSettings settings, boolean isCertIssueAllowed) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(settings, "settings");
        // the mask marks the arguments that take their default values
        OrderStatus status = OrderStatus.Factory.fromCode(OrderStatus.factory, order.getStatusInfo().getCode(), null, order.getItems().size(), String.valueOf(order.getSignsTotal()), order.getSignsReady(), 2, null);
        // isNotComplete is false only for Ready or Rejected statuses. The warning is built from
        // the same order and counts and may be null.
        return createStatusItem(ctx, isCertIssueAllowed, status, order.getSignsTotal(), Integer.parseInt(order.getSignsReady()), settings.isAllowRemoteIssue(), settings.isScansRequired(), !order.getAttachments().isEmpty(), (status instanceof OrderStatus.Ready) || (status instanceof OrderStatus.Rejected) ? false : true, buildWarning(ctx, order, settings, order.getSignsTotal(), Integer.parseInt(order.getSignsReady()), order.isFlagged()));
    }

    /**
     * Compares the params saved on the order with the employee's current settings. Returns a
     * warning describing the new settings, or null when nothing it checks has changed. It resolves
     * the status again itself rather than receiving it.
     */
    private final WarningItem buildWarning(Context ctx, ClientShortInfo order, EmployeeCertIssueSettings settings, int signsTotal, int signsReady, boolean isFlagged) {
        String string;
        OrderStatus status = OrderStatus.Factory.fromCode(OrderStatus.factory, order.getStatusInfo().getCode(), null, order.getItems().size(), String.valueOf(signsTotal), String.valueOf(signsReady), 2, null);
        // A missing key yields null, and areEqual treats null as equal only to null. A flag counts
        // as set only when its param is exactly "1", so a missing flag reads as false.
        String orderEmployeeCategory = order.getParams().get("CLN_EMPLOYEE_CATEGORY");
        String orderAllowRemoteString = order.getParams().get("ALLOW_REMOTE_ISSUE");
        boolean orderIsAllowRemote       = Intrinsics.areEqual(orderAllowRemoteString, "1");
        boolean orderIsScansRequired = Intrinsics.areEqual(order.getParams().get("SCANS_REQUIRED"), "1");
        String orderScansInstructionRu = order.getParams().get("SCANS_INSTRUCTION_RU");
        String orderVisitBankInstructionRu = order.getParams().get("VISIT_BANK_INSTRUCTION_RU");
        WarningItem warningItem = null;
        // The general warning fires when an OnSign order is flagged with signsReady not above
        // signsTotal. It also fires when the employee category, remote-issue flag, scans flag or
        // Russian visit-bank instruction differs. For example, settings allowing remote issue
        // against ALLOW_REMOTE_ISSUE="0" take this branch. English texts are not compared.
        if (((status instanceof OrderStatus.OnSign) && signsReady <= signsTotal && isFlagged) || !Intrinsics.areEqual(settings.getEmployeeCategory(), orderEmployeeCategory) || settings.isAllowRemoteIssue() != orderIsAllowRemote || settings.isScansRequired() != orderIsScansRequired || !Intrinsics.areEqual(settings.getVisitBankInstructionRu(), orderVisitBankInstructionRu)) {
            string = ctx.getString(ResourceIds.cert_order_settings_changed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            warningItem = new WarningItem(string, settings.getEmployeeCategory(), settings.isAllowRemoteIssue(), settings.getVisitBankInstructionRu(), settings.getVisitBankInstructionEn(), settings.isScansRequired(), settings.getScansInstructionRu(), settings.getScansInstructionEn());
        } else if (settings.isScansRequired() && !Intrinsics.areEqual(settings.getScansInstructionRu(), orderScansInstructionRu)) {
            string = ctx.getString(ResourceIds.cert_order_scans_changed);
            Intrinsics.checkNotNull(string);
            warningItem = new WarningItem(string, settings.getEmployeeCategory(), settings.isAllowRemoteIssue(), null, null, settings.isScansRequired(), settings.getScansInstructionRu(), settings.getScansInstructionEn(), 24, null);
        }
        return warningItem;
    }

    /**
     * Compact variant that uses the order model's own remote-issue, scans and attachment flags,
     * and always passes a null warning.
     */
    public final OrderItem toBriefItem(Context ctx, EmployeeKeysModel.EmployeeOrderModel order, boolean isCertIssueAllowed) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(order, "order");
        OrderStatus status = OrderStatus.Factory.fromCode(OrderStatus.factory, order.getDocStatus(), null, null, String.valueOf(order.getRequiredSignsCount()), String.valueOf(order.getSignsCount()), 6, null);
        return createStatusItem(ctx, isCertIssueAllowed, status, order.getRequiredSignsCount(), order.getSignsCount(), order.isAllowRemoteIssue(), order.isScansRequired(), order.hasAttachments(), (status instanceof OrderStatus.Ready) || (status instanceof OrderStatus.Rejected) ? false : true, null);
    }

    /**
     * Takes the first match in this order: OnSign gives a count item; an incomplete order that
     * needs scans and has no attachments gives an info item; New gives a count item; remote issue
     * not allowed gives an alert item; anything else gives a state item. For example, a Ready
     * order with remote issue disallowed skips the scans test because isNotComplete is false, and
     * gets the alert.
     */
    private final OrderItem createStatusItem(Context ctx, boolean isCertIssueAllowed, OrderStatus orderStatus, int signsTotal, int signsReady, boolean allowRemote, boolean scanRequired, boolean hasAttachments, boolean isNotComplete, WarningItem warningItem) {
        return orderStatus instanceof OrderStatus.OnSign ? createCountItem(ctx, isCertIssueAllowed, scanRequired, signsReady, signsTotal, warningItem) : (isNotComplete && scanRequired && !hasAttachments) ? createInfoItem(ctx, warningItem) : Intrinsics.areEqual(orderStatus, OrderStatus.New.INSTANCE) ? createCountItem(ctx, isCertIssueAllowed, scanRequired, signsReady, signsTotal, warningItem) : (allowRemote ? 1 : 0) == 0 ? createAlertItem(ctx, warningItem) : createStateItem(ctx, orderStatus);
    }

    private final InfoItem createInfoItem(Context ctx, WarningItem warningItem) {
        String string = ctx.getString(ResourceIds.cert_order_scans_missing);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new InfoItem(string, ContextCompat.getColor(ctx, StringIds.cert_order_warning), false, warningItem, 4, null);
    }

    /**
     * A state item shows the status's localized name in its badge colour and never carries a
     * warning.
     */
    private final StateItem createStateItem(Context ctx, OrderStatus orderStatus) {
        return new StateItem(orderStatus.getLocalizedName(ctx), ctx.getColor(orderStatus.getBadgeRes()), false, 4, null);
    }

    private final CountItem createCountItem(Context ctx, boolean isCertIssueAllowed, boolean scanRequired, int signsReady, int signsTotal, WarningItem warningItem) {
        String string;
        Pair pair;
        // Progress is shown only when more than one signature is needed and not all are in. For
        // example, 1 of 3 formats "1" and "3" into the progress string. A single required
        // signature, or a completed set, falls back to the plain sign label.
        if (signsTotal != signsReady && signsTotal > 1) {
            string = ctx.getString(ResourceIds.cert_order_signs_progress, String.valueOf(signsReady), String.valueOf(signsTotal));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return new CountItem(string, isCertIssueAllowed ? ContextCompat.getColor(ctx, StringIds.cert_order_active) : ContextCompat.getColor(ctx, StringIds.cert_order_inactive), scanRequired, warningItem, false, 16, null);
        }
        String string2 = ctx.getString(ResourceIds.cert_order_sign);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Both the colour and the final flag follow isCertIssueAllowed: the active colour with
        // true, or the inactive colour with false.
        if (isCertIssueAllowed) {
            pair = TuplesKt.to(Integer.valueOf(ContextCompat.getColor(ctx, StringIds.cert_order_active)), Boolean.TRUE);
        } else {
            pair = TuplesKt.to(Integer.valueOf(ContextCompat.getColor(ctx, StringIds.cert_order_inactive)), Boolean.FALSE);
        }
        return new CountItem(string2, ((Number) pair.component1()).intValue(), scanRequired, warningItem, ((Boolean) pair.component2()).booleanValue());
    }

    /**
     * Chosen only when remote issue is not allowed and no earlier case in createStatusItem
     * matched.
     */
    private final AlertItem createAlertItem(Context ctx, WarningItem warningItem) {
        String string = ctx.getString(ResourceIds.cert_order_visit_bank);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new AlertItem(string, ContextCompat.getColor(ctx, StringIds.cert_order_warning), false, warningItem, 4, null);
    }
}
