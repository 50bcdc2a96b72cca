package app.documents.api;

import payload.NotificationPayload;

import status.DocStatus;
import app.model.CheckBoxSettings;

import ws.b_2;
import ws.z_2;

import api.BaseApi;

public interface FormRequestApi extends BaseApi {

    /**
     * All eleven parameters are positional and mostly strings, so callers must keep the exact
     * order; swapped string arguments still compile.
     */
    b_2 createPaymentRequest(String command, String st, boolean flag, String st2, String st3, String st4, String st5, Long text, String st6, String st7, String receiverKpp);

    NotificationPayload getRequestTemplate();

    z_2<CheckBoxSettings> observeFormResult(NotificationPayload payload, boolean flag);

    z_2<Boolean> observeStatus(String formId, DocStatus status);

    z_2<Boolean> checkFormExists(String formId);

    b_2 createTransferRequest(String command, String st1, String st2, Long amount, String st3, String st4, String st5);

    b_2 createPaymentOrder(String command, String st1, Long amount, String st2, String st3, String parameters);
}
