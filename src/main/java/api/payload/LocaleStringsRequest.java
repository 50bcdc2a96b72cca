package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for indicator data of a contractor: the approach, the name, the sub-sector, the worker
 * group and the subdivision codes.
 */
public final class LocaleStringsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String approach;
    private final String name;
    private final String subSectorId;
    private final String workerGroupId;
    private final List<String> kodPodrList;

    public LocaleStringsRequest(String approach, String name, String subSectorId, String workerGroupId, List<String> kodPodrList) {
        Intrinsics.checkNotNullParameter(approach, "approach");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subSectorId, "subSectorId");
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
