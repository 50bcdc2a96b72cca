/*
 * Contract for receiving a finished LocaleChangeFragment result through a callback.
 */
package app.callbacks;

import locale.LocaleChangeFragment;

public interface Receiver {
    void onResult(LocaleChangeFragment result);
}
