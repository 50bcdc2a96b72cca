package app.documents6;

import api.payload.PaymentInteractor;

import app.component.ServiceGroup39;
import app.mapper4.TransactionDetailMapper;
import app.model.Investment;

import bt.KotlinNothingValueException;

import pt.Function1;

import qt.Intrinsics;

import usecase.ParamResultObservableUseCase;

import ws.Single;

/**
 * Loads one investment by id and maps the repository response into an Investment.
 */
public final class EvraTorUseCase extends ParamResultObservableUseCase<Investment, Long> {

    private final ServiceGroup39 investmentRepository;

    public EvraTorUseCase(ServiceGroup39 investmentRepository) {
        Intrinsics.f(investmentRepository, "investmentRepository");
        this.investmentRepository = investmentRepository;
    }

    private static final Investment invokeMapper(Function1 function, Object o) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(o, "p0");
        return (Investment) function.invoke(o);
    }

    @Override
    protected Single<Investment> execute(Long investmentId) {
        // A null id ends in throwMissingParams. The id's value is not checked, so zero or negative
        // ids go to the repository.
        if (investmentId != null) {
            // The cast requires the provider to return a Single; anything else throws
            // ClassCastException here.
            Single single = (Single) investmentRepository.getProvider1().request(new PaymentInteractor(investmentId));

            // Mapping is delegated to TransactionDetailMapper.instance through the adapter.
            Function1 function = new EvraTorAdapter(TransactionDetailMapper.instance);
            Single map = single.B(o -> invokeMapper(function, o));
            Intrinsics.e(map, "map(...)");
            return map;
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }
}
