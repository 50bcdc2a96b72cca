/*
 * Callback that receives a result Bundle together with its request key.
 */
package fragment.bridge;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(String key, Bundle result);
}
