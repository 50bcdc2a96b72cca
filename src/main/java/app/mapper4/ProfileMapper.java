/*
 * Copies bank requisites into a payment link model, passing all sixteen values straight through
 * with no defaults or conversion. A null in the requisites therefore reaches the link model
 * unchanged.
 */
package app.mapper4;

import app.model.RequisitesModel;
import app.mapper2.Mapper;
import paymentlinkmodel.PaymentLinkModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper implements Mapper<RequisitesModel, PaymentLinkModel> {

    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    @Override
    public PaymentLinkModel map(RequisitesModel from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Arguments are positional, so their order must follow the payment link model constructor
        // exactly. The foreign-currency flag comes last.
        PaymentLinkModel saleData = new PaymentLinkModel(
            from.getBranchId(),
            from.getPayeeInn(),
            from.getKpp(),
            from.getRegistration(),
            from.getAccountNumber(),
            from.getAccountType(),
            from.getBic(),
            from.getBankName(),
            from.getPayerName(),
            from.getPayeeName(),
                from.getCorrAccount(),
            from.getPayeeNameEn(),
            from.getPayerAccount(),
            from.getBankNameEn(),
            from.getSwift(),
            from.isForeignCurrency());
        return saleData;
    }
}
