package app.documents2;

import model.ClientInfo;
import app.model.enums.AccountType;

import java.util.Collection;
import java.util.List;

import pt.l_2;

import qt.p;

/**
 * For "cash_request" only SETTLEMENT accounts that are not budget accounts count. For any other
 * doc type, an account of one of AccountType's default types is enough.
 */
final class AccountTypeFilter extends p implements l_2 {

    AccountTypeFilter(String docType) {
        super(1);
        this.docType = docType;
    }

    final String docType;

    /**
     * Each element is cast to BankAccountInfo, so the list must hold only those.
     */
    public final Boolean i(final List accounts) {
        qt.o_2.f(accounts, "accounts");
        List accountTypes;

        if (qt.o_2.a(this.docType, "cash_request")) {
            accountTypes = ct.r_2.e(AccountType.SETTLEMENT);
        } else {
            accountTypes = AccountType.Companion.defaultTypes();
        }

        // For "cash_request", [settlement budget, settlement non-budget] gives true on the second
        // element, while [settlement budget] alone gives false.
        if (qt.o_2.a(this.docType, "cash_request")) {
            Iterable accountList = (Iterable)accounts;
            if (accountList instanceof Collection && ((Collection)accountList).isEmpty()) {
                return false;
            }

            for(Object element : accountList) {
                ClientInfo.BankInfo.BankAccountInfo accountInfo = (ClientInfo.BankInfo.BankAccountInfo)element;
                if (accountTypes.contains(accountInfo.getType()) && !accountInfo.isBudget()) {
                    return true;
                }
            }

            return false;
        } else {
            Iterable accountList = (Iterable)accounts;
            if (accountList instanceof Collection && ((Collection)accountList).isEmpty()) {
                return false;
            }

            for(Object element : accountList) {
                ClientInfo.BankInfo.BankAccountInfo accountInfo = (ClientInfo.BankInfo.BankAccountInfo)element;
                if (accountTypes.contains(accountInfo.getType())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public Object i(Object o) {
        return i((List) o);
    }
}
