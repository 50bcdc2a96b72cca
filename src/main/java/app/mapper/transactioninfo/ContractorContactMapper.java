package app.mapper.transactioninfo;

import app.model.ContractorModel;

import contractor.ContractorContactItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a contractor's contacts into the rows of its contact list.
 */
public final class ContractorContactMapper {
    public static final ContractorContactMapper INSTANCE = new ContractorContactMapper();

    private ContractorContactMapper() {
    }

    public final List<ContractorContactItemModel> map(List<ContractorModel.Contact> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        List<ContractorContactItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (ContractorModel.Contact contact : contacts) {
            result.add(new ContractorContactItemModel(contact.getId(), contact.getEmail(), contact.getFio(), contact.getPhone(), contact.getPosition()));
        }
        return result;
    }
}
