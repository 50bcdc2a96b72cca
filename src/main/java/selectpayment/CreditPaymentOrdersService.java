package selectpayment;

import java.util.List;

import api.payload.WeldaVoPaymentOrdersRequest;
import api.response.WeldaVo;
import bindings.CreditTranchePaymentOrdersDs;
import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the payment orders from the bank's credit tranche API. Orders already linked to a tranche
 * come too (the screen marks them); with no account or credit line there is nothing to ask for.
 */
public final class CreditPaymentOrdersService implements PaymentOrdersService {
    private final CreditTranchePaymentOrdersDs paymentOrders;

    public CreditPaymentOrdersService(CreditTranchePaymentOrdersDs paymentOrders) {
        Intrinsics.checkNotNullParameter(paymentOrders, "paymentOrders");
        this.paymentOrders = paymentOrders;
    }

    @Override
    public Single<List<WeldaVo.Item>> loadPaymentOrders(String account, Long creditLineId) {
        if (account == null || account.isEmpty() || creditLineId == null) {
            return Single.just(CollectionsKt.emptyList());
        }
        return paymentOrders.request(new WeldaVoPaymentOrdersRequest(account, String.valueOf(creditLineId), null, false))
                .map(response -> response.getItems() == null ? CollectionsKt.<WeldaVo.Item>emptyList() : response.getItems());
    }
}
