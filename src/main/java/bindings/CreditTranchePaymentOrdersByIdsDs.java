package bindings;

import api.payload.WeldaVoPaymentOrdersByIdsRequest;
import api.response.WeldaVo;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for WeldaVo with a WeldaVoPaymentOrdersByIdsRequest.
 */
public interface CreditTranchePaymentOrdersByIdsDs {
    Single<WeldaVo> execute(WeldaVoPaymentOrdersByIdsRequest request);
}
