/*
 * Injects the presenter by writing MoreFragment's public field, which getPresenter reads.
 */
package app.more;

import feature.more.presentation.MorePresenter;

public final class PresenterBinder {
    public static void setPresenter(MoreFragment instance, MorePresenter morePresenter) {
        instance.presenter = morePresenter;
    }
}
