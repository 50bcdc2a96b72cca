package app.documents2;

import app.model.client.ClientType;

import model.ClientInfo;

import pt.l_2;

import qt.p;

/**
 * Corporate and bank-correspondent clients get "01". Every other client type, including any added
 * later, gets "13".
 */
final class ReceiverCodeSelector extends p<String> implements l_2<ClientInfo, String> {
    public static final ReceiverCodeSelector INSTANCE = new ReceiverCodeSelector();

    ReceiverCodeSelector() {
        super(1);
    }

    @Override
    public final String i(ClientInfo it) {
        qt.o_2.f(it, "it");
        ClientType clientType = it.getBaseInfo().getClientType();
        switch (clientType) {
            case CORPORATE:
            case BANK_CORR:
                return "01";
            default:
                return "13";
        }
    }
}
