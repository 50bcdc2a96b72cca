package selectpayment;

import java.util.List;

import api.response.WeldaVo;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

/**
 * The payment orders a credit tranche can be paid with: those of one account under one credit
 * line.
 */
public interface PaymentOrdersService extends BaseService {
    Single<List<WeldaVo.Item>> loadPaymentOrders(String account, Long creditLineId);
}
