/*
 * Holds Draft 34 and Archived 33, the two codes for which Factory.isNotDraftOrArchive, and so
 * isAvailable, return false; other statuses and null pass.
 */
package app.document.model;

import app.document.model.OrderStatus.Archived;
import app.document.model.OrderStatus.Draft;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DraftArchiveCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final DraftArchiveCodesLoader INSTANCE = new DraftArchiveCodesLoader();

    DraftArchiveCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        return new Integer[]{Draft.INSTANCE.getCode(), Archived.INSTANCE.getCode()};
    }
}
