/*
 * Callback that receives a PaymentViewFragment on selection. Its Builder takes a DocModel and
 * DocumentViewAddParams through chained calls, and build() then returns the callback.
 */
package selection;

import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.payment.view.PaymentViewFragment;

public interface ProductSelectionCallback {

    void onSelect(PaymentViewFragment paymentView);

    interface Builder {

        Builder withPresenter(DocModel presenter);

        Builder withListener(DocumentViewAddParams args);

        ProductSelectionCallback build();
    }
}
