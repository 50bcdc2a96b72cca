/*
 * Declares account and document right checks as an RxJava service, plus three static bridges that
 * fill in defaulted arguments and then forward to the instance method of the same name. Each
 * bridge throws when the marker is non-null. Otherwise it reads mask bits, where value 2 stands
 * for the second parameter and 4 for the third.
 */
package app.api2;

import java.util.List;

import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.EvraTorModel;
import app.model.RestrictionsModel;
import app.documents.DocAction;
import base.BaseService;
import cards.ChatMessage;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Several checks return Single<Boolean>, while canTransfer, hasRight, containsRight and
 * checkTransferLimit answer directly as boolean.
 */
public interface AccountRightChecker extends BaseService {
    // Default-argument helper: bits of the mask select which arguments fall back to their defaults.
    static Single checkDocumentRightWithAllowedAccounts$default(AccountRightChecker service, String type, DocAction action, String id, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge cannot serve, so it fails before
        // the service is touched.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRightWithAllowedAccounts");
        }
        // Only bit 4 is read: mask 4 replaces id with null, while type and action always pass
        // through unchanged, and mask 0 forwards all three as given.
        return service.checkDocumentRightWithAllowedAccounts(type, action, (mask & 4) != 0 ? null : id);
    }

    static Single checkSelfTransferAccounts$default(AccountRightChecker service, List accounts, ClientInfo.BankInfo.BankAccountInfo first, ClientInfo.BankInfo.BankAccountInfo second, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkSelfTransferAccounts");
        }
        // Bit 2 nulls first and bit 4 nulls second, so mask 6 forwards both as null and mask 2
        // keeps second. The accounts list has no default and always passes through.
        return service.checkSelfTransferAccounts(accounts, (mask & 2) != 0 ? null : first, (mask & 4) != 0 ? null : second);
    }

    static Single checkDocumentRight$default(AccountRightChecker service, String type, DocAction action, String id, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Same rule as the allowed-accounts bridge: bit 4 alone turns id into null.
        return service.checkDocumentRight(type, action, (mask & 4) != 0 ? null : id);
    }

    Single<List<Pair<CreditModel, List<WeldaVo>>>> listRights();

    boolean canTransfer(boolean flag, List<ClientInfo.BankInfo.BankAccountInfo> accounts, Long id, String key);

    Single<RestrictionsModel> getSettings();

    Single<Pair<Boolean, Boolean>> checkTransfers(List<ClientInfo.BankInfo.BankAccountInfo> accounts);

    Single<Pair<EvraTorModel, ClientInfo.BankInfo.BankAccountInfo>> getRange(long from, long to);

    Single<List<EvraTorModel>> listRoles();

    /**
     * Through the bridge above, first and second may arrive as null, so implementations must
     * accept null for either.
     */
    Single<Boolean> checkSelfTransferAccounts(List<ClientInfo.BankInfo.BankAccountInfo> accounts, ClientInfo.BankInfo.BankAccountInfo first, ClientInfo.BankInfo.BankAccountInfo second);

    Completable openDocument(long id, String type);

    boolean hasRight(ClientInfo.BankInfo.BankAccountInfo account, List<ClientInfo.BankInfo.BankAccountInfo> accounts);

    /**
     * id arrives as null when the bridge is called with mask bit 4 set.
     */
    Single<Boolean> checkDocumentRight(String type, DocAction action, String id);

    Single<ClientInfo.BankInfo.BankAccountInfo> getRight(long id);

    boolean containsRight(ClientInfo.BankInfo.BankAccountInfo account, List<ClientInfo.BankInfo.BankAccountInfo> accounts);

    Single<List<ClientInfo.BankInfo.BankAccountInfo>> listAccountRights();

    Single<Boolean> isPending();

    Completable openRecord(long id, String type);

    /**
     * id arrives as null when the bridge is called with mask bit 4 set.
     */
    Single<Boolean> checkDocumentRightWithAllowedAccounts(String type, DocAction action, String id);

    boolean isRestricted();

    Single<List<ChatMessage>> listDocuments();

    Completable openCard(long id, String type);

    Single<CreditModel> getStatus(long id);

    boolean isReady();

    boolean checkTransferLimit(boolean flag, List<ClientInfo.BankInfo.BankAccountInfo> accounts, Long id, String key);
}
