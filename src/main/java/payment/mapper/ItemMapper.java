package payment.mapper;

import app.model.ClientInfo;

import app.mapper2.ListMapper;

import app.bank.BankItem;

public final class ItemMapper extends ListMapper<ClientInfo.BankInfo, BankItem> {
    public static final ItemMapper INSTANCE;

    private ItemMapper() {
        super();
    }

    static {
        INSTANCE = new ItemMapper();
    }

    @Override
    public BankItem map(ClientInfo.BankInfo from) {
        // Passes the name first, then the BIC, for each bank entry.
        return new BankItem(from.getName(), from.getBic());
    }
}
