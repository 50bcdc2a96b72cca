/*
 * Searches credit tranche items in two ways: by account, credit line and start date, or by a list
 * of ids. Each search builds a request object, runs it through a provider of creditRepository, and
 * maps the resulting Single of WeldaVo to its item list with a shared extractor instance. The two
 * paths differ only in provider, request type and extractor. An empty id list skips the provider
 * entirely.
 */
package app.documents2;

import api.payload.WeldaVoPaymentOrdersByIdsRequest;
import api.payload.WeldaVoPaymentOrdersRequest;
import api.response.WeldaVo;
import app.api2.SearchApi;
import app.component.ServiceGroup27;
import app.docs.DocListByIds;
import app.model.client.SystemProperties;
import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDocumentsService extends BaseViewModel implements SearchApi {

    private final SystemProperties systemProperties;
    private final ServiceGroup27 creditRepository;
    private final DocListByIds getCacheableDocsUseCase;

    public CreditDocumentsService(
            SystemProperties systemProperties,
            ServiceGroup27 creditRepository,
            DocListByIds getCacheableDocsUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(getCacheableDocsUseCase, "getCacheableDocsUseCase");
        this.systemProperties = systemProperties;
        this.creditRepository = creditRepository;
        this.getCacheableDocsUseCase = getCacheableDocsUseCase;
    }

    /**
     * startDate is not null-checked and goes into the request as given. recalculate travels with
     * it unchanged.
     */
    @Override
    public Single<List<WeldaVo.Item>> searchItems(
            String account,
            String creditLineId,
            String startDate,
            boolean recalculate
    ) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");

        // execute returns an untyped value that is cast to Single. A provider returning anything
        // else fails here with a ClassCastException.
        Single source = (Single) creditRepository.getProvider2().execute(
                new WeldaVoPaymentOrdersRequest(
                        account,
                        creditLineId,
                        startDate,
                        recalculate
                )
        );

        Function1 extractor = CreditDocsExtractor.INSTANCE;
        // Each response is handed to CreditDocsExtractor, which keeps only the item list of the
        // WeldaVo.
        Single result = source.map((Object value) -> mapToDocumentList(extractor, value));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static helper called by the map lambda: it applies the extractor and casts its result to
     * List.
     */
    private static final List mapToDocumentList(
            Function1 mapper,
            Object value
    ) {
        // A null mapper or value fails here, before invoke runs.
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        // A raw List cast; the element type rests on the extractor's declared WeldaVo.Item
        // result.
        return (List) mapper.invoke(value);
    }

    @Override
    public Single<List<WeldaVo.Item>> searchByIds(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        // An empty id list returns a Single of an empty list at once. getProvider6 is not called,
        // so no request is built.
        if (ids.isEmpty()) {
            Single z = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkNotNull(z);
            return z;
        }

        Single source = (Single) creditRepository.getProvider6().execute(
                new WeldaVoPaymentOrdersByIdsRequest(ids)
        );

        Function1 extractor = CacheableDocsExtractor.INSTANCE;
        // Each WeldaVo response is reduced to its item list by CacheableDocsExtractor.
        Single result = source.map((Object value) -> mapToCacheableDocuments(extractor, value));

        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Works the same way as mapToDocumentList and is used by the id search.
     */
    private static final List mapToCacheableDocuments(
            Function1 mapper,
            Object value
    ) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }
}
