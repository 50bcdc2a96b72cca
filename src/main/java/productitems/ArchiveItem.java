package productitems;

import app.keys.ContentItem;

/**
 * The row at the end of the product list that opens the archive of closed products.
 */
public final class ArchiveItem implements ContentItem {
    public static final ArchiveItem INSTANCE = new ArchiveItem();

    private ArchiveItem() {
    }

    @Override
    public Object id() {
        return "ARCHIVE";
    }

    @Override
    public Object content() {
        return "ARCHIVE";
    }
}
