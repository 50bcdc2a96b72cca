/*
 * Loads a credit by id and maps the response to a CreditModel. getCredit sends a CreditIdRequest
 * through the credit repository's third provider. It converts the emitted response with a
 * CreditInfoMapper built around CreditResponseMapper.
 */
package app.documents2;

import api.payload.CreditIdRequest;
import app.api2.BalanceService;
import app.component.ServiceGroup27;
import app.documents6.ClientInfoLoader;
import app.mapper4.CreditResponseMapper;
import app.model.CreditModel;
import app.base.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditInfoProvider2 extends BaseViewModel implements BalanceService {
    private final ClientInfoLoader clientInfoUseCase;
    private final ServiceGroup27 creditRepository;

    public CreditInfoProvider2(ClientInfoLoader getClientInfoUseCase, ServiceGroup27 creditRepository) {
        super();
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.creditRepository = creditRepository;
    }

    @Override
    public Single<CreditModel> getCredit(final long creditId) {
        // Like any Single, the request is deferred: nothing is sent until the returned Single is
        // subscribed to.
        Single creditRequest = (Single)creditRepository.getProvider3().request(new CreditIdRequest(creditId));

        final Function1 creditInfoMapper = new CreditInfoMapper(CreditResponseMapper.INSTANCE);
        // An error from the request skips the mapping and reaches the subscriber unchanged.
        Single result = creditRequest.map(o -> (CreditModel) creditInfoMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
