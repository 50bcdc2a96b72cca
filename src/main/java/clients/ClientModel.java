package clients;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of a single-choice client list: its title and subtitle, and whether it is the chosen one.
 */
public final class ClientModel implements ContentItem {
    private final long id;
    private final String title;
    private final String subtitle;
    private final boolean isSelected;

    public ClientModel(long id, String title, String subtitle, boolean isSelected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        return Long.valueOf(this.id);
    }

    @Override // app.keys.ContentItem
    public Object content() {
        return this.title + this.subtitle + this.isSelected;
    }
}
