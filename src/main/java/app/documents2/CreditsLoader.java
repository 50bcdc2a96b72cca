/*
 * Loads payment-order items for a list of ids. An empty list yields an empty result at once;
 * otherwise one request goes to the credit API and its response is mapped to its item list. The
 * nested extractor and the static bridge method together supply that map function.
 */
package app.documents2;

import app.api2.ContactLookup;
import app.component.ServiceGroup27;
import api.payload.WeldaVoPaymentOrdersByIdsRequest;
import api.response.WeldaVo;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditsLoader implements ContactLookup {
    private final ServiceGroup27 creditRepository;

    public CreditsLoader(ServiceGroup27 creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }

    /* Extracts the item list from a loaded credit tranche. */
    static final class CreditItemsExtractor extends Lambda<List<? extends WeldaVo.Item>> implements Function1<WeldaVo, List<? extends WeldaVo.Item>> {
        /**
         * The extractor holds no state, so one shared instance serves every call.
         */
        public static final CreditItemsExtractor INSTANCE = new CreditItemsExtractor();

        CreditItemsExtractor() {
            // Arity 1 matches the single WeldaVo argument taken by invoke.
            super(1);
        }

        @Override
        public final List<WeldaVo.Item> invoke(WeldaVo it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getItems();
        }
    }

    @Override // app.api2.ContactLookup
    public Single<List<WeldaVo.Item>> lookupContacts(List<String> ids) {
        Single single;
        Intrinsics.checkNotNullParameter(ids, "ids");
        // An empty id list never reaches the API, and callers get an already-completed empty list.
        if (ids.isEmpty()) {
            single = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkNotNull(single);
        } else {
            // All ids go in a single request, and the result of execute is cast to Single.
            Single loaded = (Single) this.creditRepository.getCreditApi().execute(new WeldaVoPaymentOrdersByIdsRequest(ids));
            Function1 extractor = CreditItemsExtractor.INSTANCE;
            // Each emitted response becomes its item list, and errors from the request pass
            // through map unchanged.
            Single credits = loaded.map(obj -> lookupContacts$lambda0(extractor, obj));
            Intrinsics.checkNotNull(credits);
            return credits;
        }
        return single;
    }

    /**
     * Bridges the untyped lambda to the Function1. It null-checks the response before invoking the
     * extractor and casts its result to List.
     */
    private static final List lookupContacts$lambda0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }
}
