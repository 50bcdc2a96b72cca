/*
 * Immutable holder for the bottom actions the operation detail screen shows, compared by value so
 * the activity's MutableState sees a change only when the action list itself differs. copy builds
 * a new state from the given list alone, and createEmpty gives the state used before the presenter
 * publishes any actions.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import app.actions.BottomAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperationDetailState {
    public static final Companion Companion = new Companion(null);
    private final PersistentList<BottomAction> bottomActions;

    public OperationDetailState(PersistentList<? extends BottomAction> bottomActionsFlow) {
        Intrinsics.checkNotNullParameter(bottomActionsFlow, "bottomActions");
        // The list is kept as given, typed as PersistentList<BottomAction>; being a persistent
        // list, it cannot be changed through this reference.
        this.bottomActions = (PersistentList<BottomAction>) bottomActionsFlow;
    }

    public final OperationDetailState copy(PersistentList<? extends BottomAction> bottomActionsFlow) {
        Intrinsics.checkNotNullParameter(bottomActionsFlow, "bottomActions");
        return new OperationDetailState(bottomActionsFlow);
    }

    public final PersistentList<BottomAction> getBottomActions() {
        return this.bottomActions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationDetailState)) {
            return false;
        }
        // Two states are equal when their lists are equal element by element and in order, which
        // is what structuralEqualityPolicy checks to decide whether setting the state recomposes.
        return Intrinsics.areEqual(this.bottomActions, ((OperationDetailState) obj).bottomActions);
    }

    @Override
    public int hashCode() {
        return this.bottomActions.hashCode();
    }

    @Override
    public String toString() {
        return "OperationDetailState(bottomActions=" + this.bottomActions + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * This is the starting state before the presenter sends any actions. It is seeded with the
         * value from ExtensionsKt.persistentListOf().
         */
        public final OperationDetailState createEmpty() {
            return new OperationDetailState(ExtensionsKt.persistentListOf());
        }
    }
}
