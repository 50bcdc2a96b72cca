/*
 * Sends each message to logcat only, at a level fixed by the method family: d, debug and logDebug
 * use DEBUG; log, info, logInfo and logWithDefaults use INFO; warn and logWarning use WARN; error
 * and logError use ERROR. Every overload ends in write, which takes the tag from the owner through
 * LogTag and appends the throwable's stack trace when there is one. Each family has a form without
 * a throwable, a form whose mask can clear the throwable, and a $default form that forwards to the
 * masked one. Nothing here reaches the file log.
 */
package logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import logtag.LogTag;

/**
 * The app's log: every message goes to logcat under the tag of the object that writes it (see
 * LogTag), at the level the method names. The throwable is optional.
 */
public final class Logger {

    /**
     * Never instantiated; every member is static, so calls go through the class.
     */
    private Logger() {
    }

    /**
     * Shared by all overloads: the priority chooses the logcat level and the owner only supplies
     * the tag.
     */
    private static void write(int priority, Object owner, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // A String owner is used as the tag verbatim; any other object gives its class's simple
        // name, or the full class name when the simple name is empty.
        String tag = LogTag.of(owner);
        // Example: message "load failed" with an IOException gives "load failed", a newline, then
        // the full trace, all in one logcat entry; without a throwable the message goes alone.
        String text = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
        Log.println(priority, tag, text);
    }

    /**
     * The tag is passed where the owner goes; because LogTag.of returns a String owner unchanged,
     * the caller's text becomes the tag.
     */
    public static final void d(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    /**
     * Same output as info and logInfo: INFO, with the stack trace appended.
     */
    public static final void log(Object owner, String message, Throwable throwable) {
        write(Log.INFO, owner, message, throwable);
    }

    public static final void log(Object owner, String message) {
        write(Log.INFO, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void log(Object owner, String message, Throwable throwable, int mask, Object marker) {
        // Only bit 2 is tested: mask 2 or 3 drops the throwable so the message is logged alone,
        // while mask 0 or 1 keeps it; the marker is never read.
        if ((mask & 2) != 0) {
            throwable = null;
        }
        log(owner, message, throwable);
    }

    /**
     * Passes every argument on, so the mask rule of the overload above applies unchanged.
     */
    public static /* synthetic */ void log$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        log(owner, message, throwable, mask, marker);
    }

    /**
     * INFO level, same text as log.
     */
    public static final void info(Object owner, String message, Throwable throwable) {
        write(Log.INFO, owner, message, throwable);
    }

    public static final void info(Object owner, String message) {
        write(Log.INFO, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void info(Object owner, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        info(owner, message, throwable);
    }

    public static /* synthetic */ void info$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        info(owner, message, throwable, mask, marker);
    }

    /**
     * INFO again; interchangeable with log and info.
     */
    public static final void logInfo(Object owner, String message, Throwable throwable) {
        write(Log.INFO, owner, message, throwable);
    }

    public static final void logInfo(Object owner, String message) {
        write(Log.INFO, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void logInfo(Object owner, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        logInfo(owner, message, throwable);
    }

    public static /* synthetic */ void logInfo$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        logInfo(owner, message, throwable, mask, marker);
    }

    /**
     * Writes INFO with the throwable as given, exactly like log.
     */
    public static final void logWithDefaults(Object owner, String message, Throwable throwable) {
        write(Log.INFO, owner, message, throwable);
    }

    public static final void logWithDefaults(Object owner, String message) {
        write(Log.INFO, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void logWithDefaults(Object owner, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        logWithDefaults(owner, message, throwable);
    }

    public static /* synthetic */ void logWithDefaults$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        logWithDefaults(owner, message, throwable, mask, marker);
    }

    /**
     * DEBUG level; with a String owner this matches d, plus an optional stack trace.
     */
    public static final void debug(Object owner, String message, Throwable throwable) {
        write(Log.DEBUG, owner, message, throwable);
    }

    public static final void debug(Object owner, String message) {
        write(Log.DEBUG, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void debug(Object owner, String message, Throwable throwable, int mask, Object marker) {
        // With the throwable dropped, a DEBUG call logs exactly as d would for a String owner.
        if ((mask & 2) != 0) {
            throwable = null;
        }
        debug(owner, message, throwable);
    }

    public static /* synthetic */ void debug$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        debug(owner, message, throwable, mask, marker);
    }

    /**
     * DEBUG again; interchangeable with debug.
     */
    public static final void logDebug(Object owner, String message, Throwable throwable) {
        write(Log.DEBUG, owner, message, throwable);
    }

    public static final void logDebug(Object owner, String message) {
        write(Log.DEBUG, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void logDebug(Object owner, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        logDebug(owner, message, throwable);
    }

    public static /* synthetic */ void logDebug$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        logDebug(owner, message, throwable, mask, marker);
    }

    /**
     * WARN level, with the trace appended when a throwable is given.
     */
    public static final void warn(Object owner, String message, Throwable throwable) {
        write(Log.WARN, owner, message, throwable);
    }

    public static final void warn(Object owner, String message) {
        write(Log.WARN, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void warn(Object owner, String message, Throwable throwable, int mask, Object marker) {
        // With bit 2 set, a WARN carries no trace even if a throwable was passed.
        if ((mask & 2) != 0) {
            throwable = null;
        }
        warn(owner, message, throwable);
    }

    public static /* synthetic */ void warn$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        warn(owner, message, throwable, mask, marker);
    }

    /**
     * WARN again; interchangeable with warn.
     */
    public static final void logWarning(Object owner, String message, Throwable throwable) {
        write(Log.WARN, owner, message, throwable);
    }

    public static final void logWarning(Object owner, String message) {
        write(Log.WARN, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void logWarning(Object owner, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        logWarning(owner, message, throwable);
    }

    public static /* synthetic */ void logWarning$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        logWarning(owner, message, throwable, mask, marker);
    }

    /**
     * ERROR level; the logError extension in LoggingExt calls this, with the action's message
     * resource id in the text.
     */
    public static final void error(Object owner, String message, Throwable throwable) {
        write(Log.ERROR, owner, message, throwable);
    }

    public static final void error(Object owner, String message) {
        write(Log.ERROR, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void error(Object owner, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        error(owner, message, throwable);
    }

    public static /* synthetic */ void error$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        error(owner, message, throwable, mask, marker);
    }

    /**
     * ERROR again; interchangeable with error.
     */
    public static final void logError(Object owner, String message, Throwable throwable) {
        write(Log.ERROR, owner, message, throwable);
    }

    public static final void logError(Object owner, String message) {
        write(Log.ERROR, owner, message, null);
    }

    /**
     * Bit 2 of mask drops the throwable.
     */
    public static /* synthetic */ void logError(Object owner, String message, Throwable throwable, int mask, Object marker) {
        // Same mask rule as every family: bit 2 drops the throwable before logging at ERROR.
        if ((mask & 2) != 0) {
            throwable = null;
        }
        logError(owner, message, throwable);
    }

    /**
     * Last forwarding alias; like the others it only delegates to the masked overload.
     */
    public static /* synthetic */ void logError$default(Object owner, String message, Throwable throwable, int mask, Object marker) {
        logError(owner, message, throwable, mask, marker);
    }
}
