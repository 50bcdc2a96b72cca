/*
 * Builds a flat list of mailboxes, each labelled with the name of its branch, from two reference
 * lists fetched by thesaurus name. getBranches and getMailboxes each send a ThesaurusRequest
 * through the repository's getProvider1() executor, and getMappings runs both requests together
 * and joins their results in memory. Every output row is a map with exactly the keys id, name and
 * branch.
 */
package app.documents2;

import api.payload.ThesaurusRequest;
import api.response.RefInfo;
import app.api2.MappingService;
import app.component.ServiceGroup11;
import app.model.enums.ThesaurusType;
import app.base.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DepartmentInteractor extends BaseViewModel implements MappingService {
    private final ServiceGroup11 thesaurusRepository;

    public DepartmentInteractor(ServiceGroup11 thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Asks for the thesaurus named by ThesaurusType.BRANCHES; getMappings reads its content rows
     * through their id and name keys.
     */
    public Single<RefInfo> getBranches() {
        ServiceGroup11 serviceGroup11 = this.thesaurusRepository;
        return (Single) serviceGroup11.getProvider1().execute(new ThesaurusRequest(ThesaurusType.BRANCHES.getThesaurusName()));
    }

    public Single<RefInfo> getMailboxes() {
        ServiceGroup11 serviceGroup11 = this.thesaurusRepository;
        return (Single) serviceGroup11.getProvider1().execute(new ThesaurusRequest(ThesaurusType.MAILBOXES.getThesaurusName()));
    }

    // Joins each mailbox with the branch whose id equals the mailbox's department_id
    @Override // app.api2.MappingService
    public Single<List<Map<String, String>>> getMappings() {
        Single<RefInfo> mailboxes = getMailboxes();
        Single<RefInfo> branches = getBranches();
        // Both sources are subscribed on the io scheduler so the two requests run in parallel; zip
        // emits only after both succeed and fails as soon as either one fails.
        Single<RefInfo> subscribeOn = mailboxes.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        Single<RefInfo> subscribeOn2 = branches.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        Single<List<Map<String, String>>> zip = Single.zip(subscribeOn, subscribeOn2, new BiFunction<RefInfo, RefInfo, List<Map<String, String>>>() {
            @Override
            public final List<Map<String, String>> apply(RefInfo refInfo, RefInfo refInfo2) {
                String branchName;
                Map map;
                Object candidate;
                ArrayList arrayList = new ArrayList();
                // A null mailbox list yields an empty result rather than an error; a null branch
                // list still yields one row per mailbox, with an empty branch name.
                List<Map<String, String>> content = refInfo.getContent();
                if (content != null) {
                    for (Map<String, String> mailbox : content) {
                        List content2 = refInfo2.getContent();
                        Map branch = null;
                        if (content2 != null) {
                            // Linear search for the first branch whose id equals the mailbox's
                            // department_id; areEqual treats two nulls as equal, so a mailbox
                            // lacking department_id matches the first branch lacking id.
                            Iterator it = content2.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it.next();
                                if (Intrinsics.areEqual(((Map) candidate).get("id"), mailbox.get("department_id"))) {
                                    break;
                                }
                            }
                            map = (Map) candidate;
                        } else {
                            map = null;
                        }
                        // Missing id, name or branch name become empty strings, so every row has
                        // all three keys. Example: mailbox {id 7, name Main, department_id 3} with
                        // branch {id 3, name North} gives {id 7, name Main, branch North}; with no
                        // branch 3 the branch value is empty.
                        String mailboxId = mailbox.get("id");
                        if (mailboxId == null) {
                            mailboxId = "";
                        }
                        String mailboxName = mailbox.get("name");
                        if (mailboxName == null) {
                            mailboxName = "";
                        }
                        if (map != null) {
                            branch = map;
                        }
                        if (branch == null || (branchName = (String) branch.get("name")) == null) {
                            branchName = "";
                        }
                        arrayList.add(MapsKt.mapOf(TuplesKt.to("id", mailboxId), TuplesKt.to("name", mailboxName), TuplesKt.to("branch", branchName)));
                    }
                }
                return arrayList;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        return zip;
    }
}
