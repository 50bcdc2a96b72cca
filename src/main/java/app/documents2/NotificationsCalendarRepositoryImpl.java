/*
 * Provides notification records, event details, notification counts and document access checks on
 * top of a notifications repository, an event repository and a document-rights use case. Reads
 * send a request to one provider and, where needed, convert the response in Single.map through a
 * Function1 wrapper and a casting helper. Both count methods use the same provider and differ only
 * in how their NotificationsCountRequest is built. The three dependencies are set once in the
 * constructor and are the only state.
 */
package app.documents2;

import api.payload.NotificationUpdateRequest;
import api.payload.NotificationsCountRequest;
import api.payload.NotificationsRequest;
import api.payload.JalneVelEventRequest;
import api.response.Notifications;
import api.response.TaxTask;
import app.api2.RecordSource;
import app.component.ServiceGroup10;
import app.component.ServiceGroup40;
import app.date.DateUtils;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.mapper4.NotificationMapper;
import app.mapper4.JalneVelEventResponseMapper;
import app.model.ClientNotificationModel;
import app.model.JalneVelEvent;
import app.base.BaseViewModel;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.List;

public final class NotificationsCalendarRepositoryImpl extends BaseViewModel implements RecordSource {
    public NotificationsCalendarRepositoryImpl(ServiceGroup40 notificationsRepository,
                                               ServiceGroup10 jalneVelRepository,
                                               DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super();
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(jalneVelRepository, "jalneVelRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.notificationsRepository = notificationsRepository;
        this.jalneVelRepository = jalneVelRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    /**
     * Supplies the list, count and update providers used by listRecordGroups, countRecords,
     * countRecordsSince and cancelRecordLoad.
     */
    private final ServiceGroup40 notificationsRepository;

    /**
     * Supplies the single-event provider used by loadRecord.
     */
    private final ServiceGroup10 jalneVelRepository;

    /**
     * Used only by checkAccess.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Applies the event mapper to the item emitted in loadRecord and casts the result to
     * JalneVelEvent.
     */
    private static final JalneVelEvent mapToJalneVelEvent(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (JalneVelEvent) function.invoke(object);
    }

    /**
     * Applies the notification list mapper to the item emitted in listRecordGroups and casts the
     * result to a List.
     */
    private static final List mapToNotificationList(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (List) function.invoke(object);
    }

    /**
     * Requests all notifications with an empty request. Each element of the returned list is a
     * kotlin Result, which holds either a ClientNotificationModel or a failure, so callers must
     * unwrap every entry.
     */
    @Override
    public Single<List<Result<ClientNotificationModel>>> listRecordGroups() {
        Single getNotificationsRequest = notificationsRepository.getProvider4().execute(new NotificationsRequest());

        // Function reference to NotificationMapper.map. The untyped invoke casts its argument to
        // Notifications and forwards it to the typed overload.
        final class NotificationListMapper extends FunctionReferenceImpl implements Function1 {
            NotificationListMapper(Object receiver) {
                super(1, receiver, NotificationMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/NotificationsResponse;)Ljava/util/List;", 0);
            }

            public final List<Result<ClientNotificationModel>> invoke(Notifications p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((NotificationMapper) this.receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((Notifications) p0);
            }
        }
        Function1 mapper = new NotificationListMapper(NotificationMapper.INSTANCE);

        Single getNotificationsRequestMapped = getNotificationsRequest.map((item) -> {
            return mapToNotificationList(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(getNotificationsRequestMapped, "map(...)");
        return getNotificationsRequestMapped;
    }

    /**
     * Delegates to the rights use case with the document type and the requested action. The third
     * Params value is left null.
     */
    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return checkDocumentRightUseCase.run(
                new app.documents.DocumentRightCheckUseCase.Params(docType,
                                docRightType, null, 4, null));
    }

    /**
     * Fetches a single event by id and converts the TaxTask response into a JalneVelEvent through
     * JalneVelEventResponseMapper.INSTANCE.
     */
    @Override
    public Single<JalneVelEvent> loadRecord(long id) {
        JalneVelEventRequest getJalneVelEvents = new JalneVelEventRequest(id);
        Single getJalneVelEventsRequest = jalneVelRepository.getProvider10().execute(getJalneVelEvents);

        final class JalneVelEventMapper extends FunctionReferenceImpl implements Function1 {
            JalneVelEventMapper(Object receiver) {
                super(1, receiver, JalneVelEventResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/JalneVelEventResponse;)Lcom/melrinia/mobile/domain/model/JalneVelEventModel;", 0);
            }

            public final JalneVelEvent invoke(TaxTask p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ((JalneVelEventResponseMapper) this.receiver).map(p0);
            }

            @Override
            public Object invoke(Object p0) {
                        return invoke((TaxTask) p0);
            }
        }
        Function1 mapper = new JalneVelEventMapper(JalneVelEventResponseMapper.INSTANCE);

        Single getJalneVelEventsRequestMapped = getJalneVelEventsRequest.map((item) -> {
            return mapToJalneVelEvent(mapper, item);
        });
        Intrinsics.checkNotNullExpressionValue(getJalneVelEventsRequestMapped, "map(...)");
        return getJalneVelEventsRequestMapped;
    }

    /**
     * Builds the count request with forId and returns the provider's result with a raw cast to
     * Single<Integer>; no mapping is applied.
     */
    @Override
    public Single<Integer> countRecords(long id) {
        NotificationsCountRequest getNotificationsCount = NotificationsCountRequest.Companion.forId(id);
        return (Single)notificationsRepository.getProvider2().execute(getNotificationsCount);
    }

    /**
     * Sends an update request for the given id and returns its Completable as is.
     */
    @Override
    public Completable cancelRecordLoad(long jalneVelId) {
        return notificationsRepository.getProvider3().execute(new NotificationUpdateRequest(jalneVelId));
    }

    /**
     * Formats the date as day.month.year plus hours, minutes and seconds with the pattern below,
     * then counts through the same provider as countRecords. Changing the pattern changes the
     * string the request is built from.
     */
    @Override
    public Single<Integer> countRecordsSince(Date date) {
        String formatted = DateUtils.instance.formatDate(date, "dd.MM.yyyy HH:mm:ss");
        NotificationsCountRequest taskRequest = NotificationsCountRequest.Companion.forDate(formatted);
        return (Single) notificationsRepository.getProvider2().execute(taskRequest);
    }
}
