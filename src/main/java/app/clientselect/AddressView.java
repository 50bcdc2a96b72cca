/*
 * Lists the display operations an implementing view must add to BaseView: items, suggestions or an
 * empty state, loading and flag toggles, a SelectionArgs result, showing a File and dismissing.
 */
package app.clientselect;

import blocks.BlockListItem;

import app.base.BaseView;

import app.keys.ContentItem;

import selection.args.SelectionArgs;

import java.io.File;
import java.util.List;

public interface AddressView extends BaseView {

    void showItems(List<? extends BlockListItem> items);

    void showSuggestions(List<? extends ContentItem> suggestions);

    void showEmpty();

    void setResult(SelectionArgs theme);

    void setLoading(boolean loading);

    void setEmptyStateVisible(boolean interactive);

    void setSmsRedirectEnabled(boolean enabled);

    void dismiss();

    void showFile(File file);
}
