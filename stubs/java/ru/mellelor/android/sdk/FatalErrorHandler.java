// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

/**
 * Told when the chat session can no longer work.
 */
public interface FatalErrorHandler {
    void onError(MellelorError<FatalErrorType> error);

    enum FatalErrorType {
        ACCOUNT_BLOCKED,
        PROVIDED_VISITOR_EXPIRED,
        UNKNOWN,
        VISITOR_BANNED,
        WRONG_PROVIDED_VISITOR_HASH
    }
}
