/*
 * Implementers supply fetchCourse only; execute and request both pass the request straight to it.
 */
package bindings;

import api.payload.WeldaVoPaymentOrdersRequest;
import api.response.WeldaVo;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchCourse asks the bank for WeldaVo with a WeldaVoPaymentOrdersRequest.
 */
public interface CreditTranchePaymentOrdersDs {
    Single<WeldaVo> fetchCourse(WeldaVoPaymentOrdersRequest request);

    /**
     * These aliases keep the same request object and return type.
     */
    default Single<WeldaVo> execute(WeldaVoPaymentOrdersRequest request) {
        return fetchCourse(request);
    }

    default Single<WeldaVo> request(WeldaVoPaymentOrdersRequest request) {
        return fetchCourse(request);
    }
}
