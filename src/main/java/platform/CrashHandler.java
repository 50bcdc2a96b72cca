package platform;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.error.FatalErrorViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On an uncaught crash, opens the fatal error screen (where the user can share the log with the
 * bank), then hands the crash to the handler installed before it: App installs it over
 * CrashLogger, which writes the log and passes it on to the platform's handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Intent intent = new Intent(this.context, FatalErrorViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The screen shows this error (ErrorFragment reads it under "error").
            intent.putExtra("error", throwable);
            this.context.startActivity(intent);
        } catch (RuntimeException e) {
            // The screen may fail to open while the app is failing; the crash goes on regardless.
        }
        if (this.previous != null) {
            this.previous.uncaughtException(thread, throwable);
        }
    }
}
