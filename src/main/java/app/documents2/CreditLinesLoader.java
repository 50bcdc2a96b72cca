/*
 * Loads the client's credit lines by running the credit repository's shared provider. The response
 * is converted into CreditLine models with CreditLinesMapper inside Single.map.
 */
package app.documents2;

import api.GetDefaultAccountIdUseCase;

import app.api2.ItemListSource;
import app.component.ServiceGroup27;
import app.mapper4.CreditLinesMapper;
import app.model.CreditLine;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import app.base.BaseViewModel;

public final class CreditLinesLoader extends BaseViewModel implements ItemListSource {
    private final ServiceGroup27 creditRepository;

    public CreditLinesLoader(ServiceGroup27 repository) {
        Intrinsics.checkNotNullParameter(repository, "creditRepository");
        this.creditRepository = repository;
    }

    private static final List listItems$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    @Override
    public Single<List<CreditLine>> listItems() {
        // The request object is a GetDefaultAccountIdUseCase instance. The result is cast to
        // Single because the provider is untyped.
        Single creditLines = (Single) this.creditRepository.getSharedProvider().execute(new GetDefaultAccountIdUseCase());
        CreditLinesMapper mapper = CreditLinesMapper.INSTANCE;
        final Function1 mapperAdapter = new CreditLinesMapperAdapter(mapper);
        // The helper casts the mapper's output to List for the typed Single.
        Single<List<CreditLine>> map = creditLines.map(obj -> listItems$lambda$0(mapperAdapter, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
