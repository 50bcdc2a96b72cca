/*
 * Builds the list of accounts that a document field offers, for one kind of choice described by an
 * AccountSelection subclass. prepareAccounts loads the client info and routes the two transfer
 * selections, together with the client's investments, through investment-aware filters. For every
 * other selection it keeps the accounts in open banks that have access, are not closed, and pass
 * the selection's accepts method. Alongside this, it fetches the field's saved default account
 * when the selection allows favourites, then pairs each account with that default. The selections
 * are Parcelable, so each one's writeToParcel and CREATOR must write and read the same fields in
 * the same order.
 */
package app.accounts.investment;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.filter.AccountFilter;
import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.ThesaurusSearchUseCase2;
import app.model.ClientInfo;
import app.model.DefaultAccountInfo;
import app.model.EvraTorModel;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.rules.AccountIdRules;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

/**
 * Prepares the client's accounts a document field offers, for the kind of choice (an
 * AccountSelection): the accounts of the client's open banks that the selection accepts, each
 * paired with the document field's default account, so that the list can mark the favourite.
 */
public final class AccountListProvider {
    /**
     * The single Companion instance exposes the type orders; its private constructor allows no
     * other instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Type order for most documents: settlement types first, INVESTMENT last.
     */
    private static final AccountType[] DEFAULT_ORDER = {AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.CURRENT, AccountType.CURRENT_DU, AccountType.SPECIAL, AccountType.CARD, AccountType.TRANSIT, AccountType.METAL, AccountType.LOAN, AccountType.INVESTMENT};
    /**
     * Order for investment documents: current types move first and INVESTMENT moves up to sixth,
     * right after SPECIAL; both arrays hold the same ten types.
     */
    private static final AccountType[] INVESTMENT_ORDER = {AccountType.CURRENT, AccountType.CURRENT_DU, AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.SPECIAL, AccountType.INVESTMENT, AccountType.CARD, AccountType.TRANSIT, AccountType.METAL, AccountType.LOAN};

    private final ClientInfoLoader getClientInfoUseCase;
    private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;
    /**
     * Finds the saved default account of a document field; it is called only when the selection
     * allows favourites and names a field.
     */
    private final ThesaurusSearchUseCase2 getDefaultAccountUseCase;

