/*
 * Maps every Investment in an InvestmentList to an EvraTorModel, in order, by passing each item to
 * the shared TransactionDetailMapper instance.
 */
package app.mapper4;

import api.response.Investment;
import api.response.InvestmentList;
import app.mapper2.Mapper;
import app.model.EvraTorModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TransactionListMapper implements Mapper<InvestmentList, List<? extends EvraTorModel>> {

    public final static TransactionListMapper instance = new TransactionListMapper();

    private TransactionListMapper() {

    }

    @Override
    public List<EvraTorModel> map(InvestmentList from) {
        // The items list gets no empty fallback, unlike the nested lists in the detail mapper, so
        // a null list throws NullPointerException in the loop.
        List<Investment> items = from.getItems();
        TransactionDetailMapper detailMapper = TransactionDetailMapper.instance;
        ArrayList<EvraTorModel> result
                = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (Investment item : items) {
            result.add(detailMapper.map(item));
        }

        return result;
    }
}
