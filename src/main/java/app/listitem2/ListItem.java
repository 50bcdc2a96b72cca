/*
 * Models list rows of two fixed kinds that share an id, a title and a selectable flag. SavedItem
 * rows are never selectable and NewItem rows always are. Each subclass passes its values to the
 * base constructor and also keeps its own copies, which its overriding getters return.
 */
package app.listitem2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

    /**
     * Holds no members; its single instance is created once in the static field below.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion companion = new Companion(null);

    private final int id;

    private final String title;

    private final boolean selectable;

    /**
     * The marker argument is ignored; this public constructor only forwards to the private one so
     * that the nested subclasses can call it.
     */
    public ListItem(int id, String title, boolean selectable, DefaultConstructorMarker marker) {
        this(id, title, selectable);
    }

    private ListItem(int id, String title, boolean selectable) {
        this.id = id;
        this.title = title;
        this.selectable = selectable;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Final, so it always reports the flag fixed by the subclass constructor.
     */
    public final boolean isSelectable() {
        return selectable;
    }

    public static final class SavedItem extends ListItem {

        private final int id;

        private final String title;

        public SavedItem(int id, String title) {
            super(id, title, false, null);
            // Titles must be non-null; a null title throws here.
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }
    }

    public static final class NewItem extends ListItem {

        private final int id;

        private final String title;

        public NewItem(int id, String title) {
            super(id, title, true, null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
        }

        // The id falls back to -1 when bit 0 of the mask is set.
        public NewItem(int id, String title, int mask, DefaultConstructorMarker marker) {
            // Only bit 0 is tested, so mask 3 gives id -1 and mask 2 keeps the passed id.
            this((mask & 1) != 0 ? -1 : id, title);
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }
    }
}
