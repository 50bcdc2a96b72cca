/*
 * Immutable value holding seven boolean document permissions: copy, accept, decline, sign, edit,
 * delete and print. Equality, hashing and the string form cover all seven flags. The no-argument
 * constructor reaches the seven-flag constructor through the mask constructor with every mask bit
 * set, so a default model denies everything. No method changes a field after construction.
 */
package document.rights;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorDocumentRightModel {

    private final boolean canAccept;
    private final boolean canCopy;
    private final boolean canDecline;
    private final boolean canDelete;
    private final boolean canEdit;
    private final boolean canPrint;
    private final boolean canSign;

    public ConstructorDocumentRightModel() {
        // 127 is binary 1111111, which sets all seven mask bits, so every false argument passed
        // here is replaced by false anyway and the result has all flags off.
        this(false, false, false, false, false, false, false, 127, null);
    }

    /**
     * The parameter order is copy, accept, decline, sign, edit, delete, print, which differs from
     * the field order. Callers must follow this order, since all seven are plain booleans and a
     * swap would not be caught.
     */
    public ConstructorDocumentRightModel(boolean canCopy, boolean canAccept, boolean canDecline,
                                         boolean canSign, boolean canEdit,
                                         boolean canDelete, boolean canPrint) {
        this.canCopy = canCopy;
        this.canAccept = canAccept;
        this.canDecline = canDecline;
        this.canSign = canSign;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.canPrint = canPrint;
    }

    public final boolean canAccept() {
        return this.canAccept;
    }

    public final boolean canCopy() {
        return this.canCopy;
    }

    public final boolean canDecline() {
        return this.canDecline;
    }

    public final boolean canDelete() {
        return this.canDelete;
    }

    public final boolean canEdit() {
        return this.canEdit;
    }

    /**
     * Equal only when all seven flags match. The checks stop at the first flag that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConstructorDocumentRightModel)) {
            return false;
        } else {
            ConstructorDocumentRightModel that = (ConstructorDocumentRightModel)other;
            if (this.canCopy != that.canCopy) {
                return false;
            } else if (this.canAccept != that.canAccept) {
                return false;
            } else if (this.canDecline != that.canDecline) {
                return false;
            } else if (this.canSign != that.canSign) {
                return false;
            } else if (this.canEdit != that.canEdit) {
                return false;
            } else if (this.canDelete != that.canDelete) {
                return false;
            } else {
                return this.canPrint == that.canPrint;
            }
        }
    }

    public final boolean canPrint() {
        return this.canPrint;
    }

    public final boolean canSign() {
        return this.canSign;
    }

    /**
     * The flags are folded with the usual multiplier 31 in constructor order, so models that are
     * equal under equals always hash alike. Any int overflow in the multiplication simply wraps
     * around.
     */
    public int hashCode() {
        return (((((Boolean.hashCode(this.canCopy) * 31
                + Boolean.hashCode(this.canAccept)) * 31
                + Boolean.hashCode(this.canDecline)) * 31
                + Boolean.hashCode(this.canSign)) * 31
                + Boolean.hashCode(this.canEdit)) * 31
                + Boolean.hashCode(this.canDelete)) * 31
                + Boolean.hashCode(this.canPrint);
    }

    /**
     * Flags appear in constructor order. For example, the default model prints as
     * ConstructorDocumentRightModel(canCopy=false, canAccept=false, and so on through
     * canPrint=false).
     */
    public String toString() {
        return "ConstructorDocumentRightModel("
                + "canCopy=" + this.canCopy
                + ", canAccept=" + this.canAccept
                + ", canDecline=" + this.canDecline
                + ", canSign=" + this.canSign
                + ", canEdit=" + this.canEdit
                + ", canDelete=" + this.canDelete
                + ", canPrint=" + this.canPrint
                + ")";
    }

    /**
     * Each mask bit forces one flag to false, in constructor order from 1 for canCopy up to 64 for
     * canPrint. A clear bit keeps the passed value. For example, mask 6 (2 plus 4) forces
     * canAccept and canDecline off and keeps the other five as given. The marker argument is never
     * read.
     */
    public ConstructorDocumentRightModel(boolean canCopy, boolean canAccept, boolean canDecline, boolean canSign,
                                         boolean canEdit, boolean canDelete, boolean canPrint, int mask,
                                         DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : canCopy,
                (mask & 2) != 0 ? false : canAccept,
                (mask & 4) != 0 ? false : canDecline,
                (mask & 8) != 0 ? false : canSign,
                (mask & 16) != 0 ? false : canEdit,
                (mask & 32) != 0 ? false : canDelete,
                (mask & 64) != 0 ? false : canPrint);
    }
}
