/*
 * Renders the bottom action panel inside the themed Compose content. It reads the current actions
 * from the activity's state, keeps one click handler bound to the activity's presenter in
 * composition memory, and passes both to the panel renderer. Because the actions come from a
 * MutableState read during composition, each new state set by showBottomActions makes this content
 * run again.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlinx.collections.immutable.PersistentList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.actions.BottomAction;

import ui.bottomaction.BottomActionPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

final class ActionPanelContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final OperationDetailActivity activity;

    ActionPanelContent(OperationDetailActivity operationDetailActivity) {
        super(2);
        this.activity = operationDetailActivity;
    }

    public final void render(Composer composer, int i) {
        // Same skip test as the outer panel lambda: the body runs unless the composer reports it
        // may skip, and then skipToGroupEnd keeps the previous output.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1364595502, i, -1, "com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity.onCreate.<anonymous>.<anonymous> (OperationDetailActivity.kt:82)");
            }
            PersistentList<BottomAction> bottomActions = OperationDetailActivity.access$getState(this.activity).getBottomActions();
            composer.startReplaceableGroup(1209467391);
            OperationDetailActivity operationDetailActivity = this.activity;
            // The click handler is created once and remembered across recompositions
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot is empty and the handler is built with the presenter
            // current at that moment; later recompositions reuse that same handler and do not read
            // getPresenter again.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BottomActionClickHandler(operationDetailActivity.getPresenter());
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            BottomActionPanelKt.renderPanel(bottomActions, (Function1) ((KFunction) rememberedValue), null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
