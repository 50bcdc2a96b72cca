/*
 * Pairs one fixed customer with the name of the bank looked up for it, so that the presenter's
 * customer-loading chain can map a Single of a bank model into the (customer, bank name) pair it
 * passes on.
 */
package qr.share;

import kotlin.Pair;
import kotlin.TuplesKt;

import customers.MerchantCustomerItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.ThesaurusModel;

final class CustomerBankPairMapper extends Lambda<Pair<? extends MerchantCustomerItemModel, ? extends String>> implements Function1<ThesaurusModel, Pair<? extends MerchantCustomerItemModel, ? extends String>> {
    final MerchantCustomerItemModel $customerRef;

    CustomerBankPairMapper(MerchantCustomerItemModel clientModel) {
        super(1);
        this.$customerRef = clientModel;
    }

    @Override
    public final Pair<MerchantCustomerItemModel, String> invoke(ThesaurusModel bank) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        // Each result reuses the customer captured at construction; only the bank name comes from
        // the emitted model.
        return TuplesKt.to(this.$customerRef, bank.getName());
    }
}
