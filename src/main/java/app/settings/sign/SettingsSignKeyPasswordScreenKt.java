/*
 * Renders the sign-key password settings as a padded, full-size column. The column holds a
 * fingerprint radio option, shown only when the state reports fingerprint available, then a
 * password radio option, and, when PASSWORD is the selected AuthMethod, a dropdown for choosing a
 * LockPolicy. Radio clicks go to onRequestTypeChanged, and dropdown choices reach
 * onPasswordRequestTypeChanged through the item actions. The dropdown's open/closed flag is a
 * MutableState remembered in drawExpandedPasswordRequestType and shared by reference with the
 * trailing icon, the dismiss action and the item actions, which read and write it through
 * getExpanded and setExpanded. Each composable here records which inputs changed in a bit mask,
 * skips its body when none did, and registers a closure that re-runs it on recomposition.
 */
package app.settings.sign;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import android.annotation.SuppressLint;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.model.enums.LockPolicy;

import app.auth2.AuthMethod;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material.ExposedDropdownMenu_androidKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.resources.ResourceIds;

import androidx.compose.ui.Modifier;

import ui.compose.CorporateTextFieldKt;
import ui.compose.RadioButtonKt;

public final class SettingsSignKeyPasswordScreenKt {
    /**
     * Public entry point. It rejects null state or callbacks with an exception, then opens a
     * restart group, works out which inputs changed, draws or skips, and registers a re-run
     * closure when the group ends.
     */
    @SuppressLint({"ComposeModifierMissing"})
    public static final void SettingsSignKeyPasswordScreen(final SettingsSignKeyPasswordScreenState state, final Function1<? super AuthMethod, Unit> onRequestTypeChanged, final Function1<? super LockPolicy, Unit> onPasswordRequestTypeChanged, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRequestTypeChanged, "onRequestTypeChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPasswordRequestTypeChanged, "onPasswordRequestTypeChanged");
        androidx.compose.runtime.Composer compose = composer.startRestartGroup(-35373149);
        // For each parameter whose bits in changed are zero, the composer is asked directly: state
        // adds 4 if changed or 2 if not, onRequestTypeChanged adds 32 or 16, and
        // onPasswordRequestTypeChanged adds 256 or 128. Bits the caller already supplied are kept
        // as given.
        if ((changed & 14) == 0) {
            dirty = (compose.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= compose.changedInstance(onRequestTypeChanged) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= compose.changedInstance(onPasswordRequestTypeChanged) ? 256 : 128;
        }
        // Skips the body when no input changed and the composer allows skipping.
        if ((dirty & 731) != 146 || !compose.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-35373149, dirty, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreen (SettingsSignKeyPasswordScreen.kt:44)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // The same 16 units serve as the column's padding and as the top gap above the
            // dropdown.
            float padding = (float) 16;
            Modifier columnModifier = SignComposeInterop.padding(fillMaxSize, padding);
            // The column layout is built inline: its measure policy stacks children from the top
            // and aligns them to the start.
            compose.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), compose, 0);
            compose.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(compose, 0);
            CompositionLocalMap localMap = compose.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(compose.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            compose.startReusableNode();
            // On first insertion a new layout node is created from the factory; on later passes
            // the existing node is reused and only updated.
            if (compose.getInserting()) {
                compose.createNode(nodeFactory);
            } else {
                compose.useNode();
            }
            androidx.compose.runtime.Composer updater = compose;
            SignComposeInterop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            SignComposeInterop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered value, so an unchanged hash causes no node update.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            SignComposeInterop.materialize(skippableUpdate, compose);
            compose.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            compose.startReplaceableGroup(761603757);
            // The fingerprint option and its 8-unit spacer are emitted only when
            // isFingerprintAvailable() is true; the surrounding group keeps the later slots in
            // place whether or not they appear.
            if (state.isFingerprintAvailable()) {
                String fingerprintLabel = StringResources_androidKt.stringResource(ResourceIds.fingerprintOptionLabel, compose, 0);
                boolean fingerprintSelected = state.getSelectedRequestType() == AuthMethod.FINGERPRINT;
                compose.startReplaceableGroup(761603990);
                // This is true only when the dirty bits for onRequestTypeChanged equal 32
                // (changed); the remembered click lambda is then rebuilt to capture the new
                // callback. For example, dirty & 112 == 16 means unchanged, and the cached lambda
                // is reused.
                boolean callbackChanged = (dirty & 112) == 32;
                Object rememberedFingerprintClick = compose.rememberedValue();
                if (callbackChanged || rememberedFingerprintClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedFingerprintClick = new kotlin.jvm.functions.Function0() {
                        @Override
                        public Object invoke() {
                            onRequestTypeChanged.invoke(AuthMethod.FINGERPRINT);
                            return Unit.INSTANCE;
                        }
                    };
                    compose.updateRememberedValue(rememberedFingerprintClick);
                }
                compose.endReplaceableGroup();
                kotlin.jvm.functions.Function0 onFingerprintClick = (kotlin.jvm.functions.Function0) rememberedFingerprintClick;
                RadioButtonKt.labeledRadioButton(fingerprintLabel, fingerprintSelected, onFingerprintClick, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, compose, 3072, 16);
                SpacerKt.Spacer(SignComposeInterop.height(modifierCompanion, 8), compose, 6);
            }
            compose.endReplaceableGroup();
            // The password option is always shown and counts as selected when the selected request
            // type is PASSWORD.
            String passwordLabel = StringResources_androidKt.stringResource(ResourceIds.passwordOptionLabel, compose, 0);
            boolean passwordSelected = state.getSelectedRequestType() == AuthMethod.PASSWORD;
            compose.startReplaceableGroup(761604323);
            // Same check as for the fingerprint option; each option has its own group and slot, so
            // the two remembered lambdas never overwrite each other.
            boolean passwordCallbackChanged = (dirty & 112) == 32;
            Object rememberedPasswordClick = compose.rememberedValue();
            if (passwordCallbackChanged || rememberedPasswordClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedPasswordClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        onRequestTypeChanged.invoke(AuthMethod.PASSWORD);
                        return Unit.INSTANCE;
                    }
                };
                compose.updateRememberedValue(rememberedPasswordClick);
            }
            compose.endReplaceableGroup();
            RadioButtonKt.labeledRadioButton(passwordLabel, passwordSelected, (kotlin.jvm.functions.Function0) rememberedPasswordClick, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, compose, 3072, 16);
            compose.startReplaceableGroup(1593966375);
            // The dropdown exists only under PASSWORD. Choosing FINGERPRINT removes it from
            // composition together with its remembered expanded state, so the menu starts
            // collapsed when PASSWORD is chosen again.
            if (state.getSelectedRequestType() == AuthMethod.PASSWORD) {
                // The changed flags are remapped for the callee. The state bits (dirty & 14) pass
                // through as they are. The password callback moves from the 128/256 bits to the
                // 16/32 bits, because it is the callee's second parameter: for example, 256 >> 3 =
                // 32, and & 112 keeps 32, so the callee sees the callback as changed. The value
                // 384 sets both modifier bits, so the callee does not compare the modifier and
                // treats it as unchanged.
                drawExpandedPasswordRequestType(state, onPasswordRequestTypeChanged, SignComposeInterop.paddingTop(modifierCompanion, padding), compose, (dirty & 14) | 384 | ((dirty >> 3) & 112), 0);
            }
            compose.endReplaceableGroup();
            // These closing calls mirror the opening calls above in reverse order: the content
            // group, then the node, then the two layout groups. Keeping the pairs matched keeps
            // the slot table consistent.
            compose.endReplaceableGroup();
            compose.endNode();
            compose.endReplaceableGroup();
            compose.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the earlier output stays in place.
            compose.skipToGroupEnd();
        }
        // A non-null scope receives a closure that re-runs this composable with the same
        // arguments, passing changed with its lowest bit set after updateChangedFlags adjusts it.
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object recomposer, Object ignoredChanged) {
                    SettingsSignKeyPasswordScreen(state, onRequestTypeChanged, onPasswordRequestTypeChanged, (androidx.compose.runtime.Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Composable for the LockPolicy dropdown. In defaults, bits 1, 2 and 4 mark state, callback
     * and modifier as not supplied; an unsupplied parameter is counted as unchanged without asking
     * the composer, and an unsupplied modifier becomes Modifier.Companion. The screen passes 0, so
     * all three are supplied.
     */
    private static final void drawExpandedPasswordRequestType(final SettingsSignKeyPasswordScreenState state, final Function1<? super LockPolicy, Unit> onPasswordRequestTypeChanged, Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.runtime.Composer compose = composer.startRestartGroup(-260287880);
        // With defaults bit 1 set, dirty becomes changed | 6, which fills both state bits so the
        // composer is never asked about state.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (compose.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= compose.changedInstance(onPasswordRequestTypeChanged) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= compose.changed(modifier) ? 256 : 128;
        }
        // Same skip rule as in the screen: 146 is 2 | 16 | 128, the unchanged bits of all three
        // parameters.
        if ((dirty & 731) != 146 || !compose.getSkipping()) {
            // The default modifier is filled in only when the body runs; a skipped pass leaves the
            // modifier as it was passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-260287880, dirty, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType (SettingsSignKeyPasswordScreen.kt:82)");
            }
            compose.startReplaceableGroup(2015705075);
            Object rememberedState = compose.rememberedValue();
            androidx.compose.runtime.Composer.Companion companion = androidx.compose.runtime.Composer.Companion;
            // The flag is created as false on the first pass and kept while this call stays in
            // composition. Under structural equality, writing the value it already holds triggers
            // no recomposition.
            if (rememberedState == companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                compose.updateRememberedValue(rememberedState);
            }
            final MutableState<Boolean> composeStateHolder = (MutableState<Boolean>) rememberedState;
            compose.endReplaceableGroup();
            // Reading the flag here makes this scope recompose when it changes, and the value
            // feeds the box's expanded argument.
            boolean isExpanded = readExpanded(composeStateHolder);
            compose.startReplaceableGroup(2015705194);
            Object rememberedExpandedChange = compose.rememberedValue();
            // The expand-change lambda is built only once with no inputs, because it captures
            // nothing but the remembered state object, which stays the same for this slot.
            if (rememberedExpandedChange == companion.getEmpty()) {
                rememberedExpandedChange = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        setExpanded(composeStateHolder, (Boolean) value);
                        return Unit.INSTANCE;
                    }
                };
                compose.updateRememberedValue(rememberedExpandedChange);
            }
            Function1 onExpandedChange = (Function1) rememberedExpandedChange;
            compose.endReplaceableGroup();
            // The box reports open and close requests through onExpandedChange, and (dirty & 896)
            // forwards the modifier's bits to it.
            ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(isExpanded, onExpandedChange, modifier, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(compose, 2119283086, true, new Function3() {
                public final void content(ExposedDropdownMenuBoxScope $this$ExposedDropdownMenuBox, androidx.compose.runtime.Composer menuComposer, int menuChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2119283086, menuChanged, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous> (SettingsSignKeyPasswordScreen.kt:89)");
                    }
                    // The field shows the selected policy's label and ignores typing through
                    // EmptyStringConsumer; its trailing icon reads the same expanded state.
                    String selectedLabel = StringResources_androidKt.stringResource(state.getSelectedPasswordRequestType().getNameId(), menuComposer, 0);
                    EmptyStringConsumer onValueChange = EmptyStringConsumer.INSTANCE;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    CorporateTextFieldKt.CorporateTextField(selectedLabel, onValueChange, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, true, null, SettingsSignKeyPasswordComposables.INSTANCE.getPasswordIconContent(), null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(menuComposer, -1600735348, true, new ExposedDropdownTrailingIcon(composeStateHolder)), false, null, null, null, true, 0, 0, null, null, null, menuComposer, 806904240, 24576, 1031592);
                    // The flag is read again inside this lambda, so the menu's own scope also
                    // follows it.
                    boolean menuExpanded = getExpanded(composeStateHolder);
                    menuComposer.startReplaceableGroup(1704858516);
                    Object rememberedDismiss = menuComposer.rememberedValue();
                    // The dismiss action is remembered once for this slot, for the same reason as
                    // the expand-change lambda: its only capture is the stable state object.
                    if (rememberedDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedDismiss = new CollapseMenuAction(composeStateHolder);
                        menuComposer.updateRememberedValue(rememberedDismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                    menuComposer.endReplaceableGroup();
                    // The items receive the same state object, so an item click closes this menu
                    // before the selection is reported.
                    $this$ExposedDropdownMenuBox.ExposedDropdownMenu(menuExpanded, onDismiss, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(menuComposer, -310904353, true, new ExposedMenuItemsContent(state, onPasswordRequestTypeChanged, composeStateHolder)), menuComposer, 287152, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object menuComposer, Object menuChanged) {
                    content((ExposedDropdownMenuBoxScope) scope, (androidx.compose.runtime.Composer) menuComposer, ((Number) menuChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), compose, (dirty & 896) | 3120, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            compose.skipToGroupEnd();
        }
        // The modifier is captured as it stands after the body, so when the body ran, the re-run
        // closure receives the substituted default.
        final Modifier usedModifier = modifier;
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object recomposer, Object ignoredChanged) {
                    // The re-run goes through the public expandedPasswordRequestType, which calls
                    // straight back into this method with the original defaults.
                    expandedPasswordRequestType(state, onPasswordRequestTypeChanged, usedModifier, (androidx.compose.runtime.Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Unboxes the stored flag; when called from a composable, this read subscribes the current
     * scope to the flag.
     */
    private static final boolean readExpanded(MutableState<Boolean> composeStateHolder) {
        return composeStateHolder.getValue().booleanValue();
    }

    /**
     * Boxes the value and stores it; under the structural equality policy, storing an equal value
     * notifies no reader.
     */
    private static final void writeExpanded(MutableState<Boolean> composeStateHolder, boolean value) {
        composeStateHolder.setValue(value);
    }

    /**
     * Public pass-through that the re-run closure uses to reach the private composable.
     */
    public static final void expandedPasswordRequestType(SettingsSignKeyPasswordScreenState state, Function1 onPasswordRequestTypeChanged, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        drawExpandedPasswordRequestType(state, onPasswordRequestTypeChanged, modifier, composer, changed, defaults);
    }

    /**
     * Raw-typed accessor used by ExposedDropdownTrailingIcon and by the menu content lambda to
     * read the shared flag.
     */
    public static final boolean getExpanded(MutableState composeStateHolder) {
        return readExpanded(composeStateHolder);
    }

    /**
     * Raw-typed writer used by CollapseMenuAction, SelectRequestTypeAction and the expand-change
     * lambda to open or close the menu.
     */
    public static final void setExpanded(MutableState composeStateHolder, boolean value) {
        writeExpanded(composeStateHolder, value);
    }
}
