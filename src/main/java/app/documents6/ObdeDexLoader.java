/*
 * Builds the card Single for a given list of client accounts. invoke asks the repository's card
 * data source for cards in the given categories and unwraps them with RaltaTiaExtractor. It then
 * maps the DTOs to models and applies, in order, the account id filter, the status filter and the
 * account enrichment. Params and categories are fixed at construction, while the accounts arrive
 * with each call.
 */
package app.documents6;

import api.payload.CategoryCollection;

import app.mapper4.ObdeDexDataMapper;
import app.model.ClientInfo;
import app.model.ObdeDexModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class ObdeDexLoader extends Lambda<SingleSource<? extends List<ObdeDexModel>>>
        implements Function1<List<ClientInfo.BankInfo.BankAccountInfo>, SingleSource<? extends List<ObdeDexModel>>> {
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
    public final SingleSource<? extends List<ObdeDexModel>> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Single cardsSingle = (Single) ObdeDexListUseCase.getObdeDexRepository(useCase).getObdeDexListDs().getRaltaTia(categoryCollection);
        Function1 cardsExtractor = RaltaTiaExtractor.INSTANCE;
        Single cardsList = cardsSingle.map(l -> (List) cardsExtractor.invoke(l));
        Function1 mapper = new ObdeDexMapper(ObdeDexDataMapper.INSTANCE);
        Function1 cardIdFilter = new CardIdFilter(params);
        // The steps are declared out of order but chained as map, account filter, status filter,
        // enrichment. Enrichment comes last, so account lookups run only for cards that survive
        // both filters.
        Single filtered = cardsList.map(l -> (List) mapper.invoke(l));
        Function1 cardStatusFilter = new CardStatusFilter(params);
        Single filtered2 = filtered.map(l -> (List) cardIdFilter.invoke(l));
        Function1 cardNameEnricher = new CardNameEnricher(accounts);
        return filtered2.map(l -> (List) cardStatusFilter.invoke(l))
                .map(l -> (List) cardNameEnricher.invoke(l));
    }
}
