/*
 * Loads document details and counts the seconds left until a given moment, measured against server
 * time. getDetails passes the id and type to DocumentDetailsUseCase. getTotal fetches server time,
 * extracts its milliseconds with ServerMillisExtractor and hands them to a
 * RemainingSecondsCalculator built with the target.
 */
package app.documents2;

import api.payload.EmptyRequestTwo;
import app.api2.BalanceProvider;
import app.base.BaseViewModel;
import app.datasource.DateTimeDataSources;
import app.docs.DocumentDetailsUseCase;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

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
    public Single<app.document.model.DocModel> getDetails(java.lang.String docId, java.lang.String docType) {
        return loadDocUseCase.execute(new DocumentDetailsUseCase.Param(docType, docId));
    }
    
    @Override
    public Single<java.lang.Long> getTotal(long total) {
        Single single = (Single) dateTimeRepository.serverTimeLoader().execute(new EmptyRequestTwo());
        Function1 millisExtractor = ServerMillisExtractor.INSTANCE;
        Single millis = single.map(o -> extractServerMillis(millisExtractor, o));
        Function1 calculator = new RemainingSecondsCalculator(total);
        Single result = millis.map(o -> calculateRemainingSeconds(calculator, o));
        return result;
    }
}
