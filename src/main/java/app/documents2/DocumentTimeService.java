/*
 * Offers two independent reactive queries about documents. getDetails forwards a document's id and
 * type to the details use case. getTotal fetches the current time in milliseconds, unwraps it with
 * CurrentMillisMapper, then turns it into seconds remaining before a given document timestamp
 * using TimeLeftCalculator.
 */
package app.documents2;

import api.payload.EmptyRequestTwo;
import app.api2.RateService;
import app.datasource.DateTimeDataSources;
import app.docs.DocumentDetailsUseCase;
import app.document.model.DocModel;
import app.base.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DocumentTimeService extends BaseViewModel implements RateService {
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DateTimeDataSources dateTimeRepository;

    public DocumentTimeService(DocumentDetailsUseCase loadDocUseCase, DateTimeDataSources dateTimeRepository) {
        super();
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.loadDocUseCase = loadDocUseCase;
        this.dateTimeRepository = dateTimeRepository;
    }

    /**
     * Lets a Function1 act as an RxJava mapper. The cast assumes the function returns a Long.
     */
    private static final Long mapToLong(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final Long mapToTimeLeft(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    @Override
    public Single<DocModel> getDetails(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Mind the order: the parameter object takes the type first and the id second, the reverse
        // of this method's arguments.
        return this.loadDocUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
    }

    @Override
    public Single<Long> getTotal(long docTimestamp) {
        // The date-time source needs no input, so an empty request is built for each call.
        Single flowable = (Single) this.dateTimeRepository.getDateTimeMillisDs().execute(new EmptyRequestTwo());
        final Function1 currentMillisMapper = CurrentMillisMapper.instance;
        Single map = flowable.map(o -> mapToLong(currentMillisMapper, o));
        // Captures docTimestamp for this call only. For example, timestamp 10000 against a current
        // time of 4500 yields 5.
        final TimeLeftCalculator timeLeftCalculator = new TimeLeftCalculator(docTimestamp);
        Single map2 = map.map(o -> mapToTimeLeft(timeLeftCalculator, o));
        Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
        return map2;
    }
}
