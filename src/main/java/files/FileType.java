/*
 * Pairs a string resource id with a FileFormat, so a list of export formats can show a title for
 * each. As a ContentItem it gives itself as its content and its format as its id.
 */
package files;

import androidx.annotation.StringRes;

import app.keys.ContentItem;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file format offered for export, with the string resource of its title.
 */
public final class FileType implements ContentItem {
    @StringRes
    private final int titleRes;
    private final FileFormat format;

    public FileType(@StringRes int titleRes, FileFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.titleRes = titleRes;
        this.format = format;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final FileFormat getFormat() {
        return this.format;
    }

    @Override
    public Object content() {
        return this;
    }

    /**
     * The id is the format alone, so two items with the same format but different titles share an
     * id, while equals still tells them apart.
     */
    @Override
    public Object id() {
        return this.format;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileType)) {
            return false;
        }
        FileType fileType = (FileType) other;
        return this.titleRes == fileType.titleRes && this.format == fileType.format;
    }

    @Override
    public int hashCode() {
        return this.titleRes * 31 + this.format.hashCode();
    }
}
