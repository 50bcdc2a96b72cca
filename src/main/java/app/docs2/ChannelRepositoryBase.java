/*
 * Abstract base that implements FormRequestApi by routing each call to one of six injected use
 * cases. Reference arguments are null-checked, the key type string is turned into a
 * ConnectionMode, and everything is packed into that use case's parameter object. Each method
 * returns the use case's Completable or Single unchanged. Six methods only forward to others, so
 * each use case is reached through exactly one method that builds its parameters. Deleting a
 * channel also uses the value of getRequestTemplate(), read at call time.
 */
package app.docs2;

import api.payload.NotificationPayload;

import app.auth.usecase.CheckFingerSignKeyUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents.api.FormRequestApi;
import app.documents6.ChannelSettingsUseCase;
import app.documents6.ChannelSettingsUseCase2;
import app.documents6.DeleteChannelSettings;
import app.documents6.DocumentSigningAction;
import app.model.CheckBoxSettings;
import app.model.enums.ConnectionMode;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public abstract class ChannelRepositoryBase implements FormRequestApi {

    private final CheckFingerSignKeyUseCase isNeedEncryptEsPasswordUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final DocumentSigningAction changeChannelUseCase;
    private final DeleteChannelSettings deleteChannelUseCase;
    private final ChannelSettingsUseCase addChannelUseCase;
    private final ChannelSettingsUseCase2 loadChannelSettingsUseCase;

    public ChannelRepositoryBase(CheckFingerSignKeyUseCase isNeedEncryptEsPasswordUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, DocumentSigningAction changeChannelUseCase, DeleteChannelSettings deleteChannelUseCase, ChannelSettingsUseCase addChannelUseCase, ChannelSettingsUseCase2 loadChannelSettingsUseCase) {
        // All six collaborators are checked before any is stored, so a null one fails construction
        // immediately.
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        this.isNeedEncryptEsPasswordUseCase = isNeedEncryptEsPasswordUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.changeChannelUseCase = changeChannelUseCase;
        this.deleteChannelUseCase = deleteChannelUseCase;
        this.addChannelUseCase = addChannelUseCase;
        this.loadChannelSettingsUseCase = loadChannelSettingsUseCase;
    }

    @Override // app.documents.api.FormRequestApi
    public Completable createTransferRequest(String address, String channelType, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // signKeyNumber is the one key argument without a null check and may travel as null. The
        // params take channelType before address, the reverse of this method's order, so keep the
        // two apart when editing.
        return this.addChannelUseCase.executeCompletable(new ChannelSettingsUseCase.ChannelSettingsParam(channelType, address, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), false, 128, null));
    }

    @Override // app.documents.api.FormRequestApi
    public Completable createPaymentRequest(String docId, String docType, boolean enabled, String channelId, String title, String operType, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(operType, "operType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Here docType precedes docId in the params, swapped from the method signature; enabled,
        // channelId, title and operType follow, then the same key fields as the other channel
        // calls.
        return this.changeChannelUseCase.executeCompletable(new DocumentSigningAction.SignDocumentParams(docType, docId, enabled, channelId, title, operType, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), false, 2048, null));
    }

    @Override // app.documents.api.FormRequestApi
    public Completable createPaymentOrder(String channelId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Deletion puts getRequestTemplate()'s value, read on every call, first in the params;
        // unlike the add and change calls, no flag or trailing arguments are passed.
        return this.deleteChannelUseCase.executeCompletable(new DeleteChannelSettings.DeleteParams(getRequestTemplate(), channelId, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType)));
    }

    @Override // app.documents.api.FormRequestApi
    public Single<Boolean> checkFormExists(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // keyId is wrapped into CheckFingerSignKeyUseCase.Params, and the Single's Boolean is the
        // use case's answer for that key.
        return this.isNeedEncryptEsPasswordUseCase.executeSingle(new CheckFingerSignKeyUseCase.Params(keyId));
    }

    @Override // app.documents.api.FormRequestApi
    public Single<CheckBoxSettings> observeFormResult(NotificationPayload request, boolean forceRequest) {
        Intrinsics.checkNotNullParameter(request, "request");
        // forceRequest is passed through untouched, so its effect is decided inside the use case.
        return this.loadChannelSettingsUseCase.executeSingle(new ChannelSettingsUseCase2.ChannelSettingsParam(request, forceRequest));
    }

    @Override // app.documents.api.FormRequestApi
    public Single<Boolean> observeStatus(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only docType and the right are given; the third Params field is left null.
        return this.checkDocumentRightUseCase.executeSingle(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    // The right check the form asks for by its other name; the same right as observeStatus.
    @Override // app.documents.api.FormRequestApi
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        return observeStatus(docType, docRightType);
    }

    // The same calls under the channels' own names (FormRequestApi's defaults forward to these).
    @Override // app.documents.api.FormRequestApi
    public Completable addChannel(String address, String channelType, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        // No null checks here: they run in createTransferRequest, under the same parameter names,
        // when this forwards.
        return createTransferRequest(address, channelType, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, signKeyType);
    }

    @Override // app.documents.api.FormRequestApi
    public Completable changeChannel(String docId, String docType, boolean enabled, String channelId, String title, String operType, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        // Forwards unchanged; the checks and the docType/docId swap happen in
        // createPaymentRequest.
        return createPaymentRequest(docId, docType, enabled, channelId, title, operType, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, signKeyType);
    }

    @Override // app.documents.api.FormRequestApi
    public Completable deleteChannel(String channelId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        // Forwards unchanged to createPaymentOrder, which also adds the request template.
        return createPaymentOrder(channelId, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, signKeyType);
    }

    @Override // app.documents.api.FormRequestApi
    public Single<Boolean> isNeedEncryptEsPassword(String keyId) {
        // Same Single as checkFormExists; keyId is checked there.
        return checkFormExists(keyId);
    }

    @Override // app.documents.api.FormRequestApi
    public Single<CheckBoxSettings> loadChannelSettings(NotificationPayload request, boolean forceRequest) {
        // Same Single as observeFormResult, with forceRequest included.
        return observeFormResult(request, forceRequest);
    }
}