    /**
     * All three use cases are required; a null one fails at once in Kotlin's parameter check
     * rather than later inside a stream.
     */
    public AccountListProvider(ClientInfoLoader getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, ThesaurusSearchUseCase2 getDefaultAccountUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(getDefaultAccountUseCase, "getDefaultAccountUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.getDefaultAccountUseCase = getDefaultAccountUseCase;
    }

    /**
     * The accounts the selection offers, each with the field's default account (Unknown when the
     * selection has no favourites or none is saved). A selection that does not allow an empty
     * list fails with NoSuchElementException when no account is left.
     */
    public final Single<List<Pair<ClientInfo.BankInfo.BankAccountInfo, DefaultAccountInfo>>> prepareAccounts(AccountSelection selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The client info is requested once here and feeds whichever of the three branches below
        // runs.
        Single<ClientInfo> clientInfo = this.getClientInfoUseCase.observable(Boolean.FALSE);
        Single<List<ClientInfo.BankInfo.BankAccountInfo>> accounts;
        // Payer side of a transfer: client info and investments are zipped and handed to
        // InvestmentAccountFilter with both flags true; accepts is not consulted in this branch,
        // nor in the recipient branch.
        if (selection instanceof AccountSelection.TransferSelection.PayerSelection) {
            AccountSelection.TransferSelection.PayerSelection payer = (AccountSelection.TransferSelection.PayerSelection) selection;
            // zipWith waits for both sources and pairs them. An investment load error is already
            // turned into an empty list in loadInvestments, so it does not fail this branch.
            accounts = clientInfo.zipWith(loadInvestments(), (info, investments) -> new Pair<>(info, investments))
                    .flatMap(pair -> InvestmentAccountFilter.instance.getFilteredAccounts(payer, pair.getFirst(), pair.getSecond(), true, true));
        } else if (selection instanceof AccountSelection.TransferSelection.RecipientSelection) {
            // Recipient side: the same zip, but the accounts come from
            // AccountsRepository.loadAccounts, also with both flags true.
            AccountSelection.TransferSelection.RecipientSelection recipient = (AccountSelection.TransferSelection.RecipientSelection) selection;
            accounts = clientInfo.zipWith(loadInvestments(), (info, investments) -> new Pair<>(info, investments))
                    .flatMap(pair -> AccountsRepository.INSTANCE.loadAccounts(recipient, pair.getFirst(), pair.getSecond(), true, true));
        } else {
            // Every non-transfer selection gets a plain filter over the loaded client info; see
            // openAccounts.
            accounts = clientInfo.map(info -> openAccounts(info, selection));
        }
        // The lookup runs only when favourites are on and a field name exists. For example, a
        // RecipientSelection (favourites off, field null) skips it and gets Unknown. A failed
        // lookup is also replaced by Unknown, so it does not fail the account list.
        Single<DefaultAccountInfo> defaultAccount = selection.isFavouriteBtnEnabled() && selection.getFieldName() != null
                ? this.getDefaultAccountUseCase.observable(new ThesaurusSearchUseCase2.ThesaurusSearchParams(selection.getDocType(), selection.getFieldName(), false)).onErrorReturnItem(DefaultAccountInfo.Unknown.INSTANCE)
                : Single.just(DefaultAccountInfo.Unknown.INSTANCE);
        // zipWith combines the account list with the default account; an error from the accounts
        // side fails the whole Single.
        return accounts.zipWith(defaultAccount, (list, defaultInfo) -> {
            // Only PayerSelection overrides isAllowZeroAccounts. For example, a PayerSelection
            // built with allowZeroAccounts false and no matching account fails with
            // NoSuchElementException naming the doc type, while every other selection returns an
            // empty list.
            if (list.isEmpty() && !selection.isAllowZeroAccounts()) {
                throw new java.util.NoSuchElementException("No accounts for " + selection.getDocType());
            }
            // Each pair carries the same default-account object, and the pairs keep the order in
            // which the accounts stream produced them.
            List<Pair<ClientInfo.BankInfo.BankAccountInfo, DefaultAccountInfo>> result = new ArrayList<>(list.size());
            for (ClientInfo.BankInfo.BankAccountInfo account : list) {
                result.add(new Pair<>(account, defaultInfo));
            }
            return result;
        });
    }

    /**
     * The client's investments; a failed load leaves investment accounts out instead of failing.
     */
    private Single<List<EvraTorModel>> loadInvestments() {
        // Asks only for investments that are not closed (WITHOUT_CLOSE); the second parameter is
        // passed as null.
        Single<List<? extends EvraTorModel>> investments = this.getClientInvestmentListUseCase.observable(new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.StatusFilter.WITHOUT_CLOSE, null));
        // The map copies each list into a new ArrayList so its wildcard type becomes
        // List<EvraTorModel>. onErrorReturnItem then swaps a load error for an empty list, so the
        // transfer branches go on with no investments instead of failing.
        return investments.<List<EvraTorModel>>map(list -> new ArrayList<>(list))
                .onErrorReturnItem(Collections.emptyList());
    }

    /**
     * Walks banks and then their accounts in the client info's order and skips closed banks
     * entirely; the result is empty, never null, when nothing matches.
     */
    private static List<ClientInfo.BankInfo.BankAccountInfo> openAccounts(ClientInfo info, AccountSelection selection) {
        List<ClientInfo.BankInfo.BankAccountInfo> result = new ArrayList<>();
        for (ClientInfo.BankInfo bank : info.getBanks()) {
            if (bank.isClosed()) {
                continue;
            }
            for (ClientInfo.BankInfo.BankAccountInfo account : bank.getAccounts()) {
                // The checks are joined with &&, so accepts runs only for accounts that have
                // access and are not closed. For example, an ACTIVE account with WITH_ACCESS in an
                // open bank still drops out of an SbpB2bSelection list if AccountIdRules does not
                // treat its currency as rouble.
                if (account.getAccessType() == AccessLevel.WITH_ACCESS && account.getStatus() != AccountStatus.CLOSED && selection.accepts(account)) {
                    result.add(account);
                }
            }
        }
        return result;
    }

