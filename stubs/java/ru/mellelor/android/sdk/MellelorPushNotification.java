// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

import java.util.List;

/**
 * A push message of the chat service: its event ("add" for a new message) and its parameters
 * (sender name, then text).
 */
public final class MellelorPushNotification {
    private final String event;
    private final List<String> params;

    public MellelorPushNotification(String event, List<String> params) {
        this.event = event;
        this.params = params;
    }

    public String getEvent() {
        return this.event;
    }

    public List<String> getParams() {
        return this.params;
    }
}
