package tracing;

import android.util.Log;

/**
 * Debug trace of repository calls: logs which repository method is running, on which thread.
 */
public final class RepositoryTrace {
    private static final String TAG = "RepositoryTrace";

    private RepositoryTrace() {
    }

    public static void log(Object repository) {
        String owner = repository == null ? "null" : repository.getClass().getSimpleName();
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] this method, [2] the caller
        String method = stack.length > 3 ? stack[3].getMethodName() : "?";
        Log.d(TAG, owner + "." + method + " [" + Thread.currentThread().getName() + "]");
    }
}
