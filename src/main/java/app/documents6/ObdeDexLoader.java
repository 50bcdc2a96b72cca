package app.documents6;

import api.payload.CategoryCollection;

import app.mapper4.ObdeDexDataMapper;
import app.model.ClientInfo;
import app.model.ObdeDexModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads cards for the fixed category string and filters them locally. The accounts list is used
 * only for enrichment.
 */
final class ObdeDexLoader extends Lambda<ws.F_2<? extends List<ObdeDexModel>>>
        implements Function1<List<ClientInfo.BankInfo.BankAccountInfo>, ws.F_2<? extends List<ObdeDexModel>>> {
    final ObdeDexListUseCase useCase;

    final CategoryCollection categoryCollection;
    final ObdeDexListUseCase.ObdeDexParams params;

    ObdeDexLoader(ObdeDexListUseCase useCase,
                   CategoryCollection categoryCollection, ObdeDexListUseCase.ObdeDexParams obdeDexParams) {
        super(1);
        this.useCase = useCase;
        this.categoryCollection = categoryCollection;
        this.params = obdeDexParams;
    }

    @Override
    public final ws.F_2<? extends List<ObdeDexModel>> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // The request names every card status, so status filtering happens here afterwards.
        ws.z_2 cardsSingle = (ws.z_2) ObdeDexListUseCase.getObdeDexRepository(useCase).getObdeDexListDs().getRaltaTia(categoryCollection);
        Function1 cardsExtractor = RaltaTiaExtractor.INSTANCE;
        ws.z_2 cardsList = cardsSingle.B(l -> (List) cardsExtractor.invoke(l));
        Function1 mapper = new ObdeDexMapper(ObdeDexDataMapper.INSTANCE);
        Function1 cardIdFilter = new CardIdFilter(params);
        // Steps run as map, account filter, status filter, enrichment, whatever order they are
        // built in. The filters need mapped models, and enriching last skips lookups for dropped
        // cards.
        ws.z_2 filtered = cardsList.B(l -> (List) mapper.invoke(l));
        Function1 cardStatusFilter = new CardStatusFilter(params);
        ws.z_2 filtered2 = filtered.B(l -> (List) cardIdFilter.invoke(l));
        Function1 cardNameEnricher = new CardNameEnricher(accounts);
        return filtered2.B(l -> (List) cardStatusFilter.invoke(l))
                .B(l -> (List) cardNameEnricher.invoke(l));
    }
}
