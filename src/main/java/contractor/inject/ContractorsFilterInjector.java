/*
 * Sets the input filter presenter on the contractors filter activity by direct field assignment,
 * for a dependency injector to call.
 */
package contractor.inject;

import app.feature.inputfilter.InputFilterPresenter;

import com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity;

public final class ContractorsFilterInjector {

   public static void injectFilter(ContractorsFilterActivity activity, InputFilterPresenter presenter) {
      activity.presenter = presenter;
   }
}
