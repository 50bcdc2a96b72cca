/*
 * Builds a sorted department list by combining two thesaurus lookups with the current client's
 * info. createObservable first loads mailboxes filtered by the search query. It then collects
 * their non-empty, distinct department_id values into an "[id] IN (...)" filter and loads the
 * matching branches, and BranchesMapper hands both result sets to BranchMapper to get MailboxModel
 * objects. That chain and GetClientInfoUseCase run on the io scheduler and are zipped.
 * DepartmentMapper then groups the mailboxes per open bank that has accounts into Department
 * entries, each with name-sorted members, and sorts the whole list by sort key.
 */
package app.documents6;

import api.payload.RefFilterRequest;
import api.payload.RefRequest;
import api.response.RefFilterResult;
import app.component.ServiceGroup11;
import app.departments.Department;
import app.mapper4.BranchMapper;
import app.model.ClientInfo;
import app.model.MailboxModel;
import app.model.enums.ThesaurusType;
import app.pool.Matcher;
import thesaurus.ThesaurusModel;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Use case for loading department list from remote thesaurus.
 *
 * Fetches mailboxes from the "mailboxes" thesaurus, then loads the branches
 * referenced by their department ids from the "branches" thesaurus.
 */
public final class LoadDepartmentsUseCase extends ParamResultObservableUseCase<List<? extends ThesaurusModel>, LoadDepartmentsUseCase.Param> {

    /**
     * Source of the thesaurus API used for both the mailbox request and the branch request.
     */
    private final ServiceGroup11 thesaurusRepository;
    /**
     * Supplies the ClientInfo whose banks and department id drive the final grouping and
     * filtering.
     */
    private final GetClientInfoUseCase clientInfoUseCase;

    public LoadDepartmentsUseCase(ServiceGroup11 thesaurusRepository, GetClientInfoUseCase getClientInfoUseCase) {
        this.thesaurusRepository = thesaurusRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    protected Single<List<ThesaurusModel>> createObservable(Param param) {
        // A null param is rejected, and the throw after throwMissingParams keeps execution from
        // continuing with null.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // Load mailboxes matching the search query
        Single<RefFilterResult> mailboxesSingle = thesaurusRepository.getThesaurusApi()
                .loadThesaurus(new RefRequest(
                        ThesaurusType.MAILBOXES.getThesaurusName(),
                        new RefFilterRequest(null,
                                param.getSearchQuery(),
                                null,
                                null,
                                null,
                                29,
                                null)
                ));

        Single<List<MailboxModel>> rootRef = mailboxesSingle.flatMap(mailboxes -> {
            // Step 1: collect the department ids of all mailboxes
            List<String> userIds = new ArrayList<>();
            // A null content list is read as empty, which leads to a branch request with a null
            // filter.
            List<Map<String, String>> content = mailboxes.getContent();
            List<Map<String, String>> userIdTags = content == null ? CollectionsKt.emptyList() : content;
            for (Map<String, String> tag : userIdTags) {
                // Mailboxes without a department_id key are skipped rather than adding null.
                String value = tag.get("department_id");
                if (value != null) {
                    userIds.add(value);
                }
            }

            // Step 2: query branches by the non-empty distinct ids
            List<String> nonEmptyIds = new ArrayList<>();
            for (String id : userIds) {
                // Empty ids are dropped so the IN list never contains an empty element.
                if (id.length() > 0) {
                    nonEmptyIds.add(id);
                }
            }
            // Duplicates are removed keeping first-seen order, and the ids are joined with commas,
            // with no prefix, suffix or length limit; for example, collected ids "12", "", "12",
            // "7" become "12,7".
            String userIdsStr = CollectionsKt.joinToString(CollectionsKt.distinct(nonEmptyIds), ",", "", "", -1, "...", IdentityStringMapper.INSTANCE);
            // An empty join means there are no usable ids, so the text becomes null and no filter
            // is built.
            if (userIdsStr.length() <= 0) {
                userIdsStr = null;
            }

            // With the example above the filter becomes "[id] IN (12,7)"; without ids the branch
            // request is sent with a null filter.
            userIdsStr = userIdsStr != null ? "[id] IN (" + userIdsStr + ")" : null;

            Single<RefFilterResult> branchRef = thesaurusRepository.getThesaurusApi()
                    .loadThesaurus(new RefRequest(
                            ThesaurusType.BRANCHES.getThesaurusName(),
                            new RefFilterRequest(null,
                                    userIdsStr,
                                    null,
                                    null,
                                    null,
                                    29,
                                    null)
                    ));

            // The mailbox result is captured so the branch response can be merged with it once it
            // arrives.
            Function1 branchesMapper = new BranchesMapper(mailboxes);
            return branchRef.map(value -> (List<MailboxModel>) applyMap(branchesMapper, value));
        });

        // Combine mailboxes with client info to build the department list
        Single<List<ThesaurusModel>> merged = Singles.INSTANCE.zip(
                rootRef.subscribeOn(Schedulers.io()),
                ParamResultObservableUseCase.execute(clientInfoUseCase, null, 1, null)
                        .subscribeOn(Schedulers.io())
        ).map(value -> applyMap(DepartmentMapper.INSTANCE, value));

        // The zipped Single emits only after both the department chain and the client info
        // succeed, and an error from either ends it with that error; both sources subscribe on the
        // io scheduler, so the two requests can run at the same time.
        return merged;
    }

    // Post-processor: merges branch info into mailbox entries
    static final class BranchesMapper extends Lambda<List<MailboxModel>> implements Function1<RefFilterResult, List<MailboxModel>> {

        /**
         * Mailbox result captured at construction and read once in invoke.
         */
        final RefFilterResult mailboxes;

        BranchesMapper(RefFilterResult mailboxes) {
            super(1);
            this.mailboxes = mailboxes;
        }

        /**
         * Null content on either side is treated as empty; BranchMapper is built over the branch
         * rows and then maps the mailbox rows into one list of MailboxModel.
         */
        public final List<MailboxModel> invoke(RefFilterResult branches) {
            Intrinsics.checkNotNullParameter(branches, "branches");
            List<Map<String, String>> branchContent = branches.getContent();
            BranchMapper mapper = new BranchMapper(branchContent == null ? CollectionsKt.emptyList() : branchContent);
            List<Map<String, String>> mailboxContent = mailboxes.getContent();
            return mapper.map(mailboxContent == null ? CollectionsKt.emptyList() : mailboxContent);
        }
    }

    /**
     * Invokes a Function1 for the RxJava map calls: both arguments must be non-null, and the
     * result is cast to List.
     */
    private static List applyMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    /**
     * Passes each id to joinToString unchanged; a null element would throw in the check.
     */
    static final class IdentityStringMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {

        public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

        IdentityStringMapper() {
            super(1);
        }

        public final CharSequence invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it;
        }
    }

