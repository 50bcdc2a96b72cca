/*
 * Serves three repository interfaces from one object. The card info and card alias sources are
 * fetched from the card data source component each time their getters run. The card refresh
 * executor is held as given at construction. Nothing is cached here, so what those two getters
 * return depends on the component at the time of the call.
 */
package app.component;

import api.payload.CalviRiaRequest;
import app.cache.RequestExecutor;
import bindings.CardInfoDs;
import bindings.SetCardAliasDs;
import component.CardDsComponent;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card repositories over the card data sources. The card info refresh comes in separately.
 */
public final class CardRepositoryImpl implements ServiceGroup25, ObdeDexRepository, RaltaTiaRepository {
    private final CardDsComponent dataSources;
    /**
     * Supplied to the constructor rather than looked up in the component; getCalviRiaUseCase
     * returns it unchanged.
     */
    private final RequestExecutor<CalviRiaRequest, Single<Object>> cardRefreshDs;

    public CardRepositoryImpl(CardDsComponent dataSources, RequestExecutor<CalviRiaRequest, Single<Object>> cardRefreshDs) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        Intrinsics.checkNotNullParameter(cardRefreshDs, "cardRefreshDs");
        this.dataSources = dataSources;
        this.cardRefreshDs = cardRefreshDs;
    }

    @Override
    public CardInfoDs getProvider1() {
        return this.dataSources.getCardInfoDs();
    }

    @Override
    public RequestExecutor<CalviRiaRequest, Single<Object>> getCalviRiaUseCase() {
        return this.cardRefreshDs;
    }

    @Override
    public SetCardAliasDs setCardAliasCall() {
        return this.dataSources.getSetCardAliasDs();
    }
}
