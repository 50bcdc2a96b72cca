/*
 * Picks one of three request shapes by the sign mode and sends it through the status data source
 * as a Completable. The timestamp is taken once, before the branch, so the request records the
 * moment execute was called. The token branch first gets signing data from the token preparation
 * use case and sends the request only after that, so the status change waits on signing. The cloud
 * and unsigned branches send at once, and every branch passes null as the last request argument.
 */
package app.docstatus;

import api.payload.ChangeDocStatusRequest;

import app.api.bindings.DocStatusSource;
import app.docsign2.DocSignDataUseCase;
import app.model.enums.ConnectionMode;
import app.util2.HexCodec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

/**
 * Moves a document from its current status to a new one (accepting or declining a document sent
 * for acceptance, archiving), signed with the user's key: a cloud key is named with its password
 * and the bank signs with it; a token key signs the document's hash here and the signature (hex)
 * goes with the request. Without a sign mode the change goes unsigned.
 */
public final class ChangeDocumentStatusUseCase {
    private final DocStatusSource docStatusDs;
    private final DocSignDataUseCase prepareDocumentToSignWithToken;

    public ChangeDocumentStatusUseCase(DocStatusSource docStatusDs, DocSignDataUseCase prepareDocumentToSignWithToken) {
        Intrinsics.checkNotNullParameter(docStatusDs, "docStatusDs");
        Intrinsics.checkNotNullParameter(prepareDocumentToSignWithToken, "prepareDocumentToSignWithToken");
        this.docStatusDs = docStatusDs;
        this.prepareDocumentToSignWithToken = prepareDocumentToSignWithToken;
    }

    public final Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Locale.ROOT keeps the digits the same whatever the device locale; the pattern has no
        // zone, so the time is in the default time zone SimpleDateFormat uses.
        final String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
        // A null sign mode matches neither comparison and falls through to the unsigned request.
        if (params.getSignMode() == ConnectionMode.TOKEN) {
            Long externalId = params.getSignKeyExternalId();
            // This check runs when execute is called, not on subscription, so a token change with
            // no external key id throws IllegalArgumentException to the caller instead of
            // returning a failed Completable.
            if (externalId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The key id, external id and password go to the token preparation; only the first
            // value of its result is used, hex-encoded as the signature, and the password is left
            // out of this request.
            return this.prepareDocumentToSignWithToken.execute(new DocSignDataUseCase.DocSignDataParam(params.getDocType(), params.getDocId(),
                            params.getSignKeyId(), externalId.longValue(), params.getSignKeyPassword()))
                    .flatMapCompletable(signData -> this.docStatusDs.execute(new ChangeDocStatusRequest(params.getDocType(), params.getDocId(),
                            params.getCurrentStatus(), params.getStatus(), timestamp, HexCodec.instance.toHex(signData.getFirst()),
                            params.getSignKeyId(), null, null)));
        }
        if (params.getSignMode() == ConnectionMode.CLOUD) {
            // Here the signature slot is null and the password fills the slot that the token
            // branch leaves null; the key id sits in the same slot in both branches.
            return this.docStatusDs.execute(new ChangeDocStatusRequest(params.getDocType(), params.getDocId(), params.getCurrentStatus(),
                    params.getStatus(), timestamp, null, params.getSignKeyId(), params.getSignKeyPassword(), null));
        }
        // Any other mode, null included, sends the change with the signature, key id and password
        // slots all null.
        return this.docStatusDs.execute(new ChangeDocStatusRequest(params.getDocType(), params.getDocId(), params.getCurrentStatus(),
                params.getStatus(), timestamp, null, null, null, null));
    }

    /**
     * The document, the key to sign with (its id, external id, password, storage and sign mode)
     * and the status change: the current status and the new one.
     */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        private final String currentStatus;
        private final String status;

        /**
         * signKeyExternalId and signMode may be null; the other seven are checked, so even an
         * unsigned change needs a key id, a password and a storage type.
         */
        public Params(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword,
                      String signKeyStorageType, ConnectionMode signMode, String currentStatus, String status) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
            Intrinsics.checkNotNullParameter(status, "status");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.currentStatus = currentStatus;
            this.status = status;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        public final String getCurrentStatus() {
            return this.currentStatus;
        }

        public final String getStatus() {
            return this.status;
        }
    }
}
