package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.JalneVelTask;
import app.tax.model.JalneVelPayment;
import app.tax.model.TaxPaymentPrepareParam;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface NotificationService extends BaseService {
    Single<Boolean> checkDocumentRight(String docType, DocAction docAction);

    /**
     * includeFuture is passed per call; dates and category are Strings, so their format goes unchecked.
     */
    Observable<List<JalneVelTask>> loadTaskList(String category, String searchQuery, String dateFrom, String dateTo, boolean includeFuture);

    Single<JalneVelPayment> createPayment(TaxPaymentPrepareParam taxPaymentPrepareParam, boolean penalty);

    Completable removeTask(long taskId);

    /**
     * eventId is a boxed Long and may be null; taskId is a primitive long.
     */
    Completable addTaskComment(Long eventId, long taskId, String comment);

    Single<List<TransferType>> loadPaymentDrafts(String paymentId);

    Single<Boolean> isUseCaseAllowed();

    Single<Boolean> checkVelviNexValid();

    void clearDrafts();

    void resetCache();

    boolean isAnyPaymentOptionEnabled();
}
