/*
 * Gives the base channel repository the query that selects LANLETIA channel settings. That query
 * is a "channels_settings" request filtered by the channel type field and by executed status. The
 * six use cases go to ChannelRepositoryBase unchanged.
 */
package app.documents2;

import api.payload.DocsFilterRequest;
import api.payload.NotificationPayload;

import app.auth.usecase.CheckFingerSignKeyUseCase;
import app.docs2.ChannelRepositoryBase;
import app.document.model.OrderStatus;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ChannelSettingsUseCase;
import app.documents6.ChannelSettingsUseCase2;
import app.documents6.DeleteChannelSettings;
import app.documents6.DocumentSigningAction;

import g4.ChannelFields;

import channels.ChannelType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Channel repository limited to LANLETIA channel settings. All other behaviour comes from
 * ChannelRepositoryBase.
 */
public final class LanletiaChannelsInteractor extends ChannelRepositoryBase {
    public LanletiaChannelsInteractor(CheckFingerSignKeyUseCase isNeedEncryptEsPasswordUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, DocumentSigningAction changeChannelUseCase, DeleteChannelSettings deleteChannelUseCase, ChannelSettingsUseCase addChannelUseCase, ChannelSettingsUseCase2 loadChannelSettingsUseCase) {
        // Java requires the super call first, so the null checks below run only after the base
        // constructor has received the arguments.
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase, deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
    }

    @Override
    public NotificationPayload getRequestTemplate() {
        String arg0 = ChannelFields.TYPE.getFieldId();
        String arg1 = ChannelType.LANLETIA.getValue();
        // Builds a filter of the form "[F]=='V'", where F is the type field id and V the LANLETIA
        // channel value.
        String search = "[" + arg0 + "]=='" + arg1 + "'";
        // The status array holds only the Executed code, so settings records in any other status
        // do not match.
        return new NotificationPayload("channels_settings", new DocsFilterRequest(null, new Integer[]{OrderStatus.Executed.INSTANCE.getCode()}, search, null, null, null, 0, null, null, null, 1017, null));
    }
}
