/*
 * Property reference that reads bankName from a RussianSwiftModel; get casts its argument, so any
 * other type throws ClassCastException.
 */
package app.documents2;

import app.model.thesaurus.RussianSwiftModel;

import kotlin.jvm.internal.PropertyReference1Impl;

final class BankNameGetter extends PropertyReference1Impl {
    public static final BankNameGetter INSTANCE = new BankNameGetter();

    BankNameGetter() {
        super(RussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RussianSwiftModel) obj).getBankName();
    }
}
