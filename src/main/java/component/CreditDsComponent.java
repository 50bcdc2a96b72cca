package component;

import bindings.PaymentCreditLines;
import bindings.CreditDs;
import bindings.CreditListDs;
import bindings.CreditPaymentAttachmentsDs;
import bindings.CreditPaymentDs;
import bindings.CreditTranchePaymentOrdersByIdsDs;
import bindings.CreditTranchePaymentOrdersDs;
import bindings.SetCreditAliasDs;

/**
 * The credit data sources: credits and their list, alias, payments, payment attachments and
 * tranche payment orders, and the credit lines available for payments.
 */
public interface CreditDsComponent {
    CreditListDs getCreditListDs();

    CreditDs getCreditDs();

    SetCreditAliasDs getSetCreditAliasDs();

    CreditPaymentDs getCreditPaymentDs();

    CreditPaymentAttachmentsDs getCreditPaymentAttachmentsDs();

    CreditTranchePaymentOrdersDs getWeldaVoPaymentOrdersDs();

    CreditTranchePaymentOrdersByIdsDs getWeldaVoPaymentOrdersByIdsDs();

    PaymentCreditLines getPaymentCreditLines();
}
