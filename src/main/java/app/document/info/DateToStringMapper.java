/*
 * Formats a Date as a String through the shared DateUtils instance; it exists as one reusable
 * INSTANCE that DocumentDateUseCase uses to turn the loaded date into text, and a null date fails
 * the parameter check.
 */
package app.document.info;

import app.date.DateUtils;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DateToStringMapper extends Lambda<String> implements Function1<Date, String> {
    public static final DateToStringMapper INSTANCE = new DateToStringMapper();

    DateToStringMapper() {
        super(1);
    }

    @NotNull
    @Override
    public final String invoke(Date it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DateUtils.formatDate$default(DateUtils.instance, it, null, 2, null);
    }
}
