/*
 * Fetches B2B QR code data for a payment and copies it into that payment's field view models.
 * loadSbpData sends the QR id from the model's B2B QR info to the repository API. The returned
 * Single is mapped through an anonymous Function1, which writes each response value into the
 * matching TransferViewModel. The function derives tax flags, sets which fields stay editable, and
 * clears the comment. It returns the same PaymentModel instance it was given, now mutated, so
 * callers holding that reference see the changes.
 */
package app.payment.enrich;

import api.payload.SbpB2bQrCodeRequest;
import api.response.SbpB2bQrCodeDataResponse;
import app.datasource.SbpRepository;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.payment.model.PaymentModel;

public final class B2bQrPaymentEnricher {
    public static final Companion Companion = new Companion(null);

    /**
     * Source of the API whose getB2bQrCode call starts the chain; it is required and checked
     * non-null in the constructor.
     */
    private final SbpRepository sbpRepository;

    public B2bQrPaymentEnricher(SbpRepository sbpRepository) {
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        this.sbpRepository = sbpRepository;
    }

    public Single<PaymentModel> loadSbpData(final PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter(paymentModel, "model");
        // Nothing runs against the model until this Single is subscribed. The request carries only
        // the QR id.
        Single<SbpB2bQrCodeDataResponse> qrCode = sbpRepository.getApi().getB2bQrCode(new SbpB2bQrCodeRequest(paymentModel.getB2bQrInfo().getQrId()));

        final Function1<SbpB2bQrCodeDataResponse, PaymentModel> function1 = new Function1<SbpB2bQrCodeDataResponse, PaymentModel>() {
            @Override
            public PaymentModel invoke(SbpB2bQrCodeDataResponse sbpB2bQrCodeDataResponse) {
                Intrinsics.checkNotNullParameter(sbpB2bQrCodeDataResponse, "b2bQrCode");
                // setAccountNumber is used as the general value setter for every field, not only
                // for account numbers.
                paymentModel.getQrTypeViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getQrType());
                paymentModel.getLegalNameViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getLegalName());
                paymentModel.getInnViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getInn());
                paymentModel.getMerchantNameViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getMerchantName());
                TransferViewModel uipViewModel = paymentModel.getUipViewModel();
                String uip = sbpB2bQrCodeDataResponse.getUip();
                // UIP, member name, amount, redirect URL and purpose fall back to an empty string
                // when null. The earlier fields are passed through as they come.
                uipViewModel.setAccountNumber(uip == null ? "" : uip);
                // The UIP field is always locked against swapping, whatever the response holds.
                paymentModel.getUipViewModel().setSwapEnabledSilently(false);
                paymentModel.getMemberIdViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getMemberId());
                paymentModel.getMemberNameViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getMemberName() == null ? "" : sbpB2bQrCodeDataResponse.getMemberName());
                TransferViewModel amountViewModel = paymentModel.getAmountViewModel();
                String amount = sbpB2bQrCodeDataResponse.getAmount();
                amountViewModel.setAccountNumber(amount == null ? "" : amount);
                // The amount is left swappable only when the response gave none, so that the user
                // can enter it; a non-empty amount such as "500" locks it.
                paymentModel.getAmountViewModel().setSwapEnabledSilently(sbpB2bQrCodeDataResponse.getAmount() == null || sbpB2bQrCodeDataResponse.getAmount().length() == 0);
                paymentModel.getRedirectUrlViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getRedirectUrl() == null ? "" : sbpB2bQrCodeDataResponse.getRedirectUrl());
                paymentModel.getPaymentPurposeViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getPaymentPurpose() == null ? "" : sbpB2bQrCodeDataResponse.getPaymentPurpose());
                paymentModel.getPaymentPurposeViewModel().setSwapEnabledSilently(sbpB2bQrCodeDataResponse.getPaymentPurpose() == null || sbpB2bQrCodeDataResponse.getPaymentPurpose().length() == 0);
                // Only the exact string "1" counts as having NDS. Null, "0" or any other value
                // takes the else branch.
                boolean hasNds = Intrinsics.areEqual(sbpB2bQrCodeDataResponse.getHasNds(), "1");
                paymentModel.getHasNdsViewModel().setAccountNumber(sbpB2bQrCodeDataResponse.getHasNds());
                if (hasNds) {
                    TransferViewModel ndsAmountViewModel = paymentModel.getNdsAmountViewModel();
                    String ndsAmount = sbpB2bQrCodeDataResponse.getNdsAmount();
                    ndsAmountViewModel.setAccountNumber(ndsAmount == null ? "" : ndsAmount);
                } else {
                    // Without NDS, the amount field shows a fixed text instead of a number.
                    paymentModel.getNdsAmountViewModel().setAccountNumber("НДС не облагается");
                }
                TransferViewModel ndsFlagViewModel = paymentModel.getNdsFlagViewModel();
                // Three outcomes: hasNds "0" gives an empty flag. Otherwise the flag is "1" when
                // the NDS amount is non-empty, else "0". For example, hasNds null with ndsAmount
                // "20" gives "1", and hasNds "1" with ndsAmount null gives "0".
                ndsFlagViewModel.setAccountNumber(Intrinsics.areEqual(sbpB2bQrCodeDataResponse.getHasNds(), "0") ? "" : sbpB2bQrCodeDataResponse.getNdsAmount() == null || sbpB2bQrCodeDataResponse.getNdsAmount().length() <= 0 ? "0" : "1");
                TransferViewModel purposeFlagViewModel = paymentModel.getPurposeFlagViewModel();
                // "1" when a payment purpose arrived, "0" when it is null or empty.
                purposeFlagViewModel.setAccountNumber(sbpB2bQrCodeDataResponse.getPaymentPurpose() == null || sbpB2bQrCodeDataResponse.getPaymentPurpose().length() <= 0 ? "0" : "1");
                // The NDS amount becomes editable only when NDS applies but no amount was sent.
                // The silent setter is used here, while the required flag below uses the plain
                // setSwapEnabled with the same condition.
                paymentModel.getNdsAmountViewModel().setSwapEnabledSilently(hasNds && (sbpB2bQrCodeDataResponse.getNdsAmount() == null || sbpB2bQrCodeDataResponse.getNdsAmount().length() == 0));
                TransferViewModel ndsRequiredViewModel = paymentModel.getNdsRequiredViewModel();
                ndsRequiredViewModel.setSwapEnabled(hasNds && (sbpB2bQrCodeDataResponse.getNdsAmount() == null || sbpB2bQrCodeDataResponse.getNdsAmount().length() == 0));
                // The comment is always reset to an empty string, dropping any earlier value.
                paymentModel.getCommentViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return paymentModel;
            }
        };

        // The mapping runs only on a successful response; an error from getB2bQrCode passes
        // through the Single unchanged.
        Single<PaymentModel> map = qrCode.map(o -> mapResult(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Adapter from the RxJava map lambda to the Kotlin Function1; it casts the untyped result back
     * to PaymentModel.
     */
    private static final PaymentModel mapResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PaymentModel) tmp0.invoke(p0);
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
