/*
 * Immutable state for the navigation screen's bottom-panel actions, compared by value over that
 * list. The factory in Companion gives a default state with an empty persistent list. copy returns
 * a new instance holding another list and leaves the original untouched, so old and new states can
 * be compared through equals.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import kotlinx.collections.immutable.ImmutableList;

import app.actions.BottomAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class NavigationScreenState {

    private final ImmutableList<BottomAction> bottomPanelActions;

    public static final NavigationScreenStateFactory Companion = new NavigationScreenStateFactory(null);

    public static final class NavigationScreenStateFactory {
        public NavigationScreenStateFactory(DefaultConstructorMarker marker) {
            this();
        }

        private NavigationScreenStateFactory() {
        }

        public final NavigationScreenState defaultState() {
            // Every call builds a new object. Any two defaults are equal through equals, yet are
            // not the same instance.
            return new NavigationScreenState(ExtensionsKt.persistentListOf());
        }
    }

    public NavigationScreenState(ImmutableList<? extends BottomAction> bottomPanelActions) {
        Intrinsics.checkNotNullParameter(bottomPanelActions, "bottomPanelActions");
        // The cast only changes the declared element type. The list is kept exactly as passed in,
        // not copied.
        this.bottomPanelActions = (ImmutableList<BottomAction>) bottomPanelActions;
    }

    public final NavigationScreenState copy(ImmutableList<? extends BottomAction> bottomPanelActions) {
        Intrinsics.checkNotNullParameter(bottomPanelActions, "bottomPanelActions");
        return new NavigationScreenState(bottomPanelActions);
    }

    public final ImmutableList<BottomAction> getBottomPanelActions() {
        return this.bottomPanelActions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationScreenState)) {
            return false;
        }
        NavigationScreenState other = (NavigationScreenState) obj;

        // Equality holds when both lists have equal actions in the same order. Reordering the same
        // actions gives a different state.
        return Intrinsics.areEqual(this.bottomPanelActions, other.bottomPanelActions);
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, so states that are equal under equals always hash alike.
        return this.bottomPanelActions.hashCode();
    }

    @Override
    public String toString() {
        return "NavigationScreenState(bottomPanelActions=" + this.bottomPanelActions + ")";
    }
}
