/*
 * Turns a list of card transactions into info models by handing each element to
 * TransactionInfoMapper's single instance; the output has one entry per input, in the same order.
 */
package app.mapper4;

import api.response.ObdeDexTransaction;

import app.model.ObdeDexTransactionInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a corporate card's transactions one by one with TransactionInfoMapper, keeping the order.
 */
public final class ObdeDexTransactionMapper {
    public static final ObdeDexTransactionMapper INSTANCE = new ObdeDexTransactionMapper();

    private ObdeDexTransactionMapper() {
    }

    public final List<ObdeDexTransactionInfo> map(List<ObdeDexTransaction> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ObdeDexTransactionInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (ObdeDexTransaction transaction : from) {
            // There is no catch here, so an exception from one transaction ends the whole mapping
            // and no element is skipped.
            result.add(TransactionInfoMapper.a.a(transaction));
        }
        return result;
    }
}
