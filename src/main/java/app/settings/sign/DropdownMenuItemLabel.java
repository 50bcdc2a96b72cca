/*
 * Composable row content for one dropdown item: it looks up the localized string for its
 * LockPolicy's name resource and draws it with the theme's body1 typography.
 * ExposedMenuItemsContent builds one instance per policy and wraps it in a composableLambda under
 * the same key that this class passes to traceEventStart.
 */
package app.settings.sign;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.RowScope;

import app.model.enums.LockPolicy;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.CorporateTheme;

final class DropdownMenuItemLabel extends Lambda implements Function3 {
    /**
     * The policy whose label this item shows; it is fixed at construction, so each policy in the
     * list gets its own instance.
     */
    final LockPolicy requestType;

    DropdownMenuItemLabel(LockPolicy requestType) {
        super(3);
        this.requestType = requestType;
    }

    public final void drawDropdownMenuItemLabel(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
        // When the composer may skip and the changed flags match this pattern, the earlier label
        // is kept and no string resource is read.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1078915680, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous>.<anonymous>.<anonymous> (SettingsSignKeyPasswordScreen.kt:118)");
            }
            SignComposeInterop.StyledText(StringResources_androidKt.stringResource(this.requestType.getNameId(), composer, 0), CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable).getBody1(), composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Unpacks the three untyped arguments of the Function3 interface; the third arrives as a
        // boxed Number.
        drawDropdownMenuItemLabel((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
