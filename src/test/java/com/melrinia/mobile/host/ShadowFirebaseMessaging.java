package com.melrinia.mobile.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Firebase Messaging on the host: no Play services and no Firebase project, so the device's FCM
 * token is the host's (the launcher gives a new device one, which the chat session and the push
 * registration ask for) or the one the launcher's token action gave it since (with none, the
 * fetch fails as FCM's does when its service is not available).
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    static volatile String token;

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        String given = token;
        return given == null ? Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE")) : Tasks.forResult(given);
    }
}