    /**
     * True only for an ACTIVE account of a settlement type whose currency AccountIdRules reports
     * as rouble; both SBP selections use it.
     */
    private static boolean isRoubleSettlement(ClientInfo.BankInfo.BankAccountInfo account) {
        return AccountIdRules.INSTANCE.isRuble(account.getCurrency()) && AccountType.Companion.settlementTypes().contains(account.getType()) && account.getStatus() == AccountStatus.ACTIVE;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Order of the account types in a list; the investment documents put current accounts
         * first.
         */
        public final AccountType[] getDefaultTypeOrder() {
            // Returns a clone, so a caller that sorts or edits the array cannot change the order
            // seen by later calls.
            return DEFAULT_ORDER.clone();
        }

        public final AccountType[] getInvestmentTypeOrder() {
            return INVESTMENT_ORDER.clone();
        }

        /**
         * getDefaultOrder and getInvestmentOrder delegate to the type-order getters, so each name
         * returns an equal, fresh copy.
         */
        public final AccountType[] getDefaultOrder() {
            return getDefaultTypeOrder();
        }

        public final AccountType[] getInvestmentOrder() {
            return getInvestmentTypeOrder();
        }
    }

    /**
     * The kind of account choice: which document and field it is for (and so which default account
     * it shows), whether the user may mark a favourite, and which accounts it accepts.
     */
    public abstract static class AccountSelection implements Parcelable {
        /**
         * The constructor is private, so only the classes nested here can extend AccountSelection;
         * prepareAccounts' two instanceof checks plus its else branch therefore cover every kind.
         */
        private AccountSelection() {
        }

        /**
         * Passed with the field name to the default-account lookup, and shown in the
         * NoSuchElementException message when a list must not be empty.
         */
        public abstract String getDocType();

        /**
         * The document field whose default account the list marks; null for none.
         */
        public abstract String getFieldName();

        /**
         * Decides, together with a non-null getFieldName, whether prepareAccounts looks up a
         * default account.
         */
        public abstract boolean isFavouriteBtnEnabled();

        /**
         * True by default; only PayerSelection overrides it, so that its creator can refuse an
         * empty list.
         */
        public boolean isAllowZeroAccounts() {
            return true;
        }

        /**
         * The name of the document the choice is for, as the toast about a new default account
         * shows it: the type's description where the selection has one, else the type code.
         */
        public String getTitle() {
            return getDocType();
        }

