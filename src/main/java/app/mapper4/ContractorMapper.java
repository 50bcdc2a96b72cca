package app.mapper4;

import api.response.ContractorShort;
import api.response.RefFilterResult;

import app.date.DateUtils;
import app.model.ContractorModel;
import app.model.contractor.ContractorItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * Maps contractors: a contractor reply to the contractor model, and a page of the SBP B2B
 * contractor thesaurus (with the SBP member banks) to selection list items. canDelete is the
 * user's right to delete contractors, given to every item.
 */
public final class ContractorMapper {
    public static final ContractorMapper INSTANCE = new ContractorMapper(false);
    public static final ContractorMapper instance = INSTANCE;

    private final boolean canDelete;

    public ContractorMapper(boolean canDelete) {
        this.canDelete = canDelete;
    }

    /**
     * Missing texts become empty; the favourite flag marks the contractor; a missing date is the
     * start of the epoch.
     */
    public final ContractorModel map(ContractorShort from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ContractorShort.Account> accounts = from.getAccounts() == null ? CollectionsKt.emptyList() : from.getAccounts();
        List<ContractorModel.Account> modelAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (ContractorShort.Account account : accounts) {
            modelAccounts.add(new ContractorModel.Account(account.getId(), orEmpty(account.getNumber()), orEmpty(account.getBic()), "", ""));
        }
        Date date = DateUtils.parseDateOrNull$default(DateUtils.instance, from.getDate(), null, 2, null);
        String kpp = from.getCode() == null ? "" : orEmpty(from.getCode().getSecondary());
        // The card's contact persons (the list of all contractors carries none).
        List<ContractorShort.Contact> contacts = from.getContacts() == null ? CollectionsKt.emptyList() : from.getContacts();
        List<ContractorModel.Contact> modelContacts = new ArrayList<>(contacts.size());
        for (ContractorShort.Contact contact : contacts) {
            modelContacts.add(new ContractorModel.Contact(Long.parseLong(contact.getId()), orEmpty(contact.getEmail()), orEmpty(contact.getFio()),
                    orEmpty(contact.getPhone()), orEmpty(contact.getPosition())));
        }
        return new ContractorModel(from.getId(), 0L, modelAccounts, orEmpty(from.getDescription()), modelContacts, null,
                orEmpty(from.getInn()), from.isFavorite(), kpp, date == null ? new Date(0L) : date, orEmpty(from.getName()),
                ContractorModel.PaymentForm.COUNTERPARTY);
    }

    /**
     * Rows carry id, name, inn, amount and the member_id of the contractor's bank; the bank name
     * comes from the SBP member with that id, or stays empty.
     */
    public final List<ContractorItem> map(Pair<RefFilterResult, ? extends List<? extends ThesaurusModel>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> rows = from.getFirst().getContent();
        if (rows == null) {
            return CollectionsKt.emptyList();
        }
        List<ContractorItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Map<String, String> row : rows) {
            String memberId = row.get("member_id");
            String bankName = "";
            for (ThesaurusModel member : from.getSecond()) {
                if (Intrinsics.areEqual(member.getId(), memberId)) {
                    bankName = member.getName();
                    break;
                }
            }
            result.add(new ContractorItem(orEmpty(row.get("id")), orEmpty(row.get("name")), orEmpty(row.get("inn")), bankName, orEmpty(row.get("amount")), this.canDelete));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
