/*
 * Fills a PaymentModel from loaded ClientInfo and returns that same model. It copies the client's
 * base name into the payer and client names and the INN into the payer tax ID, and sets the
 * symbol-list flag from the system properties reached through the mapper. It then searches the
 * accounts of each bank group not marked closed for one whose number equals the model's account
 * number, and sets the bank code from that group. When the bank code ends up empty, the model's
 * account number and bank name are cleared.
 */
package app.clientinfo;

import app.model.ClientInfo;
import app.payment.model.PaymentModel;
import app.util.StringExtKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

final class ModelPopulator extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    final PaymentModel model;
    final ClientInfoModelMapper mapper;

    ModelPopulator(PaymentModel model, ClientInfoModelMapper mapper) {
        super(1);
        this.model = model;
        this.mapper = mapper;
    }

    public final PaymentModel invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");

        model.getPayerName().set(clientInfo.getBaseInfo().getName());
        model.getPayerTaxId().set(clientInfo.getBaseInfo().getInn());
        model.getClientName().set(clientInfo.getBaseInfo().getName());
        model.getSymbolListEnabled().setValue(ClientInfoModelMapper.getSystemProperties(mapper).getBoolean("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE"));

        // Only account groups that are not closed are searched
        Iterable groups = clientInfo.getBanks();
        List filtered = new java.util.ArrayList();
        for (Object group : groups) {
            boolean closed = ((ClientInfo.BankInfo)group).isClosed();
            if (!closed) {
                filtered.add(group);
            }
        }
        List<ClientInfo.BankInfo> activeAccountGroups = (List<ClientInfo.BankInfo>)filtered;

        List accounts = new java.util.ArrayList();
        Iterator iterator = activeAccountGroups.iterator();

        while(iterator.hasNext()) {
            ClientInfo.BankInfo accountGroup = (ClientInfo.BankInfo)iterator.next();
            Iterator iterator2 = accountGroup.getAccounts().iterator();
            List results = new java.util.ArrayList();

            while(iterator2.hasNext()) {
                ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo)iterator2.next();
                // Each match overwrites the bank code, so if accounts in two open groups both
                // match, the group iterated last wins.
                if (Intrinsics.areEqual(account.getAccountNumber(), model.getAccountNumber().get())) {
                    model.getBankCode().set(String.valueOf(accountGroup.getIBankCode()));
                }

                results.add(Unit.INSTANCE);
            }

            accounts.add(results);
        }

        // The code is never cleared here, so a bank code already set on the model survives even
        // when no open account matches, and the fields below then stay untouched.
        if (model.getBankCode().get().length() == 0) {
            model.getBankAccount().setAccountNumber(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            model.getBankName().set(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        }

        return model;
    }
}
