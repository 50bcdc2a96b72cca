package api.payload;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A new contractor (BankApi.createContractor, POST contractors), as the contractor form
 * (contractor.create.CreateContractorPresenter) fills it: the inn, the name, the kpp (may be
 * null), the comment and the warning codes the user has accepted. The fields keep the gateway's
 * names; the wire names are the form's.
 */
public final class LocaleStringsRequest implements ApiRequest {
    public static final int $stable = 8;

    @SerializedName("inn")
    private final String approach;
    @SerializedName("name")
    private final String name;
    @SerializedName("kpp")
    private final String subSectorId;
    @SerializedName("comment")
    private final String workerGroupId;
    @SerializedName("acceptedWarnings")
    private final List<String> kodPodrList;

    public LocaleStringsRequest(String approach, String name, String subSectorId, String workerGroupId, List<String> kodPodrList) {
        Intrinsics.checkNotNullParameter(approach, "approach");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workerGroupId, "workerGroupId");
        Intrinsics.checkNotNullParameter(kodPodrList, "kodPodrList");
        this.approach = approach;
        this.name = name;
        this.subSectorId = subSectorId;
        this.workerGroupId = workerGroupId;
        this.kodPodrList = kodPodrList;
    }

    public final String getApproach() {
        return this.approach;
    }

    public final List<String> getKodPodrList() {
        return this.kodPodrList;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubSectorId() {
        return this.subSectorId;
    }

    public final String getWorkerGroupId() {
        return this.workerGroupId;
    }
}
