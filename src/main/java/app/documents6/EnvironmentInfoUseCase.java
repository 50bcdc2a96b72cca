package app.documents6;

import payload.EnvironmentInfoRequest;

import app.datasource.ClientEnvironmentDependencies;

import mappers.EnvironmentInfoResponseMapper;

import app.model.enums.TaxRegime;

import response.EnvironmentInfoResponse;

import bt.Unit;

import usecase.ParamResultObservableUseCase;

import ws.Single;

/**
 * Takes no real input (Unit). It fetches environment info through the unauthenticated repository
 * and reduces it to a TaxRegime.
 */
public final class EnvironmentInfoUseCase extends ParamResultObservableUseCase<TaxRegime, Unit> {

    private final ClientEnvironmentDependencies unauthRepository;

    public EnvironmentInfoUseCase(ClientEnvironmentDependencies unauthRepository) {
        this.unauthRepository = unauthRepository;
    }

    @Override
    protected Single<TaxRegime> createObservable(Unit param) {
        // The response is first mapped to EnvironmentInfoModel. The model's auth type then picks
        // the regime.
        return ((Single<EnvironmentInfoResponse>)this.unauthRepository.getProvider1()
                .fetch(new EnvironmentInfoRequest()))
                .map(new EnvironmentInfoMapper(EnvironmentInfoResponseMapper.INSTANCE)::invoke)
                .map(EnvironmentStateMapper.INSTANCE::invoke);
    }
}
