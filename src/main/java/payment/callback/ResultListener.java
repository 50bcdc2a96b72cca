/*
 * Callback whose onResult receives the cash request client step fragment.
 */
package payment.callback;

import cashrequest.wizard.client.CashRequestClientStepFragment;

public interface ResultListener {

    void onResult(CashRequestClientStepFragment step);
}
