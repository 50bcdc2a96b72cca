package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the view model the products screens share (the product list's ProductListPresenter)
 * from the provider the app component gives. The screens ask for that class only; any other class
 * is refused.
 */
public final class ProductsViewModelFactory implements ViewModelProvider.Factory {
    private final Provider<? extends ViewModel> productsViewModel;

    public ProductsViewModelFactory(Provider<? extends ViewModel> productsViewModel) {
        Intrinsics.checkNotNullParameter(productsViewModel, "productsViewModel");
        this.productsViewModel = productsViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        ViewModel model = this.productsViewModel.get();
        if (!modelClass.isInstance(model)) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return modelClass.cast(model);
    }
}
