/*
 * Immutable holder for the model shown on the bank contacts screen. copyWith builds a new instance
 * rather than changing this one. equals and hashCode depend only on the model, so two states with
 * equal models compare equal. The companion's empty() supplies the value the activity starts with
 * before any model arrives.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.lanlenix.model.LanleNixScreenModel;

public final class LanleNixState {
    public static final Companion Companion = new Companion(null);

    private final LanleNixScreenModel lanleNix;

    public LanleNixState(LanleNixScreenModel lanleNixScreenModel) {
        // Null is rejected here, so getLanleNix and hashCode never see a null model.
        Intrinsics.checkNotNullParameter(lanleNixScreenModel, "lanleNix");
        this.lanleNix = lanleNixScreenModel;
    }

    /**
     * With a single field, copyWith ignores the current value and amounts to a constructor call.
     */
    public final LanleNixState copyWith(LanleNixScreenModel lanleNixScreenModel) {
        Intrinsics.checkNotNullParameter(lanleNixScreenModel, "lanleNix");
        return new LanleNixState(lanleNixScreenModel);
    }

    public final LanleNixScreenModel getLanleNix() {
        return this.lanleNix;
    }

    /**
     * Equality by lanleNix alone; the activity's structural state policy relies on it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanleNixState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lanleNix, ((LanleNixState) other).lanleNix)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.lanleNix.hashCode();
    }

    public String toString() {
        return "LanleNixState(lanleNix=" + this.lanleNix + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final LanleNixState empty() {
            return new LanleNixState(new LanleNixScreenModel("", ""));
        }
    }
}
