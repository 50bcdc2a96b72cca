/*
 * Callback whose onUpdate receives the cash request requisites fragment.
 */
package payment.callback;

import cashrequest.wizard.client.CashRequestRequisitesFragment;

public interface StatusListener {

    void onUpdate(CashRequestRequisitesFragment step);
}
