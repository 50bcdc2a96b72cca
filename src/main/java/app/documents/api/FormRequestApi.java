/*
 * Pairs two vocabularies for one set of calls: six default methods under form-request names each
 * forward to an abstract channel call that implementations must supply. Callers may use either
 * name, but only the abstract members need an implementation. Every default passes its arguments
 * through in the same order, so renaming, adding or reordering a parameter on one side must be
 * mirrored on the other.
 */
package app.documents.api;

import api.payload.NotificationPayload;

import app.documents.DocAction;
import app.model.CheckBoxSettings;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

public interface FormRequestApi extends BaseApi {

    /**
     * Passes all eleven arguments to changeChannel position by position, so the Long text lands in
     * signKeyNumber and receiverKpp in signKeyType.
     */
    default Completable createPaymentRequest(String command, String st, boolean flag, String st2, String st3, String st4, String st5, Long text, String st6, String st7, String receiverKpp) {
        return changeChannel(command, st, flag, st2, st3, st4, st5, text, st6, st7, receiverKpp);
    }

    /**
     * The only abstract member here with no default method forwarding to it.
     */
    NotificationPayload getRequestTemplate();

    /**
     * The flag becomes loadChannelSettings' forceRequest.
     */
    default Single<CheckBoxSettings> observeFormResult(NotificationPayload payload, boolean flag) {
        return loadChannelSettings(payload, flag);
    }

    /**
     * formId is passed as the docType whose right is checked.
     */
    default Single<Boolean> observeStatus(String formId, DocAction status) {
        return checkDocumentRight(formId, status);
    }

    /**
     * Forwards formId as the key id to isNeedEncryptEsPassword.
     */
    default Single<Boolean> checkFormExists(String formId) {
        return isNeedEncryptEsPassword(formId);
    }

    /**
     * The seven arguments map in order onto addChannel, so amount becomes signKeyNumber.
     */
    default Completable createTransferRequest(String command, String st1, String st2, Long amount, String st3, String st4, String st5) {
        return addChannel(command, st1, st2, amount, st3, st4, st5);
    }

    /**
     * The six arguments map in order onto deleteChannel, so amount becomes signKeyNumber.
     */
    default Completable createPaymentOrder(String command, String st1, Long amount, String st2, String st3, String parameters) {
        return deleteChannel(command, st1, amount, st2, st3, parameters);
    }

    // The notification channels' interactor (app.docs2.ChannelRepositoryBase) names the same calls
    // after the channels: add, change and delete one (signed with a key), whether the key's password
    // is kept encrypted by the fingerprint, the channels' settings and the right on the document.

    Completable addChannel(String address, String channelType, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType);

    Completable changeChannel(String docId, String docType, boolean enabled, String channelId, String title, String operType, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType);

    Completable deleteChannel(String channelId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType);

    Single<Boolean> isNeedEncryptEsPassword(String keyId);

    Single<CheckBoxSettings> loadChannelSettings(NotificationPayload request, boolean forceRequest);

    Single<Boolean> checkDocumentRight(String docType, DocAction docRightType);
}