    /**
     * Stateless; the shared INSTANCE turns the zipped Pair of mailboxes and client info into the
     * final department list.
     */
    static final class DepartmentMapper extends Lambda implements Function1 {

        public static final DepartmentMapper INSTANCE = new DepartmentMapper();

        DepartmentMapper() {
            super(1);
        }

        public final List<ThesaurusModel> buildDepartments(Pair<? extends List<MailboxModel>, ClientInfo> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

            List<MailboxModel> mailboxes = pair.component1();
            ClientInfo clientInfo = pair.component2();
            List result = new ArrayList();

            // Only banks that have accounts and are not closed
            List<ClientInfo.BankInfo> banks = new ArrayList<>();
            // Banks with no accounts, or marked closed, are skipped and produce no Department at
            // all, not even an empty one.
            for (ClientInfo.BankInfo bankInfo : clientInfo.getBanks()) {
                if (!bankInfo.getAccounts().isEmpty() && !bankInfo.isClosed()) {
                    banks.add(bankInfo);
                }
            }

            for (ClientInfo.BankInfo bankInfo : banks) {
                // Created for each bank but depends only on clientInfo, so it gives the same
                // answer for every bank.
                Matcher<MailboxModel> matchesClient = mailbox -> matchesClient(clientInfo, mailbox);

                // Throws if the mailbox list is null, which is reached only when at least one bank
                // was kept.
                Intrinsics.checkNotNull(mailboxes);
                List<MailboxModel> matchingMailboxes = new ArrayList<>();
                for (MailboxModel mailbox : mailboxes) {
                    // A mailbox belongs to this bank when its branch id equals the bank's
                    // IBankCode as text, for example branch id "301" for code 301, and it also
                    // passes the client department check.
                    if (Intrinsics.areEqual(mailbox.getBranchId(), String.valueOf(bankInfo.getIBankCode())) && matchesClient.test(mailbox)) {
                        matchingMailboxes.add(mailbox);
                    }
                }

                if (matchingMailboxes.isEmpty()) {
                    // A bank with no matching mailboxes still yields one Department, with a null
                    // department name and no members.
                    result.add(new Department(String.valueOf(bankInfo.getIBankCode()), bankInfo.getName(), null, bankInfo.getBic(), CollectionsKt.emptyList(), 4, null));
                } else {
                    // Sorting by department id before grouping fixes the order of the groups,
                    // because the LinkedHashMap keeps keys in first-insertion order.
                    List departments = CollectionsKt.sortedWith(matchingMailboxes, new ByValueComparator<>());
                    Map departmentMap = new LinkedHashMap();
                    for (Object item : departments) {
                        MailboxModel _mailbox = (MailboxModel) item;
                        String name = _mailbox.getDepartmentName();

                        // Groups by department name, not by id, so two ids that share a name end
                        // up in one group.
                        Object value = departmentMap.get(name);
                        if (value == null) {
                            value = new ArrayList();
                            departmentMap.put(name, value);
                        }

                        ((List) value).add(_mailbox);
                    }
                    Iterator entries = departmentMap.entrySet().iterator();

                    while (entries.hasNext()) {
                        Map.Entry departmentEntry = (Map.Entry) entries.next();

                        String departmentName = (String) departmentEntry.getKey();

                        List<MailboxModel> mailboxesOfDepartment = (List<MailboxModel>) departmentEntry.getValue();
                        // Every group of one bank carries the same branch id, name and BIC.
                        String branchId = String.valueOf(bankInfo.getIBankCode());
                        String branchName = bankInfo.getName();
                        String branchBic = bankInfo.getBic();

                        List<Department.Member> members = new ArrayList();

                        for (MailboxModel _mailbox : mailboxesOfDepartment) {
                            members.add(new Department.Member(_mailbox.getId(), _mailbox.getName(), _mailbox.getDepartmentName(), _mailbox.getDepartmentId()));
                        }

                        // Members are sorted by name, and compareValues places null names first.
                        members = CollectionsKt.sortedWith(members, new ByNameComparator());
                        result.add(new Department(branchId, branchName, departmentName, branchBic, members));
                    }
                }
            }

            // sortedWith is stable, so entries with equal sort keys keep the per-bank order built
            // above.
            return CollectionsKt.sortedWith(result, new ByDepartmentComparator<>());
        }

