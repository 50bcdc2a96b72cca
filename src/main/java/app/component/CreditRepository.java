package app.component;

import app.cache.RequestExecutor;
import bindings.CreditListDs;
import bindings.CreditPaymentDs;
import bindings.SetCreditAliasDs;

/**
 * Credits, their payments, alias and payment attachments as the account and document use cases
 * see them.
 */
public interface CreditRepository {
    SetCreditAliasDs getCreditApi();

    RequestExecutor getAttachmentExecutor();

    CreditListDs getCredits();

    CreditPaymentDs getCreditPayments();
}
