/*
 * Composable body that draws the bottom action panel for one DocumentViewActivity. Each
 * composition reads the activity's current view state and passes its bottom actions, with a click
 * handler, to renderPanel. Because that read subscribes this scope, a new action list set by
 * showItems triggers recomposition. The handler wraps the activity's presenter; it is created on
 * the first composition and reused after that.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import ui.bottomaction.BottomActionPanelKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.actions.BottomAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import kotlinx.collections.immutable.ImmutableList;

final class ComposeActionPanelContent extends Lambda implements Function2 {

    private final DocumentViewActivity activity;

    ComposeActionPanelContent(DocumentViewActivity activity) {
        super(2);
        this.activity = activity;
    }

    // ────────────────────────────────────────────────────────────────────── //
    //  Тело composable-лямбды: Function2<Composer, Int, Unit>
    // ────────────────────────────────────────────────────────────────────── //
    public void content(Composer composer, int changed) {
        // When the changed bits report no new input and the composer allows skipping, the whole
        // body is skipped and the previous output stays on screen.
        if ((changed & 0x0B) == 0x02 && composer.getSkipping()) {
            composer.skipToGroupEnd();              // skip
            return;
        }

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                    -1733715054, changed, -1,
                    "com.melrinia.mobile.presentation.feature.products.events.view.document."
                            + "DocumentViewActivity.onCreate.<anonymous>.<anonymous> "
                            + "(DocumentViewActivity.kt:143)");

        // Reading the snapshot-backed state here is what makes setViewState in the activity
        // recompose this panel.
        ImmutableList<BottomAction> state = DocumentViewActivity.viewStateOf(activity).getBottomActions();

        // ────────────────────────────────────────────────────────────────── //
        //  Ссылка на обработчик нажатия запоминается между рекомпозициями
        // ────────────────────────────────────────────────────────────────── //
        composer.startReplaceableGroup(423211156);
        DocumentViewActivity capturedActivity = this.activity;
        Object remembered = composer.rememberedValue();
        // Only the first composition creates the reference. Later recompositions get the stored
        // one back, so renderPanel keeps receiving the same handler object, bound to the presenter
        // that was read at that first time.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionClickReference(capturedActivity.getPresenter());
            composer.updateRememberedValue(remembered);
        }
        KFunction onActionClick = (KFunction) remembered;
        composer.endReplaceableGroup();

        BottomActionPanelKt.renderPanel(
                state,
                (Function1) onActionClick,
                null,
                composer,
                48, 4
        );

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }


    @Override
    public Object invoke(Object o, Object o2) {
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
