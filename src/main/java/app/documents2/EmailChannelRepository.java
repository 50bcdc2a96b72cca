/*
 * Email-channel version of AccountApi, built on ChannelRepositoryBase, which receives the shared
 * channel use cases. It checks whether a channel document is an unconfirmed email and builds the
 * request template that lists executed email channel settings. It also fetches a channel's address
 * with quotes stripped and asks the confirmation repository for the expiration times of several
 * channels. Each reactive method maps the upstream Single at most once and returns it, without
 * subscribing or choosing a scheduler.
 */
package app.documents2;

import api.payload.ChannelIdRequest;
import api.payload.DocsFilterRequest;
import api.payload.EmailConfirmExpirationTimeRequest;
import api.payload.NotificationPayload;
import app.auth.usecase.CheckFingerSignKeyUseCase;
import app.component.ServiceGroup34;
import app.docs.DocumentDetailsUseCase;
import app.docs2.ChannelRepositoryBase;
import app.documents.DocumentRightCheckUseCase;
import app.documents.api.AccountApi;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.documents6.ChannelSettingsUseCase;
import app.documents6.ChannelSettingsUseCase2;
import app.documents6.DeleteChannelSettings;
import app.documents6.DocumentSigningAction;
import app.model.client.SystemProperties;
import channels.ChannelType;
import app.security.ConfirmationStatus;
import app.fields.DocField;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public final class EmailChannelRepository extends ChannelRepositoryBase implements AccountApi {
    /**
     * Loads the channel document inspected by checkAccountAccess.
     */
    private final DocumentDetailsUseCase loadDocUseCase;
    private final SystemProperties systemProperties;
    /**
     * Provider 2 returns a channel's address and provider 1 the confirmation expiration times.
     */
    private final ServiceGroup34 emailChannelConfirmationRepository;

    public EmailChannelRepository(CheckFingerSignKeyUseCase isNeedEncryptEsPasswordUseCase, DocumentDetailsUseCase loadDocUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, DocumentSigningAction changeChannelUseCase, DeleteChannelSettings deleteChannelUseCase, ChannelSettingsUseCase addChannelUseCase, ChannelSettingsUseCase2 loadChannelSettingsUseCase, SystemProperties systemProperties, ServiceGroup34 emailChannelConfirmationRepository) {
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase, deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
        Intrinsics.checkNotNullParameter((Object) isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter((Object) loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter((Object) checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter((Object) changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter((Object) deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter((Object) addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter((Object) loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        Intrinsics.checkNotNullParameter((Object) systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter((Object) emailChannelConfirmationRepository, "emailChannelConfirmationRepository");
        this.loadDocUseCase = loadDocUseCase;
        this.systemProperties = systemProperties;
        this.emailChannelConfirmationRepository = emailChannelConfirmationRepository;
    }

    /**
     * Loads the document by type and id and maps it through ConfirmedEmailFilter, so true means an
     * email channel still awaiting confirmation; load errors pass through the Single unchanged.
     */
    @Override // app.documents.api.AccountApi
    public Single<Boolean> checkAccountAccess(String docType, String docId) {
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        Intrinsics.checkNotNullParameter((Object) docId, "docId");

        Single<DocModel> asyncChannelDoc = this.loadDocUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
        Function1<DocModel, Boolean> accountIdResponse = ConfirmedEmailFilter.INSTANCE;
        Single<Boolean> doc = asyncChannelDoc.map(o -> accountIdResponse.invoke(o));
        Intrinsics.checkNotNullExpressionValue(doc, "map(...)");
        return doc;
    }


    @Override // app.documents.api.AccountApi
    public NotificationPayload getRequestTemplate() {

        // Filter for the email channel settings
        String filterSettings = "[" + DocField.TYPE.getFieldId() + "]" + "==" + "'" + ChannelType.EMAIL.getValue() + "'";

        // filterSettings has the form [<type field id>]=='<email channel value>'. With the status
        // array holding only the Executed code, the template selects executed email channel
        // settings from channels_settings.
        DocsFilterRequest filterError = new DocsFilterRequest(null, new Integer[]{OrderStatus.Executed.INSTANCE.getCode()}, filterSettings, null, null, null, 0, null, null, null, 1017, null);
        return new NotificationPayload("channels_settings", filterError);

    }

    @Override // app.documents.api.AccountApi
    public Single<String> getAccountName(String channelId) {
        Intrinsics.checkNotNullParameter((Object) channelId, "channelId");

        // Every double quote in the returned address is removed by QuoteStripper, so "x" comes
        // back as x.
        Single<String> asyncAddress = (Single) this.emailChannelConfirmationRepository.getProvider2().execute(new ChannelIdRequest(channelId));
        Function1<String, String> addressResponse = QuoteStripper.INSTANCE;
        Single<String> address = asyncAddress.map(o -> addressResponse.invoke(o));
        Intrinsics.checkNotNullExpressionValue(address, "map(...)");
        return address;
    }


    /**
     * Returns the raw SECURITY.EMAIL_CONFIRMATION.MODE system property rather than a value read
     * from a document.
     */
    @Override // app.documents.api.AccountApi
    public String getAccountId() {
        return this.systemProperties.getProperty("SECURITY.EMAIL_CONFIRMATION.MODE");
    }

    /**
     * Sends all channel ids in one EmailConfirmExpirationTimeRequest and returns the provider's
     * map unchanged.
     */
    @Override // app.documents.api.AccountApi
    public Single<Map<String, String>> getAccountLimits(List<String> channels) {
        Intrinsics.checkNotNullParameter((Object) channels, "channels");
        return (Single) this.emailChannelConfirmationRepository.getProvider1().query(new EmailConfirmExpirationTimeRequest(channels));
    }

    /**
     * Both checks use Intrinsics.areEqual, which is null-safe, so a null TYPE or CONFIRMED entry
     * gives false instead of throwing. Example: TYPE email with CONFIRMED equal to the
     * NON_CONFIRMED value gives true, while TYPE sms gives false whatever CONFIRMED holds.
     */
    private static final class ConfirmedEmailFilter extends Lambda<Boolean> implements Function1<DocModel, Boolean> {
        public static final ConfirmedEmailFilter INSTANCE = new ConfirmedEmailFilter();

        ConfirmedEmailFilter() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Boolean invoke(DocModel doc) {
            Boolean areEqual;
            Intrinsics.checkNotNullParameter(doc, "it");

            if (Intrinsics.areEqual(doc.getContent().get("TYPE"), "email") && Intrinsics.areEqual(doc.getContent().get("CONFIRMED"), ConfirmationStatus.NON_CONFIRMED.getValue())) {
                areEqual = true;
            } else {
                areEqual = false;
            }
            return areEqual;
        }
    }

    /**
     * Removes every double quote, not just the surrounding ones: "x" becomes x and a"b becomes ab;
     * matching is case-sensitive (false).
     */
    private static final class QuoteStripper extends Lambda<String> implements Function1<String, String> {
        public static final QuoteStripper INSTANCE = new QuoteStripper();

        QuoteStripper() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final String invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return StringsKt.replace(it, "\"", "", false);
        }
    }
}
