/*
 * Holds a document screen's bottom actions as one immutable value. Equality and hashing depend
 * only on that list, so two states with equal actions count as the same state.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import app.actions.BottomAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state of a document screen: the bottom actions its panel shows. A change makes a
 * new state through copyWith, so the panel recomposes only when the actions differ.
 */
public final class ConstructorDocumentViewState {
    private final ImmutableList<BottomAction> bottomActions;

    public ConstructorDocumentViewState(ImmutableList<? extends BottomAction> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        // The list is stored through toImmutableList, and the null check means a null list fails
        // here, not later.
        this.bottomActions = ExtensionsKt.toImmutableList(bottomActions);
    }

    /**
     * The current state is ignored: the result is built only from the given list.
     */
    public final ConstructorDocumentViewState copyWith(ImmutableList<? extends BottomAction> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        return new ConstructorDocumentViewState(bottomActions);
    }

    public final ImmutableList<BottomAction> getBottomActions() {
        return this.bottomActions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorDocumentViewState)) {
            return false;
        }
        // Any other type, or null, is unequal. Otherwise the lists are compared with Kotlin's
        // null-aware equality.
        return Intrinsics.areEqual(this.bottomActions, ((ConstructorDocumentViewState) obj).bottomActions);
    }

    @Override
    public int hashCode() {
        // Matches equals, since both use only bottomActions.
        return this.bottomActions.hashCode();
    }

    @Override
    public String toString() {
        return "ConstructorDocumentViewState(bottomActions=" + this.bottomActions + ")";
    }
}
