package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of a key-and-text list, such as an employee who may be responsible for a document:
 * the key sent back to the server, a title and a subtitle shown under it.
 */
public final class KeyTextSource {
    private final String key;
    private final String title;
    private final String subtitle;

    public KeyTextSource(String key, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyTextSource)) {
            return false;
        }
        KeyTextSource that = (KeyTextSource) other;
        return Intrinsics.areEqual(this.key, that.key)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        int result = (this.key == null ? 0 : this.key.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "KeyTextSource(" + "key=" + this.key + ", " + "title=" + this.title + ", " + "subtitle=" + this.subtitle + ")";
    }
}
