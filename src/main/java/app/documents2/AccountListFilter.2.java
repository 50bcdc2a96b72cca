package app.documents2;

import java.util.ArrayList;
import java.util.List;

import jo.Bank;
import pt.Function1;
import Yn.ThesaurusModel;

/**
 * Keeps only the Bank entries of a thesaurus list, in their original order. Empty input gives a
 * new empty list.
 */
final class AccountListFilter implements Function1<List<? extends ThesaurusModel>, List<Bank>> {
    static final AccountListFilter INSTANCE = new AccountListFilter();

    @Override
    public List<Bank> invoke(List<? extends ThesaurusModel> p1) {
        List<Bank> list = new ArrayList<>();
        for (Object o : p1) {
            if (o instanceof Bank) {
                list.add((Bank) o);
            }
        }
        return list;
    }
}
