/*
 * Implements the same credit provider set as the API-backed credit repository, but over a credit
 * data source component. Each credit getter asks the component at call time, and only the credit
 * lines source is held in a field. Both classes answer the same interface, so a caller typed on
 * that interface works with either.
 */
package app.component;

import bindings.CreditDs;
import bindings.CreditPaymentDs;
import bindings.CreditTranchePaymentOrdersByIdsDs;
import bindings.CreditTranchePaymentOrdersDs;
import bindings.PaymentCreditLinesRepository;
import bindings.SetCreditAliasDs;
import component.CreditDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The credit repository over the credit data sources. The credit lines source is not among them,
 * so it comes in separately.
 */
public final class CreditInfoRepositoryImpl implements CreditInfoRepository {
    private final CreditDsComponent dataSources;
    private final PaymentCreditLinesRepository paymentCreditLinesDs;

    public CreditInfoRepositoryImpl(CreditDsComponent dataSources, PaymentCreditLinesRepository paymentCreditLinesDs) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        Intrinsics.checkNotNullParameter(paymentCreditLinesDs, "paymentCreditLinesDs");
        this.dataSources = dataSources;
        this.paymentCreditLinesDs = paymentCreditLinesDs;
    }

    @Override
    public SetCreditAliasDs getProvider1() {
        return this.dataSources.getSetCreditAliasDs();
    }

    @Override
    public CreditTranchePaymentOrdersDs getProvider2() {
        return this.dataSources.getWeldaVoPaymentOrdersDs();
    }

    @Override
    public CreditDs getProvider3() {
        // getProvider3 and creditInfoExecutor both call the component's credit getter, so they
        // return whatever that one getter gives.
        return this.dataSources.getCreditDs();
    }

    @Override
    public CreditDs creditInfoExecutor() {
        return this.dataSources.getCreditDs();
    }

    @Override
    public CreditTranchePaymentOrdersByIdsDs getProvider6() {
        // The component's tranche payment orders by ids getter serves both getProvider6 and
        // getCreditApi.
        return this.dataSources.getWeldaVoPaymentOrdersByIdsDs();
    }

    @Override
    public CreditTranchePaymentOrdersByIdsDs getCreditApi() {
        return this.dataSources.getWeldaVoPaymentOrdersByIdsDs();
    }

    @Override
    public CreditPaymentDs getProvider7() {
        return this.dataSources.getCreditPaymentDs();
    }

    @Override
    public PaymentCreditLinesRepository getSharedProvider() {
        return this.paymentCreditLinesDs;
    }
}
