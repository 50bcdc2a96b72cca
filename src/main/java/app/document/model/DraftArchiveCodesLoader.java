package app.document.model;

import app.document.model.OrderStatus.Archived;
import app.document.model.OrderStatus.Draft;

/**
 * Draft and Archived. Factory.isNotDraftOrArchive negates membership in this list.
 */
final class DraftArchiveCodesLoader extends qt.p<Integer[]> implements pt.a_2<Integer[]> {
    public static final DraftArchiveCodesLoader INSTANCE = new DraftArchiveCodesLoader();

    DraftArchiveCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] c() {
        return new Integer[]{Draft.INSTANCE.getCode(), Archived.INSTANCE.getCode()};
    }
}
