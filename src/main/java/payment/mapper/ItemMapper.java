/*
 * Maps a ClientInfo.BankInfo to a BankItem of its name and BIC. The static block creates a single
 * mapper and publishes it under both INSTANCE and instance, so the two fields always refer to the
 * same object.
 */
package payment.mapper;

import app.model.ClientInfo;

import app.mapper2.ListMapper;

import app.bank.BankItem;

public final class ItemMapper extends ListMapper<ClientInfo.BankInfo, BankItem> {
    public static final ItemMapper INSTANCE;

    /**
     * The same shared mapper under the name the bank selector reads.
     */
    public static final ItemMapper instance;

    private ItemMapper() {
        super();
    }

    static {
        INSTANCE = new ItemMapper();
        instance = INSTANCE;
    }

    @Override
    public BankItem map(ClientInfo.BankInfo from) {
        return new BankItem(from.getName(), from.getBic());
    }
}
