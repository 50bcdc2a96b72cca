package com.melrinia.mobile.presentation.feature.navigation;

import Bt.c_2;

import bottomactions.BottomAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder of the bottom panel actions. Equality and hash use only this field, so two
 * states with equal collections are treated as the same state.
 */
public final class NavigationScreenState {

    private final c_2<BottomAction> bottomPanelActions;

    public static final NavigationScreenStateFactory Companion = new NavigationScreenStateFactory(null);

    public static final class NavigationScreenStateFactory {
        public NavigationScreenStateFactory(DefaultConstructorMarker marker) {
            this();
        }

        private NavigationScreenStateFactory() {
        }

        public final NavigationScreenState createDefault() {
            return new NavigationScreenState(Bt.a_2.a());
        }
    }

    public NavigationScreenState(c_2<? extends BottomAction> bottomPanelActions) {
        Intrinsics.checkNotNullParameter(bottomPanelActions, "bottomPanelActions");
        // The cast only narrows the wildcard type. The collection is stored as passed, not copied
        // here.
        this.bottomPanelActions = (c_2<BottomAction>) bottomPanelActions;
    }

    /**
     * Builds a new state and leaves this one unchanged.
     */
    public final NavigationScreenState copy(c_2<? extends BottomAction> bottomPanelActions) {
        Intrinsics.checkNotNullParameter(bottomPanelActions, "bottomPanelActions");
        return new NavigationScreenState(bottomPanelActions);
    }

    public final c_2<BottomAction> getBottomPanelActions() {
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

        return Intrinsics.areEqual(this.bottomPanelActions, other.bottomPanelActions);
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so hashing cannot fail here.
        return this.bottomPanelActions.hashCode();
    }

    @Override
    public String toString() {
        return "NavigationScreenState(bottomPanelActions=" + this.bottomPanelActions + ")";
    }
}
