/*
 * Implements the notification store over three sources. The network data source handles confirm,
 * reply, the bad-notifications lookup and the signed fetch, the DAO handles local reads and
 * delete, and the db data source handles save, remove and resend. Every Rx method returns the
 * source's stream with logging side effects added through doOnSubscribe, doOnComplete, doOnSuccess
 * and doOnError. These effects run only when a caller subscribes, run again for each subscriber,
 * and leave values and errors as they are, so callers still have to handle errors themselves. The
 * void methods run on the calling thread.
 */
package data.notification2;

import data.notification.NotificationDao;

import database.NotificationsDbDataSource;

import entity.Notification;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.FileLogger;

import network.NotificationsNetworkDataSource;

import tracing.RepositoryTrace;

public final class NotificationsRepositoryImpl implements NotificationsRepository {
    /**
     * Used by saveNotification, resendNotification and removeNotification.
     */
    private final NotificationsDbDataSource dbDs;
    /**
     * Used by confirmNotification, replyNotification, getBadNotifications and the three-argument
     * getNotification.
     */
    private final NotificationsNetworkDataSource networkDs;
    /**
     * Used by the local reads, deleteNotification, and the lookup inside resendNotification.
     */
    private final NotificationDao notificationsDao;
    private final FileLogger logger;

    /**
     * The parameters come in a different order from the fields: network, then db, then DAO, then
     * logger. Any manual wiring has to follow this order, because the two data source types differ
     * and a swap will not compile.
     */
    public NotificationsRepositoryImpl(NotificationsNetworkDataSource notificationsNetworkDs, NotificationsDbDataSource notificationsDbDs, NotificationDao notificationsDao, FileLogger lanletiaFileLogger) {
        this.networkDs = notificationsNetworkDs;
        this.dbDs = notificationsDbDs;
        this.notificationsDao = notificationsDao;
        this.logger = lanletiaFileLogger;
    }

    /**
     * Not part of the interface, so callers must hold the implementation type. notificationId is a
     * boxed Long and may be null. It is captured only for the log callbacks.
     */
    public Completable confirmNotification(final long senderId, final Long notificationId, String sign) {
        Completable request = this.networkDs.confirmNotification(senderId, notificationId, sign);
        // Each log callback is a Kotlin Function1 whose invoke calls accept and returns
        // Unit.INSTANCE. The static helpers below pass the Rx callback argument into invoke.
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            public final void accept(Disposable disposable) {
                NotificationsRepositoryImpl.this.logger.log("confirmNotification - OnSubscribe");
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Disposable disposable) {
                accept(disposable);
                return Unit.INSTANCE;
            }
        };
        // Subscribe logging runs before the request starts. Completion logging runs only when the
        // confirmation succeeds.
        Completable completed = request.doOnSubscribe(obj -> confirmNotificationOnSubscribe(onSubscribe, obj)).doOnComplete(() -> confirmNotificationOnComplete(this, notificationId));
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                // the detailed message is built but not written to the log
                StringBuilder sb = new StringBuilder();
                sb.append("Ошибка запроса подтверждения уведомления ");
                sb.append(notificationId);
                logger.error("Ошибка подтверждения уведомления", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        // doOnError is applied last, so it also sees an exception thrown from the completion
        // logging above. The error is logged and then passed on to the subscriber.
        Completable result = completed.doOnError(obj -> confirmNotificationOnError(onError, obj));
        return result;
    }

    /**
     * Takes a raw Function1 and an Object, so the argument type is not checked here. The wrong
     * type would fail inside accept with a ClassCastException.
     */
    private static final void confirmNotificationOnSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Static, so the repository is passed in explicitly to reach its logger and to trace it.
     */
    private static final void confirmNotificationOnComplete(NotificationsRepositoryImpl repository, Long notificationId) {
        RepositoryTrace.log(repository);
        FileLogger fileLogger = repository.logger;
        // the detailed message is built but not written to the log
        StringBuilder sb = new StringBuilder();
        sb.append("Запрос подтверждения уведомления ");
        sb.append(notificationId);
        sb.append(" успешно выполнен");
        fileLogger.log("confirmNotification - OnSuccess");
    }

