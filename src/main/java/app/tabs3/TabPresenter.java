/*
 * Handles tab selection by always showing the chosen tab. Only for user-initiated selections does
 * it also push an active-state page: ACTIVE maps to 1 and CLOSED to 0. Any other TabType throws
 * NoWhenBranchMatchedException.
 */
package app.tabs3;

import app.api2.EmptyService;
import app.base.BasePresenter;
import cardtabs.TabType;
import kotlin.NoWhenBranchMatchedException;

public final class TabPresenter extends BasePresenter<TabView, EmptyService> {

    public TabPresenter(EmptyService interactor) {
        super(interactor);
    }

    public final void onTabSelected(TabType tab, int position, boolean fromUser) {
        TabView view = getView();
        if (view != null) {
            view.showTab(tab, position);
        }

        // Selections made in code only show the tab and never call setActiveState.
        if (fromUser) {
            int page;
            switch (tab) {
                case ACTIVE:
                    page = 1;
                    break;
                case CLOSED:
                    page = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            TabView view1 = getView();
            if (view1 != null) {
                view1.setActiveState(page);
            }
        }
    }

}
