/*
 * Callbacks through which the search presenter updates its screen.
 */
package search2;

import app.base.BaseView;

public interface SearchView2 extends BaseView {
    void setSearchEnabled(boolean enabled);

    void showQuery(String query);

    void clearResults();
}
