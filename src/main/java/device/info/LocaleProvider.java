/*
 * Zero-argument singleton provider for the Locale key. It returns the BCP 47 tag of the JVM
 * default locale, for example "en-US".
 */
package device.info;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class LocaleProvider extends Lambda<String> implements Function0<String> {
    public static final LocaleProvider INSTANCE = new LocaleProvider();

    LocaleProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Locale.getDefault().toLanguageTag();
    }
}
