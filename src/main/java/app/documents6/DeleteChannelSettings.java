/*
 * Deletes a notification channel through signed removal transactions. It loads the current check
 * box settings, picks the setting whose channel id matches DeleteParams, deletes each of that
 * setting's check boxes that has a document id, and then deletes the channel settings document
 * itself. Each deletion is a SignTransactionUseCase call with DocumentAction.DELETE_DOCUMENT and a
 * parameter map whose STATE is "removed". The chain runs SettingsMatcher, CheckBoxListGetter,
 * NonNullCheckBoxFilter, CheckBoxListDeleter and CheckBoxDeleteMapper in that order. The helpers
 * reach this class's private members through the static accessors.
 */
package app.documents6;

import app.model.CheckBoxSettings;
import app.model.enums.ConnectionMode;
import app.document.model.DocumentAction;
import app.signing.SignTransactionUseCase;
import app.util.StringExtKt;
import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import api.payload.NotificationPayload;
import usecase.ParamObservableUseCase;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;

public final class DeleteChannelSettings extends ParamObservableUseCase<DeleteChannelSettings.DeleteParams> {

    /**
     * Shared with CheckBoxDeleteMapper through getSaveAndSignTransactionUseCase, so per-box and
     * channel-level deletions go through this one instance.
     */
    private final SignTransactionUseCase saveAndSignTransactionUseCase;
    /**
     * Called once per createObservable to load the settings list from which the channel is picked.
     */
    private final ChannelSettingsUseCase2 loadChannelSettingsUseCase;

