package paymentlinks;

import app.payment.list2.ContractorSelectView;

/**
 * The payment links list screen's view: the contract the links presenter drives, under the name
 * the screen implements.
 */
public interface SbpB2BPaymentLinksView extends ContractorSelectView {
}
