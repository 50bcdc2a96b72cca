package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.JalneVelTask;
import app.tax.model.JalneVelPayment;
import app.tax.model.TaxPaymentPrepareParam;
import nj.TransferType;
import ws.b_2;
import ws.q_2;
import ws.z_2;

import java.util.List;

public interface NotificationService extends BaseService {
    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * refresh is passed per call; dates and status are Strings, so their format goes unchecked.
     */
    q_2<List<JalneVelTask>> observeTasks(String clientId, String dateFrom, String dateTo, String status, boolean refresh);

    z_2<JalneVelPayment> preparePayment(TaxPaymentPrepareParam param, boolean refresh);

    b_2 completeTask(long taskId);

    /**
     * paymentId is a boxed Long and may be null; taskId is a primitive long.
     */
    b_2 linkPayment(Long paymentId, long taskId, String docId);

    z_2<List<TransferType>> getTransferTypes(String docType);

    z_2<Boolean> checkTasksAvailable();

    z_2<Boolean> checkAvailable();

    void clearTasks();

    void refreshTasks();

    boolean isAvailable();
}
