package app.mapper.summary;

import app.mapper2.Mapper;

import app.model.ContractorModel;

import app.domain.summary.DocumentStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stateless mapper with one shared instance. It maps a contractor, its accounts and its contacts
 * into a DocumentStatus.
 */
public final class SummaryMapper implements Mapper<ContractorModel, DocumentStatus> {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    private SummaryMapper() {
    }

    private final List<DocumentStatus.AccountItem> mapItems(List<ContractorModel.Account> list) {
        int capacity;
        // Presizes the result to the input's size when it is a Collection, otherwise to 10. Output
        // keeps input order, one item per account.
        capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (ContractorModel.Account account : list) {
            arrayList.add(new DocumentStatus.AccountItem(account.getId(), account.getAccount(), account.getBic(), account.getBankAccount(), account.getBankName()));
        }
        return arrayList;
    }

    private final List<DocumentStatus.DocumentStatusSource> mapLines(List<ContractorModel.Contact> list) {
        int capacity;
        capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (ContractorModel.Contact contact : list) {
            arrayList.add(new DocumentStatus.DocumentStatusSource(contact.getId(), contact.getEmail(), contact.getFio(), contact.getPhone(), contact.getPosition()));
        }
        return arrayList;
    }

    // Both enums declare their constants in the same order.
    private final DocumentStatus.Status mapStatus(ContractorModel.PaymentForm paymentForm) {
        // Lookup is by ordinal. Reordering either enum silently changes the mapping. A PaymentForm
        // constant past the end of Status throws ArrayIndexOutOfBoundsException.
        return DocumentStatus.Status.values()[paymentForm.ordinal()];
    }

    @Override
    public DocumentStatus map(ContractorModel contractorModel) {
        // Arguments are positional and must follow the DocumentStatus constructor order. Accounts
        // become items, and contacts become status sources.
        return new DocumentStatus(contractorModel.getId(), contractorModel.getName(), contractorModel.getInn(), contractorModel.getComment(), contractorModel.isMarked(), contractorModel.getKpp(), mapItems(contractorModel.getAccounts()), mapStatus(contractorModel.getPaymentForm()), mapLines(contractorModel.getContacts()));
    }
}
