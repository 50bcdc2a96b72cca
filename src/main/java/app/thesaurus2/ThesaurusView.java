/*
 * Declares what the thesaurus presenter drives on screen: the paging adapter, the search
 * configuration, an empty-state flag and the filtered item list.
 */
package app.thesaurus2;

import config.ThesaurusConfig;
import app.base.BaseView;
import app.keys.ContentItem;
import thesaurus.ThesaurusModel;
import paging.PagingLoadUtils;

import java.util.List;

public interface ThesaurusView extends BaseView {
    void setEmptyState(boolean z);

    void setItemsAdapter(PagingLoadUtils<ThesaurusModel> pagingLoadUtils);

    void setSearchParams(ThesaurusConfig thesaurusConfig);

    void showItems(List<? extends ContentItem> list);
}
