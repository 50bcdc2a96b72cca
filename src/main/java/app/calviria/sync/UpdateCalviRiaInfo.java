/*
 * Fills a payment model with card and client details in two chained async steps. First it asks the
 * repository's card use case for the card named by the model's CalviRia value. A mapper copies the
 * card number, holder name, expiry date, payment system and currency into the model and passes on
 * the card's account id. That id is then handed to the transform$2 lambda, which loads the client
 * info and fills the payer, client and bank fields. Both steps change the same model object, and
 * the returned Single emits that model once the client info step is done.
 */
package app.calviria.sync;

import api.payload.CalviRiaRequest;

import app.documents6.ClientInfoLoader;
import app.component.ObdeDexRepository;
import app.feature.transfer.EventTransformer;
import app.transfer.viewmodel.TransferViewModel;

import api.response.CardDto;

import app.payment.model.PaymentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class UpdateCalviRiaInfo implements EventTransformer {
    private final ObdeDexRepository obdeDexRepository;
    private final ClientInfoLoader getClientInfoUseCase;

    public UpdateCalviRiaInfo(ObdeDexRepository obdeDexRepository, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(obdeDexRepository, "obdeDexRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.obdeDexRepository = obdeDexRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Static accessor so the separate transform$2 class can reach the private loader field.
     */
    public static final ClientInfoLoader getGetClientInfoUseCase$feature_calviria_impl_debug(UpdateCalviRiaInfo updateCalviRiaInfo) {
        return updateCalviRiaInfo.getClientInfoUseCase;
    }

    /**
     * These two adapters turn the Function1 objects into RxJava mapper calls. Each checks its
     * arguments for null and casts the result.
     */
    private static final String transform$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    private static final SingleSource transform$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    @Override // app.feature.transfer.EventTransformer
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The request is built from the value held in the model's CalviRia field. That value is
        // read once, when transform is called.
        Single cardSingle = (Single) this.obdeDexRepository.getCalviRiaUseCase().execute(new CalviRiaRequest(model.getCalviRia().get()));
        // Copies the card details into the model and passes on the card's account id
        final Function1<CardDto, String> cardMapper = new Function1<CardDto, String>() {
            @Override
            public final String invoke(CardDto calviRia) {
                Intrinsics.checkNotNullParameter(calviRia, "calviRia");
                TransferViewModel cardNumberField = model.getCardNumber();
                String cardNumber = calviRia.getCardNumber();
                // str starts as the shared empty-string fallback. For currency it is then
                // overwritten with the card's currency when that is non-null.
                String str = "";
                if (cardNumber == null) {
                    cardNumber = str;
                }
                cardNumberField.setAccountNumber(cardNumber);
                TransferViewModel holderNameField = model.getHolderName();
                String holderName = calviRia.getHolderName();
                if (holderName == null) {
                    holderName = str;
                }
                holderNameField.setAccountNumber(holderName);
                TransferViewModel expiryDateField = model.getExpiryDate();
                String expiryDate = calviRia.getExpiryDate();
                if (expiryDate == null) {
                    expiryDate = str;
                }
                expiryDateField.setAccountNumber(expiryDate);
                TransferViewModel paymentSystemField = model.getPaymentSystem();
                String paymentSystem = calviRia.getPaymentSystem();
                if (paymentSystem == null) {
                    paymentSystem = str;
                }
                paymentSystemField.setAccountNumber(paymentSystem);
                TransferViewModel currencyField = model.getCurrency();
                String currency = calviRia.getCurrency();
                if (currency != null) {
                    str = currency;
                }
                currencyField.setAccountNumber(str);
                // This id becomes the input to the client info step. If it is null, RxJava's map
                // fails the stream instead of emitting it.
                return calviRia.getAccountId();
            }
        };
        Single accountIdSingle = cardSingle.map(o -> transform$lambda$0(cardMapper, o));
        final UpdateCalviRiaInfo$transform$2 updateCalviRiaInfo$transform$2 = new UpdateCalviRiaInfo$transform$2(this, model);
        // flatMap runs the client info step only after the card mapper has run. The card fields
        // are therefore always written before the bank and client fields.
        Single<PaymentModel> resultSingle = accountIdSingle.flatMap(o -> transform$lambda$1(updateCalviRiaInfo$transform$2, o));
        Intrinsics.checkNotNullExpressionValue(resultSingle, "flatMap(...)");
        return resultSingle;
    }
}