    public DeleteChannelSettings(SignTransactionUseCase saveAndSignTransactionUseCase, ChannelSettingsUseCase2 loadChannelSettingsUseCase) {

        Intrinsics.checkNotNullParameter(saveAndSignTransactionUseCase, "saveAndSignTransactionUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        this.saveAndSignTransactionUseCase = saveAndSignTransactionUseCase;
        this.loadChannelSettingsUseCase = loadChannelSettingsUseCase;
    }

    // Adapters that let Kotlin functions be used as Rx mappers.
    private static final CheckBoxSettings.CheckBoxSetting findChannelSettings(Function1 function, Object value) {
        return (CheckBoxSettings.CheckBoxSetting) function.invoke(value);
    }

    private static final CompletableSource deleteSettings(Function1 function, Object value) {
        return (CompletableSource) function.invoke(value);
    }

    @Override
    protected Completable createObservable(DeleteParams deleteParams) {

        if (deleteParams == null) throwMissingParams();
        else {
            Single<CheckBoxSettings> result = loadChannelSettingsUseCase.observable(new ChannelSettingsUseCase2.ChannelSettingsParam(deleteParams.getSettingsRequest(), false));
            Function1<CheckBoxSettings, CheckBoxSettings.CheckBoxSetting> settingsMatcher = new SettingsMatcher(deleteParams);
            // If no setting has the requested channel id, SettingsMatcher throws
            // NoSuchElementException. map turns that into an error of the returned Completable,
            // and nothing is signed.
            Single<CheckBoxSettings.CheckBoxSetting> channelSettings = result.map(o -> findChannelSettings(settingsMatcher, o));
            Function1<CheckBoxSettings.CheckBoxSetting, CompletableSource> saveChannels = new ChannelSettingsDeleter(deleteParams);
            // The whole deletion sequence starts only after the matched setting has been emitted.
            return channelSettings.flatMapCompletable(o -> deleteSettings(saveChannels, o));
        }
        throw new KotlinNothingValueException();
    }

    /**
     * Deletes every check box of the channel that has a document, then deletes the channel settings themselves.
     */
    private final class ChannelSettingsDeleter extends Lambda<CompletableSource> implements Function1<CheckBoxSettings.CheckBoxSetting, CompletableSource> {
        final DeleteParams deleteParams;

        ChannelSettingsDeleter(DeleteParams deleteParams) {
            super(1);
            this.deleteParams = deleteParams;
        }

        private static final List getCheckBoxList(Function1 function, Object value) {
            return (List) function.invoke(value);
        }

        private static final List filterCheckBoxList(Function1 function, Object value) {
            return (List) function.invoke(value);
        }

        private static final CompletableSource deleteCheckBoxList(Function1 function, Object value) {
            return (CompletableSource) function.invoke(value);
        }

        @Override
        public final CompletableSource invoke(CheckBoxSettings.CheckBoxSetting channelSettings) {

            Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
            // Wrapping the known setting in Single.just lets box extraction and filtering run as
            // map steps, so an exception thrown in either arrives as an error signal.
            Single<CheckBoxSettings.CheckBoxSetting> settingsSingle = Single.just(channelSettings);
            Function1<CheckBoxSettings.CheckBoxSetting, List<CheckBoxSettings.CheckBoxModel>> getCheckBoxListFromChannelSettings = new CheckBoxListGetter(channelSettings);
            Single<List<CheckBoxSettings.CheckBoxModel>> listSingle = settingsSingle.map(o -> getCheckBoxList(getCheckBoxListFromChannelSettings, o));
            Function1 nonNullFilter = NonNullCheckBoxFilter.INSTANCE;
            // Boxes without a docId are removed here and are never sent for deletion.
            Single<List<CheckBoxSettings.CheckBoxModel>> listSingle1 = listSingle.map(o -> filterCheckBoxList(nonNullFilter, o));
            Function1 checkBoxListDeleter = new CheckBoxListDeleter(DeleteChannelSettings.this, deleteParams);
            Completable deletion = listSingle1.flatMapCompletable(o -> deleteCheckBoxList(checkBoxListDeleter, o));
            DeleteChannelSettings owner = DeleteChannelSettings.this;
            // With andThen, the channel document is signed only after every box deletion has
            // completed; if any box fails, the channel settings are not deleted. Without defer,
            // saveAndSignChannelSettings would run while the chain is built, calling observable on
            // the use case before any box is deleted.
            return deletion.andThen(Completable.defer(() -> saveAndSignChannelSettings(owner, deleteParams, channelSettings)));
        }
    }

    /**
     * Builds the channel-level transaction with document type "channels_settings", the channel id
     * from params, and the map from settingsParamsOf. The "this$0" and "$channelSettings" strings
     * are only the names reported when a null check fails.
     */
    private static CompletableSource saveAndSignChannelSettings(DeleteChannelSettings owner, DeleteParams params, CheckBoxSettings.CheckBoxSetting channelSettings) {

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(channelSettings, "$channelSettings");
        SignTransactionUseCase.SignTransactionParam signTransactionParam = new SignTransactionUseCase.SignTransactionParam(
                "channels_settings",
                params.getChannelId(),
                settingsParamsOf(owner, channelSettings),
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
                32,
                null
        );
        return DeleteChannelSettings.getSaveAndSignTransactionUseCase(owner)
                .observable(
                        signTransactionParam
                ).ignoreElement();
    }

    /**
     * Static accessor that lets CheckBoxDeleteMapper and the private helpers reach the private use
     * case field.
     */
    public static final SignTransactionUseCase getSaveAndSignTransactionUseCase(DeleteChannelSettings $thisDeleteChannelSettings) {
        return $thisDeleteChannelSettings.saveAndSignTransactionUseCase;
    }

    /**
     * Static bridge to the private buildSettingsParams, used from the static
     * saveAndSignChannelSettings.
     */
    public static final java.util.Map settingsParamsOf(DeleteChannelSettings $thisDeleteChannelSettings, final CheckBoxSettings.CheckBoxSetting setting) {
        return $thisDeleteChannelSettings.buildSettingsParams(setting);
    }


    /**
     * Builds a new HashMap on every call. TYPE comes from the setting's docId and PHONE_ADDRESS
     * from its channel id. STATE, LANG and TRANSLIT get fixed values, and FORMAT and INFO get the
     * value of StringExtKt.empty.
     */
    private final java.util.Map buildSettingsParams(final CheckBoxSettings.CheckBoxSetting setting) {

        return MapsKt.hashMapOf(
                TuplesKt.to("TYPE", setting.getDocId()),
                TuplesKt.to("PHONE_ADDRESS", setting.getChannelId()),
                TuplesKt.to("STATE", "removed"),
                TuplesKt.to("LANG", "russian"),
                TuplesKt.to("TRANSLIT", "0"),
                TuplesKt.to("FORMAT", StringExtKt.empty(StringCompanionObject.INSTANCE)),
                TuplesKt.to("INFO", StringExtKt.empty(StringCompanionObject.INSTANCE)));
    }

    /**
     * Static bridge to the private buildChannelParams, used by CheckBoxDeleteMapper.
     */
    public static final java.util.Map channelParamsOf(DeleteChannelSettings $thisDeleteChannelSettings, final CheckBoxSettings.CheckBoxModel checkBox) {
        return $thisDeleteChannelSettings.buildChannelParams(checkBox);
    }


    /**
     * Builds the per-box removal map. It starts with STATE "removed", the box's channel id and
     * title, a new empty ADDED_INFO list, and FORMAT "html".
     */
    private final java.util.Map buildChannelParams(final CheckBoxSettings.CheckBoxModel checkBox) {

        java.util.Map channelParams = MapsKt.hashMapOf(TuplesKt.to("STATE", "removed"),
                TuplesKt.to("CHANNEL_ID", checkBox.getChannelId()),
                TuplesKt.to("TITLE", checkBox.getTitle()),
                TuplesKt.to("ADDED_INFO", new ArrayList<>()),
                TuplesKt.to("FORMAT", "html"));
        // The map from MapsKt.hashMapOf must accept put, because extra keys are added by docType. A
        // delivery_funds box gets OPER_TYPE plus DELIVERY_AMOUNT "0.00". A delivery_incoming box
        // gets IN_DOCS_TYPE "doc/letter". Any other docType, including null, keeps only the base
        // keys.
        String _docType = checkBox.getDocType();
        if (Intrinsics.areEqual(_docType, "delivery_funds")) {
            // HashMap stores whatever getOperType returns, null included.
            channelParams.put("OPER_TYPE", checkBox.getOperType());
            channelParams.put("DELIVERY_AMOUNT", "0.00");
        } else if (Intrinsics.areEqual(_docType, "delivery_incoming")) {
            channelParams.put("IN_DOCS_TYPE", "doc/letter");
        }
        return channelParams;
    }

    /**
     * Value holder for one deletion request. The constructor checks every field except
     * signKeyExternalId and signMode for null, which is why hashCode guards only those two.
     */
    public static final class DeleteParams {

        private final NotificationPayload settingsRequest;
        private final String channelId;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        /**
         * @param settingsRequest    Параметры уведомлений, для получения списка действующих настроек.
         * @param channelId          ИД удаляемого канала.
         * @param signKeyId          ИД ключа подписи.
         * @param signKeyExternalId  Идентификатор ключа во внешней системе.
         * @param signKeyPassword    Пароль ключа.
         * @param signKeyStorageType Тип хранения ключа.
         * @param signMode           Режим подписи.
         */
        public DeleteParams(
                NotificationPayload settingsRequest,
                String channelId,
                String signKeyId,
                Long signKeyExternalId,
                String signKeyPassword,
                String signKeyStorageType,
                ConnectionMode signMode
        ) {

            Intrinsics.checkNotNullParameter(settingsRequest, "settingsRequest");
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.settingsRequest = settingsRequest;
            this.channelId = channelId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        public final String getChannelId() {
            return channelId;
        }

        public final NotificationPayload getSettingsRequest() {
            return settingsRequest;
        }

        public final Long getSignKeyExternalId() {
            return signKeyExternalId;
        }

        public final String getSignKeyId() {
            return signKeyId;
        }

        public final String getSignKeyPassword() {
            return signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return signMode;
        }

        /**
         * Compares field by field with Intrinsics.areEqual; signMode is an enum and is compared by
         * identity.
         */
        @Override
        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof DeleteParams)) return false;
            DeleteParams deleteParams = (DeleteParams) other;
            if (!Intrinsics.areEqual(settingsRequest, deleteParams.settingsRequest)) return false;
            if (!Intrinsics.areEqual(channelId, deleteParams.channelId)) return false;
            if (!Intrinsics.areEqual(signKeyId, deleteParams.signKeyId)) return false;
            if (!Intrinsics.areEqual(signKeyExternalId, deleteParams.signKeyExternalId)) return false;
            if (!Intrinsics.areEqual(signKeyPassword, deleteParams.signKeyPassword)) return false;
            if (!Intrinsics.areEqual(signKeyStorageType, deleteParams.signKeyStorageType)) return false;
            if (signMode != deleteParams.signMode) return false;
            return true;
        }

