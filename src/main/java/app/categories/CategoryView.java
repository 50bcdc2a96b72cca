package app.categories;

import android.os.Parcelable;

import app.base.BaseView;

/**
 * The category filter button of a list: it marks a chosen (non-default) category, opens the
 * category picker and passes the chosen category on.
 */
public interface CategoryView extends BaseView {
    void updateFilterIcon(boolean hasFilter);

    void launchCategoryPicker(Parcelable category);

    void onCategorySelected(Parcelable category);
}