        /**
         * Whether an open account with access is offered; the transfer selections filter on their
         * own.
         */
        protected boolean accepts(ClientInfo.BankInfo.BankAccountInfo account) {
            // Returning true means openAccounts keeps every open account with access.
            // LetterSelection relies on this by not overriding accepts.
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A transfer between two accounts: the list for one side leaves out the account chosen on
         * the other.
         */
        public abstract static class TransferSelection extends AccountSelection {
            private final String docType;
            private final String docTypeDescription;
            private final TransferType paymentType;

            /**
             * docType is required; the description and payment type may be null, and getTitle
             * falls back to docType when the description is null.
             */
            private TransferSelection(String docType, String docTypeDescription, TransferType paymentType) {
                Intrinsics.checkNotNullParameter(docType, "docType");
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.paymentType = paymentType;
            }

            @Override
            public final String getDocType() {
                return this.docType;
            }

            public final String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            @Override
            public String getTitle() {
                return this.docTypeDescription != null ? this.docTypeDescription : getDocType();
            }

            public final TransferType getPaymentType() {
                return this.paymentType;
            }

            /**
             * Only mirrors isFavouriteBtnEnabled: true for a payer, false for a recipient.
             */
            public final boolean getSelectionMode() {
                return isFavouriteBtnEnabled();
            }

            /**
             * The payer's accounts; the recipient's account is left out and the payer's favourite
             * is marked.
             */
            public static final class PayerSelection extends TransferSelection {
                /**
                 * Reads in the order writeToParcel writes: doc type, description, payment type,
                 * the zero-accounts flag as an int, then the broker account number. Changing one
                 * side without the other corrupts the restored selection.
                 */
                public static final Parcelable.Creator<PayerSelection> CREATOR = new Parcelable.Creator<PayerSelection>() {
                    @Override
                    public PayerSelection createFromParcel(Parcel parcel) {
                        // readInt() != 0 turns the written 1 or 0 back into the boolean.
                        return new PayerSelection(parcel.readString(), parcel.readString(), (TransferType) parcel.readSerializable(), parcel.readInt() != 0, parcel.readString());
                    }

                    @Override
                    public PayerSelection[] newArray(int size) {
                        return new PayerSelection[size];
                    }
                };
                private final boolean allowZeroAccounts;
                /**
                 * Stored as brokerAccountNumber and returned by getRecipientAccountNumber; the
                 * constructor does not check it, so it may be null.
                 */
                private final String brokerAccountNumber;

                public PayerSelection(String documentType, String subtitle, TransferType paymentType, boolean allowZeroAccounts, String brokerAccountNumber) {
                    super(documentType, subtitle, paymentType);
                    this.allowZeroAccounts = allowZeroAccounts;
                    this.brokerAccountNumber = brokerAccountNumber;
                }

                @Override
                public String getFieldName() {
                    // A fixed, non-null name with favourites always on, so every PayerSelection
                    // triggers the default-account lookup for PAYER_ACCOUNT of its doc type.
                    return "PAYER_ACCOUNT";
                }

                @Override
                public boolean isFavouriteBtnEnabled() {
                    return true;
                }

                @Override
                public boolean isAllowZeroAccounts() {
                    return this.allowZeroAccounts;
                }

                /**
                 * The recipient's account, left out of the payer's list.
                 */
                public final String getRecipientAccountNumber() {
                    return this.brokerAccountNumber;
                }

                @Override
                public void writeToParcel(Parcel out, int flags) {
                    out.writeString(getDocType());
                    out.writeString(getDocTypeDescription());
                    // The payment type goes through Java serialization, matching the creator's
                    // readSerializable and cast.
                    out.writeSerializable(getPaymentType());
                    out.writeInt(this.allowZeroAccounts ? 1 : 0);
                    out.writeString(this.brokerAccountNumber);
                }
            }

            /**
             * The recipient's accounts; the payer's account is left out.
             */
            public static final class RecipientSelection extends TransferSelection {
                /**
                 * Reads doc type, description, payment type and payer account number, the order
                 * writeToParcel uses; no zero-accounts flag is carried, so a recipient list may be
                 * empty.
                 */
                public static final Parcelable.Creator<RecipientSelection> CREATOR = new Parcelable.Creator<RecipientSelection>() {
                    @Override
                    public RecipientSelection createFromParcel(Parcel parcel) {
                        return new RecipientSelection(parcel.readString(), parcel.readString(), (TransferType) parcel.readSerializable(), parcel.readString());
                    }

                    @Override
                    public RecipientSelection[] newArray(int size) {
                        return new RecipientSelection[size];
                    }
                };
                private final String payerAccountNumber;

                public RecipientSelection(String docType, String docTypeDescription, TransferType paymentType, String payerAccountNumber) {
                    super(docType, docTypeDescription, paymentType);
                    this.payerAccountNumber = payerAccountNumber;
                }

                /**
                 * No field name and favourites off, so prepareAccounts never looks up a default
                 * and pairs every account with Unknown.
                 */
                @Override
                public String getFieldName() {
                    return null;
                }

                @Override
                public boolean isFavouriteBtnEnabled() {
                    return false;
                }

                /**
                 * The payer's account, left out of the recipient's list.
                 */
                public final String getPayerAccountNumber() {
                    return this.payerAccountNumber;
                }

                @Override
                public void writeToParcel(Parcel out, int flags) {
                    out.writeString(getDocType());
                    out.writeString(getDocTypeDescription());
                    out.writeSerializable(getPaymentType());
                    out.writeString(this.payerAccountNumber);
                }
            }
        }

        /**
         * The payer of an SBP business payment: active rouble settlement accounts.
         */
        public static final class SbpB2bSelection extends AccountSelection {
            /**
             * Only paymentType is parcelled, because the doc type, field name and favourite
             * setting are fixed in code.
             */
            public static final Parcelable.Creator<SbpB2bSelection> CREATOR = new Parcelable.Creator<SbpB2bSelection>() {
                @Override
                public SbpB2bSelection createFromParcel(Parcel parcel) {
                    return new SbpB2bSelection(parcel.readString());
                }

                @Override
                public SbpB2bSelection[] newArray(int size) {
                    return new SbpB2bSelection[size];
                }
            };
            /**
             * Kept only to be parcelled and read back through getPaymentType; accepts does not use
             * it.
             */
            private final String paymentType;

            public SbpB2bSelection(String paymentType) {
                this.paymentType = paymentType;
            }

            public final String getPaymentType() {
                return this.paymentType;
            }

            @Override
            public String getDocType() {
                return "sbp_b2b_payment";
            }

            @Override
            public String getFieldName() {
                return null;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return false;
            }

            /**
             * Uses isRoubleSettlement alone, so every active rouble settlement account with access
             * in an open bank is offered.
             */
            @Override
            protected boolean accepts(ClientInfo.BankInfo.BankAccountInfo account) {
                return isRoubleSettlement(account);
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.paymentType);
            }
        }

