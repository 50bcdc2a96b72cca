/*
 * Bundles eight credit data sources behind CreditDsComponent. The constructor null-checks each
 * argument and stores it in a final field, and eight @Override getters hand the stored references
 * back unchanged. The object keeps no other state, so calls can come in any order once it is
 * built.
 */
package app.datasource;

import bindings.CreditDs;
import bindings.CreditListDs;
import bindings.CreditPaymentAttachmentsDs;
import bindings.CreditPaymentDs;
import bindings.CreditTranchePaymentOrdersByIdsDs;
import bindings.CreditTranchePaymentOrdersDs;
import bindings.PaymentCreditLines;
import bindings.SetCreditAliasDs;
import component.CreditDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDataSources implements CreditDsComponent {
    private final CreditListDs creditListDs;
    private final CreditDs creditDs;
    private final SetCreditAliasDs setCreditAliasDs;
    private final CreditPaymentDs creditPaymentDs;
    private final CreditPaymentAttachmentsDs creditPaymentAttachmentsDs;
    private final CreditTranchePaymentOrdersDs weldaVoPaymentOrdersDs;
    /**
     * Has the same naming split as the field above, with the ByIds type. The two types are
     * distinct, so they cannot be swapped by mistake in the constructor.
     */
    private final CreditTranchePaymentOrdersByIdsDs weldaVoPaymentOrdersByIdsDs;
    private final PaymentCreditLines paymentCreditLines;
    
    /**
     * All eight parameter types differ, so arguments passed in swapped positions fail to compile
     * rather than mixing up sources.
     */
    public CreditDataSources(final CreditListDs creditListDs, final CreditDs creditDs, final SetCreditAliasDs setCreditAliasDs, final CreditPaymentDs creditPaymentDs, final CreditPaymentAttachmentsDs creditPaymentAttachmentsDs, final CreditTranchePaymentOrdersDs weldaVoPaymentOrdersDs, final CreditTranchePaymentOrdersByIdsDs weldaVoPaymentOrdersByIdsDs, final PaymentCreditLines paymentCreditLines) {
        // Each argument is handed to Intrinsics.checkNotNullParameter with its own name before any field is assigned. Keep
        // each string equal to its parameter name.
        Intrinsics.checkNotNullParameter(creditListDs, "creditListDs");
        Intrinsics.checkNotNullParameter(creditDs, "creditDs");
        Intrinsics.checkNotNullParameter(setCreditAliasDs, "setCreditAliasDs");
        Intrinsics.checkNotNullParameter(creditPaymentDs, "creditPaymentDs");
        Intrinsics.checkNotNullParameter(creditPaymentAttachmentsDs, "creditPaymentAttachmentsDs");
        Intrinsics.checkNotNullParameter(weldaVoPaymentOrdersDs, "weldaVoPaymentOrdersDs");
        Intrinsics.checkNotNullParameter(weldaVoPaymentOrdersByIdsDs, "weldaVoPaymentOrdersByIdsDs");
        Intrinsics.checkNotNullParameter(paymentCreditLines, "paymentCreditLines");
        this.creditListDs = creditListDs;
        this.creditDs = creditDs;
        this.setCreditAliasDs = setCreditAliasDs;
        this.creditPaymentDs = creditPaymentDs;
        this.creditPaymentAttachmentsDs = creditPaymentAttachmentsDs;
        this.weldaVoPaymentOrdersDs = weldaVoPaymentOrdersDs;
        this.weldaVoPaymentOrdersByIdsDs = weldaVoPaymentOrdersByIdsDs;
        this.paymentCreditLines = paymentCreditLines;
    }
    
    /**
     * Returns the stored reference itself, so repeated calls give the same object. Getter order
     * does not follow field order and has no effect.
     */
    @Override
    public PaymentCreditLines getPaymentCreditLines() {
        return this.paymentCreditLines;
    }
    
    @Override
    public SetCreditAliasDs getSetCreditAliasDs() {
        return this.setCreditAliasDs;
    }
    
    @Override
    public CreditTranchePaymentOrdersDs getWeldaVoPaymentOrdersDs() {
        return this.weldaVoPaymentOrdersDs;
    }
    
    @Override
    public CreditDs getCreditDs() {
        return this.creditDs;
    }
    
    @Override
    public CreditListDs getCreditListDs() {
        return this.creditListDs;
    }
    
    @Override
    public CreditPaymentAttachmentsDs getCreditPaymentAttachmentsDs() {
        return this.creditPaymentAttachmentsDs;
    }
    
    @Override
    public CreditTranchePaymentOrdersByIdsDs getWeldaVoPaymentOrdersByIdsDs() {
        return this.weldaVoPaymentOrdersByIdsDs;
    }
    
    /**
     * Returns creditPaymentDs, which is kept apart from creditPaymentAttachmentsDs; that source
     * has its own type and getter.
     */
    @Override
    public CreditPaymentDs getCreditPaymentDs() {
        return this.creditPaymentDs;
    }
}