    private static final void confirmNotificationOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public Single<List<Notification>> getNotifications(long senderId) {
        // A local DAO read by sender. Unlike most handlers in this class, its error handler only
        // writes to the file logger and does not call RepositoryTrace.
        Single request = this.notificationsDao.getNotifications(senderId);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                logger.error("Ошибка получения списка уведомлений из БД", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        Single<List<Notification>> result = request.doOnError(obj -> getNotificationsOnError(onError, obj));
        return result;
    }

    private static final void getNotificationsOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public Completable replyNotification(final long id, com.melrinia.mobile.lanletia.api.model.NotificationReply reply) {
        // Sends the reply through the network source. The "sendConfirm" log tags belong to this
        // reply call, not to confirmNotification.
        Completable request = this.networkDs.reply(id, reply);
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            public final void accept(Disposable disposable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                NotificationsRepositoryImpl.this.logger.log("sendConfirm - OnSubscribe");
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Disposable disposable) {
                accept(disposable);
                return Unit.INSTANCE;
            }
        };
        // Subscribe, completion and error are each traced and logged. Nothing else is done with
        // the result.
        Completable completed = request.doOnSubscribe(obj -> replyNotificationOnSubscribe(onSubscribe, obj)).doOnComplete(() -> replyNotificationOnComplete(this));
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                logger.error("Ошибка отправки ответа сообщения на сервера", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        Completable result = completed.doOnError(obj -> replyNotificationOnError(onError, obj));
        return result;
    }

    private static final void replyNotificationOnSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void replyNotificationOnComplete(NotificationsRepositoryImpl repository) {
        RepositoryTrace.log(repository);
        repository.logger.log("sendConfirm - doOnComplete");
    }

    private static final void replyNotificationOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public Single<HashMap<Long, String>> getBadNotifications(long senderId, long notificationId, String sign) {
        // A network request that passes through the sender id, notification id and sign unchanged.
        Single request = this.networkDs.getBadNotifications(senderId, notificationId, sign);
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            public final void accept(Disposable disposable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                NotificationsRepositoryImpl.this.logger.log("getBadNotifications - OnSubscribe");
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Disposable disposable) {
                accept(disposable);
                return Unit.INSTANCE;
            }
        };
        Single subscribed = request.doOnSubscribe(obj -> getBadNotificationsOnSubscribe(onSubscribe, obj));
        final Function1<HashMap<Long, String>, Unit> onSuccess = new Function1<HashMap<Long, String>, Unit>() {
            public final void accept(HashMap<Long, String> map) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                NotificationsRepositoryImpl.this.logger.log("getBadNotifications - OnSuccess");
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(HashMap<Long, String> map) {
                accept(map);
                return Unit.INSTANCE;
            }
        };
        // Success logging leaves the map as it is. Both the map's contents and its size go to the
        // subscriber untouched.
        Single succeeded = subscribed.doOnSuccess(obj -> getBadNotificationsOnSuccess(onSuccess, obj));
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                logger.error("Ошибка получения списка неполученных уведомлений", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        Single<HashMap<Long, String>> result = succeeded.doOnError(obj -> getBadNotificationsOnError(onError, obj));
        return result;
    }

    private static final void getBadNotificationsOnSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void getBadNotificationsOnSuccess(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void getBadNotificationsOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public void deleteNotification(long id) {
        // Deletes through the DAO directly, while removeNotification goes through the db data
        // source. The two are separate paths to the same storage.
        this.notificationsDao.delete(id);
    }

    @Override // data.notification2.NotificationsRepository
    public Single<List<Notification>> getNoAnswerNotifications() {
        // DAO query called with its default argument
        Single request = NotificationDao.DefaultImpls.getNoAnswer$default(this.notificationsDao, null, 1, null);
        // Errors are traced and logged, then passed on to the subscriber.
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                logger.error("Ошибка получения неотвеченных уведомлений из БД", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        Single<List<Notification>> result = request.doOnError(obj -> getNoAnswerNotificationsOnError(onError, obj));
        return result;
    }

    private static final void getNoAnswerNotificationsOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public Single<List<Notification>> getAllNotifications() {
        // Only the file logger is called on error, as in getNotifications.
        Single request = this.notificationsDao.getAll();
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }

            public final void accept(Throwable throwable) {
                FileLogger fileLogger = NotificationsRepositoryImpl.this.logger;
                fileLogger.error("Ошибка получения списка всех уведомлений из БД", throwable);
            }
        };
        Single<List<Notification>> result = request.doOnError(obj -> getAllNotificationsOnError(onError, obj));
        return result;
    }

    private static final void getAllNotificationsOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public Single<Notification> getNotificationById(long id) {
        // The same DAO lookup that resendNotification uses, returned here as a stream without
        // blocking.
        Single request = this.notificationsDao.observeById(id);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                logger.error("Ошибка получения уведомления из БД", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        Single<Notification> result = request.doOnError(obj -> getNotificationByIdOnError(onError, obj));
        return result;
    }

    private static final void getNotificationByIdOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override // data.notification2.NotificationsRepository
    public void saveNotification(Notification notification) {
        // Writes through the db data source, with no logging and no Rx wrapper, on the caller's
        // thread.
        this.dbDs.save(notification);
    }

    @Override // data.notification2.NotificationsRepository
    public void resendNotification(long id) {
        // blockingGet waits on the calling thread until the DAO emits. If the lookup fails, it
        // throws and no resend happens.
        Notification notification = this.notificationsDao.observeById(id).blockingGet();
        NotificationsDbDataSource notificationsDbDataSource = this.dbDs;
        notificationsDbDataSource.resend(notification);
    }

    @Override // data.notification2.NotificationsRepository
    public void removeNotification(long id) {
        // Takes only the id and, unlike resendNotification, does not load the notification first.
        this.dbDs.remove(id);
    }

    /**
     * An overload of the interface's one-argument getNotification(long). This version fetches from
     * the network with a signed message token, and it is reachable only through the implementation
     * type.
     */
    public Single<com.melrinia.mobile.lanletia.api.model.NotificationInfo> getNotification(final long senderId, final Long notificationId, String signedMessageToken) {
        Single request = this.networkDs.getNotification(senderId, notificationId, signedMessageToken);
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            public final void accept(Disposable disposable) {
                NotificationsRepositoryImpl.this.logger.log("getNotification - OnSubscribe");
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Disposable disposable) {
                accept(disposable);
                return Unit.INSTANCE;
            }
        };
        Single subscribed = request.doOnSubscribe(obj -> getNotificationOnSubscribe(onSubscribe, obj));
        final Function1<com.melrinia.mobile.lanletia.api.model.NotificationInfo, Unit> onSuccess = new Function1<com.melrinia.mobile.lanletia.api.model.NotificationInfo, Unit>() {
            public final void accept(com.melrinia.mobile.lanletia.api.model.NotificationInfo notificationInfo) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                // the detailed message is built but not written to the log
                StringBuilder sb = new StringBuilder();
                sb.append("Запрос получения уведомления ");
                // notificationInfo.getId() is read inside the success callback. An exception
                // thrown there reaches the doOnError applied below and the subscriber as an error.
                sb.append(notificationInfo.getId());
                sb.append(" успешно выполнен");
                logger.log("getNotification - OnSuccess");
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(com.melrinia.mobile.lanletia.api.model.NotificationInfo notificationInfo) {
                accept(notificationInfo);
                return Unit.INSTANCE;
            }
        };
        Single succeeded = subscribed.doOnSuccess(obj -> getNotificationOnSuccess(onSuccess, obj));
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            public final void accept(Throwable throwable) {
                RepositoryTrace.log(NotificationsRepositoryImpl.this);
                FileLogger logger = NotificationsRepositoryImpl.this.logger;
                // the detailed message is built but not written to the log
                StringBuilder sb = new StringBuilder();
                sb.append("Ошибка запроса получения уведомления ");
                sb.append(notificationId);
                logger.error("Ошибка получения уведомления с сервера", throwable);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Throwable throwable) {
                accept(throwable);
                return Unit.INSTANCE;
            }
        };
        // The order is doOnSubscribe, then doOnSuccess, then doOnError, so subscribe logging runs
        // first and the error handler sits outermost.
        Single<com.melrinia.mobile.lanletia.api.model.NotificationInfo> result = succeeded.doOnError(obj -> getNotificationOnError(onError, obj));
        return result;
    }

    private static final void getNotificationOnSubscribe(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void getNotificationOnSuccess(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void getNotificationOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }
}
