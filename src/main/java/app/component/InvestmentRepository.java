package app.component;

import app.api.bindings.InvestmentAttachmentDs;
import app.api.bindings.InvestmentSource;
import app.api.bindings.SubscriptionCancelBinding;

/**
 * Investments as the account and document use cases see them.
 */
public interface InvestmentRepository {
    SubscriptionCancelBinding getInvestmentApi();

    InvestmentSource getInvestmentExecutor();

    InvestmentAttachmentDs getAttachmentSource();
}
