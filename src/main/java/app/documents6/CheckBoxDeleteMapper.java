/*
 * Turns one check box into a Completable that submits a DELETE_DOCUMENT sign transaction for that
 * box's document. It goes through the owning DeleteChannelSettings' SignTransactionUseCase, uses
 * the signing key fields of DeleteParams, and sends the removed-state map that channelParamsOf
 * builds. The transaction's emitted result is discarded, so only completion or error reaches the
 * caller.
 */
package app.documents6;

import app.model.CheckBoxSettings;
import app.document.model.DocumentAction;
import app.signing.SignTransactionUseCase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.CompletableSource;

final class CheckBoxDeleteMapper extends Lambda<CompletableSource> implements Function1<CheckBoxSettings.CheckBoxModel, CompletableSource> {
    final DeleteChannelSettings owner;
    final DeleteChannelSettings.DeleteParams params;

    CheckBoxDeleteMapper(DeleteChannelSettings owner, DeleteChannelSettings.DeleteParams params) {
        super(1);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public CompletableSource invoke(CheckBoxSettings.CheckBoxModel checkBox) {

        Intrinsics.checkNotNullParameter(checkBox, "checkBox");
        String _docType = checkBox.getDocType();
        // A null docType is sent as an empty string. A null docId is passed through unchanged;
        // NonNullCheckBoxFilter drops such boxes before they reach this mapper in the deletion
        // chain.
        if (_docType == null) _docType = "";
        String _docId = checkBox.getDocId();
        // The arguments are positional. This call differs from the channel-level one in
        // saveAndSignChannelSettings only in document type, document id, parameter map, and the 56
        // where that call passes 32.
        SignTransactionUseCase.SignTransactionParam signTransactionParam = new SignTransactionUseCase.SignTransactionParam(
                _docType,
                _docId,
                DeleteChannelSettings.channelParamsOf(this.owner, checkBox),
                null,
                null,
                null,
                params.getSignKeyId(),
                params.getSignKeyExternalId(),
                params.getSignKeyPassword(),
                params.getSignKeyStorageType(),
                params.getSignMode(),
                CollectionsKt.listOf(DocumentAction.DELETE_DOCUMENT),
                true,
                56,
                null
        );
        // ignoreElement drops the emitted value and keeps only the terminal signal, which turns
        // the call into a Completable.
        return DeleteChannelSettings.getSaveAndSignTransactionUseCase(owner)
                .observable(
                        signTransactionParam
                ).ignoreElement();
    }
}