        /**
         * The account of an SBP QR code: active rouble settlement accounts other than the code's
         * current one.
         */
        public static final class SbpQrChangeSelection extends AccountSelection {
            public static final Parcelable.Creator<SbpQrChangeSelection> CREATOR = new Parcelable.Creator<SbpQrChangeSelection>() {
                @Override
                public SbpQrChangeSelection createFromParcel(Parcel parcel) {
                    return new SbpQrChangeSelection(parcel.readString());
                }

                @Override
                public SbpQrChangeSelection[] newArray(int size) {
                    return new SbpQrChangeSelection[size];
                }
            };
            private final String accountNumber;

            /**
             * The code's current account number is required, since accepts compares every account
             * against it.
             */
            public SbpQrChangeSelection(String accountNumber) {
                Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
                this.accountNumber = accountNumber;
            }

            public final String getAccountNumber() {
                return this.accountNumber;
            }

            @Override
            public String getDocType() {
                return "sbp_qr_code";
            }

            @Override
            public String getFieldName() {
                return null;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return false;
            }

            @Override
            protected boolean accepts(ClientInfo.BankInfo.BankAccountInfo account) {
                // Intrinsics.areEqual is null-safe, so an account with a null number passes the
                // second test. The code's current account fails it and is dropped, even if it is
                // an active rouble settlement account.
                return isRoubleSettlement(account) && !Intrinsics.areEqual(account.getAccountNumber(), this.accountNumber);
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.accountNumber);
            }
        }

        /**
         * The accounts of a conversion or of a currency document field: of the given types and
         * statuses, among the allowed numbers (all when empty), without the excluded ones.
         */
        public static final class ConversionSelection extends AccountSelection {
            /**
             * Reads back in writeToParcel's order: number, type names, status names, allowed
             * numbers, doc type, field name, favourite flag, then excluded numbers. Types and
             * statuses travel as enum names and are rebuilt with valueOf, which throws
             * IllegalArgumentException for a name the enum lacks.
             */
            public static final Parcelable.Creator<ConversionSelection> CREATOR = new Parcelable.Creator<ConversionSelection>() {
                @Override
                public ConversionSelection createFromParcel(Parcel parcel) {
                    String accountNumber = parcel.readString();
                    List<AccountType> types = new ArrayList<>();
                    for (String name : parcel.createStringArrayList()) {
                        types.add(AccountType.valueOf(name));
                    }
                    List<AccountStatus> statuses = new ArrayList<>();
                    for (String name : parcel.createStringArrayList()) {
                        statuses.add(AccountStatus.valueOf(name));
                    }
                    return new ConversionSelection(accountNumber, types, statuses, parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.createStringArrayList());
                }

                @Override
                public ConversionSelection[] newArray(int size) {
                    return new ConversionSelection[size];
                }
            };
            private final String accountNumber;
            private final List<AccountType> accountTypes;
            private final List<AccountStatus> accountStatuses;
            private final List<String> allowedAccountNumbers;
            private final String docType;
            private final String fieldName;
            private final boolean favouriteBtnEnabled;
            private final List<String> excludedAccountNumbers;

            /**
             * Types and statuses are copied into new lists, so later changes to the caller's lists
             * do not reach this selection; the allowed and excluded number lists are kept as
             * given.
             */
            public ConversionSelection(String accountNumber, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses, List<String> allowedAccountNumbers, String docType, String fieldName, boolean favouriteBtnEnabled, List<String> excludedAccountNumbers) {
                Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
                Intrinsics.checkNotNullParameter(accountStatuses, "accountStatuses");
                Intrinsics.checkNotNullParameter(allowedAccountNumbers, "allowedAccountNumbers");
                Intrinsics.checkNotNullParameter(excludedAccountNumbers, "excludedAccountNumbers");
                this.accountNumber = accountNumber;
                this.accountTypes = new ArrayList<>(accountTypes);
                this.accountStatuses = new ArrayList<>(accountStatuses);
                this.allowedAccountNumbers = allowedAccountNumbers;
                this.docType = docType;
                this.fieldName = fieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
                this.excludedAccountNumbers = excludedAccountNumbers;
            }

