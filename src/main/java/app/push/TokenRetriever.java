package app.push;

import android.content.Context;
import android.content.Intent;
import app.push3.PushRegistrationReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the device's current push token again, as after Firebase issues a new one: the push
 * registration fetches the token and exchanges it for the push password when notifications are
 * on. onStarted runs once the registration has been started.
 */
public final class TokenRetriever {
    private final Context context;
    private final PushRegistrationReceiver pushRegistration;

    public TokenRetriever(Context context, PushRegistrationReceiver pushRegistration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pushRegistration, "pushRegistration");
        this.context = context;
        this.pushRegistration = pushRegistration;
    }

    public final void retrieveToken(Function0<Unit> onStarted) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        this.pushRegistration.onReceive(this.context, new Intent());
        onStarted.invoke();
    }
}
