/*
 * Two field-by-field conversions behind one shared instance: an EntryDto becomes an Entry, and a
 * PaymentLinkModel becomes a RequisitesModel. Each map call rejects a null input, then passes
 * sixteen getter values positionally to the target's constructor, so nothing is computed, renamed
 * or defaulted on the way.
 */
package app.mapper;

import androidx.annotation.NonNull;

import app.dto.EntryDto;
import app.mapper2.Mapper;

import app.model.Entry;
import app.model.RequisitesModel;

import paymentlinkmodel.PaymentLinkModel;

import kotlin.jvm.internal.Intrinsics;

public final class DtoMapper implements Mapper<EntryDto, Entry> {
    /**
     * The mapper keeps no state, so this single instance can serve every caller; the private
     * constructor below stops code outside the class from making more.
     */
    public static final DtoMapper INSTANCE = new DtoMapper();

    private DtoMapper() {
    }

    @NonNull
    @Override
    public Entry map(@NonNull EntryDto from) {
        // Throws at once, naming the parameter, before any getter runs; this also catches Java
        // callers that ignore @NonNull.
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are matched only by position, so their order must follow the Entry constructor
        // exactly; swapping two arguments of the same type would still compile and silently mix
        // the values.
        return new Entry(
                from.getId(),
                from.getType(),
                from.getStatus(),
                from.getName(),
                from.getTitle(),
                from.getDescription(),
                from.getAmount(),
                from.getCurrency(),
                from.getDate(),
                from.getCreatedAt(),
                from.getUpdatedAt(),
                from.getNumber(),
                from.getAccount(),
                from.getComment(),
                from.getCode(),
                from.getUrl()
        );
    }

    /**
     * The requisites screen's model back to the requisites it was made from (the QR text and the
     * limits dialog take those). The two types hold the same fields in the same order.
     */
    @NonNull
    public RequisitesModel map(@NonNull PaymentLinkModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Same positional rule as above: the sixteen values, ending with the boolean from
        // isForeignCurrency, must stay in the RequisitesModel constructor's order.
        return new RequisitesModel(
                from.getBranchId(),
                from.getInn(),
                from.getKpp(),
                from.getComment(),
                from.getAccount(),
                from.getAccountType(),
                from.getBik(),
                from.getBankName(),
                from.getMerchantName(),
                from.getRecipientName(),
                from.getCorrespondentAccount(),
                from.getRecipientNameEn(),
                from.getPayerAccount(),
                from.getBankNameEn(),
                from.getSwift(),
                from.isForeignCurrency()
        );
    }
}
