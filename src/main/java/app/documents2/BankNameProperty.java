package app.documents2;

import app.thesaurus.RussianSwiftModel;

/**
 * Single shared getter for RussianSwiftModel.bankName, used to pull the name out of a mapped SWIFT
 * entry.
 */
final class BankNameProperty extends qt.x_2 {
    public static final BankNameProperty INSTANCE = new BankNameProperty();

    BankNameProperty() {
        super(RussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RussianSwiftModel) obj).getBankName();
    }
}
