/*
 * Exposes MerchantCustomerMapper.map as a one-argument function, so that the presenter's RxJava
 * chain can turn the saved preference string map into a customer item model.
 */
package qr.share;

import java.util.Map;

import customers.MerchantCustomerItemModel;

import mappers.MerchantCustomerMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CustomerMapFunction extends FunctionReferenceImpl implements Function1 {
    CustomerMapFunction(Object obj) {
        super(1, obj, MerchantCustomerMapper.class, "map", "map(Ljava/util/Map;)Lru/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;", 0);
    }

    /**
     * Untyped entry point used by generic Function1 callers; a non-Map argument fails the cast
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((Map) obj);
    }

    public final MerchantCustomerItemModel invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((MerchantCustomerMapper) this.receiver).map(p0);
    }
}
