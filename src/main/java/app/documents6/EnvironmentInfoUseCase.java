/*
 * Fetches environment info through the first provider of a ServiceGroup13 and maps the response to
 * an EnvironmentInfoModel, then reduces that model to a TaxRegime emitted as a Single. The Unit
 * parameter carries no data.
 */
package app.documents6;

import api.payload.EnvironmentInfoRequest;

import app.component.ServiceGroup13;


import app.model.enums.TaxRegime;


import kotlin.Unit;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class EnvironmentInfoUseCase extends ParamResultObservableUseCase<TaxRegime, Unit> {

    private final ServiceGroup13 unauthRepository;

    public EnvironmentInfoUseCase(ServiceGroup13 unauthRepository) {
        this.unauthRepository = unauthRepository;
    }

    @Override
    protected Single<TaxRegime> createObservable(Unit param) {
        // A new EnvironmentInfoRequest is built each time the observable is created. An error from
        // fetch or from either mapping step reaches the subscriber as an error of the Single.
        return (this.unauthRepository.getProvider1()
                .fetch(new EnvironmentInfoRequest()))
                .map(new EnvironmentInfoMapper(app.mapper4.EnvironmentInfoMapper.INSTANCE)::invoke)
                .map(EnvironmentStateMapper.INSTANCE::invoke);
    }
}
