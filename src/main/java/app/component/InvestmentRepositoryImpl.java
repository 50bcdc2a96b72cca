/*
 * Holds five injected investment sources and returns them through InvestmentRepository and
 * ServiceGroup39 getters; no request is made here. The investment source is reachable as both
 * getInvestmentExecutor and getProvider1, so both interfaces share one instance. The alias,
 * attachment, e-mail and list sources each have one getter.
 */
package app.component;

import api.payload.InvestmentsRequest;
import app.api.bindings.DatedRequestBinding;
import app.api.bindings.InvestmentAttachmentDs;
import app.api.bindings.InvestmentSource;
import app.api.bindings.SubscriptionCancelBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The investment repositories over the investment sources.
 */
public final class InvestmentRepositoryImpl implements InvestmentRepository, ServiceGroup39 {
    private final SubscriptionCancelBinding aliasDs;
    private final InvestmentSource investmentDs;
    private final InvestmentAttachmentDs attachmentDs;
    /**
     * Sending investments by e-mail completes without a value, so the caller learns only whether
     * the request succeeded.
     */
    private final RequestExecutor<InvestmentsRequest, Completable> emailDs;
    private final DatedRequestBinding listDs;

    public InvestmentRepositoryImpl(SubscriptionCancelBinding aliasDs, InvestmentSource investmentDs, InvestmentAttachmentDs attachmentDs, RequestExecutor<InvestmentsRequest, Completable> emailDs, DatedRequestBinding listDs) {
        Intrinsics.checkNotNullParameter(aliasDs, "aliasDs");
        Intrinsics.checkNotNullParameter(investmentDs, "investmentDs");
        Intrinsics.checkNotNullParameter(attachmentDs, "attachmentDs");
        Intrinsics.checkNotNullParameter(emailDs, "emailDs");
        Intrinsics.checkNotNullParameter(listDs, "listDs");
        this.aliasDs = aliasDs;
        this.investmentDs = investmentDs;
        this.attachmentDs = attachmentDs;
        this.emailDs = emailDs;
        this.listDs = listDs;
    }

    /**
     * getInvestmentApi returns the field aliasDs, which is typed as a subscription cancel binding.
     * The getter and field names differ, so trace callers by the type.
     */
    @Override
    public SubscriptionCancelBinding getInvestmentApi() {
        return this.aliasDs;
    }

    @Override
    public InvestmentSource getInvestmentExecutor() {
        return this.investmentDs;
    }

    @Override
    public InvestmentSource getProvider1() {
        return this.investmentDs;
    }

    @Override
    public InvestmentAttachmentDs getAttachmentSource() {
        return this.attachmentDs;
    }

    @Override
    public RequestExecutor<InvestmentsRequest, Completable> getProvider2() {
        return this.emailDs;
    }

    @Override
    public DatedRequestBinding getProvider3() {
        return this.listDs;
    }
}
