/*
 * Holds the outcome of validating a document as two string maps, errors and warnings, and gives
 * them value semantics: equality, hash and text all derive from both maps.
 */
package app.document.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DocValidateModel {
    private final Map<String, String> errors;
    private final Map<String, String> warnings;

    /**
     * Both maps must be non-null and are stored by reference, so later changes the caller makes to
     * them show through every getter.
     */
    public DocValidateModel(Map<String, String> errors, Map<String, String> warnings) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        this.errors = errors;
        this.warnings = warnings;
    }

    public final Map<String, String> getErrors() {
        return this.errors;
    }

    public final Map<String, String> getWarnings() {
        return this.warnings;
    }

    /**
     * getErrors, getErrorsMap and getFieldErrors all return the same errors map, and getWarnings
     * and getWarningsMap both return the same warnings map.
     */
    public final Map<String, String> getErrorsMap() {
        return this.errors;
    }

    public final Map<String, String> getWarningsMap() {
        return this.warnings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocValidateModel)) {
            return false;
        }
        DocValidateModel docValidateModel = (DocValidateModel) obj;
        if (!Intrinsics.areEqual(this.errors, docValidateModel.errors)) {
            return false;
        }
        return Intrinsics.areEqual(this.warnings, docValidateModel.warnings);
    }

    @Override
    public int hashCode() {
        // Combines the two maps' hashes with the usual factor 31, which stays consistent with
        // equals because equals compares the same two maps.
        return (this.errors.hashCode() * 31) + this.warnings.hashCode();
    }

    @Override
    public String toString() {
        Map<String, String> errors = this.errors;
        Map<String, String> warnings = this.warnings;
        return "DocValidateModel(errors=" + errors + ", warnings=" + warnings + ")";
    }

    /**
     * The errors by field; the warnings are what the user may accept and send anyway.
     */
    public final Map<String, String> getFieldErrors() {
        return this.errors;
    }
}
