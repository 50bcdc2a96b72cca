// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

import java.util.List;

/**
 * Pages through the history backwards: each call gives the messages just older than the ones
 * given before, oldest first; an empty list when none are left.
 */
public interface MessageTracker {
    void getNextMessages(int limit, GetMessagesCallback callback);

    void destroy();

    interface GetMessagesCallback {
        void receive(List<? extends Message> messages);
    }
}
