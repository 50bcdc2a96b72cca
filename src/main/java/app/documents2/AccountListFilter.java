/*
 * Singleton functions that narrow a mixed list of thesaurus models to one element type. The outer
 * class keeps the ActiveAccount entries, and the nested Banks keeps the Department entries. Both
 * copy the matches into a new ArrayList in input order and leave the input list unchanged.
 */
package app.documents2;

import app.bankmailbox.ActiveAccount;
import thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.departments.Department;

final class AccountListFilter extends Lambda<List<? extends ActiveAccount>> implements Function1<List<? extends ThesaurusModel>, List<? extends ActiveAccount>> {
    public static final AccountListFilter INSTANCE = new AccountListFilter();

    AccountListFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<ActiveAccount> invoke(List<? extends ThesaurusModel> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Elements of any other type, including null, fail instanceof and are dropped, and an
        // empty input gives an empty list.
        for (Object obj : iterable) {
            if (obj instanceof ActiveAccount) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    static final class Banks implements Function1<List<? extends ThesaurusModel>, List<Department>> {
        static final Banks INSTANCE = new Banks();

        @Override
        public List<Department> invoke(List<? extends ThesaurusModel> p1) {
            List<Department> list = new ArrayList<>();
            for (Object o : p1) {
                if (o instanceof Department) {
                    list.add((Department) o);
                }
            }
            return list;
        }
    }
}
