package app.documents2;

import app.document.model.DocModel;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The loaded document with its payment account: the client's account whose number the document
 * names as the payer's (PAYER_ACCOUNT, or ACCOUNT for the documents that have one account). A
 * document naming no account of the client keeps the account it has.
 */
final class DocumentContentMapper extends Lambda<DocModel> implements Function1<List<? extends BankAccountInfo>, DocModel> {
    private final DocModel doc;

    DocumentContentMapper(DocModel doc) {
        super(1);
        this.doc = doc;
    }

    @Override
    public final DocModel invoke(List<? extends BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Map<String, String> content = this.doc.getContent();
        String number = content.get("PAYER_ACCOUNT");
        if (number == null || number.length() == 0) {
            number = content.get("ACCOUNT");
        }
        for (BankAccountInfo account : accounts) {
            if (number != null && Intrinsics.areEqual(account.getAccountNumber(), number)) {
                // Every field but paymentAccount (bit 2) is the document's own.
                return DocModel.copy(this.doc, null, null, account, null, null, null, 0, null, false, null, null, null, null,
                        null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null,
                        536870907, null);
            }
        }
        return this.doc;
    }
}
