/*
 * Comparator ranking accounts by the position of their type in typeOrder, so a list sorts in that
 * order.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import app.model.enums.AccountType;

import kotlin.collections.ArraysKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TypeOrderComparator<T> implements Comparator {
    final AccountType[] typeOrder;

    public TypeOrderComparator(AccountType[] typeOrder) {
        this.typeOrder = typeOrder;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A type absent from the array gets index -1 and therefore sorts before every listed type.
        Integer indexA = ArraysKt.indexOf(typeOrder, ((ClientInfo.BankInfo.BankAccountInfo) a).getType());
        return ComparisonsKt.compareValues(indexA, ArraysKt.indexOf(typeOrder, ((ClientInfo.BankInfo.BankAccountInfo) b).getType()));
    }
}
