/*
 * An immutable pairing of a TransferType with two string-to-string maps, docContent and
 * extContent, with value equality over all three. The maps are stored and returned as the same
 * references, so a caller who changes a map after construction, or through a getter, also changes
 * what equals, hashCode and toString see.
 */
package app.tax.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

import nj.TransferType;

import kotlin.jvm.internal.Intrinsics;

public final class JalneVelPayment {
    private final TransferType wizardType;
    private final HashMap<String, String> docContent;
    private final HashMap<String, String> extContent;

    @NonNull
    public final HashMap<String, String> getDocContent() {
        return this.docContent;
    }

    @NonNull
    public final HashMap<String, String> getExtContent() {
        return this.extContent;
    }

    @NonNull
    public final TransferType getWizardType() {
        return this.wizardType;
    }

    /**
     * All three arguments are checked for null, so every getter returns a non-null value.
     */
    public JalneVelPayment(@NonNull TransferType wizardType, @NonNull HashMap<String, String> docContent, @NonNull HashMap<String, String> extContent) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(extContent, "extContent");
        this.wizardType = wizardType;
        this.docContent = docContent;
        this.extContent = extContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JalneVelPayment)) {
            return false;
        }
        final var other = (JalneVelPayment)o;
        // TransferType values are compared by identity.
        if (this.wizardType != other.wizardType) {
            return false;
        }
        // Map equality compares entries, not insertion order or identity, so two separately built
        // maps with the same pairs are equal.
        if (!Intrinsics.areEqual(this.docContent, other.docContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extContent, other.extContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals; the map hashes depend on current contents, so
        // changing a map after the value is placed in a hash set hides it there.
        return (this.wizardType.hashCode() * 31 + this.docContent.hashCode()) * 31 + this.extContent.hashCode();
    }

    @NonNull
    public String toString() {
        final var wizardType = this.wizardType;
        final var docContent = this.docContent;
        final var extContent = this.extContent;
        return "JalneVelPayment(wizardType=" + wizardType + ", docContent=" + docContent + ", extContent=" + extContent + ")";
    }
}
