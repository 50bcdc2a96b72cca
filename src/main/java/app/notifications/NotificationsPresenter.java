/*
 * Drives a notifications list screen: it loads clients, turns them into a filter, pages messages
 * from the interactor into notification models and shows them under day headers. attachView starts
 * it; loadNotifications fetches the clients, and only on success is filter set, the paging adapter
 * wired by initAdapter and filter changes subscribed by observeFilter. setCategory and setDates
 * rewrite filter and push it through filterSubject, whose subscriber resets the adapter, and page
 * requests from the adapter call loadPage. items, set by the adapter's items listener, is the
 * shared list read by search, deleteByIds, resetSelectedNotifications and the next-page cursor.
 */
package app.notifications;

import app.api2.TemplateService;

import app.base.BasePresenter;

import app.mapper6.RecordMapper;

import app.client.Client;

import kotlin.collections.CollectionsKt;

import dates.DateRange;

import app.filter.ClientsFilterParam;
import app.filter.NotificationsFilterParam;

import app.date.DateFormatter;

import ui.dateheader.DateHeaderItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import mapper.notification.NotificationMapper;
import mapper.notification.StdNotificationsMapperParams;

import app.messages.Message;

import app.notifications.model.NotificationItemModel;

import paging.PagingLoadUtils;

import app.keys.ContentItem;

import app.resources.ResourceIds;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import app.search.SearchPredicate;

import storage.UserStorage;

import app.date.DateUtils;
import app.util.ThrowableKt;

/**
 * BasePresenter is parameterised with the list view and with TemplateService as the object
 * returned by getInteractor.
 */
public final class NotificationsPresenter extends BasePresenter<NotificationsListView, TemplateService> {
    /**
     * Holds the latest seen sent time, which saveLatestDate reads and updates.
     */
    private final UserStorage userStorage;
    /**
     * Carries filter changes from setCategory and setDates to the subscription made in
     * observeFilter; as a BehaviorSubject it hands its most recent value to a new subscriber.
     */
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<NotificationsFilterParam> filterSubject;
    /**
     * Paging helper shared with the view through initAdapter; it calls back for page requests and
     * item changes, and it is reset on every filter emission.
     */
    private final PagingLoadUtils<NotificationItemModel> adapter;
    /**
     * Stays null until the client load succeeds, so setCategory and setDates do nothing before
     * then and loadPage falls back to null ids and dates.
     */
    private NotificationsFilterParam filter;
    /**
     * The notifications currently held, read by search, deleteByIds, resetSelectedNotifications
     * and the next-page cursor instead of asking the interactor again.
     */
    private List<NotificationItemModel> items;

    public NotificationsPresenter(TemplateService interactor, UserStorage userStorage) {
        super(interactor);
        this.userStorage = userStorage;
        // Created without an initial value, so nothing is emitted until setCategory or setDates
        // calls onNext.
        io.reactivex.rxjava3.subjects.BehaviorSubject<NotificationsFilterParam> behaviorSubjectHolderYOne = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.filterSubject = behaviorSubjectHolderYOne;
        // The 10 here is the same number that loadPage passes as the count to getMessages.
        this.adapter = new PagingLoadUtils<>(10);
        // Starts empty, so lastOrNull finds nothing for the first page request.
        this.items = CollectionsKt.emptyList();
    }

