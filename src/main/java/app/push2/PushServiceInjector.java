/*
 * Declares one injection entry point for each of three push service types, each taking the service
 * instance to inject.
 */
package app.push2;

import com.melrinia.mobile.firebase.InstanceIdService;
import com.melrinia.mobile.firebase.PushListenerService;
import com.melrinia.mobile.firebase.PushProcessingIntentService;

public interface PushServiceInjector {
    void injectInstanceIdService(InstanceIdService service);
    void injectPushListenerService(PushListenerService service);
    void injectPushProcessingService(PushProcessingIntentService service);
}
