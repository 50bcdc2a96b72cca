/*
 * Predicate over employees. An employee passes only when the name test, the key query test and the
 * category test all succeed.
 */
package employee.filter;

import app.util.StringExtKt;

import app.document.model.AccountStatus;
import app.document.model.SigningLevel;

import employee.filter.model.EmployeeFilter;
import app.employee.model.EmployeeItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeFilterPredicate implements Function1<EmployeeItem, Boolean> {
    private final EmployeeFilter filter;
    private final String query;

    public EmployeeFilterPredicate(EmployeeFilter filter, String query) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
        this.query = query;
    }

    @Override
    public Boolean invoke(EmployeeItem employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        // Case-insensitive prefix match on the main name. It falls back to the alternative name
        // only when the main name fails and an alternative exists.
        boolean nameMatches = StringExtKt.startsWithIgnoreCase(employee.getName(), filter.getSearchText());
        if (!nameMatches) {
            String s = employee.getAlternativeName();
            nameMatches = s != null && StringExtKt.startsWithIgnoreCase(s, filter.getSearchText());
        }
        // A null query accepts every employee. Otherwise the key's string form must equal it
        // exactly, so a key shown as "42" matches "42" but not "042".
        boolean matchesQuery = query == null || Intrinsics.areEqual(String.valueOf(employee.getKey()), query);
        boolean matchesAccess = true;
        // ALL accepts everyone, THERE_ACCESS needs ACTIVE status, and THERE_ES needs a signing
        // level other than NONE. Any category without a case here throws
        // NoWhenBranchMatchedException.
        switch (filter.getFilterType().getCategory()) {
            case ALL:
                break;
            case THERE_ACCESS:
                matchesAccess = employee.getAccessStatus() == AccountStatus.ACTIVE;
                break;
            case THERE_ES:
                matchesAccess = employee.getSigningLevel() != SigningLevel.NONE;
                break;
            case THERE_SALARY_PROJECT:
                matchesAccess = employee.hasTordaRen();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return nameMatches && matchesQuery && matchesAccess;
    }
}
