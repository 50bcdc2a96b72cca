package app.documents.api;

import api.payload.NotificationPayload;

import app.documents.DocAction;
import app.model.CheckBoxSettings;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

public interface FormRequestApi extends BaseApi {

    /**
     * All eleven parameters are positional and mostly strings, so callers must keep the exact
     * order; swapped string arguments still compile.
     */
    Completable createPaymentRequest(String command, String st, boolean flag, String st2, String st3, String st4, String st5, Long text, String st6, String st7, String receiverKpp);

    NotificationPayload getRequestTemplate();

    Single<CheckBoxSettings> observeFormResult(NotificationPayload payload, boolean flag);

    Single<Boolean> observeStatus(String formId, DocAction status);

    Single<Boolean> checkFormExists(String formId);

    Completable createTransferRequest(String command, String st1, String st2, Long amount, String st3, String st4, String st5);

    Completable createPaymentOrder(String command, String st1, Long amount, String st2, String st3, String parameters);
}
