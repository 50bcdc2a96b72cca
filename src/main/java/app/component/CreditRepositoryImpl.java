package app.component;

import app.cache.RequestExecutor;
import bindings.CreditListDs;
import bindings.CreditPaymentDs;
import bindings.SetCreditAliasDs;
import component.CreditDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Credits, their payments, alias and payment attachments over the credit data sources.
 */
public final class CreditRepositoryImpl implements CreditRepository {
    private final CreditDsComponent dataSources;

    public CreditRepositoryImpl(CreditDsComponent dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public SetCreditAliasDs getCreditApi() {
        return this.dataSources.getSetCreditAliasDs();
    }

    @Override
    public RequestExecutor getAttachmentExecutor() {
        return this.dataSources.getCreditPaymentAttachmentsDs();
    }

    @Override
    public CreditListDs getCredits() {
        return this.dataSources.getCreditListDs();
    }

    @Override
    public CreditPaymentDs getCreditPayments() {
        return this.dataSources.getCreditPaymentDs();
    }
}
