/*
 * Turns channel settings into a signed "channels_settings" document and reports only whether
 * saving and signing finished. ChannelSettingsParam carries the channel type, the address and the
 * signing key details. buildChannelParams puts the first two into a field map next to fixed
 * values, and createObservable hands that map and the key fields to SignTransactionUseCase. The
 * signing result is dropped with ignoreElement, so subscribers see only completion or an error. A
 * null parameter never reaches the signing step and goes to throwMissingParams instead.
 */
package app.documents6;

import app.model.enums.ConnectionMode;

import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.signing.SignTransactionUseCase;

import usecase.ParamObservableUseCase;
import io.reactivex.rxjava3.core.Completable;
import kotlin.collections.MapsKt;

public final class ChannelSettingsUseCase extends ParamObservableUseCase<ChannelSettingsUseCase.ChannelSettingsParam> {
    /**
     * Shared signing pipeline. Every call of createObservable goes through its execute, so this
     * class adds only the document type and the field map.
     */
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public ChannelSettingsUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        super();
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Immutable value object. Equality and hash cover all eight fields, so two params with the
     * same values act as the same key.
     */
    public static final class ChannelSettingsParam {
        private final String address;
        private final String channelType;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        /**
         * Has no getter and is not used when the request is built. It only affects equals,
         * hashCode and toString.
         */
        private final boolean isNeedPostfixId;

        /**
         * Default-argument entry point. Bit 8 of defaultsMask replaces signKeyExternalId with
         * null, and bit 128 replaces isNeedPostfixId with false, whatever values were passed. For
         * example, a mask of 136 applies both defaults, while 0 keeps every argument as given.
         */
        public ChannelSettingsParam(String channelType, String address, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean isNeedPostfixId, int defaultsMask, DefaultConstructorMarker marker) {
            this(channelType, address, signKeyId, (defaultsMask & 8) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (defaultsMask & 128) != 0 ? false : isNeedPostfixId);
        }

        /**
         * Rejects null for the five string fields. signKeyExternalId and signMode may be null and
         * are carried through unchanged.
         */
        public ChannelSettingsParam(String channelType, String address, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.channelType = channelType;
            this.address = address;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getChannelType() {
            return this.channelType;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelSettingsParam)) {
                return false;
            }
            ChannelSettingsParam channelSettingsParam = (ChannelSettingsParam) obj;
            if (!Intrinsics.areEqual(this.channelType, channelSettingsParam.channelType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, channelSettingsParam.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, channelSettingsParam.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyExternalId, channelSettingsParam.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, channelSettingsParam.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyStorageType, channelSettingsParam.signKeyStorageType)) {
                return false;
            }
            if (this.signMode != channelSettingsParam.signMode) {
                return false;
            }
            if (this.isNeedPostfixId == channelSettingsParam.isNeedPostfixId) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Uses the 31-multiplier hash in field order. The two nullable fields add 0 when null,
            // which matches equals treating two nulls as equal.
            int hashCode = ((((((this.channelType.hashCode() * 31) + this.address.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode())) * 31;
            return ((((((hashCode + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31) + (this.signMode == null ? 0 : this.signMode.hashCode())) * 31) + Boolean.hashCode(this.isNeedPostfixId);
        }

        public String toString() {
            // The password is shown as ***, so logging a param never prints it.
            return "Param(channelType=" + this.channelType + ", address=" + this.address + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=***, signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }
    }

    /**
     * Only the channel type and the address come from the param; the other five entries are the
     * same on every call. hashMapOf builds a mutable HashMap, so the signing step does not see the
     * entries in insertion order.
     */
    private final Map<String, Object> buildChannelParams(ChannelSettingsParam channelSettingsParam) {
        return MapsKt.hashMapOf(TuplesKt.to("TYPE", channelSettingsParam.getChannelType()), TuplesKt.to("PHONE_ADDRESS", channelSettingsParam.getAddress()), TuplesKt.to("STATE", "on"), TuplesKt.to("LANG", "russian"), TuplesKt.to("TRANSLIT", "0"), TuplesKt.to("FORMAT", ""), TuplesKt.to("INFO", ""));
    }

    @Override
    protected Completable createObservable(ChannelSettingsParam channelSettingsParam) {
        if (channelSettingsParam != null) {
            // Positional arguments are the document type, the field map, then key id, external id,
            // password, storage type and sign mode. The other null and false slots and the
            // trailing mask follow Kotlin's default-argument convention for SignTransactionParam.
            // ignoreElement discards the emitted value and keeps only success or failure.
            Completable ignoreElement = this.saveAndSignDocumentUseCase.execute(new SignTransactionUseCase.SignTransactionParam("channels_settings", null, buildChannelParams(channelSettingsParam), null, null, null, channelSettingsParam.getSignKeyId(), channelSettingsParam.getSignKeyExternalId(), channelSettingsParam.getSignKeyPassword(), channelSettingsParam.getSignKeyStorageType(), channelSettingsParam.getSignMode(), null, false, 6202, null)).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
        // Reached only for a null param. The throw after it runs only if throwMissingParams
        // returns normally, so the method never ends without a Completable.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }
}
