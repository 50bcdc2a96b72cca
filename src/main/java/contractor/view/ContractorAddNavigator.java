/*
 * Declares a contract for binding the contractor-creation activity to a navigator.
 */
package contractor.view;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;

public interface  ContractorAddNavigator {

    void bindActivity(ContractorAddActivity activity);

}
