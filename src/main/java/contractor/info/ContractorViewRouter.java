/*
 * Opens the contractor screen on a given activity; a nested builder takes the contractor id and
 * then builds the router.
 */
package contractor.info;

import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

public interface ContractorViewRouter {

    void openContractorView(ContractorViewActivity view);

    interface ContractorViewRouterBuilder {
        ContractorViewRouterBuilder setContractorId(long contractorId);

        ContractorViewRouter build();
    }

}
