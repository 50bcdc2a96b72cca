package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlinx.collections.immutable.ExtensionsKt;

import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each call to createSessionView builds a new state object rather than sharing one instance.
 */
public final class SessionViewFactory {
    public static final Companion Companion = new Companion(null);
    /** The same Companion, under the name the document screen reaches it by. */
    public static final Companion INSTANCE = Companion;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The state is always seeded with the value from ExtensionsKt.persistentListOf(), the same seed
         * OperationDetailState.createEmpty uses.
         */
        public final ConstructorDocumentViewState createSessionView() {
            return new ConstructorDocumentViewState(ExtensionsKt.persistentListOf());
        }

        /** The screen's first state: no actions on the panel. */
        public final ConstructorDocumentViewState initialState() {
            return createSessionView();
        }
    }
}
