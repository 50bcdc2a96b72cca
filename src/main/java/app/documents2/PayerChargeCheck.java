/*
 * Decides from client info whether the document's payer account needs payment attachments. It
 * finds the first client bank whose BIC equals the payer BIC, then the first account there whose
 * number equals PAYER_ACCOUNT. The result is true only if that account requires attachments, the
 * system property enables them and the document is not a charge. isPayerChargeAllowed applies this
 * to freshly loaded client info.
 */
package app.documents2;

import app.model.ClientInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PayerChargeCheck extends Lambda<Boolean> implements Function1<ClientInfo, Boolean> {

  final Map<String, Object> docModel;
  final DocumentServiceImpl service;

  PayerChargeCheck(Map<String, ?> docModel, DocumentServiceImpl service) {
    super(1);
    this.docModel = (Map<String, Object>) docModel;
    this.service = service;
  }

  @Override
  public final Boolean invoke(ClientInfo clientInfo) {
    Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
    Object payerBic = docModel.get("PAYER_BANK_BIC");
    // PAYER_BANK_BIC is preferred; BIC is used only when PAYER_BANK_BIC is absent or null.
    payerBic = payerBic != null ? payerBic : docModel.get("BIC");
    // Only the exact string 1 marks a charge; a numeric 1 or any other value does not.
    boolean isCharge = Intrinsics.areEqual(docModel.get("IS_CHARGE"), "1");
    Iterator banks = ((Iterable)clientInfo.getBanks()).iterator();

    Object foundBank;
    // Linear search that ends on the first bank with a matching BIC, or with null when none
    // matches; a null payer BIC matches a bank whose BIC is null.
    do {
        if (!banks.hasNext()) {
            foundBank = null;
            break;
        }

        foundBank = banks.next();
    } while(!Intrinsics.areEqual(((ClientInfo.BankInfo)foundBank).getBic(), payerBic));

    ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo)foundBank;
    boolean result = false;
    if (bankInfo != null) {
        List accounts = bankInfo.getAccounts();
        if (accounts != null) {
                Iterator accountIterator = ((Iterable)accounts).iterator();
                Object foundAccount;

                while(true) {
                    if (!accountIterator.hasNext()) {
                        foundAccount = null;
                        break;
                    }

                    Object element = accountIterator.next();
                    Object payerAccount = ((ClientInfo.BankInfo.BankAccountInfo)element).getAccountNumber();
                    if (Intrinsics.areEqual(payerAccount, docModel.get("PAYER_ACCOUNT"))) {
                        foundAccount = element;
                        break;
                    }
                }

                ClientInfo.BankInfo.BankAccountInfo accountInfo = (ClientInfo.BankInfo.BankAccountInfo)foundAccount;
                // Example: an account requiring attachments, the property set to true and
                // IS_CHARGE of 0 give true, while IS_CHARGE of 1 gives false. A missing bank, a
                // null account list or no matching account gives false.
                result = accountInfo != null ? accountInfo.isPaymentAttachRequired() && service.isPaymentAttachmentsEnabled() && !isCharge : false;
            }
        }

        return result;
    }
}
