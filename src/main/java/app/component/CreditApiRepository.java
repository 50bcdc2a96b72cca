/*
 * Builds the credit data sources directly over the bank API instead of over a data source
 * component. Each source is a lambda made once in the constructor; it unpacks its request and
 * calls one API method. Building the repository makes no API call, since nothing runs until a
 * source is executed. The object keeps no state besides these six lambdas, which capture the API.
 */
package app.component;

import api.BankApi;

import bindings.CreditDs;
import bindings.CreditPaymentDs;
import bindings.CreditTranchePaymentOrdersByIdsDs;
import bindings.CreditTranchePaymentOrdersDs;
import bindings.PaymentCreditLinesRepository;
import bindings.SetCreditAliasDs;

import kotlin.jvm.internal.Intrinsics;

/**
 * The credit repository over the bank's credit calls: one credit, its alias, its payments, the
 * credit lines a payment can draw on, and the tranche payment orders. The two providers that each
 * use case names twice are the same data source.
 */
public final class CreditApiRepository implements ServiceGroup27 {
    private final SetCreditAliasDs aliasDs;
    private final CreditTranchePaymentOrdersDs tranchePaymentOrdersDs;
    private final CreditDs creditDs;
    private final CreditTranchePaymentOrdersByIdsDs tranchePaymentsByIdsDs;
    private final CreditPaymentDs creditPaymentDs;
    private final PaymentCreditLinesRepository paymentCreditLinesDs;

    public CreditApiRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // The credit id and alias go to the API as two separate arguments, read from the request
        // when the source runs, not when it is built.
        this.aliasDs = request -> api.setCreditAlias(request.getCreditId(), request.getAlias());
        // The request body is passed whole to createWeldaVo, with no change here.
        this.tranchePaymentOrdersDs = request -> api.createWeldaVo(request.getBody());
        this.creditDs = request -> api.getCredit(request.getCreditId());
        this.tranchePaymentsByIdsDs = request -> api.getWeldaVoPayments(request.getIds());
        this.creditPaymentDs = request -> api.getCreditPayments(request.getCreditId());
        // The request is accepted, but none of its fields are read, so every request leads to the
        // same argument-free call.
        this.paymentCreditLinesDs = request -> api.getPaymentCreditLines();
    }

    @Override
    public SetCreditAliasDs getProvider1() {
        return this.aliasDs;
    }

    @Override
    public CreditTranchePaymentOrdersDs getProvider2() {
        return this.tranchePaymentOrdersDs;
    }

    @Override
    public CreditDs getProvider3() {
        return this.creditDs;
    }

    @Override
    public CreditDs creditInfoExecutor() {
        return this.creditDs;
    }

    @Override
    public CreditTranchePaymentOrdersByIdsDs getProvider6() {
        return this.tranchePaymentsByIdsDs;
    }

    @Override
    public CreditTranchePaymentOrdersByIdsDs getCreditApi() {
        return this.tranchePaymentsByIdsDs;
    }

    @Override
    public CreditPaymentDs getProvider7() {
        return this.creditPaymentDs;
    }

    @Override
    public PaymentCreditLinesRepository getSharedProvider() {
        return this.paymentCreditLinesDs;
    }
}
