/*
 * Fills a payment model from loaded client info. The sender field gets the client's name, and the
 * payer address is written through the model's getPayerAddress view model.
 * PaymentDocumentPreProcessor creates one of these per client info load, and the processor's
 * client properties decide between the actual and the legal address. invoke returns the same model
 * instance it was given, now changed.
 */
package feature.payment.document;

import app.payment.model.PaymentModel;

import app.model.ClientInfo;
import app.transfer.viewmodel.TransferViewModel;

import app.util.StringExtKt;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

final class ApplyClientResponseAction extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    final PaymentModel model;
    final PaymentDocumentPreProcessor preProcessor;

    ApplyClientResponseAction(PaymentModel paymentModel, PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        super(1);
        this.model = paymentModel;
        this.preProcessor = paymentDocumentPreProcessor;
    }

    @Override
    public final PaymentModel invoke(ClientInfo response) {
        String address;
        this.model.getSenderField().setValue(response.getBaseInfo().getName());
        TransferViewModel transferViewModel = this.model.getPayerAddress();
        // Only the exact property value "actual" selects the actual address; any other value,
        // including a missing one, gives the legal address.
        if (Intrinsics.areEqual(PaymentDocumentPreProcessor.access$getClientProperties$p(preProcessor).getProperty("DOCUMENTS.PAYMENT.PAYER_ADDRESS_TYPE"), "actual")) {
            address = response.getContactInfo().getActualAddress();
        } else {
            address = response.getContactInfo().getLegalAddress();
        }
        PaymentModel paymentModel = this.model;
        if (address.length() == 0) {
            // Without an address from the client info, take the last non-blank part after "//"
            List parts = StringsKt.split(paymentModel.getPayerNameField().getValue(), new String[]{"//"}, false, 0);
            // With no "//" in the payer name the split gives one part, and the address becomes
            // StringExtKt.empty's value. Example: "Shop//Main st 1" gives "Main st 1", and
            // "Shop//Main st//  " skips the blank last part and gives "Main st".
            if (parts.size() == 1) {
                address = StringExtKt.empty(StringCompanionObject.INSTANCE);
            } else {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        // Reached only when every part is blank, for example a payer name of "//",
                        // which splits into two empty parts; the exception then fails the whole
                        // call.
                        throw new NoSuchElementException("List contains no element matching the predicate.");
                    }
                    address = (String) listIterator.previous();
                    if (!StringsKt.isBlank(address)) {
                        break;
                    }
                }
            }
        }
        transferViewModel.setAccountNumber(address);
        return this.model;
    }
}
