/*
 * Converts EsKeyModel records into EsKey domain objects, choosing the class by EsType. A cloud
 * key's final flag is true only when the password-saving policy property allows it and the
 * password store holds a password for that key id. Hardware keys get null in that position, and
 * any other type throws.
 */
package app.keystore;

import app.eskeys.CloudEsKey;
import app.eskeys.EsKey;
import hardware.HardwareKey;
import app.mapper2.ListMapper;
import app.model.EsKeyModel;
import app.model.client.SystemProperties;
import app.model.enums.EsType;
import app.model.enums.LockPolicy;
import app.security3.SignKeyPasswordStore;
import app.util.StringExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignKeyMapper extends ListMapper<EsKeyModel, EsKey> {
    private final SignKeyPasswordStore passwordStorage;
    private final SystemProperties systemProperties;

    public SignKeyMapper(SignKeyPasswordStore esPasswordStorage, SystemProperties systemProperties) {
        super();
        Intrinsics.checkNotNullParameter(esPasswordStorage, "esPasswordStorage");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        passwordStorage = esPasswordStorage;
        this.systemProperties = systemProperties;
    }

    @Override
    public EsKey map(EsKeyModel from) {
        EsKey bitkData;
        Intrinsics.checkNotNullParameter(from, "from");
        EsType type = from.getEsType();
        // A null EsType would throw NullPointerException at this switch.
        switch (type) {
            case CLOUD_ES:
                bitkData = new CloudEsKey(
                        from.getKeyId()
                        , from.getKeyAlias()
                        , from.getStorageType()
                        , from.getEndDate()
                        , !isBiometricSaving(systemProperties) || !passwordStorage.hasPassword(from.getKeyId()) ? false : true
                        );
                break;

            case HARDWARE_DEVICE:
                bitkData = new HardwareKey(
                        from.getKeyId()
                        , from.getKeyAlias()
                        , from.getStorageType()
                        , from.getEndDate()
                        , null
                        );
                break;

            default:
                // Any EsType other than CLOUD_ES or HARDWARE_DEVICE ends up here.
                throw new IllegalStateException("Не поддерживаемый тип ключа подписи".toString());
        }

        return bitkData;
    }

    /**
     * This is a case-insensitive prefix match, so any property value that begins with either
     * policy's string counts as allowing saved passwords.
     */
    private boolean isBiometricSaving(SystemProperties properties) {
        String storePasswordPolicy;
        storePasswordPolicy = properties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        return StringExtKt.startsWithIgnoreCase(storePasswordPolicy, LockPolicy.FINGERPRINT.toString())
                || StringExtKt.startsWithIgnoreCase(storePasswordPolicy, LockPolicy.ALWAYS.toString());
    }
}
