package app.errors;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Arrays;

/**
 * Исключение, текст которого берётся из строкового ресурса с аргументами форматирования.
 * Ресурс берётся из {@link #describe(Context)} в зависимости от текущей локали.
 */
public final class ResourceFormatException extends AppException {

    @NonNull
    private final Object[] formatArgs;

    @StringRes
    private final int resId;

    public ResourceFormatException(@StringRes int resId, @NonNull Throwable t, @NonNull Object... args) {
        // The message is a fixed generic text. The formatted resource text exists only through
        // describe, so getMessage never shows the arguments.
        super("Ошибка выполнения", t);
        this.formatArgs = args;
        this.resId = resId;
    }

    @NonNull
    @Override
    public String describe(@NonNull Context context) {
        // A copy of the arguments is passed, so the stored array is never handed to the formatter.
        return context.getString(this.resId, Arrays.copyOf(this.formatArgs, this.formatArgs.length));
    }

}