        @Override
        public int hashCode() {

            // Folds the fields with multiplier 31 in declaration order. A nullable field that
            // holds null contributes 0.
            int _hashCode = settingsRequest.hashCode();
            int hash = _hashCode;
            hash = hash * 31 + channelId.hashCode();
            hash = hash * 31 + signKeyId.hashCode();
            Long _signKeyExternalId = signKeyExternalId;
            hash = hash * 31 + (_signKeyExternalId == null ? 0 : _signKeyExternalId.hashCode());
            hash = hash * 31 + signKeyPassword.hashCode();
            hash = hash * 31 + signKeyStorageType.hashCode();
            hash = hash * 31 + (signMode == null ? 0 : signMode.hashCode());
            return hash;
        }

        @Override
        public String toString() {

            NotificationPayload _settingsRequest = settingsRequest;
            String _channelId = channelId;
            String _signKeyId = signKeyId;
            Long _signKeyExternalId = signKeyExternalId;
            String _signKeyPassword = signKeyPassword;
            String _signKeyStorageType = signKeyStorageType;
            ConnectionMode _signMode = signMode;
            // Prints the key password as "***" instead of its value. The null branch keeps the
            // string correct even for a null field.
            return "Param(settingsRequest=" + _settingsRequest + ", channelId=" + _channelId + ", signKeyId=" + _signKeyId + ", signKeyExternalId=" + _signKeyExternalId + ", signKeyPassword=" + (_signKeyPassword == null ? "null" : "***") + ", signKeyStorageType=" + _signKeyStorageType + ", signMode=" + _signMode + ")";
        }
    }
}
