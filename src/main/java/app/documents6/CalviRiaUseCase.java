/*
 * Turns a string parameter into a single card-data lookup whose response is converted to
 * ObdeDexModel, with no state kept between calls beyond the injected data source.
 */
package app.documents6;

import api.payload.ObdeDexRequest;
import api.response.ObdeDexResponse;
import app.datasource.CardDataSources;
import app.mapper4.ObdeDexDataMapper;
import app.model.ObdeDexModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

/**
 * Loads corporate card data for the given string and maps it to ObdeDexModel. The string goes
 * unchanged into ObdeDexRequest.
 */
public final class CalviRiaUseCase extends ParamResultObservableUseCase<ObdeDexModel, String> {

    /**
     * Supplies the data source that executes ObdeDexRequest; it is set once in the constructor and
     * never replaced.
     */
    private final CardDataSources calviRiaRepository;

    public CalviRiaUseCase(CardDataSources calviRiaRepository) {
        Intrinsics.checkNotNullParameter(calviRiaRepository, "calviRiaRepository");
        this.calviRiaRepository = calviRiaRepository;
    }

    @Override
    protected Single<ObdeDexModel> createObservable(String param) {
        // A null parameter is reported through onParamMissing before any request is built; the
        // throw runs only if that call returns normally.
        if (param == null) {
            onParamMissing();
            throw new NoWhenBranchMatchedException();
        }
        // Nothing is sent here; the request runs when the returned Single is subscribed, and a
        // failing request fails that Single without reaching the mapper.
        Single<ObdeDexResponse> card = (Single)this.calviRiaRepository.getObdeDexListDs()
                .execute(new ObdeDexRequest(param));
        // The function reference routes each response to ObdeDexDataMapper.map, which produces the
        // emitted model.
        Function1<ObdeDexResponse, ObdeDexModel> cardMapper = new ObdeDexMapperReference(ObdeDexDataMapper.INSTANCE);
        return card.map(cardMapper::invoke);
    }
}
