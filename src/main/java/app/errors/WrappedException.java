package app.errors;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * An error whose text is a string resource, optionally wrapping the failure behind it. The text
 * comes from describe, in the current locale.
 */
public final class WrappedException extends AppException {

    @StringRes
    private final int resId;

    public WrappedException(@StringRes int resId) {
        super("Ошибка выполнения");
        this.resId = resId;
    }

    public WrappedException(@StringRes int resId, @NonNull Throwable cause) {
        super("Ошибка выполнения", cause);
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }

    @NonNull
    @Override
    public String describe(@NonNull Context context) {
        String string = context.getString(this.resId);
        return string;
    }
}
