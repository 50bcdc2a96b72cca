// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

/**
 * A failure reported by the chat service: its type and the service's error string.
 */
public interface MellelorError<T extends Enum<T>> {
    T getErrorType();

    String getErrorString();
}
