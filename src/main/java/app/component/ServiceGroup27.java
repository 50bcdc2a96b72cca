/*
 * Declares credit sources: alias, tranche payment orders (all or by IDs), credit info, credit
 * payments and shared credit lines.
 */
package app.component;

import bindings.CreditDs;
import bindings.CreditPaymentDs;
import bindings.CreditTranchePaymentOrdersByIdsDs;
import bindings.CreditTranchePaymentOrdersDs;
import bindings.PaymentCreditLinesRepository;
import bindings.SetCreditAliasDs;

/**
 * Credit repository as the credit use cases see it.
 */
public interface ServiceGroup27 {
    SetCreditAliasDs getProvider1();

    CreditTranchePaymentOrdersDs getProvider2();

    CreditDs getProvider3();

    /**
     * Second CreditDs getter beside getProvider3. getCreditApi likewise pairs with getProvider6.
     */
    CreditDs creditInfoExecutor();

    CreditTranchePaymentOrdersByIdsDs getProvider6();

    CreditTranchePaymentOrdersByIdsDs getCreditApi();

    CreditPaymentDs getProvider7();

    PaymentCreditLinesRepository getSharedProvider();
}
