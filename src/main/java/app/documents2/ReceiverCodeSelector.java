/*
 * Picks the receiver code string from the type in the client's base info; buildReceiverCode uses
 * it for every payment form except BUDGET.
 */
package app.documents2;

import app.model.client.ClientType;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ReceiverCodeSelector extends Lambda<String> implements Function1<ClientInfo, String> {
    public static final ReceiverCodeSelector INSTANCE = new ReceiverCodeSelector();

    ReceiverCodeSelector() {
        super(1);
    }

    @Override
    public final String invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ClientType clientType = it.getBaseInfo().getType();
        // CORPORATE and BANK_CORR share one code, and every other client type falls to the default
        // code.
        switch (clientType) {
            case CORPORATE:
            case BANK_CORR:
                return "01";
            default:
                return "13";
        }
    }
}
