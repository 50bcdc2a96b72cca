/*
 * Builds the corporate outlined text field from BasicTextField and Material's outlined decoration
 * box. CorporateTextField packs per-argument change state into dirty and dirty1, skips its body
 * when nothing changed, and otherwise resolves defaulted arguments from the defaults bitmask,
 * LocalTextStyle and the theme. The resolved values yield a merged text style, a modifier chain
 * (label padding, background, error semantics, minimum size) and a cursor brush for
 * BasicTextField. Its decoration lambda adds the label, placeholder, icons and a
 * CorporateTextFieldContent border. A restart lambda then captures the resolved values so the
 * function can be rerun with them.
 */
package ui.compose;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class CorporateTextFieldKt {
    /**
     * Top padding, applied through ComposeCompat.paddingTop only when a label is present.
     */
    private static final float topPadding = 8.0f;

    /**
     * Only value and onValueChange are required and null-checked. Bit n of defaults marks argument
     * n as not supplied, from bit 0 for value to bit 19 for colors, so its default is substituted
     * below. changed covers the first ten arguments, value to trailingIcon, and changed1 covers
     * the next ten, isError to colors.
     */
    public static final void CorporateTextField(final String value, final kotlin.jvm.functions.Function1<? super String, Unit> onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> label, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> placeholder, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> leadingIcon, kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, androidx.compose.runtime.Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // This restart group is closed by endRestartGroup near the end, and every path between the
        // two must keep groups balanced.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(623690752);
        // Each argument owns a three-bit slot: the first at mask 14, each later one shifted left
        // by 3. A defaulted argument gets 6 in its slot. A supplied one is compared with the
        // stored value and gets 4 if it differs or 2 if it matches. A slot the caller already
        // filled is left as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(value) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda object counts as
            // changed even if it behaves the same.
            dirty |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 16;
        if (readOnlyDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(readOnly) ? 16384 : 8192;
        }
        // textStyle, maxLines, shape and colors never get the defaulted 6. When omitted they get
        // the unchanged value (65536 here, i.e. 2 in the slot) without calling changed, and the
        // slot is cleared once the default has actually been read.
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && restartComposer.changed(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 64;
        if (labelDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changedInstance(label) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 128;
        if (placeholderDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changedInstance(placeholder) ? 8388608 : 4194304;
        }
        int leadingIconDefault = defaults & 256;
        if (leadingIconDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 512;
        if (trailingIconDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 1024;
        // dirty1 starts again at mask 14 for isError, so its slots mirror those of dirty.
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.changed(isError) ? 4 : 2);
        }
        int visualTransformationDefault = defaults & 2048;
        if (visualTransformationDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.changed(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefault = defaults & 4096;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.changed(keyboardOptions) ? 256 : 128;
        }
        int keyboardActionsDefault = defaults & 8192;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartComposer.changed(keyboardActions) ? 2048 : 1024;
        }
        int singleLineDefault = defaults & 16384;
        if (singleLineDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= restartComposer.changed(singleLine) ? 16384 : 8192;
        }
        if ((changed1 & 458752) == 0) {
            dirty1 |= (defaults & 32768) == 0 && restartComposer.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 65536;
        if (minLinesDefault != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= restartComposer.changed(minLines) ? 1048576 : 524288;
        }
        int interactionSourceDefault = defaults & 131072;
        if (interactionSourceDefault != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= restartComposer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((changed1 & 234881024) == 0) {
            dirty1 |= (defaults & 262144) == 0 && restartComposer.changed(shape) ? 67108864 : 33554432;
        }
        if ((changed1 & 1879048192) == 0) {
            dirty1 |= (defaults & 524288) == 0 && restartComposer.changed(colors) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier actualModifier;
        TextStyle actualTextStyle;
        kotlin.jvm.functions.Function2 actualLabel;
        kotlin.jvm.functions.Function2 actualPlaceholder;
        kotlin.jvm.functions.Function2 actualLeadingIcon;
        kotlin.jvm.functions.Function2 actualTrailingIcon;
        VisualTransformation actualVisualTransformation;
        KeyboardOptions actualKeyboardOptions;
        KeyboardActions actualKeyboardActions;
        androidx.compose.foundation.interaction.MutableInteractionSource actualInteractionSource;
        Shape actualShape;
        TextFieldColors actualColors;
        // 1533916891 keeps bit 0 and the low and high bit of every slot. Equality with 306783378
        // holds only if each slot in both words reads 2 (unchanged) or 6 (defaulted, which masks
        // down to 2), never 4, and bit 0 is clear. When skipping, the arguments reach the restart
        // lambda unresolved.
        if ((dirty & 1533916891) == 306783378 && (1533916891 & dirty1) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            actualTextStyle = textStyle;
            actualPlaceholder = placeholder;
            actualLeadingIcon = leadingIcon;
            actualTrailingIcon = trailingIcon;
            actualVisualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualInteractionSource = interactionSource;
            actualShape = shape;
            actualColors = colors;
            actualLabel = label;
        } else {
            // Default resolution is bracketed by startDefaults and endDefaults; both run on every
            // path that does not skip.
            restartComposer.startDefaults();
            // With bit 0 of changed set and getDefaultsInvalid() false, the arguments are kept as passed and no
            // defaults are resolved. The restart relies on this, since it captures already
            // resolved values.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // On this path textStyle, maxLines, shape and colors already hold values resolved
                // earlier, so their slots are cleared as on first resolution. -458753 is the
                // complement of the textStyle slot 458752 (the same mask serves maxLines in
                // dirty1), -234881025 clears the shape slot and -1879048193 the colors slot.
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((32768 & defaults) != 0) {
                    dirty1 &= -458753;
                }
                if ((262144 & defaults) != 0) {
                    dirty1 &= -234881025;
                }
                dirty1 = (defaults & 524288) != 0 ? dirty1 & -1879048193 : dirty1;
                actualModifier = modifier;
                actualTextStyle = textStyle;
                actualLabel = label;
                actualPlaceholder = placeholder;
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualVisualTransformation = visualTransformation;
                actualKeyboardOptions = keyboardOptions;
                actualKeyboardActions = keyboardActions;
                actualInteractionSource = interactionSource;
                actualShape = shape;
                actualColors = colors;
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if ((defaults & 32) != 0) {
                    // The default style is whatever LocalTextStyle provides at this point in the
                    // composition; the slot is then emptied because the value came from the
                    // composition, not from the caller.
                    actualTextStyle = restartComposer.consume(TextKt.getLocalTextStyle());
                    dirty &= -458753;
                } else {
                    actualTextStyle = textStyle;
                }
                actualLabel = labelDefault != 0 ? null : label;
                actualPlaceholder = placeholderDefault != 0 ? null : placeholder;
                actualLeadingIcon = leadingIconDefault != 0 ? null : leadingIcon;
                actualTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
                isError = isErrorDefault != 0 ? false : isError;
                actualVisualTransformation = visualTransformationDefault != 0 ? VisualTransformation.Companion.getNone() : visualTransformation;
                actualKeyboardOptions = keyboardOptionsDefault != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;
                actualKeyboardActions = keyboardActionsDefault != 0 ? KeyboardActions.Companion.getDefault() : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // This must come after the singleLine default. With singleLine passed as true and
                // maxLines omitted, maxLines becomes 1. With both omitted, singleLine is false and
                // maxLines becomes Integer.MAX_VALUE, i.e. no line limit.
                if ((defaults & 32768) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= -458753;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (interactionSourceDefault != 0) {
                    // A new source is made only when rememberedValue() yields the Composer.Companion.getEmpty() sentinel, and it
                    // is then passed to updateRememberedValue. Any other stored object is reused. The startReplaceableGroup/endReplaceableGroup pair
                    // brackets this block.
                    restartComposer.startReplaceableGroup(1992073333);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    actualInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    restartComposer.endReplaceableGroup();
                } else {
                    actualInteractionSource = interactionSource;
                }
                if ((defaults & 262144) != 0) {
                    // The default shape is the theme's small shape; its dirty1 slot is then
                    // cleared.
                    actualShape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getSmall();
                    dirty1 = -234881025 & dirty1;
                } else {
                    actualShape = shape;
                }
                if ((defaults & 524288) != 0) {
                    // The default colors come from
                    // CorporateTextFieldDefaults.outlinedTextFieldColors, read in this
                    // composition; the colors slot is then cleared.
                    actualColors = CorporateTextFieldDefaults.INSTANCE.outlinedTextFieldColors(restartComposer, 6);
                    dirty1 &= -1879048193;
                } else {
                    actualColors = colors;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(623690752, dirty, dirty1, "com.melrinia.mobile.ui.compose.CorporateTextField (TextField.kt:69)");
            }
            restartComposer.startReplaceableGroup(1992073628);
            // The flag argument of textColor below moves enabled's slot (mask 7168, shifted right
            // 9 to mask 14) and the colors slot (mask 1879048192, shifted right 24 to mask 112)
            // into the first two slots.
            long styleColor = ComposeCompat.textColor(actualTextStyle);
            // Without an explicit text color the colors' text color is used
            long textColor = styleColor == ComposeCompat.unspecifiedColor() ? ComposeCompat.unboxColor(actualColors.textColor(enabled, restartComposer, (dirty >> 9) & 14 | (dirty1 >> 24) & 112).getValue()) : styleColor;
            restartComposer.endReplaceableGroup();
            // TextStyle.merge lets values set in its argument override, so the result is
            // actualTextStyle with the resolved text color.
            TextStyle mergedTextStyle = actualTextStyle.merge(ComposeCompat.textStyle(textColor));
            // With a label, the modifier gets semantics with descendant merging on (through the
            // empty EmptySemantics block) and top padding of topPadding. Without a label, the
            // caller's modifier is used as is.
            androidx.compose.ui.Modifier labelModifier = actualLabel != null
                    ? ComposeCompat.paddingTop(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actualModifier, true, EmptySemantics.INSTANCE), topPadding)
                    : actualModifier;
            // This is the colors slot moved to mask 112, reused for the background and cursor
            // lookups.
            int colorsChanged = (dirty1 >> 24) & 112;
            // The background is drawn in actualShape on the label modifier, and withErrorSemantics
            // wraps that chain only when isError is true.
            androidx.compose.ui.Modifier errorModifier = withErrorSemantics(ComposeCompat.background(labelModifier, ComposeCompat.unboxColor(actualColors.backgroundColor(enabled, restartComposer, (dirty >> 9) & 14 | colorsChanged).getValue()), actualShape), isError, "Invalid input");
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            // Gives the field the minimum width and height read from TextFieldDefaults through
            // ComposeCompat.
            androidx.compose.ui.Modifier sizedModifier = ComposeCompat.defaultMinSize(errorModifier, ComposeCompat.minWidth(textFieldDefaults), ComposeCompat.minHeight(textFieldDefaults));
            // The cursor color depends on isError, not enabled, so its flags combine colorsChanged
            // with isError's own slot (dirty1 mask 14).
            SolidColor cursorBrush = ComposeCompat.solidColor(ComposeCompat.unboxColor(actualColors.cursorColor(isError, restartComposer, colorsChanged | dirty1 & 14).getValue()));
            // Java anonymous classes capture only effectively final locals. enabled, singleLine
            // and isError may have been reassigned above, so the resolved values are copied into
            // finals for the decoration lambda.
            final boolean decoratorEnabled = enabled;
            final boolean decoratorSingleLine = singleLine;
            final VisualTransformation decoratorVisualTransformation = actualVisualTransformation;
            final androidx.compose.foundation.interaction.MutableInteractionSource decoratorInteractionSource = actualInteractionSource;
            final boolean decoratorIsError = isError;
            final kotlin.jvm.functions.Function2 decoratorLabel = actualLabel;
            final kotlin.jvm.functions.Function2 decoratorPlaceholder = actualPlaceholder;
            final kotlin.jvm.functions.Function2 decoratorLeadingIcon = actualLeadingIcon;
            final kotlin.jvm.functions.Function2 decoratorTrailingIcon = actualTrailingIcon;
            final TextFieldColors decoratorColors = actualColors;
            final Shape decoratorShape = actualShape;
            // composableLambda with a fixed key and tracking on keeps the decoration's group
            // stable across recompositions. BasicTextField invokes it with the inner text field to
            // wrap.
            androidx.compose.runtime.internal.ComposableLambda decorator = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1391027958, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> innerTextField, androidx.compose.runtime.Composer composer2, int changed2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // When the caller left innerTextField's slot empty, it is filled with 4 for a
                    // different instance or 2 for the same one.
                    if ((changed2 & 14) == 0) {
                        changed2 |= composer2.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // 91 keeps bit 0 and the low and high bits of the first two slots. 18 means
                    // both slots read unchanged and bit 0 is clear, so the decoration may be
                    // skipped.
                    if ((changed2 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1391027958, changed2, -1, "com.melrinia.mobile.ui.compose.CorporateTextField.<anonymous> (TextField.kt:107)");
                        }
                        TextFieldDefaults decorationDefaults = TextFieldDefaults.INSTANCE;
                        // The decoration gets a top content padding of 18, built by ComposeCompat
                        // from TextFieldDefaults.
                        androidx.compose.foundation.layout.PaddingValues contentPadding = ComposeCompat.outlinedTextFieldPaddingTop(decorationDefaults, 18.0f);
                        // changed2 << 3 & 112 moves innerTextField's slot from mask 14 to mask
                        // 112, its position as the second argument here. The border is a new
                        // CorporateTextFieldContent built from the same resolved enabled, isError,
                        // interaction source, colors and shape.
                        decorationDefaults.OutlinedTextFieldDecorationBox(value, innerTextField, decoratorEnabled, decoratorSingleLine, decoratorVisualTransformation, decoratorInteractionSource, decoratorIsError, decoratorLabel, decoratorPlaceholder, decoratorLeadingIcon, decoratorTrailingIcon, decoratorShape, decoratorColors, contentPadding,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1081633313, true, new CorporateTextFieldContent(decoratorEnabled, decoratorIsError, decoratorInteractionSource, decoratorColors, decoratorShape)),
                                composer2, changed2 << 3 & 112, 0, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((kotlin.jvm.functions.Function2) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Shifting dirty1 left by 12 moves its slots up four positions. keyboardOptions (896)
            // lands at 3670016, keyboardActions at 29360128, singleLine at 234881024 and maxLines
            // at 1879048192, matching their positions among BasicTextField's first ten arguments.
            int shiftedChanged1 = dirty1 << 12;
            // value, onValueChange, enabled and readOnly pass their slots straight through. The
            // modifier and textStyle slots stay empty because replaced values are passed. In the
            // second word, minLines moves down 18 to mask 14 and visualTransformation stays at
            // 112. The interaction source moves down 12 to 7168, and 196608 puts 6 in the
            // decoration slot (mask 458752). The trailing 4096 marks argument 12, passed as null,
            // as defaulted.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, sizedModifier, enabled, readOnly, mergedTextStyle, actualKeyboardOptions, actualKeyboardActions, singleLine, maxLines, minLines, actualVisualTransformation, null, actualInteractionSource, cursorBrush, (kotlin.jvm.functions.Function3) decorator, restartComposer,
                    dirty & 57344 | (dirty & 14 | dirty & 112 | dirty & 7168) | shiftedChanged1 & 3670016 | 29360128 & shiftedChanged1 | 234881024 & shiftedChanged1 | shiftedChanged1 & 1879048192,
                    (dirty1 >> 18) & 14 | 196608 | dirty1 & 112 | (dirty1 >> 12) & 7168, 4096);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the runtime may rerun this function through the
        // lambda registered below.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These are the values actually used, with defaults included when they were resolved.
            // In the skip branch they are the arguments as passed.
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final boolean restartEnabled = enabled;
            final boolean restartReadOnly = readOnly;
            final TextStyle restartTextStyle = actualTextStyle;
            final kotlin.jvm.functions.Function2 restartLabel = actualLabel;
            final kotlin.jvm.functions.Function2 restartPlaceholder = actualPlaceholder;
            final kotlin.jvm.functions.Function2 restartLeadingIcon = actualLeadingIcon;
            final kotlin.jvm.functions.Function2 restartTrailingIcon = actualTrailingIcon;
            final boolean restartIsError = isError;
            final VisualTransformation restartVisualTransformation = actualVisualTransformation;
            final KeyboardOptions restartKeyboardOptions = actualKeyboardOptions;
            final KeyboardActions restartKeyboardActions = actualKeyboardActions;
            final boolean restartSingleLine = singleLine;
            final int restartMaxLines = maxLines;
            final int restartMinLines = minLines;
            final androidx.compose.foundation.interaction.MutableInteractionSource restartInteractionSource = actualInteractionSource;
            final Shape restartShape = actualShape;
            final TextFieldColors restartColors = actualColors;
            // Re-runs this composable with the same arguments on recomposition
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(androidx.compose.runtime.Composer composer2, int ignored) {
                    // value and onValueChange are the original arguments, and defaults is passed
                    // unchanged, so the flag slots are rebuilt the same way when the function runs
                    // again.
                    CorporateTextFieldKt.CorporateTextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly, restartTextStyle, restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartIsError, restartVisualTransformation, restartKeyboardOptions, restartKeyboardActions, restartSingleLine, restartMaxLines, restartMinLines, restartInteractionSource, restartShape, restartColors, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * When isError is true, adds an error semantics property carrying description, with merging
     * off. When it is false the modifier comes back unchanged and no error property is set.
     */
    private static final androidx.compose.ui.Modifier withErrorSemantics(androidx.compose.ui.Modifier modifier, boolean isError, final String description) {
        return isError ? androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, new kotlin.jvm.functions.Function1() {
            public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.error(semantics, description);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            }
        }) : modifier;
    }
}