        /**
         * Returns false only when both department ids are non-empty and differ: client "5" with
         * mailbox "" passes, client "5" with mailbox "6" fails, and an empty client id lets every
         * mailbox through.
         */
        private static boolean matchesClient(ClientInfo clientInfo, MailboxModel it) {
            Intrinsics.checkNotNullParameter(clientInfo, "$clientInfo");
            if (clientInfo.getBaseInfo().getDepartmentId().length() != 0 && it.getDepartmentId().length() != 0
                    && !Intrinsics.areEqual(it.getDepartmentId(), clientInfo.getBaseInfo().getDepartmentId())) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public Object invoke(Object value) {
            // The argument must be the Pair emitted by zip, holding the mailbox list first and the
            // ClientInfo second.
            return this.buildDepartments((Pair<? extends List<MailboxModel>, ClientInfo>) value);
        }

        static final class ByDepartmentComparator<T> implements Comparator {

            @Override
            public final int compare(Object o1, Object o2) {
                return ComparisonsKt.compareValues(((Department) o1).getSortKey(), ((Department) o2).getSortKey());
            }
        }

        static final class ByNameComparator<T> implements Comparator {

            @Override
            public final int compare(Object o1, Object o2) {
                return ComparisonsKt.compareValues(((Department.Member) o1).getName(), ((Department.Member) o2).getName());
            }
        }

        static final class ByValueComparator<T> implements Comparator {

            @Override
            public final int compare(Object o1, Object o2) {
                // Orders mailboxes by department id, with null ids placed before non-null ones.
                return ComparisonsKt.compareValues(((MailboxModel) o1).getDepartmentId(), ((MailboxModel) o2).getDepartmentId());
            }
        }
    }

    /**
     * Holds an optional search query; null is allowed and is passed to the mailbox request as is.
     */
    public static final class Param {

        private final String searchQuery;

        public Param() {
            // Delegates with mask 1, which selects the null query below.
            this(null, 1, null);
        }

        public Param(String searchQuery, int mask, DefaultConstructorMarker marker) {
            // When bit 1 of mask is set, the given searchQuery is ignored and null is used; with
            // mask 0 the given query is kept.
            this((mask & 1) != 0 ? null : searchQuery);
        }

        public Param(String searchQuery) {
            this.searchQuery = searchQuery;
        }

        public final String getSearchQuery() {
            return searchQuery;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadDepartmentsUseCase.Param)) {
                return false;
            } else {
                LoadDepartmentsUseCase.Param param = (LoadDepartmentsUseCase.Param) other;
                // Two null queries count as equal.
                return !Intrinsics.areEqual(searchQuery, param.searchQuery) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            String a = searchQuery;
            // A null query hashes to 0.
            return a == null ? 0 : a.hashCode();
        }

        @Override
        public String toString() {
            return "Param(searchQuery=" + searchQuery + ")";
        }
    }
}
