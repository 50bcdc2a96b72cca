/*
 * Sends a payment built from positional arguments as a Completable, checks access, and maps
 * KeyData to an Integer.
 */
package app.api2;

import app.documents.DocAction;
import base.BaseService;
import app.keydata.KeyData;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface PaymentNotifier extends BaseService {
    /**
     * Most arguments are Strings, so swapping two of them still compiles; keep the declared order.
     */
    Completable sendPayment(String type, String number, String date, String accountId, String bic, boolean urgent, String purpose, Long amount, String currency, String payer, String recipient);

    boolean isScheduled();

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    Integer mapPayment(KeyData data);
}
