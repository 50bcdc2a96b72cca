/*
 * Kotlin property reference that reads bankName from a RussianSwiftModel; its single INSTANCE is
 * the second map step of the SWIFT bank-name lookup in PaymentDocumentsRepository.getText.
 */
package app.documents2;

import app.model.thesaurus.RussianSwiftModel;
import kotlin.jvm.internal.PropertyReference1Impl;

final class BankNameProperty extends PropertyReference1Impl {
    public static final BankNameProperty INSTANCE = new BankNameProperty();

    BankNameProperty() {
        super(RussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RussianSwiftModel) obj).getBankName();
    }
}
