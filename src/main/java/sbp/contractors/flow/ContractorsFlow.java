/*
 * Declares a flow that dispatches into a self-transfer fragment. Its builder takes a document
 * model and view-add parameters before building it.
 */
package sbp.contractors.flow;

import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.transfer.self.SelfTransferFragment;

public interface ContractorsFlow {
    void dispatch(SelfTransferFragment pickContractorFragment);

    public interface ContractorsFlowBuilder {
        ContractorsFlow build();

        ContractorsFlowBuilder withModule(DocModel module);

        ContractorsFlowBuilder withDependencies(DocumentViewAddParams d);
    }
}
