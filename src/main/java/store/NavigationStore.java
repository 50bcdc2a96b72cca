package store;

import javax.inject.Inject;

/**
 * Injected into the main screen (NavigationActivity.navigationStore); the screen reads nothing from
 * it yet.
 */
public final class NavigationStore {
    @Inject
    public NavigationStore() {
    }
}
