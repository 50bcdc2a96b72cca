package app.mapper.summary;

import app.mapper2.Mapper;

import app.model.ContractorModel;

import h9.ContractorInfoScreenModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stateless mapper with one shared instance. It maps a contractor, its accounts and its contacts
 * into a ContractorInfoScreenModel.
 */
public final class SummaryMapper implements Mapper<ContractorModel, ContractorInfoScreenModel> {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    private SummaryMapper() {
    }

    private final List<ContractorInfoScreenModel.AccountItem> mapItems(List<ContractorModel.Account> list) {
        int capacity;
        // Presizes the result to the input's size when it is a Collection, otherwise to 10. Output
        // keeps input order, one item per account.
        capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (ContractorModel.Account account : list) {
            arrayList.add(new ContractorInfoScreenModel.AccountItem(account.getId(), account.getAccount(), account.getBic(), account.getBankAccount(), account.getBankName()));
        }
        return arrayList;
    }

    private final List<ContractorInfoScreenModel.DocumentStatusSource> mapLines(List<ContractorModel.Contact> list) {
        int capacity;
        capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (ContractorModel.Contact contact : list) {
            arrayList.add(new ContractorInfoScreenModel.DocumentStatusSource(contact.getId(), contact.getEmail(), contact.getFio(), contact.getPhone(), contact.getPosition()));
        }
        return arrayList;
    }

    // Both enums declare their constants in the same order.
    private final ContractorInfoScreenModel.Status mapStatus(ContractorModel.PaymentForm paymentForm) {
        // Lookup is by ordinal. Reordering either enum silently changes the mapping. A PaymentForm
        // constant past the end of Status throws ArrayIndexOutOfBoundsException.
        return ContractorInfoScreenModel.Status.values()[paymentForm.ordinal()];
    }

    @Override
    public ContractorInfoScreenModel map(ContractorModel contractorModel) {
        // Arguments are positional and must follow the ContractorInfoScreenModel constructor order. Accounts
        // become items, and contacts become status sources.
        return new ContractorInfoScreenModel(contractorModel.getId(), contractorModel.getName(), contractorModel.getInn(), contractorModel.getComment(), contractorModel.isMarked(), contractorModel.getKpp(), mapItems(contractorModel.getAccounts()), mapStatus(contractorModel.getPaymentForm()), mapLines(contractorModel.getContacts()));
    }
}
