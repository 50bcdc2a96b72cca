package app.api2;

import app.documents.DocAction;
import base.BaseService;
import keys.KeyData;
import ws.b_2;
import ws.z_2;

public interface PaymentNotifier extends BaseService {
    /**
     * Nine of the eleven parameters are Strings, so the compiler cannot catch a swapped argument.
     * The amount is a Long and may be null.
     */
    b_2 sendPayment(String type, String number, String date, String accountId, String bic, boolean urgent, String purpose, Long amount, String currency, String payer, String recipient);

    boolean isScheduled();

    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    Integer mapPayment(KeyData data);
}
