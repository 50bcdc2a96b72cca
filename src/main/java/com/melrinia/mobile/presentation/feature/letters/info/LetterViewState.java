/*
 * Immutable state for the letter screen's bottom-panel actions, compared by value over that list.
 * The factory kept in Companion builds the empty default, and getEMPTY just returns
 * createDefault's result. copy builds a new state with another list instead of changing this one,
 * so an older state stays comparable with a newer one through equals.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import kotlinx.collections.immutable.PersistentList;

import app.actions.BottomAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class LetterViewState {

    private final PersistentList<BottomAction> bottomActions;

    public static final LetterViewStateFactory Companion = new LetterViewStateFactory(null);

    public static final class LetterViewStateFactory {
        public LetterViewStateFactory(DefaultConstructorMarker marker) {
            this();
        }

        private LetterViewStateFactory() {
        }

        public final LetterViewState createDefault() {
            // Each call builds a new object around an empty persistent list. Two such states are
            // equal through equals, yet are not the same instance.
            return new LetterViewState(ExtensionsKt.persistentListOf());
        }

        /** The empty state: no actions on the panel. */
        public final LetterViewState getEMPTY() {
            return createDefault();
        }
    }

    public LetterViewState(PersistentList<? extends BottomAction> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        // The cast only changes the declared element type. The list is stored exactly as given,
        // with no copy and no element check.
        this.bottomActions = (PersistentList<BottomAction>) bottomActions;
    }

    public final LetterViewState copy(PersistentList<? extends BottomAction> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        return new LetterViewState(bottomActions);
    }

    public final PersistentList<BottomAction> getBottomActions() {
        return this.bottomActions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterViewState)) {
            return false;
        }
        LetterViewState other = (LetterViewState) obj;

        // Two states are equal when their action lists are equal element by element and in the
        // same order. hashCode below uses the same list, so equal states hash alike.
        return Intrinsics.areEqual(this.bottomActions, other.bottomActions);
    }

    @Override
    public int hashCode() {
        return this.bottomActions.hashCode();
    }

    @Override
    public String toString() {
        return "LetterViewState(bottomActions=" + this.bottomActions + ")";
    }
}
