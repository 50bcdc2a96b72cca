package app.obdedex;

import java.util.Objects;

import app.keys.ContentItem;

/**
 * Heading row of one limit type in the corporate card limits list; the limits of that type follow
 * it. The title may be null (limits without a type).
 */
public final class ObdeDexLimitTitleItem implements ContentItem {
    private final String title;

    public ObdeDexLimitTitleItem(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String id() {
        return this.title;
    }

    @Override
    public String content() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ObdeDexLimitTitleItem && Objects.equals(this.title, ((ObdeDexLimitTitleItem) other).title));
    }

    @Override
    public int hashCode() {
        return this.title == null ? 0 : this.title.hashCode();
    }

    @Override
    public String toString() {
        return "ObdeDexLimitTitleItem(title=" + this.title + ")";
    }
}
