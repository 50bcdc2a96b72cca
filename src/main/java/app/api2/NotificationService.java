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
    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * refresh is passed per call; dates and status are Strings, so their format goes unchecked.
     */
    Observable<List<JalneVelTask>> observeTasks(String clientId, String dateFrom, String dateTo, String status, boolean refresh);

    Single<JalneVelPayment> preparePayment(TaxPaymentPrepareParam param, boolean refresh);

    Completable completeTask(long taskId);

    /**
     * paymentId is a boxed Long and may be null; taskId is a primitive long.
     */
    Completable linkPayment(Long paymentId, long taskId, String docId);

    Single<List<TransferType>> getTransferTypes(String docType);

    Single<Boolean> checkTasksAvailable();

    Single<Boolean> checkAvailable();

    void clearTasks();

    void refreshTasks();

    boolean isAvailable();
}
