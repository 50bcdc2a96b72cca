/*
 * Maps a loaded investment list to the filled document map for an investment document type. It
 * works on the map copy and the client captured by ClientInfoMapper.
 */
package app.payment.document;

import app.model.ClientInfo;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InvestmentsMapper extends Lambda implements Function1 {
    final String docType;
    final PaymentDocumentUseCase useCase;
    final Map<String, String> map;
    final ClientInfo clientInfo;

    InvestmentsMapper(String docType, PaymentDocumentUseCase useCase, Map<String, String> map, ClientInfo clientInfo) {
        super(1);
        this.docType = docType;
        this.useCase = useCase;
        this.map = map;
        this.clientInfo = clientInfo;
    }

    public final Map invoke(List investments) {
        Intrinsics.checkNotNullParameter(investments, "investments");
        Map modifiedModel = map;
        // Withdrawal and replenishment each get their own fill step. Any other type goes straight
        // to the party step with the map unchanged.
        if (Intrinsics.areEqual(docType, "investment_withdrawal")) {
            Intrinsics.checkNotNullExpressionValue(clientInfo, "$clientInfo");
            modifiedModel = PaymentDocumentUseCase.access$fillWithdrawalModel(useCase, modifiedModel, investments, clientInfo);
        } else if (Intrinsics.areEqual(docType, "investment_replenishment")) {
            Intrinsics.checkNotNullExpressionValue(clientInfo, "$clientInfo");
            modifiedModel = PaymentDocumentUseCase.access$fillReplenishmentModel(useCase, modifiedModel, investments, clientInfo);
        }

        Intrinsics.checkNotNullExpressionValue(clientInfo, "$clientInfo");
        // Runs for every type, so party and bank fields are filled even when no contract step
        // applied.
        return PaymentDocumentUseCase.access$buildParties(useCase, clientInfo, docType, modifiedModel);
    }

    /**
     * Untyped entry point used through Function1; an argument that is not a List fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
