/*
 * Serves document field configuration and writes customer records into a thesaurus. getRates
 * passes the document type straight to DocMetaUseCase and recasts its Single to a map of field
 * name to FieldConfig. getRecord sends a client id and name for a QR id to the thesaurus record
 * updater. Only after that update succeeds does it clear the repository's record filter, so a
 * failed update leaves the filter untouched.
 */
package app.documents2;

import api.payload.TopicContentRequest;
import api.response.RecordResult;
import app.api2.MapFetcher;
import app.base.BaseViewModel;
import app.component.ThesaurusRepository;
import app.docs.DocMetaUseCase;
import app.model.enums.ThesaurusType;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import config.FieldConfig;
import io.reactivex.rxjava3.core.Single;

public final class DocMetaRepositoryImpl extends BaseViewModel implements MapFetcher {
    private final ThesaurusRepository thesaurusRepository;
    private final DocMetaUseCase docMetaUseCase;
    
    public DocMetaRepositoryImpl(ThesaurusRepository thesaurusRepository, DocMetaUseCase docMetaUseCase) {
        super();
        this.thesaurusRepository = thesaurusRepository;
        this.docMetaUseCase = docMetaUseCase;
    }

    /**
     * Runs the clearer on each successful value; the value is handed over, but CacheClearer
     * ignores it.
     */
    private static final void clearCacheOnSuccess(Function1 cacheClearer, Object value) {
        cacheClearer.invoke(value);
    }
    
    @Override
    public Single<java.util.Map<java.lang.String, FieldConfig>> getRates(java.lang.String type) {
        return (Single<java.util.Map<java.lang.String, FieldConfig>>) (Single) docMetaUseCase
                .execute(new DocMetaUseCase.Params(type));
    }
    
    @Override
    public Single<api.response.RecordResult> getRecord(java.lang.String qrId, java.lang.String clientId,
            java.lang.String clientName) {
        // The request pairs the customer thesaurus name with a two-entry field map, customer_id
        // and customer_name, and is keyed by the QR id.
        Single single = (Single) thesaurusRepository.recordUpdater()
                .execute(new TopicContentRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(),
                        MapsKt.mapOf(TuplesKt.to("customer_id", clientId), TuplesKt.to("customer_name", clientName)),
                        qrId));
        final class CacheClearer extends Lambda implements Function1 {
            CacheClearer() {
                super(1);
            }

            /**
             * Ignores the result and clears the recordFilter() component, which the thesaurus
             * lookups in QrCodeRepositoryImpl also call.
             */
            public final void clearCache(RecordResult recordResult) {
                thesaurusRepository.recordFilter().clear();
            }

            @Override
            public Object invoke(Object o) {
                clearCache((RecordResult) o);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheClearer = new CacheClearer();
        // doOnSuccess runs the clear only when the update succeeds; on error it is skipped and the
        // error reaches the subscriber unchanged.
        Single result = single.doOnSuccess(o -> clearCacheOnSuccess(cacheClearer, o));
        return result;
    }
}
