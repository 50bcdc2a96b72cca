/*
 * Converts one MerchantItemModel into a Merchant for the ListMapper base by copying ten getter
 * values straight into the Merchant constructor, with no transformation.
 */
package mapping2;

import androidx.annotation.NonNull;

import app.mapper2.ListMapper;

import merchant.MerchantItemModel;

import kotlin.jvm.internal.Intrinsics;

import merchants.Merchant;

public final class DocumentMapper
        extends ListMapper<MerchantItemModel, Merchant> {

    @Override
    public Merchant map(@NonNull MerchantItemModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments follow the Merchant constructor's parameter order; swapping two arguments of
        // the same type would still compile.
        return new Merchant(from.getName(), from.getId(), from.getMccCodeWithName(), from.getPhone(), from.getCountry(), from.getIndex(), from.getCountryCode(), from.getCountrySubdivisionCode(), from.getCity(), from.getAddress());
    }

}
