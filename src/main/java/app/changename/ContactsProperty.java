/*
 * Kotlin property reference to the contacts property of ContractorInfoScreenModel; bindContacts
 * calls it as a function that reads getContacts from an already loaded screen model.
 */
package app.changename;

import h9.ContractorInfoScreenModel;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ContactsProperty extends PropertyReference1Impl {
    public static final ContactsProperty INSTANCE = new ContactsProperty();

    ContactsProperty() {
        super(ContractorInfoScreenModel.class, "contacts", "getContacts()Ljava/util/List;", 0);
    }

    @Override // kotlin.reflect.KProperty1
    public Object get(Object obj) {
        return ((ContractorInfoScreenModel) obj).getContacts();
    }
}
