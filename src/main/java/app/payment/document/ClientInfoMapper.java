/*
 * Turns loaded client info into a stream of the filled document map for one document type. It
 * works on a mutable copy of the incoming map. The "payment" type is filled at once with payment
 * flags and party banks. Every other type first loads the client's investment list and hands it to
 * InvestmentsMapper, which fills contract data before the same party step.
 */
package app.payment.document;

import app.documents6.GetClientInvestmentListUseCase;
import app.model.ClientInfo;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class ClientInfoMapper extends Lambda<SingleSource<? extends Map<String,? extends Object>>> implements Function1<ClientInfo, SingleSource<? extends Map<String,? extends Object>>> {
    final Map<String, String> model;
    final String docType;
    final PaymentDocumentUseCase useCase;

    ClientInfoMapper(Map<String, String> model, String docType, PaymentDocumentUseCase useCase) {
        super(1);
        this.model = model;
        this.docType = docType;
        this.useCase = useCase;
    }

    /**
     * Runs the two fill steps in order on the same map and returns whatever buildParties returns.
     */
    private static final Map invoke$lambda$0(PaymentDocumentUseCase paymentDocumentUseCase, Map map, ClientInfo clientInfo, String str) {
        Intrinsics.checkNotNullParameter(paymentDocumentUseCase, "this$0");
        Intrinsics.checkNotNullParameter(map, "$mutableModel");
        Intrinsics.checkNotNullParameter(clientInfo, "$clientInfo");
        Intrinsics.checkNotNullParameter(str, "$docType");
        return PaymentDocumentUseCase.access$buildParties(paymentDocumentUseCase, clientInfo, str, PaymentDocumentUseCase.access$addPaymentConstants(paymentDocumentUseCase, map));
    }

    @Override
    public final SingleSource<? extends Map<String,Object>> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // The copy keeps the fill steps from writing into the map the caller passed in.
        final Map m = MapsKt.toMutableMap(model);
        Single result;
        if (Intrinsics.areEqual(docType, "payment")) {
            // fromCallable defers the fill until subscription and turns a thrown exception into an
            // error signal.
            result = Single.fromCallable(() -> {
                return ClientInfoMapper.invoke$lambda$0(ClientInfoMapper.this.useCase, m, clientInfo, ClientInfoMapper.this.docType);
            });
        } else {
            Single investmentsSingle = PaymentDocumentUseCase.access$getClientInvestmentListUseCase$p(useCase).execute(new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.StatusFilter.WITHOUT_CLOSE, null, 2, null));
            Function1 investmentsMapper = new InvestmentsMapper(docType, useCase, m, clientInfo);
            // Each investment list that is emitted is mapped against the same captured copy and
            // client.
            result = investmentsSingle.map(investments -> investmentsMapper.invoke(investments));
        }
        return result;
    }
}