            /**
             * Mask bit 128 leaves the excluded numbers empty.
             */
            public ConversionSelection(String accountNumber, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses, List<String> allowedAccountNumbers, String docType, String fieldName, boolean favouriteBtnEnabled, List<String> excludedAccountNumbers, int mask, DefaultConstructorMarker marker) {
                // For example, mask 128, or any mask with that bit such as 130, replaces the
                // passed excluded list with an empty one. Other bits are ignored, and every other
                // argument passes through unchanged.
                this(accountNumber, accountTypes, accountStatuses, allowedAccountNumbers, docType, fieldName, favouriteBtnEnabled, (mask & 128) != 0 ? Collections.emptyList() : excludedAccountNumbers);
            }

            public final String getAccountNumber() {
                return this.accountNumber;
            }

            @Override
            public String getDocType() {
                return this.docType;
            }

            @Override
            public String getFieldName() {
                return this.fieldName;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return this.favouriteBtnEnabled;
            }

            /**
             * An empty type list accepts any type and an empty allowed list accepts any number,
             * but an empty status list rejects every account. For example, types [CURRENT],
             * statuses [ACTIVE], allowed [] and excluded ["A"] keep an active current account
             * unless its number is "A".
             */
            @Override
            protected boolean accepts(ClientInfo.BankInfo.BankAccountInfo account) {
                return (this.accountTypes.isEmpty() || this.accountTypes.contains(account.getType()))
                        && this.accountStatuses.contains(account.getStatus())
                        && (this.allowedAccountNumbers.isEmpty() || this.allowedAccountNumbers.contains(account.getAccountNumber()))
                        && !this.excludedAccountNumbers.contains(account.getAccountNumber());
            }

