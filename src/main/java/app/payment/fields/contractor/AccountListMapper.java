package app.payment.fields.contractor;

import api.response.IndicatorCheck;
import app.contractors.Contractor;
import app.mapper2.ListMapper;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Turns an organisation found by the indicator service into a contractor the INN popup offers
 * beside the user's own contractors: its name, INN, KPP and its current account. An entry without
 * an INN gives null, since choosing it could fill nothing into the INN field.
 */
public final class AccountListMapper extends ListMapper<IndicatorCheck, Contractor> {

    /**
     * A single shared instance, since the constructor is private.
     */
    public static final AccountListMapper instance = new AccountListMapper();

    private AccountListMapper() {
    }

    @Override
    public Contractor map(IndicatorCheck from) {
        String inn = from.getInn();
        if (inn == null || inn.length() == 0) {
            return null;
        }
        String name = from.getName();
        String kpp = from.getKpp();
        String account = from.getAccount();
        // The service knows the organisation's account number only; bank and currency stay empty.
        List<Contractor.ContractorAccount> accounts = account == null || account.length() == 0
                ? CollectionsKt.emptyList()
                : CollectionsKt.listOf(new Contractor.ContractorAccount(0L, account, "", "", ""));
        // The organisation is not one of the user's contractors: no id, no alerts, not a favourite.
        return new Contractor(0L, name == null ? "" : name, inn, kpp == null ? "" : kpp, false, false,
                new Contractor.Codes(0, 0), "", accounts, CollectionsKt.emptyList(), null);
    }
}
