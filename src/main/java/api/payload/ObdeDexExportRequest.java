/*
 * Takes the same four required values as ObdeDexExportBody, keeps them as fields, and builds the
 * body once in the constructor, so getBody returns the same instance every time.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexExportRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String obdeDexId;

    private final String beginDate;

    private final String endDate;

    private final String exportFormat;

    private final ObdeDexExportBody body;

    public ObdeDexExportRequest(String obdeDexId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.exportFormat = exportFormat;
        // Built after this constructor's own null checks, so the body's matching checks always
        // pass here.
        this.body = new ObdeDexExportBody(obdeDexId, beginDate, endDate, exportFormat);
    }

    public final ObdeDexExportBody getBody() {
        return this.body;
    }
}
