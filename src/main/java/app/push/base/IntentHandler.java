package app.push.base;

import android.content.Context;
import android.content.Intent;
import strategies.IntentStrategy;

/**
 * Handles one push-related intent (a new message, a new token) delivered to the app; as a push
 * processing strategy it handles the intent the same way.
 */
public interface IntentHandler extends IntentStrategy {
    void onReceive(Context context, Intent intent);

    @Override
    default void handle(Context context, Intent intent) {
        onReceive(context, intent);
    }
}
