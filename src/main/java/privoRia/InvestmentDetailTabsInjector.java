/*
 * Static setters hand an InvestmentPresenter and an RxPermissions instance to an
 * InvestmentDetailTabsActivity by writing straight into its presenter and rxPermissions fields,
 * with no checks or return value.
 */
package privoRia;

import app.investment.InvestmentPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

public final class InvestmentDetailTabsInjector {
    public static void injectTabsModel(InvestmentDetailTabsActivity instance, InvestmentPresenter tabsModel) {
        instance.presenter = tabsModel;
    }
    public static void injectTabsHelper(InvestmentDetailTabsActivity instance, RxPermissions tabsHelper) {
        instance.rxPermissions = tabsHelper;
    }
}
