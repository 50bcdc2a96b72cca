/*
 * Loads one investment by id and turns the response into an EvraTorModel. createObservable sends a
 * GetInvestmentRequest through the repository's provider. It then maps the emitted response
 * through TransactionDetailMapper.instance, wrapped in an EvraTorAdapter.
 */
package app.documents6;

import api.payload.GetInvestmentRequest;

import app.component.ServiceGroup39;
import app.mapper4.TransactionDetailMapper;
import app.model.EvraTorModel;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class EvraTorUseCase extends ParamResultObservableUseCase<EvraTorModel, Long> {

    private final ServiceGroup39 investmentRepository;

    public EvraTorUseCase(ServiceGroup39 investmentRepository) {
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        this.investmentRepository = investmentRepository;
    }

    /**
     * Bridges the Rx map lambda to a Kotlin Function1: it rejects a null function or value,
     * applies the function and casts its result to EvraTorModel.
     */
    private static final EvraTorModel invokeMapper(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(o, "p0");
        return (EvraTorModel) function.invoke(o);
    }

    @Override
    protected Single<EvraTorModel> createObservable(Long investmentId) {
        // A null id goes to throwMissingParams; if that returns, KotlinNothingValueException is
        // thrown, so no Single is ever built without an id.
        if (investmentId != null) {
            Single single = (Single) investmentRepository.getProvider1().request(new GetInvestmentRequest(investmentId));

            Function1 function = new EvraTorAdapter(TransactionDetailMapper.instance);
            Single map = single.map(o -> invokeMapper(function, o));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }
}
