/*
 * Static setters write injected values straight into ProductEventsFeedFragment's presenter,
 * rxPermissions and viewModelFactory fields, so those fields must be reachable from this package.
 * Each setter assigns without any check, null included.
 */
package app.wizard.binding;

import app.documents3.OperationsPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

import factory.ProductsViewModelFactory;

public final class FieldBinder {
    public static void setNavigator(ProductEventsFeedFragment viewSelf, OperationsPresenter value) {
        viewSelf.presenter = value;
    }

    public static void setDialogs(ProductEventsFeedFragment viewSelf, RxPermissions value) {
        viewSelf.rxPermissions = value;
    }

    public static void setResources(ProductEventsFeedFragment viewSelf, ProductsViewModelFactory value) {
        viewSelf.viewModelFactory = value;
    }
}
