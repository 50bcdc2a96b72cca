/*
 * Holds an immutable snapshot of the document-confirmation screen: the selected confirmation type,
 * which options are shown, the VSK option texts, and whether changes are blocked. Updates never
 * mutate an instance. They build a new one through copy, usually via copyDefault, whose bitmask
 * chooses which fields keep their current values. equals and hashCode cover all seven fields, so
 * two states with the same contents count as equal.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import confirm.ConfirmType;

public final class SettingsDocumentConfirmState {

    /**
     * Becomes true through showUnavailable in the activity. Every other update shown there keeps
     * or resets it to false.
     */
    private final boolean changesBlocked;

    private final boolean optionsVisible;

    private final ConfirmType selectedConfirmType;

    private final boolean smsOptionVisible;

    private final String vskOptionDescription;

    private final String vskOptionTitle;

    private final boolean vskOptionVisible;

    /**
     * Provides the companion for the static factory, mirroring a Kotlin companion object.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only forwards to the private no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

        /**
         * Builds the starting state: VSK selected, every option hidden, empty title and
         * description, and changes not blocked.
         */
        public final SettingsDocumentConfirmState defaultState() {
            return new SettingsDocumentConfirmState(ConfirmType.VSK, false, false, false, "", "", false);
        }

    }

    public SettingsDocumentConfirmState(
            ConfirmType selectedConfirmType,
            boolean optionsVisible,
            boolean smsOptionVisible,
            boolean vskOptionVisible,
            String vskOptionTitle,
            String vskOptionDescription,
            boolean changesBlocked
    ) {
        // Rejects null for the type and both strings, so every instance holds non-null references
        // for equals, hashCode and the getters.
        Intrinsics.checkNotNullParameter(selectedConfirmType, "selectedConfirmType");
        Intrinsics.checkNotNullParameter(vskOptionTitle, "vskOptionTitle");
        Intrinsics.checkNotNullParameter(vskOptionDescription, "vskOptionDescription");

        this.selectedConfirmType = selectedConfirmType;
        this.optionsVisible = optionsVisible;
        this.smsOptionVisible = smsOptionVisible;
        this.vskOptionVisible = vskOptionVisible;
        this.vskOptionTitle = vskOptionTitle;
        this.vskOptionDescription = vskOptionDescription;
        this.changesBlocked = changesBlocked;
    }

    /**
     * Copies with defaults: bit n of i, where n runs from 0 to 6 in constructor order, means "keep
     * the existing field" and ignore the passed argument. For example, i = 94 = 2+4+8+16+64 keeps
     * optionsVisible, both visibility flags, the title and changesBlocked. It takes the new
     * selectedConfirmType (bit 1 clear) and the new vskOptionDescription (bit 32 clear).
     */
    public static SettingsDocumentConfirmState copyDefault(
            SettingsDocumentConfirmState settingsDocumentConfirmState,
            ConfirmType confirmType,
            boolean z,
            boolean z2,
            boolean z3,
            String str,
            String str2,
            boolean z4,
            int i,
            Object obj
    ) {
        if ((i & 1) != 0) {
            confirmType = settingsDocumentConfirmState.selectedConfirmType;
        }
        if ((i & 2) != 0) {
            z = settingsDocumentConfirmState.optionsVisible;
        }
        if ((i & 4) != 0) {
            z2 = settingsDocumentConfirmState.smsOptionVisible;
        }
        if ((i & 8) != 0) {
            z3 = settingsDocumentConfirmState.vskOptionVisible;
        }
        if ((i & 16) != 0) {
            str = settingsDocumentConfirmState.vskOptionTitle;
        }
        if ((i & 32) != 0) {
            str2 = settingsDocumentConfirmState.vskOptionDescription;
        }
        if ((i & 64) != 0) {
            z4 = settingsDocumentConfirmState.changesBlocked;
        }
        // A cleared bit with a null String or ConfirmType argument reaches copy's null checks and
        // throws. Callers must set the bit for any field they pass as null.
        return settingsDocumentConfirmState.copy(confirmType, z, z2, z3, str, str2, z4);
    }

    /**
     * Returns a new instance and leaves this one unchanged, so holders of the old state never see
     * it change.
     */
    public final SettingsDocumentConfirmState copy(
            ConfirmType selectedConfirmType,
            boolean optionsVisible,
            boolean smsOptionVisible,
            boolean vskOptionVisible,
            String vskOptionTitle,
            String vskOptionDescription,
            boolean changesBlocked
    ) {
        Intrinsics.checkNotNullParameter(selectedConfirmType, "selectedConfirmType");
        Intrinsics.checkNotNullParameter(vskOptionTitle, "vskOptionTitle");
        Intrinsics.checkNotNullParameter(vskOptionDescription, "vskOptionDescription");

        return new SettingsDocumentConfirmState(selectedConfirmType, optionsVisible, smsOptionVisible, vskOptionVisible, vskOptionTitle, vskOptionDescription, changesBlocked);
    }

    public final boolean getChangesBlocked() {
        return this.changesBlocked;
    }

    public final boolean getOptionsVisible() {
        return this.optionsVisible;
    }

    public final ConfirmType getSelectedConfirmType() {
        return this.selectedConfirmType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsDocumentConfirmState)) {
            return false;
        }
        SettingsDocumentConfirmState settingsDocumentConfirmState = (SettingsDocumentConfirmState) o;
        // The enum is compared by reference, which is correct because each ConfirmType constant is
        // a single instance.
        if (this.selectedConfirmType != settingsDocumentConfirmState.selectedConfirmType) {
            return false;
        }
        if (this.optionsVisible != settingsDocumentConfirmState.optionsVisible) {
            return false;
        }
        if (this.smsOptionVisible != settingsDocumentConfirmState.smsOptionVisible) {
            return false;
        }
        if (this.vskOptionVisible != settingsDocumentConfirmState.vskOptionVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vskOptionTitle, settingsDocumentConfirmState.vskOptionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vskOptionDescription, settingsDocumentConfirmState.vskOptionDescription)) {
            return false;
        }
        return this.changesBlocked == settingsDocumentConfirmState.changesBlocked;
    }

    public final boolean getSmsOptionVisible() {
        return this.smsOptionVisible;
    }

    public final String getVskOptionDescription() {
        return this.vskOptionDescription;
    }

    public final String getVskOptionTitle() {
        return this.vskOptionTitle;
    }

    /**
     * Combines all seven fields in constructor order with the usual multiply-by-31 scheme,
     * covering exactly the fields equals compares.
     */
    @Override
    public int hashCode() {
        return (((((((((((this.selectedConfirmType.hashCode() * 31) + Boolean.hashCode(this.optionsVisible)) * 31) + Boolean.hashCode(this.smsOptionVisible)) * 31) + Boolean.hashCode(this.vskOptionVisible)) * 31) + this.vskOptionTitle.hashCode()) * 31) + this.vskOptionDescription.hashCode()) * 31) + Boolean.hashCode(this.changesBlocked);
    }

    public final boolean getVskOptionVisible() {
        return this.vskOptionVisible;
    }

    @Override
    public String toString() {

        ConfirmType confirmType = this.selectedConfirmType;
        boolean z = this.optionsVisible;
        boolean z2 = this.smsOptionVisible;
        boolean z3 = this.vskOptionVisible;
        String str = this.vskOptionTitle;
        String str2 = this.vskOptionDescription;
        boolean z4 = this.changesBlocked;
        return "SettingsDocumentConfirmState(selectedConfirmType=" + confirmType + ", optionsVisible=" + z + ", smsOptionVisible=" + z2 + ", vskOptionVisible=" + z3 + ", vskOptionTitle=" + str + ", vskOptionDescription=" + str2 + ", changesBlocked=" + z4 + ")";
    }
}
