/*
 * Describes a key certificate export: the required file format, locale and key id, plus two flags,
 * one for print output and one for leaving empty fields out.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exports the certificate of a signing key in a file format and locale.
 */
public final class KeyFileRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String exportType;
    private final String locale;
    private final String keyId;
    private final boolean print;
    private final boolean omitEmptyFields;

    /**
     * Arguments are positional and the two booleans sit side by side, so swapping print and
     * omitEmptyFields still compiles; check the order at each call.
     */
    public KeyFileRequest(String exportType, String locale, String keyId, boolean print, boolean omitEmptyFields) {
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.exportType = exportType;
        this.locale = locale;
        this.keyId = keyId;
        this.print = print;
        this.omitEmptyFields = omitEmptyFields;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean getOmitEmptyFields() {
        return this.omitEmptyFields;
    }

    public final boolean getPrint() {
        return this.print;
    }
}
