/*
 * Presents the client's notification list: each view attach loads record groups, maps them to
 * notification items and shows the successful ones or an empty state. Clearing, deleting and
 * marking read each call the record source, then emit CHANGED through the notifier and update the
 * notifications field and the view. Confirming an item first checks payment save access, then
 * routes by item type to a link, a QR screen or the payment screen, and marks NEW items read.
 * Every subscription goes through an applySchedulers helper and addDisposable, and every view call
 * is skipped when getView returns null.
 */
package notifications;

import app.api2.RecordSource;
import interactors.TaxInteractor;
import app.base.BasePresenter;
import app.base.BaseView;
import app.documents.DocAction;
import app.document.model.DocumentTypes;
import app.events5.EventRelay;
import app.model.JalneVelEvent;
import app.model2.ItemStatus;
import app.model2.PaymentType;
import app.resources.ResourceIds;
import app.tax.model.JalneVelPayment;
import app.tax.model.TaxPaymentPrepareParam;
import app.util.ThrowableKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import notification.NotificationItem;
import qr.QrViewType;
import payment.PaymentForm;
import notifier.ClientNotificationsChange;
import nj.TransferType;
import notification.NotificationDialogMapper;
import notification.ResultCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class NotificationsPresenter extends BasePresenter<NotificationsView, RecordSource> {
    private final TaxInteractor taxInteractor;
    private final Context ctx;
    /**
     * Receives ClientNotificationsChange.CHANGED after each successful clear, delete or
     * mark-as-read, before the local list is updated.
     */
    private final EventRelay<ClientNotificationsChange> notifier;
    /**
     * In-memory copy of the shown items: load replaces its contents, delete removes from it,
     * mark-as-read replaces one element and clear empties it. This field object itself is what
     * gets passed to showNotifications.
     */
    private List<NotificationItem> notifications = new ArrayList<>();

    /**
     * The record source goes to the base presenter and is read back through getInteractor cast to
     * RecordSource; within this class the tax interactor serves tax payment preparation.
     */
    public NotificationsPresenter(RecordSource interactor, TaxInteractor taxInteractor, Context ctx, EventRelay<ClientNotificationsChange> clientNotificationsChangeNotifier) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(taxInteractor, "taxInteractor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(clientNotificationsChangeNotifier, "clientNotificationsChangeNotifier");
        this.taxInteractor = taxInteractor;
        this.ctx = ctx;
        this.notifier = clientNotificationsChangeNotifier;
    }

    @Override
    public void attachView(NotificationsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each attach starts a fresh load, after the base presenter has taken the view.
        super.attachView(view);
        loadNotifications();
    }

    public final void clearNotifications() {
        // With an empty list nothing is requested; otherwise the current time is passed as the
        // cutoff date.
        if (!notifications.isEmpty()) {
            Date date = Calendar.getInstance().getTime();
            Intrinsics.checkNotNull(date);
            clearNotificationsBefore(date);
        }
    }

    /**
     * The toolbar action clears the list.
     */
    public final void onMenuActionClick() {
        clearNotifications();
    }

    public final void deleteItem(NotificationItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the item's id is used; removal from the local list waits for the source's reply.
        deleteNotificationById(item.getId());
    }

    public final void confirmItemAction(NotificationItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Asks whether the user may save a document of the payment type; the boolean answer
        // decides in processNotification whether a tax item opens the payment screen.
        Single confirmResult = ObservableUtils.applySchedulers(((RecordSource) getInteractor()).checkAccess(DocumentTypes.Companion.getByKey("payment"), DocAction.SAVE));
        final class AccessSuccess extends Lambda implements Function1 {
            AccessSuccess() {
                super(1);
            }

            public final void accept(Boolean access) {
                Intrinsics.checkNotNull(access);
                // Runs for either answer, true or false, so non-tax items are still routed and NEW
                // items still marked read without access.
                processNotification(item, access);
            }

            @Override
            public Object invoke(Object p1) {
                accept((Boolean) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onAccess = new AccessSuccess();
        // Adapts the Kotlin function object to an RxJava Consumer; every callback below uses the
        // same pattern.
        Consumer accessConsumer = result -> onAccess.invoke(result);
        final class AccessError extends Lambda implements Function1 {
            AccessError() {
                super(1);
            }

            public final void accept(Throwable t) {
                // a failed access check is ignored
            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onAccessError = new AccessError();
        // When the access check fails, processNotification is not reached, so the item is neither
        // opened nor marked read.
        Disposable disp = confirmResult.subscribe(accessConsumer, error -> onAccessError.invoke(error));
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        addDisposable(disp);
    }


    /**
     * The type checks are separate ifs, not an else chain, and run in order with the NEW status
     * check between them; for example, a NEW UNKNOWN item first starts markAsRead and then opens
     * its link, while a NEW TAX item without access is still marked read.
     */
    private void processNotification(NotificationItem item, boolean access) {
        if(item.getType() == PaymentType.TAX) {
            // Without save access a tax item opens nothing.
            if (access) {
                openPaymentScreen(item);
            }
        }
        if(item.getType() == PaymentType.RECOVERED_AMOUNT_PAYMENT) {
            NotificationsView view = getView();
            if (view != null) {
                // Builds a transfer to a recipient carrying the item's amount under the AMOUNT
                // key, with an empty second map.
                view.navigate(new JalneVelPayment(
                        TransferType.TO_RECIPIENT,
                        MapsKt.hashMapOf(TuplesKt.to("AMOUNT", item.getAmount())),
                        new HashMap()
                ));
            }
        }
        if(item.getType() == PaymentType.SBP_REGISTRATION) {
            NotificationsView view = getView();
            if (view != null) {
                view.openLink(item.getLink());
            }
        }
        if(item.getType() == PaymentType.SBP_QR_CODE_REG) {
            // Items without an event id are skipped with no message; an event id of 42 is passed
            // as the text "42" in QR mode.
            Number id = item.getEventId();
            if(id != null) {
                long eid = id.longValue();
                NotificationsView view = getView();
                if (view != null) {
                    view.openSbpQrCode(
                            String.valueOf(eid),
                            QrViewType.QR
                    );
                }
            }
        }
        if(item.getType() == PaymentType.SBP_INVOICE) {
            NotificationsView view = getView();
            if (view != null) {
                view.openLink(item.getLink());
            }
        }
        // Marking read is asynchronous and independent of the type branches around it.
        if(item.getStatus() == ItemStatus.NEW) {
            markAsRead(item.getId());
        }
        if(item.getType() == PaymentType.UNKNOWN) {
            NotificationsView view = getView();
            if (view != null){
                view.openLink(item.getLink());
            }
        }
    }

    private final void clearNotificationsBefore(Date date) {
        // countRecordsSince is called with the cutoff date; the success handler ignores the
        // returned count.
        Single single = ObservableUtils.applySchedulers(((RecordSource) getInteractor()).countRecordsSince(date));
        final class ClearSuccess extends Lambda implements Function1 {
            ClearSuccess() {
                super(1);
            }

            public final void accept(Integer integer) {
                // CHANGED is emitted before the local list is cleared; the view then gets only the
                // empty state, not the emptied list through showNotifications.
                notifier.emit(ClientNotificationsChange.CHANGED);
                notifications.clear();
                NotificationsView view = getView();
                if (view != null) {
                    view.setEmptyState(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Integer) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = new ClearSuccess();
        Consumer successConsumer = result -> onSuccess.invoke(result);
        final class ClearError extends Lambda implements Function1 {
            ClearError() {
                super(1);
            }

            public final void accept(Throwable error) {
                // A failure leaves the local list and view contents untouched and shows an API
                // error built with the clear-specific message id.
                NotificationsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(
                            ThrowableKt.toApiError(
                                    error,
                                    ResourceIds.clearNotificationsError
                            )
                    );
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new ClearError();
        Disposable disp = single.subscribe(successConsumer, error -> onError.invoke(error));
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        addDisposable(disp);
    }

    private final void deleteNotificationById(final long id) {
        // countRecords is called with the item's id; on success the item is dropped locally by
        // matching id.
        Single single = ObservableUtils.applySchedulers(((RecordSource) getInteractor()).countRecords(id));
        final class DeleteSuccess extends Lambda implements Function1 {
            DeleteSuccess() {
                super(1);
            }

            public final void accept(Integer integer) {
                notifier.emit(ClientNotificationsChange.CHANGED);
                // Linear search for the first item with this id, where -1 means not found and the
                // list is left as is. Example: ids [3, 7, 9] and id 7 give index 1, leaving [3,
                // 9].
                int index = -1;
                int position = 0;
                for (NotificationItem notification : notifications) {
                    if (notification.id().longValue() == id) {
                        index = position;
                        break;
                    }
                    position++;
                }
                if (index != -1) {
                    notifications.remove(index);
                    NotificationsView view = getView();
                    if (view != null) {
                        view.showNotifications( notifications);
                    }
                }
                // Checked whether or not an item was removed; deleting the last item calls
                // showNotifications with the empty list and then sets the empty state.
                if (notifications.isEmpty() ) {
                    NotificationsView view = getView();
                    if (view != null) {
                        view.setEmptyState(true);
                    }
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Integer) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = new DeleteSuccess();
        Consumer successConsumer = result -> onSuccess.invoke(result);
        final class DeleteError extends Lambda implements Function1 {
            DeleteError() {
                super(1);
            }

            public final void accept(Throwable error) {
                // Shows an API error with the delete-specific message id; the item stays in the
                // local list.
                NotificationsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(
                            ThrowableKt.toApiError(
                                    error,
                                    ResourceIds.deleteNotificationError
                            )
                    );
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new DeleteError();
        Disposable disp = single.subscribe(successConsumer, error -> onError.invoke(error));
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        addDisposable(disp);
    }

    private final void loadNotifications() {
        // The group list is mapped before applySchedulers is applied, so the mapping step is part
        // of the scheduled chain.
        Single groups = ((RecordSource) getInteractor()).listRecordGroups();
        NotificationDialogMapper mapper = new NotificationDialogMapper(ctx);
        // A new mapper is built with the context on each load and bound into a MapperReference so
        // Single.map can call it as a function.
        Function1 mapperFn = new MapperReference(mapper);

        Single maps = groups.map(source -> (List) mapperFn.invoke(source));

        Intrinsics.checkNotNullExpressionValue(maps, "map(...)");
        Single maped = ObservableUtils.applySchedulers(maps);
        final class LoadNotificationsSuccess extends Lambda implements Function1 {
            LoadNotificationsSuccess() {
                super(1);
            }

            /**
             * Results are handled in passes: successes are unboxed into loaded, loaded items with
             * an UNKNOWN type or status are gathered separately, and failures are gathered from
             * the original list. Example: five results with one failure and one success of UNKNOWN
             * type give four loaded items, one message, one log line, and all four items shown.
             */
            public final void accept(List<Result<NotificationItem>> list) {
                Intrinsics.checkNotNull(list);
                Iterable<Result<NotificationItem>> results = list;
                ArrayList<Result<NotificationItem>> successes = new ArrayList<>();
                for (Result<NotificationItem> result : results) {
                    if (ResultCompat.isSuccess(ResultCompat.unbox(result))) {
                        successes.add(result);
                    }
                }

                // Presized to the number of successes; collectionSizeOrDefault falls back to 10
                // only for iterables without a known size.
                ArrayList<NotificationItem> loaded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(successes, 10));
                for (Result<NotificationItem> result : successes) {
                    Object value = ResultCompat.unbox(result);
                    // Each kept result passed the success check, so its unboxed value is cast
                    // straight to NotificationItem.
                    ResultKt.throwOnFailure(value);
                    loaded.add((NotificationItem) value);
                }

                ArrayList<NotificationItem> unknownOrNew = new ArrayList<>();
                for (NotificationItem item : loaded) {
                    // An item is kept here when its type or its status is UNKNOWN; only items with
                    // both known are skipped.
                    if (item.getType() != PaymentType.UNKNOWN && item.getStatus() != ItemStatus.UNKNOWN) {
                        continue;
                    }
                    unknownOrNew.add(item);
                }

                ArrayList<Result<NotificationItem>> failures = new ArrayList<>();
                for (Result<NotificationItem> result : results) {
                    if (ResultCompat.isFailure(ResultCompat.unbox(result))) {
                        failures.add(result);
                    }
                }

                // One message covers all such cases however many there are, while each unknown
                // item gets its own log line with id, type and status.
                if (!failures.isEmpty() || !unknownOrNew.isEmpty()) {
                    NotificationsView view = getView();
                    if (view != null) {
                        view.showMessageById(ResourceIds.unsupportedNotificationsMessage);
                    }

                    for (Result<NotificationItem> failure : failures) {
                        ResultCompat.exceptionOrNull(ResultCompat.unbox(failure));
                    }

                    for (NotificationItem n : unknownOrNew) {
                        long id = n.getId();
                        PaymentType type = n.getType();
                        ItemStatus status = n.getStatus();
                        Logger.error(
                                NotificationsPresenter.this,
                                "Уведомление с неизвестным типом или статусом: " +
                                        "notificationId=" + id +
                                        ", notificationType=" + type +
                                        " notificationStatus=" + status,
                                (Throwable) null,
                                2,
                                (Object) null
                        );
                    }
                }

                // With no loaded items the empty state is shown and the field keeps whatever it
                // held before; otherwise the field's contents are replaced and shown.
                if (loaded.isEmpty()) {
                    NotificationsView view = getView();
                    if (view != null) {
                        view.setEmptyState(true);
                    }
                } else {
                    notifications.clear();
                    notifications.addAll(loaded);
                    NotificationsView view = getView();
                    if (view != null) {
                        view.showNotifications(notifications);
                    }
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((List<Result<NotificationItem>>) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = new LoadNotificationsSuccess();
        Consumer successConsumer = result -> onSuccess.invoke(result);

        final class LoadNotificationsError extends Lambda implements Function1 {
            LoadNotificationsError() {
                super(1);
            }

            public final void accept(Throwable error) {
                // A failed load shows the API error and then the empty state, fetching the view
                // separately for each call.
                NotificationsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(
                            ThrowableKt.toApiError(
                                    error,
                                    ResourceIds.loadNotificationsError
                            )
                    );
                }

                view = getView();
                if (view != null) {
                    view.setEmptyState(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new LoadNotificationsError();
        Disposable disp = maped.subscribe(successConsumer, error -> onError.invoke(error));
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        addDisposable(disp);
    }

    private final void markAsRead(final long id) {
        // cancelRecordLoad is called with the item id; completion runs the action below, failure
        // the MarkReadError handler.
        Completable cancel = ((RecordSource) getInteractor()).cancelRecordLoad(id);
        Completable completable = CompletableAdapter.applySchedulers(cancel);
        NotificationsPresenter presenter = this;
        Action action = new Action() {
            @Override
            public void run() {
                presenter.notifier.emit(ClientNotificationsChange.CHANGED);
                // Same first-match id search as delete; if the item is no longer in the list,
                // CHANGED has still been emitted but the list and view stay unchanged.
                int index = -1;
                int position = 0;
                for (NotificationItem notification : presenter.notifications) {
                    if (notification.id().longValue() == id) {
                        index = position;
                        break;
                    }
                    position++;
                }

                if (index != -1) {
                    // copy of the item with only the status changed to READ
                    final NotificationItem updatedNotification = NotificationItem.copy$default(
                            presenter.notifications.get(index), 0L, null, null, null, null,
                            ItemStatus.READ, null, null, 223, null);
                    // Replacing in place keeps the item's position; the whole list is then shown
                    // again.
                    presenter.notifications.set(index, updatedNotification);
                    NotificationsView view = presenter.getView();
                    if (view != null) {
                        view.showNotifications(presenter.notifications);
                    }
                }
            }
        };

        final class MarkReadError extends Lambda implements Function1 {
            MarkReadError() { super(1); }
            public final void accept(Throwable error) {
                // Shows the mark-as-read error; locally the item keeps its previous status.
                NotificationsView view = presenter.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(ThrowableKt.toApiError(error, ResourceIds.markAsReadError));
                }
            }
            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new MarkReadError();
        Consumer consumer = result -> onError.invoke(result);

        Disposable disp = completable.subscribe(action, consumer);
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        addDisposable(disp);
    }

    private final void openPaymentScreen(NotificationItem item) {
        // Without an event id no record can be loaded, so an error is logged and the open-payment
        // error message is shown instead.
        if (item.getEventId() == null) {
            Logger.error(
                    this,
                    "Не удалось открыть экран создании платежа, т.к. идентификатор события не задан",
                    (Throwable) null,
                    2,
                    (Object) null
            );
            NotificationsView view = (NotificationsView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.openPaymentError);
            }

        } else {
            RecordSource interactor = (RecordSource) getInteractor();
            // Loads the event record, then flatMap hands it to prepareTaxPayment, with false as
            // the second argument.
            Single eventSingle = interactor.loadRecord(item.getEventId());
            Function1<JalneVelEvent, SingleSource<? extends JalneVelPayment>> preparePayment = new Function1<JalneVelEvent, SingleSource<? extends JalneVelPayment>>() {
                @Override
                public final SingleSource<? extends JalneVelPayment> invoke(JalneVelEvent event) {
                    Intrinsics.checkNotNullParameter(event, "event");
                    JalneVelEvent.ContentContainer contentContainer = event.getDocumentContent();
                    // Content and form are each null when the event has no document content, and
                    // go into the request as null.
                    HashMap content = contentContainer != null ? contentContainer.getPaymentContent() : null;
                    JalneVelEvent.ContentContainer formContainer = event.getDocumentContent();
                    PaymentForm form = formContainer != null ? formContainer.getPaymentForm() : null;
                    TaxPaymentPrepareParam requestParam = new TaxPaymentPrepareParam(
                            event.getId(),
                            event.getEventId(),
                            content,
                            form
                    );
                    return getTaxInteractor().prepareTaxPayment(requestParam, false);
                }
            };
            Single maped = eventSingle.flatMap(event -> preparePayment.invoke((JalneVelEvent) event));
            Intrinsics.checkNotNullExpressionValue(maped, "flatMap(...)");

            Single progressTransform = ObservableUtils.applySchedulers(maped);
            final class ShowLoading extends Lambda implements Function1 {
                ShowLoading() {
                    super(1);
                }

                public final void accept(Disposable disposable) {
                    BaseView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                }

                public Object invoke(Object p1) {
                    accept((Disposable) p1);
                    return Unit.INSTANCE;
                }
            }
            Function1 onSubscribe = new ShowLoading();
            Consumer subscribeConsumer = result -> onSubscribe.invoke(result);
            NotificationsPresenter presenter = this;
            Action action = new Action() {
                @Override
                public void run() {
                    BaseView view = (BaseView) presenter.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                }
            };
            // The loading indicator is switched on at subscription and off in doFinally, which
            // runs after success, error or disposal, so it is cleared on each outcome.
            Single subscribed = progressTransform.doOnSubscribe(subscribeConsumer).doFinally(action);
            Function1 onPayment = new NavigateToPayment();
            Consumer paymentConsumer = (result) -> onPayment.invoke(result);
            Function1 onPaymentError = new ShowPaymentError();
            // A prepared payment navigates to its screen; any failure in loading or preparing
            // shows the open-payment error.
            Disposable disp = subscribed.subscribe(paymentConsumer, (result) -> onPaymentError.invoke(result));
            Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
            addDisposable(disp);
        }
    }

    /**
     * Used by the payment-preparation function in openPaymentScreen.
     */
    public final TaxInteractor getTaxInteractor() {
        return taxInteractor;
    }

    /**
     * Success handler for the payment chain; it navigates only when a view is attached.
     */
    private final class NavigateToPayment extends Lambda implements Function1 {
        NavigateToPayment() {
            super(1);
        }

        public final void accept(JalneVelPayment payment) {
            NotificationsView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(payment);
                view.navigate(payment);
            }
        }

        public Object invoke(Object p1) {
            accept((JalneVelPayment) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for the payment chain, turning the throwable into an API error with the
     * open-payment message id.
     */
    private final class ShowPaymentError extends Lambda implements Function1 {
        ShowPaymentError() {
            super(1);
        }

        public final void accept(Throwable error) {
            NotificationsView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(error);
                view.showError(ThrowableKt.toApiError(error, ResourceIds.openPaymentError));
            }
        }

        public Object invoke(Object p1) {
            accept((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

}
