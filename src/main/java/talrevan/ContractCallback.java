/*
 * Callback contract acting on an SbpRefundFragment, with a nested builder that takes a DocModel
 * and DocumentViewAddParams before build() returns one.
 */
package talrevan;

import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import sbp.refund.ui.SbpRefundFragment;

public interface ContractCallback {

    void handle(SbpRefundFragment sbpRefundFragment);

    interface Builder {
        Builder withScheduler(DocModel docModel);
        Builder withRouter(DocumentViewAddParams documentViewAddParams);
        ContractCallback build();
    }
}
