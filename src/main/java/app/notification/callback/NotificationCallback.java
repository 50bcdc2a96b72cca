/*
 * Callback contract that delivers a SearchFragment result to its implementer.
 */
package app.notification.callback;

import search.SearchFragment;

public interface NotificationCallback {

    void onResult(SearchFragment searchFragment);
}
