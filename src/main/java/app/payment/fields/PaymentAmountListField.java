package app.payment.fields;

import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;
import destination.Destination;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cash request's income sources (the deposit's list): the rows go into the request as the
 * details JSON (CODE, DESCRIPTION, AMOUNT, as CashRequestPresenter reads them back) when details are
 * on, else as the one "code - name" line of RECEPTION_CASH_DETAILS. The form's config of that field
 * decides whether it is required (FieldPresenter.validate).
 */
public final class PaymentAmountListField extends FieldPresenter {
    public PaymentAmountListField(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    private boolean detailsEnabled() {
        return Boolean.parseBoolean(getModel().detailsEnabled().getValue());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return detailsEnabled() ? getModel().cashDetails() : getModel().field("RECEPTION_CASH_DETAILS");
    }

    /**
     * Two decimals, no grouping, a dot as separator.
     */
    private String formatAmount(BigDecimal amount) {
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setGroupingUsed(false);
        return StringsKt.replace(formatter.format(amount), ',', '.', false);
    }

    public final void updateAmountText(List<Destination> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        if (detailsEnabled()) {
            JSONArray json = new JSONArray();
            try {
                for (Destination item : items) {
                    json.put(new JSONObject().put("CODE", item.getCode()).put("DESCRIPTION", item.getName())
                            .put("AMOUNT", formatAmount(item.getAmount())));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            getModel().cashDetails().setAccountNumber(json.toString());
        } else if (!items.isEmpty()) {
            Destination first = CollectionsKt.first(items);
            getModel().field("RECEPTION_CASH_DETAILS").setAccountNumber(first.getCode() + " - " + first.getName());
        }
    }

    /**
     * A new row was picked: the field's message goes.
     */
    public final void resetAmount() {
        getFieldModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }
}
