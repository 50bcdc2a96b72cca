/*
 * Builds the SBP B2B payment link screen model from an SbpB2bPaymentLink by copying each of its
 * seventeen values into the constructor, with no conversion. One stateless mapper is shared
 * through INSTANCE.
 */
package sbp.b2b.paymentlink;

import app.mapper2.Mapper;
import app.model.SbpB2bPaymentLink;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2BPaymentLinkMapper implements Mapper<SbpB2bPaymentLink, SbpB2BPaymentLinkScreenModel> {

    public static final SbpB2BPaymentLinkMapper INSTANCE = new SbpB2BPaymentLinkMapper();

    private SbpB2BPaymentLinkMapper() {
    }

    @Override
    public SbpB2BPaymentLinkScreenModel map(SbpB2bPaymentLink from) {
        // Rejects a null source before any getter is called.
        Intrinsics.checkNotNullParameter(from, "from");

        // Argument order must match the constructor's parameter order exactly. All of them are
        // Strings, so a swap still compiles. The source's qrType lands in linkType, and any null
        // getter result fails the constructor's null checks.
        return new SbpB2BPaymentLinkScreenModel(
                from.getId(),
                from.getQrId(),
                from.getQrType(),
                from.getMerchantId(),
                from.getMerchantName(),
                from.getAccount(),
                from.getAmount(),
                from.getPaymentPurpose(),
                from.getPayload(),
                from.getContent(),
                from.getHasNds(),
                from.getNdsAmount(),
                from.getExpirationDate(),
                from.getUip(),
                from.getRedirectUrl(),
                from.getStatus(),
                from.getDateReg()
        );
    }
}
