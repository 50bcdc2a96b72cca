package strategies;

import android.content.Context;
import android.content.Intent;

/**
 * Handles one kind of push processing intent (a new message, a new push key).
 */
public interface IntentStrategy {
    void handle(Context context, Intent intent);
}
