package app.documents2;

import api.payload.WeldaVoPaymentOrdersByIdsRequest;
import api.payload.WeldaVoPaymentOrdersRequest;
import api.response.WeldaVo;
import app.api2.SearchApi;
import app.component.ServiceGroup27;
import app.docs.DocListByIds;
import app.model.client.SystemProperties;
import base.BaseViewModel;
import ct.CollectionsKt;
import java.util.List;
import pt.Function1;
import ws.z_2;

public final class CreditDocumentsService extends BaseViewModel implements SearchApi {

    private final SystemProperties systemProperties;
    private final ServiceGroup27 creditRepository;
    private final DocListByIds getCacheableDocsUseCase;

    public CreditDocumentsService(
            SystemProperties systemProperties,
            ServiceGroup27 creditRepository,
            DocListByIds getCacheableDocsUseCase
    ) {
        qt.Intrinsics.f(systemProperties, "systemProperties");
        qt.Intrinsics.f(creditRepository, "creditRepository");
        qt.Intrinsics.f(getCacheableDocsUseCase, "getCacheableDocsUseCase");
        super();
        this.systemProperties = systemProperties;
        this.creditRepository = creditRepository;
        this.getCacheableDocsUseCase = getCacheableDocsUseCase;
    }

    @Override
    public z_2<List<WeldaVo.Item>> searchItems(
            String account,
            String creditLineId,
            String startDate,
            boolean recalculate
    ) {
        qt.Intrinsics.f(account, "account");
        qt.Intrinsics.f(creditLineId, "creditLineId");

        // Searches by date range through provider 2, while searchByIds below uses provider 6.
        // startDate and recalculate go into the request without the checks applied to account and
        // creditLineId.
        z_2 source = (z_2) creditRepository.getProvider2().execute(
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
        z_2 result = source.B((Object value) -> mapToDocumentList(extractor, value));

        qt.Intrinsics.e(result, "map(...)");
        return result;
    }

    private static final List mapToDocumentList(
            Function1 mapper,
            Object value
    ) {
        qt.Intrinsics.f(mapper, "$tmp0");
        qt.Intrinsics.f(value, "p0");
        // A raw List cast; the element type rests on the extractor's declared WeldaVo.Item
        // result.
        return (List) mapper.invoke(value);
    }

    @Override
    public z_2<List<WeldaVo.Item>> searchByIds(List<String> ids) {
        qt.Intrinsics.f(ids, "ids");

        // An empty id list returns at once, and the repository is never called.
        if (ids.isEmpty()) {
            z_2 z = z_2.z(CollectionsKt.k());
            qt.Intrinsics.c(z);
            return z;
        }

        z_2 source = (z_2) creditRepository.getProvider6().execute(
                new WeldaVoPaymentOrdersByIdsRequest(ids)
        );

        Function1 extractor = CacheableDocsExtractor.INSTANCE;
        // The same item extraction as searchItems, through its own extractor instance.
        z_2 result = source.B((Object value) -> mapToCacheableDocuments(extractor, value));

        qt.Intrinsics.c(result);
        return result;
    }

    private static final List mapToCacheableDocuments(
            Function1 mapper,
            Object value
    ) {
        qt.Intrinsics.f(mapper, "$tmp0");
        qt.Intrinsics.f(value, "p0");
        return (List) mapper.invoke(value);
    }
}
