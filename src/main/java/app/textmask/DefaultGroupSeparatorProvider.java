/*
 * Zero-argument function that always returns a single space; NumberInputFormatter's defaulting
 * constructor uses it as currencyProvider.
 */
package app.textmask;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DefaultGroupSeparatorProvider extends Lambda<String> implements Function0<String> {

    public static final DefaultGroupSeparatorProvider INSTANCE = new DefaultGroupSeparatorProvider();

    DefaultGroupSeparatorProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return " ";
    }
}