    private final void observeFilter() {
        // Of the two observeOn calls the later one decides where the subscriber runs, so filter
        // and adapter are touched on the Android main thread.
        io.reactivex.rxjava3.core.Observable<NotificationsFilterParam> filterObservable = this.filterSubject
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        final class FilterListener extends Lambda implements Function1 {
            FilterListener() {
                super(1);
            }

            /**
             * Replaces the whole filter with the emitted one and resets the adapter, which drops
             * the paged list built for the old filter.
             */
            public final void onFilterChanged(NotificationsFilterParam newFilter) {
                filter = newFilter;
                adapter.reset();
            }

            @Override
            public Object invoke(Object value) {
                onFilterChanged((NotificationsFilterParam) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onFilterChanged = new FilterListener();
        // Adapts the Kotlin listener to an RxJava Consumer; the static helper drops the Unit
        // result.
        io.reactivex.rxjava3.functions.Consumer consumer = (v2) -> observeFilter$lambda$0(onFilterChanged, v2);
        final class FilterErrorListener extends Lambda implements Function1 {
            FilterErrorListener() {
                super(1);
            }

            /**
             * The throwable itself is not shown; the view gets a generic message id.
             */
            public final void onError(Throwable error) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.showMessageById(ResourceIds.common_error);
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new FilterErrorListener();
        io.reactivex.rxjava3.disposables.Disposable disposable = filterObservable.subscribe(consumer, (v1) -> observeFilter$lambda$1(onError, v1));
        // Registered with the presenter's disposables, so this subscription is disposed together
        // with them.
        addDisposable(disposable);
    }

    /**
     * Each static $lambda helper only forwards its argument to the Kotlin function it was given,
     * adapting it to the RxJava callback interfaces.
     */
    private static final void observeFilter$lambda$0(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void observeFilter$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Stores the notification's sent time only when it is strictly later than the stored one, with
     * a missing stored date counted as 0 ms; with 1000 ms stored, a sent time of 1500 ms is
     * stored, one of 1000 ms is not.
     */
    private final void saveLatestDate(NotificationItemModel lastNotification) {
        // getSentTime must not be null here, since getTime is called on it directly.
        long time = lastNotification.getSentTime().getTime();
        Date latestDate = this.userStorage.getLatestDate();
        if (time > (latestDate != null ? latestDate.getTime() : 0L)) {
            this.userStorage.setLatestDate(lastNotification.getSentTime());
        }
    }

    public final void clearAll() {
        // The interactor is called with an empty id list, and CompletableAdapter.adapt gives back
        // an RxJava Completable for it.
        io.reactivex.rxjava3.core.Completable completable = CompletableAdapter.adapt(getInteractor().deleteNotifications(CollectionsKt.emptyList()));
        final class ClearAllSubscribeListener extends Lambda implements Function1 {
            ClearAllSubscribeListener() {
                super(1);
            }

            public final void onSubscribed(io.reactivex.rxjava3.disposables.Disposable disposable) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onSubscribed((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ClearAllSubscribeListener();
        // Loading is switched on at subscription and off in doFinally, which runs after
        // completion, error or disposal, so the indicator is cleared on any of these outcomes.
        io.reactivex.rxjava3.core.Completable completableWithLoading = completable
                .doOnSubscribe((v1) -> clearAll$lambda$5(onSubscribe, v1))
                .doFinally(() -> clearAll$lambda$6(this));
        // On success the local list and the view are emptied and the empty state is shown, without
        // a reload.
        io.reactivex.rxjava3.functions.Action onComplete = () -> clearAll$lambda$7(this);
        final class ClearAllErrorListener extends Lambda implements Function1 {
            ClearAllErrorListener() {
                super(1);
            }

            public final void onError(Throwable error) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.showError(ThrowableKt.getErrorMessage(error, ResourceIds.notifications_clear_error));
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ClearAllErrorListener();
        // Completion goes to onComplete and any failure to ClearAllErrorListener, which passes the
        // throwable and the clear-error resource id to getErrorMessage.
        io.reactivex.rxjava3.disposables.Disposable disposableVaB = completableWithLoading.subscribe(onComplete, (v1) -> clearAll$lambda$9(onError, v1));
        addDisposable(disposableVaB);
    }

    private static final void clearAll$lambda$5(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Used as the doFinally action, so it runs once the completable ends or is disposed.
     */
    private static final void clearAll$lambda$6(NotificationsPresenter notificationsPresenter) {
        NotificationsListView notificationsListView = notificationsPresenter.getView();
        if (notificationsListView != null) {
            notificationsListView.setLoading(false);
        }
    }

    private static final void clearAll$lambda$7(NotificationsPresenter notificationsPresenter) {
        // items is emptied first, so a later search finds nothing and the next page request has no
        // last id to send.
        notificationsPresenter.items = CollectionsKt.emptyList();
        NotificationsListView notificationsListView = notificationsPresenter.getView();
        if (notificationsListView != null) {
            notificationsListView.setItems(CollectionsKt.emptyList());
        }
        NotificationsListView notificationsListView2 = notificationsPresenter.getView();
        if (notificationsListView2 != null) {
            notificationsListView2.setEmpty(true);
        }
    }

    private static final void clearAll$lambda$9(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Deletes the given ids through the interactor, then drops the same ids from items locally
     * instead of reloading; loading state and errors are handled as in clearAll.
     */
    public final void deleteByIds(List<String> ids) {
        io.reactivex.rxjava3.core.Completable completable = CompletableAdapter.adapt(getInteractor().deleteNotifications(ids));
        final class DeleteSubscribeListener extends Lambda implements Function1 {
            DeleteSubscribeListener() {
                super(1);
            }

            public final void onSubscribed(io.reactivex.rxjava3.disposables.Disposable disposable) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onSubscribed((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new DeleteSubscribeListener();
        io.reactivex.rxjava3.core.Completable completableWithLoading = completable
                .doOnSubscribe((v1) -> deleteByIds$lambda$10(onSubscribe, v1))
                .doFinally(() -> deleteByIds$lambda$11(this));
        // ids is captured here, so the completion step removes exactly the notifications that were
        // sent for deletion.
        io.reactivex.rxjava3.functions.Action onComplete = () -> deleteByIds$lambda$12(this, ids);
        final class DeleteErrorListener extends Lambda implements Function1 {
            DeleteErrorListener() {
                super(1);
            }

            public final void onError(Throwable error) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.showError(ThrowableKt.getErrorMessage(error, ResourceIds.notifications_delete_error));
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new DeleteErrorListener();
        io.reactivex.rxjava3.disposables.Disposable disposableVaB = completableWithLoading.subscribe(onComplete, (v1) -> deleteByIds$lambda$14(onError, v1));
        addDisposable(disposableVaB);
    }

    private static final void deleteByIds$lambda$10(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deleteByIds$lambda$11(NotificationsPresenter notificationsPresenter) {
        NotificationsListView notificationsListView = notificationsPresenter.getView();
        if (notificationsListView != null) {
            notificationsListView.setLoading(false);
        }
    }

    /**
     * Keeps every item whose id is not in the deleted list, in order; for items a, b and c with
     * ids [b], items becomes [a, c] and the view is regrouped.
     */
    private static final void deleteByIds$lambda$12(NotificationsPresenter notificationsPresenter, List list) {
        Iterable<NotificationItemModel> currentItems = notificationsPresenter.items;
        ArrayList remaining = new ArrayList<>();
        for (NotificationItemModel item : currentItems) {
            // contains compares with equals, so an id listed twice, or one not present in items,
            // removes nothing extra.
            if (!list.contains(item.getId())) {
                remaining.add(item);
            }
        }
        notificationsPresenter.items = remaining;
        NotificationsListView notificationsListView = notificationsPresenter.getView();
        if (notificationsListView != null) {
            // Regrouping sorts the remaining items again and rebuilds all day headers.
            notificationsListView.setItems(notificationsPresenter.groupByDate(notificationsPresenter.items));
        }
    }

    private static final void deleteByIds$lambda$14(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Sorts newest first and puts a date header before each day's notifications.
    private final List<ContentItem> groupByDate(List<NotificationItemModel> items) {
        // For sent times Mon 10:00, Tue 09:00 and Tue 18:00 the result is [header Tue, Tue 18:00,
        // Tue 09:00, header Mon, Mon 10:00]; an empty input gives an empty list.
        List groupedMessages = CollectionsKt.createListBuilder();
        // sortedWith returns a new list, so the caller's list, often items itself, keeps its
        // order.
        Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) items, new DateDescComparator<>());
        // LinkedHashMap keeps days in first-seen order, and since the input is already sorted
        // newest first, the day groups also come out newest first.
        Map linkedHashMap = new LinkedHashMap<>();
        for (Object element : iterable) {
            // The key is the start of the day of the sent time, so all times on the same calendar
            // day share one header.
            Date key = DateUtils.startOfDay(((NotificationItemModel) element).getSentTime());
            Object accumulator = linkedHashMap.get(key);
            if (accumulator == null) {
                accumulator = new ArrayList<>();
                linkedHashMap.put(key, accumulator);
            }
            ((List) accumulator).add(element);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Date date = (Date) entry.getKey();
            List dayMessages = (List) entry.getValue();
            // The header text is built with the pattern "EEEE, dd MMM yyyy": weekday name, day,
            // abbreviated month and year.
            groupedMessages.add(new DateHeaderItem(DateFormatter.INSTANCE.format(date, "EEEE, dd MMM yyyy")));
            groupedMessages.addAll((Collection) dayMessages);
        }
        // build turns the list builder into the finished list returned to the view.
        return CollectionsKt.build(groupedMessages);
    }

    /**
     * Requests one page of messages after lastId, limited to the checked clients of the filter's
     * category and to its date range, maps them to notification models and hands them to the
     * adapter under the given page number.
     */
    private final void loadPage(int page, String lastId) {
        NotificationsFilterParam notificationsFilterParam = this.filter;
        ClientsFilterParam category;
        List<Client> clients;
        ArrayList<Long> ids;
        // ids stays null when there is no filter, category or client list; otherwise it holds only
        // the ids of checked clients and is an empty list if none is checked.
        if (notificationsFilterParam != null && (category = notificationsFilterParam.getCategory()) != null
                && (clients = category.getClients()) != null) {
            ArrayList checkedClients = new ArrayList<>();
            for (Client client : clients) {
                if (client.isChecked()) {
                    checkedClients.add(client);
                }
            }
            // Sized to the checked count; collectionSizeOrDefault falls back to 10 only for an
            // iterable that is not a collection.
            ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedClients, 10));
            for (Object client : checkedClients) {
                ids.add(((Client) client).getId());
            }
        } else {
            ids = null;
        }
        NotificationsFilterParam notificationsFilterParam2 = this.filter;
        DateRange dateRange;
        if (notificationsFilterParam2 != null) {
            dateRange = notificationsFilterParam2.getDates();
        } else {
            dateRange = null;
        }
        DateFormatter formatter = DateFormatter.INSTANCE;
        // A missing start or end is passed to format as null, and mask 2 leaves the format pattern
        // at its default.
        String from = DateFormatter.format$default(formatter, dateRange != null ? dateRange.getStart() : null, null, 2, null);
        String to = DateFormatter.format$default(formatter, dateRange != null ? dateRange.getEnd() : null, null, 2, null);
        // The arguments are the last-id cursor, the count 10, the client ids and the formatted
        // from and to dates.
        io.reactivex.rxjava3.core.Single messagesSingle = getInteractor().getMessages(lastId, 10, ids, from, to);
        // Attaches the details of the matching filter client to each message.
        final class MessagesMapper extends Lambda implements Function1 {
            MessagesMapper() {
                super(1);
            }

            /**
             * Reads filter again for every message instead of reusing the client list read above,
             * and returns one model per message in the same order.
             */
            public final List<NotificationItemModel> mapMessages(List<Message> messagesList) {
                Iterable<Message> records = messagesList;
                ArrayList<NotificationItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (Message record : records) {
                    NotificationsFilterParam currentFilter = filter;
                    ClientsFilterParam currentCategory;
                    List<Client> filterClients;
                    Client client;
                    if (currentFilter != null && (currentCategory = currentFilter.getCategory()) != null
                            && (filterClients = currentCategory.getClients()) != null) {
                        client = null;
                        for (Client candidate : filterClients) {
                            // The client's id is turned into a string so it can be compared with
                            // the message's client id, and the first equal one is taken.
                            if (Intrinsics.areEqual(String.valueOf(candidate.getId()), record.getClientId())) {
                                client = candidate;
                                break;
                            }
                        }
                    } else {
                        client = null;
                    }
                    // With no filter, no matching client or a null field, the mapper params get an
                    // empty string instead.
                    String name = client != null ? client.getName() : null;
                    String avatarUrl = client != null ? client.getEmployeeFio() : null;
                    result.add(NotificationMapper.INSTANCE.map(new StdNotificationsMapperParams(record, name == null ? "" : name,
                            avatarUrl != null ? avatarUrl : "")));
                }
                return result;
            }

            @Override
            public Object invoke(Object value) {
                return mapMessages((List) value);
            }
        }
        Function1 messagesMapper = new MessagesMapper();
        io.reactivex.rxjava3.core.Single singleSubscribeOn = messagesSingle.map((v1) -> loadPage$lambda$17(messagesMapper, v1));
        // applySchedulers wraps the mapped Single, and the threads the request and the mapping run
        // on are set there.
        io.reactivex.rxjava3.core.Single singleVScheduleTask = ObservableUtils.applySchedulers(singleSubscribeOn);
        final class PageSubscribeListener extends Lambda implements Function1 {
            PageSubscribeListener() {
                super(1);
            }

            public final void onSubscribed(io.reactivex.rxjava3.disposables.Disposable disposable) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onSubscribed((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new PageSubscribeListener();
        // Same loading pattern as clearAll: on at subscription, off in doFinally after success,
        // error or disposal.
        io.reactivex.rxjava3.core.Single onSubscribed1 = singleVScheduleTask
                .doOnSubscribe((v1) -> loadPage$lambda$18(onSubscribe, v1))
                .doFinally(() -> loadPage$lambda$20(this));
        final class PageLoadedListener extends Lambda implements Function1 {
            PageLoadedListener() {
                super(1);
            }

            public final void onMessagesLoaded(List<NotificationItemModel> loaded) {
                // The third argument is true when the page came back empty: a response of 0
                // messages passes true, one of 10 passes false.
                adapter.onPageLoaded(page, loaded, loaded.isEmpty());
            }

            @Override
            public Object invoke(Object value) {
                onMessagesLoaded((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new PageLoadedListener();
        io.reactivex.rxjava3.functions.Consumer onSuccess = (v2) -> loadPage$lambda$21(onLoaded, v2);
        final class PageErrorListener extends Lambda implements Function1 {
            PageErrorListener() {
                super(1);
            }

            public final void onError(Throwable error) {
                // Logs a fixed text against this presenter, then shows the load error and an empty
                // list; items itself is not cleared here.
                Logger.error$default(NotificationsPresenter.this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0441\u043f\u0438\u0441\u043a\u0430 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0439",
                        null, 2, null);
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.showMessageById(ResourceIds.notifications_load_error);
                }
                NotificationsListView notificationsListView2 = getView();
                if (notificationsListView2 != null) {
                    notificationsListView2.setEmpty(true);
                }
                NotificationsListView notificationsListView3 = getView();
                if (notificationsListView3 != null) {
                    notificationsListView3.setItems(CollectionsKt.emptyList());
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new PageErrorListener();
        // A successful page goes through the adapter, and any failure goes to PageErrorListener.
        io.reactivex.rxjava3.disposables.Disposable disposableA = onSubscribed1.subscribe(onSuccess, (v1) -> loadPage$lambda$23(onError, v1));
        addDisposable(disposableA);
    }

    /**
     * Bridges the RxJava map function to MessagesMapper and casts its result back to a List.
     */
    private static final List loadPage$lambda$17(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private static final void loadPage$lambda$18(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadPage$lambda$20(NotificationsPresenter notificationsPresenter) {
        NotificationsListView notificationsListView = notificationsPresenter.getView();
        if (notificationsListView != null) {
            notificationsListView.setLoading(false);
        }
    }

    private static final void loadPage$lambda$21(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadPage$lambda$23(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Filters items inside Single.fromCallable, so the work runs where applySchedulers puts it,
     * then shows the matches grouped by day; items itself is not changed, so the loaded list
     * survives any query.
     */
    public final void search(String query) {
        // fromCallable defers reading items until subscription, so the filter sees the list as it
        // is at that moment.
        io.reactivex.rxjava3.core.Single singleFromCallable = io.reactivex.rxjava3.core.Single.fromCallable(() -> search$lambda$24(this, query));
        io.reactivex.rxjava3.core.Single singleVScheduleTask = ObservableUtils.applySchedulers(singleFromCallable);
        final class SearchResultsListener extends Lambda implements Function1 {
            SearchResultsListener() {
                super(1);
            }

            /**
             * The empty flag follows the match count, so a query matching nothing shows the empty
             * state even while items is not empty.
             */
            public final void onResults(List<NotificationItemModel> list) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.setEmpty(list.isEmpty());
                }
                NotificationsListView notificationsListView2 = getView();
                if (notificationsListView2 != null) {
                    notificationsListView2.setItems(groupByDate(list));
                }
            }

            @Override
            public Object invoke(Object value) {
                onResults((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onResults = new SearchResultsListener();
        io.reactivex.rxjava3.functions.Consumer onS = (v2) -> search$lambda$25(onResults, v2);
        final class SearchErrorListener extends Lambda implements Function1 {
            SearchErrorListener() {
                super(1);
            }

            public final void onError(Throwable error) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.showMessageById(ResourceIds.common_error);
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new SearchErrorListener();
        io.reactivex.rxjava3.disposables.Disposable disposableA = singleVScheduleTask.subscribe(onS, (v1) -> search$lambda$27(onError, v1));
        addDisposable(disposableA);
    }

    private static final List search$lambda$24(NotificationsPresenter notificationsPresenter, String str) {
        Iterable<NotificationItemModel> currentItems = notificationsPresenter.items;
        // A SearchPredicate is built from the query and applied to each item; its result is cast
        // to Boolean and unboxed, so a null result would throw.
        Function1 predicate = new SearchPredicate(str);
        ArrayList list = new ArrayList<>();
        for (Object item : currentItems) {
            if ((Boolean) predicate.invoke(item)) {
                list.add(item);
            }
        }
        return list;
    }

    private static final void search$lambda$25(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void search$lambda$27(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Loads clients, maps the raw records to Client, flips every client's selection flag and, on
     * success, builds and shows the filter before wiring the adapter and the filter subscription.
     */
    private final void loadNotifications() {
        io.reactivex.rxjava3.core.Single singleLoadClients = getInteractor().loadClients();
        // Wraps RecordMapper.INSTANCE so that map can forward each loaded list to it.
        Function1 clientMapFunction = new ClientMapFunction(RecordMapper.INSTANCE);
        io.reactivex.rxjava3.core.Single singleB = singleLoadClients.map((v1) -> loadNotifications$lambda$28(clientMapFunction, v1));
        // Applied after the mapper, so every client's selected flag is the inverse of what
        // RecordMapper produced.
        Function1 clientToggleMapper = ClientToggleMapper.INSTANCE;
        io.reactivex.rxjava3.core.Single singleSubscribeOn = singleB.map((v1) -> loadNotifications$lambda$29(clientToggleMapper, v1));
        io.reactivex.rxjava3.core.Single singleVScheduleTask = ObservableUtils.applySchedulers(singleSubscribeOn);
        final class ClientsSubscribeListener extends Lambda implements Function1 {
            ClientsSubscribeListener() {
                super(1);
            }

            public final void onSubscribed(io.reactivex.rxjava3.disposables.Disposable disposable) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onSubscribed((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ClientsSubscribeListener();
        io.reactivex.rxjava3.core.Single onSubscribed1 = singleVScheduleTask
                .doOnSubscribe((v1) -> loadNotifications$lambda$30(onSubscribe, v1))
                .doFinally(() -> loadNotifications$lambda$31(this));
        final class ClientsLoadedListener extends Lambda implements Function1 {
            ClientsLoadedListener() {
                super(1);
            }

            public final void onClientsLoaded(List<Client> clients) {
                // Built from all loaded clients; a null result skips showFilter, but initAdapter
                // and observeFilter still run.
                filter = NotificationsFilterParam.Companion.create(clients);
                NotificationsFilterParam currentFilter = filter;
                if (currentFilter != null) {
                    NotificationsListView notificationsListView = getView();
                    if (notificationsListView != null) {
                        notificationsListView.showFilter(currentFilter);
                    }
                }
                // initAdapter runs before observeFilter, so the page and items listeners are in
                // place before any filter emission resets the adapter.
                initAdapter();
                observeFilter();
            }

            @Override
            public Object invoke(Object value) {
                onClientsLoaded((List) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new ClientsLoadedListener();
        io.reactivex.rxjava3.functions.Consumer onSuccess = (v2) -> loadNotifications$lambda$32(onLoaded, v2);
        final class ClientsErrorListener extends Lambda implements Function1 {
            ClientsErrorListener() {
                super(1);
            }

            /**
             * Shows the client load error and the empty state, and the filter, adapter and filter
             * subscription are not set up in this case.
             */
            public final void onError(Throwable error) {
                NotificationsListView notificationsListView = getView();
                if (notificationsListView != null) {
                    notificationsListView.showError(ThrowableKt.getErrorMessage(error, ResourceIds.clients_load_error));
                }
                NotificationsListView notificationsListView2 = getView();
                if (notificationsListView2 != null) {
                    notificationsListView2.setEmpty(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ClientsErrorListener();
        io.reactivex.rxjava3.disposables.Disposable disposableA = onSubscribed1.subscribe(onSuccess, (v1) -> loadNotifications$lambda$34(onError, v1));
        addDisposable(disposableA);
    }

    private static final List loadNotifications$lambda$28(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private static final List loadNotifications$lambda$29(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    private static final void loadNotifications$lambda$30(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadNotifications$lambda$31(NotificationsPresenter notificationsPresenter) {
        NotificationsListView notificationsListView = notificationsPresenter.getView();
        if (notificationsListView != null) {
            notificationsListView.setLoading(false);
        }
    }

    private static final void loadNotifications$lambda$32(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void loadNotifications$lambda$34(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Hands the adapter to the view and installs its two callbacks: page requests go to loadPage,
     * and item changes update items and the view.
     */
    private final void initAdapter() {
        NotificationsListView notificationsListView = getView();
        if (notificationsListView != null) {
            notificationsListView.setAdapter(this.adapter);
        }

        // Requests the next page after the oldest loaded notification.
        final class PageRequestListener extends Lambda implements Function2 {
            PageRequestListener() {
                super(2);
            }

            /**
             * pageSize is ignored. The id of the item returned by CollectionsKt.lastOrNull is the position for the
             * next request, and null is passed when that lookup gives no item.
             */
            public final void onLoadPage(int page, int pageSize) {
                // For loaded notifications with ids a, b and c, the next request passes "c" as the
                // last id.
                NotificationItemModel lastItem = CollectionsKt.lastOrNull(items);
                loadPage(page, lastItem != null ? lastItem.getId() : null);
            }

            @Override
            public Object invoke(Object page, Object pageSize) {
                onLoadPage(((Number) page).intValue(), ((Number) pageSize).intValue());
                return Unit.INSTANCE;
            }
        }
        this.adapter.setOnLoadPageListener(new PageRequestListener());

        final class ItemsListener extends Lambda implements Function1 {
            ItemsListener() {
                super(1);
            }

            public final void onItemsChanged(List<NotificationItemModel> loadedItems) {
                // The adapter's full list replaces items, so this is where paged results reach the
                // shared state.
                items = loadedItems;
                NotificationsListView notificationsListView2 = getView();
                if (notificationsListView2 != null) {
                    notificationsListView2.setEmpty(loadedItems.isEmpty());
                }
                NotificationsListView notificationsListView3 = getView();
                if (notificationsListView3 != null) {
                    notificationsListView3.setItems(groupByDate(loadedItems));
                }
                // The stored latest date is updated from the item returned by CollectionsKt.firstOrNull only when
                // there is one.
                NotificationItemModel firstItem = CollectionsKt.firstOrNull(loadedItems);
                if (firstItem != null) {
                    saveLatestDate(firstItem);
                }
            }

            @Override
            public Object invoke(Object value) {
                onItemsChanged((List) value);
                return Unit.INSTANCE;
            }
        }
        this.adapter.setOnItemsChangedListener(new ItemsListener());
    }

    /**
     * Attaching a view starts a new client load, and through it the adapter and filter wiring.
     */
    public void attachView(NotificationsListView view) {
        super.attachView(view);
        loadNotifications();
    }

    /**
     * Does nothing before the filter exists. Otherwise items is emptied and the category replaced;
     * with at least one checked client the new filter is emitted, and with none the view is
     * cleared and marked empty and no request is made.
     */
    public final void setCategory(ClientsFilterParam category) {
        NotificationsFilterParam it = this.filter;
        if (it != null) {
            this.items = CollectionsKt.emptyList();
            // Mask 3 keeps the filter's first two properties, so only the category is replaced.
            this.filter = NotificationsFilterParam.copy$default(it, null, null, category, 3, null);
            Iterable<Client> clients = category.getClients();
            boolean anyChecked = false;
            // An empty collection skips the loop and counts as no checked client.
            if (!(clients instanceof Collection) || !((Collection) clients).isEmpty()) {
                for (Client client : clients) {
                    if (client.isChecked()) {
                        anyChecked = true;
                        break;
                    }
                }
            }
            if (anyChecked) {
                NotificationsFilterParam it4 = this.filter;
                if (it4 != null) {
                    // The emission reaches observeFilter's listener, which stores the filter again
                    // and resets the adapter.
                    this.filterSubject.onNext(it4);
                }
                return;
            }
            NotificationsListView notificationsListView = getView();
            if (notificationsListView != null) {
                notificationsListView.setItems(CollectionsKt.emptyList());
            }
            NotificationsListView notificationsListView2 = getView();
            if (notificationsListView2 != null) {
                notificationsListView2.setEmpty(true);
            }
        }
    }

    /**
     * Like setCategory, but there is no checked-client test: items is emptied, the dates replaced
     * and the new filter always emitted once a filter exists.
     */
    public final void setDates(DateRange dates) {
        NotificationsFilterParam it = this.filter;
        if (it != null) {
            this.items = CollectionsKt.emptyList();
            // Mask 5 keeps the first and third properties, so only the dates change.
            NotificationsFilterParam it2 = NotificationsFilterParam.copy$default(it, null, dates, null, 5, null);
            this.filter = it2;
            if (it2 != null) {
                this.filterSubject.onNext(it2);
            }
        }
    }

    /**
     * The selection mode was left: the list is dropped and shown again, so every row is bound anew
     * and none keeps a selected background.
     */
    public final void resetSelectedNotifications() {
        // Only the view is refreshed; items is regrouped as it stands and no request is made.
        NotificationsListView notificationsListView = getView();
        if (notificationsListView != null) {
            notificationsListView.clearNotifications();
            notificationsListView.setItems(groupByDate(this.items));
        }
    }

    /**
     * Forwarded to the view only; filter and items stay as they are.
     */
    public final void showEmptyState() {
        NotificationsListView notificationsListView = getView();
        if (notificationsListView != null) {
            notificationsListView.showEmptyState();
        }
    }
}
