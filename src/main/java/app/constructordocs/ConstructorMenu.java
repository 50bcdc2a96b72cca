package app.constructordocs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An entry of the constructor documents menu: a document type with its title, or a group of entries
 * (children) under a title and description.
 */
public final class ConstructorMenu {
    private final String docType;
    private final String title;
    private final String description;
    private final List<ConstructorMenu> children;

    public ConstructorMenu(String docType, String title, String description, List<ConstructorMenu> children) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(children, "children");
        this.docType = docType;
        this.title = title;
        this.description = description;
        this.children = children;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<ConstructorMenu> getChildren() {
        return this.children;
    }
}
