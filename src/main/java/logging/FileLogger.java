/*
 * Binds one tag, fixed when built, to the shared FileNameFilter log, so each message or error goes
 * to logcat and, once that log has been initialized, to its file under this tag.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file log (see FileNameFilter) that writes under one tag.
 */
public final class FileLogger {
    private final String tag;

    public FileLogger(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        FileNameFilter.INSTANCE.log(this.tag, message);
    }

    public final void error(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        FileNameFilter.INSTANCE.error(this.tag, message, throwable);
    }
}
