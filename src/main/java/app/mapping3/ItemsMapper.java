/*
 * Flattens one contractor into a list of contact items. Each contact becomes a ContactItem tagged
 * with the contractor's id and holding the contact's id, fio, position, phone and email. Order
 * follows getContacts, and no contacts gives an empty list. The working list is pre-sized from the
 * collection size, or to 10 when the contacts are not a Collection.
 */
package app.mapping3;

import contactmodel.ContactItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.mapper2.Mapper;

import app.model.ContractorModel;

public final class ItemsMapper implements Mapper<ContractorModel, List<? extends ContactItem>> {
    public static final ItemsMapper INSTANCE = new ItemsMapper();

    private ItemsMapper() {
    }

    @Override
    public List<ContactItem> map(ContractorModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<ContractorModel.Contact> contacts = (Iterable) from.getContacts();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (ContractorModel.Contact contact : contacts) {
            arrayList.add(new ContactItem(from.getId(), new ContactItem.Details(contact.getId(), contact.getFio(), contact.getPosition(), contact.getPhone(), contact.getEmail())));
        }
        return CollectionsKt.toList(arrayList);
    }
}