            /**
             * Enums are written as their names so the creator can map them back with valueOf; the
             * order here must match the creator field for field.
             */
            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.accountNumber);
                List<String> types = new ArrayList<>();
                for (AccountType type : this.accountTypes) {
                    types.add(type.name());
                }
                out.writeStringList(types);
                List<String> statuses = new ArrayList<>();
                for (AccountStatus status : this.accountStatuses) {
                    statuses.add(status.name());
                }
                out.writeStringList(statuses);
                out.writeStringList(this.allowedAccountNumbers);
                out.writeString(this.docType);
                out.writeString(this.fieldName);
                out.writeInt(this.favouriteBtnEnabled ? 1 : 0);
                out.writeStringList(this.excludedAccountNumbers);
            }
        }

        /**
         * The account of a letter to the bank: every open account with access; the favourite is
         * marked.
         */
        public static final class LetterSelection extends AccountSelection {
            /**
             * Reads the doc type and then the description, the order writeToParcel writes them.
             */
            public static final Parcelable.Creator<LetterSelection> CREATOR = new Parcelable.Creator<LetterSelection>() {
                @Override
                public LetterSelection createFromParcel(Parcel parcel) {
                    return new LetterSelection(parcel.readString(), parcel.readString());
                }

                @Override
                public LetterSelection[] newArray(int size) {
                    return new LetterSelection[size];
                }
            };
            private final String docType;
            private final String docTypeDescription;

            public LetterSelection(String docType, String docTypeDescription) {
                Intrinsics.checkNotNullParameter(docType, "docType");
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
            }

            public final String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            @Override
            public String getTitle() {
                return this.docTypeDescription != null ? this.docTypeDescription : getDocType();
            }

            @Override
            public String getDocType() {
                return this.docType;
            }

            @Override
            public String getFieldName() {
                // Favourites are always on here, so the default account is always looked up for
                // the ACCOUNT field of the letter's doc type.
                return "ACCOUNT";
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return true;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.docType);
                out.writeString(this.docTypeDescription);
            }
        }

        /**
         * The accounts a constructor form's field allows (its AccountFilter); the field's
         * favourite is marked.
         */
        public static final class FilteredSelection extends AccountSelection {
            /**
             * Rebuilds the AccountFilter from its service settings map and its getBic value, which
             * come after doc type, description and field id, as writeToParcel writes them. The map
             * comes back through readValue with this class's loader.
             */
            public static final Parcelable.Creator<FilteredSelection> CREATOR = new Parcelable.Creator<FilteredSelection>() {
                @Override
                public FilteredSelection createFromParcel(Parcel parcel) {
                    String docType = parcel.readString();
                    String docTypeDescription = parcel.readString();
                    String fieldId = parcel.readString();
                    Map<String, Object> settings = (Map<String, Object>) parcel.readValue(FilteredSelection.class.getClassLoader());
                    return new FilteredSelection(docType, docTypeDescription, fieldId, new AccountFilter(settings, parcel.readString()));
                }

                @Override
                public FilteredSelection[] newArray(int size) {
                    return new FilteredSelection[size];
                }
            };
            private final String docType;
            private final String docTypeDescription;
            private final String fieldId;
            private final AccountFilter filter;

            public FilteredSelection(String docType, String docTypeDescription, String fieldId, AccountFilter filter) {
                Intrinsics.checkNotNullParameter(docType, "docType");
                Intrinsics.checkNotNullParameter(filter, "filter");
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.fieldId = fieldId;
                this.filter = filter;
            }

            public final String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            @Override
            public String getTitle() {
                return this.docTypeDescription != null ? this.docTypeDescription : getDocType();
            }

            @Override
            public String getDocType() {
                return this.docType;
            }

            /**
             * fieldId serves as the field name for the default-account lookup; when it is null,
             * prepareAccounts skips the lookup even though favourites are on.
             */
            @Override
            public String getFieldName() {
                return this.fieldId;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return true;
            }

            @Override
            protected boolean accepts(ClientInfo.BankInfo.BankAccountInfo account) {
                // The AccountFilter alone decides, on top of the open-bank, access and status
                // checks already made in openAccounts.
                return this.filter.invoke(account).booleanValue();
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.docType);
                out.writeString(this.docTypeDescription);
                out.writeString(this.fieldId);
                out.writeValue(this.filter.getServiceSettings());
                out.writeString(this.filter.getBic());
            }
        }

        /**
         * The payer of a payment: accounts of the given types; the favourite of the given field
         * is marked when favourites are on.
         */
        public static final class PaymentSelection extends AccountSelection {
            /**
             * Reads the favourite flag, type names, payment type and field name, the same order
             * writeToParcel uses.
             */
            public static final Parcelable.Creator<PaymentSelection> CREATOR = new Parcelable.Creator<PaymentSelection>() {
                @Override
                public PaymentSelection createFromParcel(Parcel parcel) {
                    boolean favouriteBtnEnabled = parcel.readInt() != 0;
                    List<AccountType> types = new ArrayList<>();
                    for (String name : parcel.createStringArrayList()) {
                        types.add(AccountType.valueOf(name));
                    }
                    return new PaymentSelection(favouriteBtnEnabled, types, (TransferType) parcel.readSerializable(), parcel.readString());
                }

                @Override
                public PaymentSelection[] newArray(int size) {
                    return new PaymentSelection[size];
                }
            };
            private final boolean favouriteBtnEnabled;
            private final List<AccountType> accountTypes;
            private final TransferType paymentType;
            private final String fieldName;

            /**
             * Types are copied into a new list; fieldName may be null or empty, and both mean no
             * field.
             */
            public PaymentSelection(boolean favouriteBtnEnabled, List<? extends AccountType> accountTypes, TransferType paymentType, String fieldName) {
                Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
                this.favouriteBtnEnabled = favouriteBtnEnabled;
                this.accountTypes = new ArrayList<>(accountTypes);
                this.paymentType = paymentType;
                this.fieldName = fieldName;
            }

            public final TransferType getPaymentType() {
                return this.paymentType;
            }

            @Override
            public String getDocType() {
                return "payment";
            }

            @Override
            public String getFieldName() {
                // An empty field name counts as none. For example, fieldName "" returns null, so
                // even with favourites on the lookup is skipped and every account gets Unknown.
                return this.fieldName == null || this.fieldName.length() == 0 ? null : this.fieldName;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return this.favouriteBtnEnabled;
            }

            @Override
            protected boolean accepts(ClientInfo.BankInfo.BankAccountInfo account) {
                // Filters by type only; an empty type list accepts every open account with access.
                return this.accountTypes.isEmpty() || this.accountTypes.contains(account.getType());
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(this.favouriteBtnEnabled ? 1 : 0);
                List<String> types = new ArrayList<>();
                for (AccountType type : this.accountTypes) {
                    types.add(type.name());
                }
                out.writeStringList(types);
                out.writeSerializable(this.paymentType);
                out.writeString(this.fieldName);
            }
        }
    }
}
