package app.categories;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a list's chosen category. The filter icon is marked while the category differs from the
 * list's default one; a category coming back from the picker is passed on to the list.
 */
public final class CategoryPresenter {
    private final Parcelable defaultCategory;
    private Parcelable category;
    private CategoryView view;

    public CategoryPresenter(Parcelable defaultCategory) {
        Intrinsics.checkNotNullParameter(defaultCategory, "defaultCategory");
        this.defaultCategory = defaultCategory;
        this.category = defaultCategory;
    }

    public final void attachView(CategoryView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.updateFilterIcon(!Intrinsics.areEqual(this.category, this.defaultCategory));
    }

    public final void detachView() {
        this.view = null;
    }

    public final void onFilterClicked() {
        CategoryView categoryView = this.view;
        if (categoryView != null) {
            categoryView.launchCategoryPicker(this.category);
        }
    }

    public final void onFilterCategoryReceived(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        CategoryView categoryView = this.view;
        if (categoryView != null) {
            categoryView.updateFilterIcon(!Intrinsics.areEqual(category, this.defaultCategory));
            categoryView.onCategorySelected(category);
        }
    }
}
