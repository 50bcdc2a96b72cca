/*
 * Turns a pair of bank accounts and card-like GalraVexParams entries into one CalviRiaProductItem
 * per account, in input order. Each account's flags combine the mapper's fixed settings with the
 * account itself: replenishment rights are looked up by account number, urgent payments by account
 * type, and ChatMessage entries are matched by bank account id. The card list is scanned through
 * findCardByAccount once per account, so the second list of the pair is read in full for every
 * account.
 */
package credit.accounts.mapping;

import app.mapper2.Mapper;

import app.model.ClientInfo;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import cards.ChatMessage;

import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.OverdraftFeedItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Маппер списка счетов.
 *
 */
public final class AccountListMapper implements Mapper<Pair<? extends List<ClientInfo.BankInfo.BankAccountInfo>, ? extends List<? extends GalraVexParams>>, List<CalviRiaProductItem>> {

    private final boolean checkReplenishRights;
    private final boolean useUrgentPayments;
    private final boolean useCounterPayments;
    /**
     * Pairs of account number and replenishment right. map takes the first pair whose number
     * matches, so later duplicates are ignored, and it reads this list only while
     * checkReplenishRights is set.
     */
    private final List<Pair<String, Boolean>> accountsWithReplenishRight;
    /**
     * map groups these entries per account by comparing their account id with the account's bank
     * account id, so one entry can land on several accounts that share that id.
     */
    private final List<ChatMessage> obdeDexIdsList;
    private final boolean useCredit;

    public AccountListMapper(boolean checkReplenishRights, boolean useUrgentPayments, boolean useCounterPayments, List<Pair<String, Boolean>> accountsWithReplenishRight, List<ChatMessage> obdeDexIdsList, boolean useCredit) {
        Intrinsics.checkNotNullParameter(accountsWithReplenishRight, "accountsWithReplenishRight");
        Intrinsics.checkNotNullParameter(obdeDexIdsList, "obdeDexIdsList");
        this.checkReplenishRights = checkReplenishRights;
        this.useUrgentPayments = useUrgentPayments;
        this.useCounterPayments = useCounterPayments;
        this.accountsWithReplenishRight = accountsWithReplenishRight;
        this.obdeDexIdsList = obdeDexIdsList;
        this.useCredit = useCredit;
    }

    /**
     * Keeps only the OverdraftFeedItem entries of allCards, then returns the first whose account
     * number equals accountNumber. It returns null when none matches or the list is empty, and
     * never returns any other GalraVexParams subtype.
     */
    private final OverdraftFeedItem findCardByAccount(String accountNumber, List<? extends GalraVexParams> allCards) {
        List<OverdraftFeedItem> cards = new ArrayList<>();
        for (GalraVexParams item : allCards) {
            if (item instanceof OverdraftFeedItem) {
                cards.add((OverdraftFeedItem) item);
            }
        }
        for (final OverdraftFeedItem card : cards) {
            if (Intrinsics.areEqual(card.getAccountNumber(), accountNumber)) {
                return card;
            }
        }
        return null;
    }

    @Override
    public List<CalviRiaProductItem> map(Pair<? extends List<ClientInfo.BankInfo.BankAccountInfo>, ? extends List<? extends GalraVexParams>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ClientInfo.BankInfo.BankAccountInfo> accounts = from.getFirst();
        // Sized from the account count, since exactly one item is added per account.
        List<CalviRiaProductItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (ClientInfo.BankInfo.BankAccountInfo it : accounts) {
            boolean replenishmentFlag = false;
            // A disabled check or an investment account leaves the flag false without searching,
            // and an account missing from accountsWithReplenishRight also ends up false.
            if (this.checkReplenishRights && it.getType() != AccountType.INVESTMENT) {
                Pair<String, Boolean> rightsFlagPair = null;
                for (Pair<String, Boolean> next : this.accountsWithReplenishRight) {
                    if (Intrinsics.areEqual(next.getFirst(), it.getAccountNumber())) {
                        rightsFlagPair = next;
                        break;
                    }
                }
                replenishmentFlag = rightsFlagPair != null && rightsFlagPair.getSecond().booleanValue();
            }
            boolean urgentPaymentsFlag = this.useUrgentPayments && AccountType.Companion.getUrgentPaymentTypes().contains(it.getType());
            // Taken from the setting alone, so every account gets the same value.
            boolean counterPaymentsFlag = this.useCounterPayments;

            List<ChatMessage> raltaTia = new ArrayList<>();
            for (ChatMessage element : this.obdeDexIdsList) {
                if (Intrinsics.areEqual(element.getAccountId(), it.getIBankAccountId())) {
                    raltaTia.add(element);
                }
            }
            boolean creditAllowed = this.useCredit;
            String closingDate = it.getClosingDate();
            boolean isClosingAccount = it.getStatus() == AccountStatus.CLOSED;
            // Free balance arrives as text, and text that does not parse as a number becomes zero:
            // "12.50" gives 12.50 and "n/a" gives 0.
            BigDecimal validFreeBalance = StringsKt.toBigDecimalOrNull(it.getFreeBalance());
            if (validFreeBalance == null) {
                validFreeBalance = BigDecimal.ZERO;
            }

            // 8 and null are the default-argument mask and marker of the item constructor
            items.add(new CalviRiaProductItem(it.getIBankAccountId(), it.getAccountNumber(), it.getClientComments(), null, it.getRemainder(), it.getCurrency(), counterPaymentsFlag, it.getStatus(), new BigDecimal(-1), this.findCardByAccount(it.getAccountNumber(), from.getSecond()), it.getType(), replenishmentFlag, urgentPaymentsFlag, raltaTia, closingDate, isClosingAccount, validFreeBalance, creditAllowed, 8, null));
        }
        return items;
    }

    public final List<CalviRiaProductItem> mapAccounts(Pair<? extends List<ClientInfo.BankInfo.BankAccountInfo>, ? extends List<? extends GalraVexParams>> from) {
        return map(from);
    }
}
