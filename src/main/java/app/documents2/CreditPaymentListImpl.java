/*
 * Fetches the payment tranches of one credit contract. getTranches passes a CreditPaymentsRequest
 * built from contractId to provider7 of creditRepository, casts the result to a Single, and maps
 * each CreditPayments reply to a list of WeldaVo through CreditPaymentMapper.
 */
package app.documents2;

import api.payload.CreditPaymentsRequest;
import api.response.CreditPayments;
import app.api2.BeneficiaryService;
import app.component.ServiceGroup27;
import mapper.CreditPaymentMapper;
import app.model.WeldaVo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class CreditPaymentListImpl implements BeneficiaryService {

    private final ServiceGroup27 creditRepository;

    public CreditPaymentListImpl(ServiceGroup27 creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");

        this.creditRepository = creditRepository;
    }

    /**
     * Unwraps the mapper for the Rx map step and casts its output to a raw List; the check rejects
     * a null reply first.
     */
    private static final List mapCreditPayments(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (List) tmp0.invoke(p0);
    }

    @Override
    public Single<List<WeldaVo>> getTranches(long contractId) {

        Single creditPaymentsResult = (Single) creditRepository.getProvider7()
                .request(new CreditPaymentsRequest(contractId));

        Function1<CreditPayments, List<WeldaVo>> mapper = CreditPaymentMapper.INSTANCE::map;

        // The returned Single emits only the mapped list; errors from the request pass through map
        // unchanged.
        Single result = creditPaymentsResult.map( o -> mapCreditPayments(mapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");

        return result;
    }

}
