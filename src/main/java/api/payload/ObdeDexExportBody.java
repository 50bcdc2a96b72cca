/*
 * Immutable body holding an ObdeDex id, a begin date, an end date and an export format; all four
 * are required. equals is not overridden, so instances compare by identity.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexExportBody {

    private final String obdeDexId;

    private final String beginDate;

    private final String endDate;

    private final String exportFormat;

    public ObdeDexExportBody(String obdeDexId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
    }
}
