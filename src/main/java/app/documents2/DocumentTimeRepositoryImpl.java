package app.documents2;

import api.payload.EmptyRequestTwo;
import app.api2.BalanceProvider;
import app.base.BaseViewModel;
import app.datasource.DateTimeDataSources;
import app.docs.DocumentDetailsUseCase;
import kotlin.jvm.functions.Function1;

/**
 * Loads document details, and counts the seconds left until a moment measured against server time.
 */
public final class DocumentTimeRepositoryImpl extends BaseViewModel implements BalanceProvider {
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DateTimeDataSources dateTimeRepository;
    
    public DocumentTimeRepositoryImpl(DocumentDetailsUseCase loadDocUseCase, DateTimeDataSources dateTimeRepository) {
        super();
        this.loadDocUseCase = loadDocUseCase;
        this.dateTimeRepository = dateTimeRepository;
    }

    private static final Long extractServerMillis(Function1 extractor, Object value) {
        return (Long) extractor.invoke(value);
    }

    private static final Long calculateRemainingSeconds(Function1 calculator, Object value) {
        return (Long) calculator.invoke(value);
    }
    
    @Override
    public ws.z_2<app.document.model.DocModel> getDetails(java.lang.String docId, java.lang.String docType) {
        return loadDocUseCase.execute(new DocumentDetailsUseCase.Params(docType, docId));
    }
    
    @Override
    public ws.z_2<java.lang.Long> getTotal(long total) {
        // Server time is fetched on every call, so the device clock plays no part. total must be
        // in milliseconds on the same clock as the server time.
        ws.z_2 single = (ws.z_2) dateTimeRepository.serverTimeLoader().execute(new EmptyRequestTwo());
        Function1 millisExtractor = ServerMillisExtractor.INSTANCE;
        ws.z_2 millis = single.B(o -> extractServerMillis(millisExtractor, o));
        Function1 calculator = new RemainingSecondsCalculator(total);
        ws.z_2 result = millis.B(o -> calculateRemainingSeconds(calculator, o));
        return result;
    }
}
