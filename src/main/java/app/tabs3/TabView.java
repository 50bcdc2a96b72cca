/*
 * The view contract driven by TabPresenter, which shows a tab at a position and receives the page
 * code.
 */
package app.tabs3;

import app.base.BaseView;
import cardtabs.TabType;

public interface TabView extends BaseView {

    void showTab(TabType tab, int position);

    /**
     * @param page
     *      1 - активные
     *      0 - закрытые
     */
    void setActiveState(int page);

}
