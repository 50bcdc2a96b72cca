package app.cashrequest.mvp;

import android.content.Context;
import android.text.Spannable;

import app.api2.PlaceholderService;
import app.base.BasePresenter;
import app.cashdetails.CashDetails;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import app.resources.ResourceIds;
import app.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import money.MoneyFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a saved cash request: the document, its number and date as the title, the amount, the
 * status with its description, the employee who takes the cash and one row per cash symbol of
 * DETAILS (or the single CASH_MESSAGE when there are none). Confirming is offered only when the
 * action params allow it.
 */
public final class CashRequestPresenter extends BasePresenter<CashRequestView, PlaceholderService> {
    private final Context context;
    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;

    public CashRequestPresenter(PlaceholderService interactor, Context context, DocModel docModel, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.context = context;
        this.docModel = docModel;
        this.actionParams = actionParams;
    }

    @Override
    public void attachView(CashRequestView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        boolean confirmAllowed = !this.actionParams.isConfirmErrorVisible();
        view.showDocument(this.docModel, confirmAllowed);
        view.setConfirmationDisallowVisible(!confirmAllowed);
        view.setTitle(title());
        String currency = currency();
        BigDecimal amount = StringsKt.toBigDecimalOrNull(field("CASH_SUM"));
        Spannable amountText = MoneyFormatter.format(this.context, amount, currency);
        view.showAmount(amountText);
        OrderStatus status = this.docModel.getStatus();
        int color = Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE) ? StringIds.status_rejected_color : StringIds.status_default_color;
        view.showStatus(color, status.getLocalizedName(this.context), this.docModel.getStatusDesc());
        view.showFullName(field("CLN_EMPLOYEE_FIO"));
        List<String[]> purposes = purposes(field("DETAILS"));
        if (purposes.isEmpty()) {
            String message = field("CASH_MESSAGE");
            if (!StringsKt.isBlank(message)) {
                view.addPurpose(message);
            }
        } else {
            for (String[] purpose : purposes) {
                view.addPurposeWithAmount(purpose[0], purpose[1], currency);
            }
        }
    }

    /** "No. N of date", or the date alone when the request has no number yet. */
    private String title() {
        String number = this.docModel.getContent().get("NUM_DOC");
        String date = this.docModel.getContent().get("DATE_DOC");
        return number == null ? this.context.getString(ResourceIds.document_title_date, date) : this.context.getString(ResourceIds.document_title_number_date, number, date);
    }

    private String currency() {
        String currency = this.docModel.getContent().get("CURRENCY");
        // Cash requests without a currency are in roubles, as other documents default.
        return currency == null ? "RUB" : currency;
    }

    private String field(String name) {
        String value = this.docModel.getContent().get(name);
        return value == null ? "" : value;
    }

    /**
     * The cash symbols of DETAILS, written as "{CODE=.., DESCRIPTION=.., AMOUNT=..}, {..}": each
     * as "code - description" and its amount (0.00 when missing). Entries without a code are
     * left out.
     */
    public static List<String[]> purposes(String details) {
        Intrinsics.checkNotNullParameter(details, "details");
        List<String[]> result = new ArrayList<>();
        CashDetails.Companion patterns = CashDetails.Companion;
        for (String part : StringsKt.split(details, new String[]{"}, {"}, false, 0)) {
            MatchResult code = patterns.getCodeRegex().find(part, 0);
            if (code == null) {
                continue;
            }
            String codeText = StringsKt.substringAfter(code.getValue(), "CODE=", code.getValue());
            MatchResult description = patterns.getDescriptionRegex().find(part, 0);
            String descriptionText = description == null ? "" : StringsKt.substringAfter(description.getValue(), "DESCRIPTION=", description.getValue());
            MatchResult amount = patterns.getAmountRegex().find(part, 0);
            String amountText = amount == null ? "0.00" : StringsKt.substringAfter(amount.getValue(), "AMOUNT=", amount.getValue());
            result.add(new String[]{descriptionText.isEmpty() ? codeText : codeText + " - " + descriptionText, amountText});
        }
        return result;
    }
}
