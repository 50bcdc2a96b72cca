/*
 * Routes a ReturnPaymentDialog; the Builder sets a title and then builds the Router.
 */
package app.routing;

import app.returnpayment.ReturnPaymentDialog;

public interface Router {
    void route(ReturnPaymentDialog returnPaymentDialog);

    public interface Builder {
        Router build();

        Builder withTitle(String title);
    }
}
