/*
 * Writes loaded client details and the formatted date into a payment model and sets which
 * currency-conversion fields can be changed, reading feature flags through
 * DocumentDateUseCase.getClientProperties. It receives the (client info, date string) pair that
 * DocumentDateUseCase zips together, mutates the model it was built with and returns that same
 * model, so each ModelFiller serves one transform call.
 */
package app.document.info;

import app.date.DateUtils;
import app.model.ClientInfo;
import app.util.StringExtKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

import app.payment.model.PaymentModel;

final class ModelFiller extends Lambda<PaymentModel> implements Function1<Pair<ClientInfo, String>, PaymentModel> {
    final PaymentModel model;

    final DocumentDateUseCase useCase;

    ModelFiller(final PaymentModel model, final DocumentDateUseCase useCase) {
        super(1);
        this.model = model;
        this.useCase = useCase;
    }

    @NotNull
    @Override
    public final PaymentModel invoke(@NotNull Pair<ClientInfo, String> o) {
        Intrinsics.checkNotNullParameter(o, "<name for destructuring parameter 0>");

        ClientInfo clientInfo = o.component1();
        String s = o.component2();

        model.field("CLN_NAME").setAccountNumber(clientInfo.getBaseInfo().getName());
        model.field("CLN_INN").setAccountNumber(clientInfo.getBaseInfo().getInn());
        model.field("CLN_NAME").setAccountNumber(clientInfo.getBaseInfo().getName());
        model.field("CLN_KPP").setAccountNumber(clientInfo.getBaseInfo().getKpp());
        model.field("CLN_ADDR").setAccountNumber(clientInfo.getContactInfo().getAddr());

        // A null date string throws here before any date field is set; otherwise the same string
        // goes into DATE_DOC and EXECUTE_DATE, so the execution date starts equal to the document
        // date.
        Intrinsics.checkNotNull(s);
        model.field("DATE_DOC").setAccountNumber(s);
        model.field("EXECUTE_DATE").setAccountNumber(s);

        final boolean commissionEnable = Boolean
                .parseBoolean(DocumentDateUseCase
                        .getClientProperties(useCase).getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.COMMISSION.ENABLE"));
        model.getCommissionAccount().setSwapEnabled(commissionEnable);

        // With the commission flag off, both commission values are also cleared to an empty string
        // besides setSwapEnabled(false), so no earlier value stays in the model.
        if (!commissionEnable) {
            model.getCommissionAccount().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.getCommissionCurrency().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }

        model.field("EXECUTE_DATE").setSwapEnabled(Boolean
                .parseBoolean(DocumentDateUseCase
                        .getClientProperties(useCase).getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.ENABLE")));

        // After setSwapEnabled follows the T+1/T+2 flag, setSwapEnabledSilently is set from
        // DateUtils.isTimeInRange over the BEGIN_TIME and END_TIME properties; every property here
        // is read afresh on each invoke.
        model.field("EXECUTE_DATE").setSwapEnabledSilently(DateUtils.instance
                .isTimeInRange(DocumentDateUseCase
                                .getClientProperties(useCase).getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"),
                        DocumentDateUseCase.getClientProperties(useCase)
                                .getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")));
        return model;
    }

}
