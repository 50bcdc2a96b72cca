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
    Single<Boolean> hasPermission(String docType, DocAction action);

    /**
     * refresh is passed per call; dates and status are Strings, so their format goes unchecked.
     */
    Observable<List<JalneVelTask>> fetchTaxItemsFromApi(String category, String query, String dateFrom, String dateTo, boolean includeFuture);

    Single<JalneVelPayment> preparePayment(TaxPaymentPrepareParam param, boolean refresh);

    Completable deleteTaxItem(long taskId);

    /**
     * paymentId is a boxed Long and may be null; taskId is a primitive long.
     */
    Completable saveComment(Long paymentId, long taskId, String comment);

    Single<List<TransferType>> loadWizardTypes(String docId);

    Single<Boolean> canUseJalneVel();

    Single<Boolean> isJalneVelAvailable();

    void markNotificationsRead();

    void clearNotifications();

    boolean getAccount();
}
