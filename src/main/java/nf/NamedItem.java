/*
 * Wraps a non-null name as a content item whose content and id are both that name, so two items
 * with equal names also have equal ids.
 */
package nf;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItem implements ContentItem {
    private final String name;

    public NamedItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public String content() {
        return this.name;
    }

    @Override
    public String id() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }
}
