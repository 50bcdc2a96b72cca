/*
 * A Navigator handles an event on a ProductsFragment; its factory takes a callback that supplies a
 * ProductListPresenter, then builds the Navigator.
 */
package router;

import androidx.annotation.NonNull;

import products.list.ProductListPresenter;
import products.ui.ProductsFragment;

import kotlin.jvm.functions.Function0;

public interface Navigator {

    void handleEvent(@NonNull ProductsFragment productsFragment);

    interface NavigatorFactory {

        @NonNull
        NavigatorFactory withCallback(@NonNull Function0<ProductListPresenter> transactionCallback);

        @NonNull
        Navigator build();

    }
}
