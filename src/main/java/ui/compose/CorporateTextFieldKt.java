package ui.compose;

import A0.Y0_2;
import A0.Z0_2;
import A0.q0_2;

import V0.G_2;

import b0.w_2;
import b0.x_2;

import b1.a0_2;

import bt.z_2;

import e0.M_2;
import e0.g0_2;
import e0.h0_2;
import e0.o0_2;

import i0.D0_2;
import i0.N0_2;

public final class CorporateTextFieldKt {
    /**
     * Extra offset of 8, applied only when a label is shown.
     */
    private static final float topPadding = h1.h_2.f(8);

    /**
     * Argument flags are split over two words. changed holds the first ten arguments at three bits
     * each, from value (14) to trailingIcon (1879048192). changed1 holds the next ten, from
     * isError (14) to colors (1879048192). defaults has one bit per argument, from 1 for value to
     * 524288 for colors.
     */
    public static final void CorporateTextField(final String value, final pt.l_2<? super String, z_2> onValueChange, u0.g_2 modifier, boolean enabled, boolean readOnly, G_2 textStyle, pt.p<? super i0.l_2, ? super Integer, z_2> label, pt.p<? super i0.l_2, ? super Integer, z_2> placeholder, pt.p<? super i0.l_2, ? super Integer, z_2> leadingIcon, pt.p<? super i0.l_2, ? super Integer, z_2> trailingIcon, boolean isError, a0_2 visualTransformation, x_2 keyboardOptions, w_2 keyboardActions, boolean singleLine, int maxLines, int minLines, U.m_2 interactionSource, Y0_2 shape, g0_2 colors, i0.l_2 composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        qt.o_2.f(value, "value");
        qt.o_2.f(onValueChange, "onValueChange");
        i0.l_2 restartComposer = composer.o(623690752);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.O(value) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.O(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 16;
        if (readOnlyDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.c(readOnly) ? 16384 : 8192;
        }
        // textStyle gets 2 rather than 6 when omitted, as do maxLines, shape and colors. Their
        // defaults are resolved during composition, and the group is cleared once that happens.
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && restartComposer.O(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 64;
        if (labelDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.k(label) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 128;
        if (placeholderDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.k(placeholder) ? 8388608 : 4194304;
        }
        int leadingIconDefault = defaults & 256;
        if (leadingIconDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.k(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 512;
        if (trailingIconDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.k(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 1024;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.c(isError) ? 4 : 2);
        }
        int visualTransformationDefault = defaults & 2048;
        if (visualTransformationDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.O(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefault = defaults & 4096;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.O(keyboardOptions) ? 256 : 128;
        }
        int keyboardActionsDefault = defaults & 8192;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartComposer.O(keyboardActions) ? 2048 : 1024;
        }
        int singleLineDefault = defaults & 16384;
        if (singleLineDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= restartComposer.c(singleLine) ? 16384 : 8192;
        }
        if ((changed1 & 458752) == 0) {
            dirty1 |= (defaults & 32768) == 0 && restartComposer.h(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 65536;
        if (minLinesDefault != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= restartComposer.h(minLines) ? 1048576 : 524288;
        }
        int interactionSourceDefault = defaults & 131072;
        if (interactionSourceDefault != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= restartComposer.O(interactionSource) ? 8388608 : 4194304;
        }
        if ((changed1 & 234881024) == 0) {
            dirty1 |= (defaults & 262144) == 0 && restartComposer.O(shape) ? 67108864 : 33554432;
        }
        if ((changed1 & 1879048192) == 0) {
            dirty1 |= (defaults & 524288) == 0 && restartComposer.O(colors) ? 536870912 : 268435456;
        }
        u0.g_2 actualModifier;
        G_2 actualTextStyle;
        pt.p actualLabel;
        pt.p actualPlaceholder;
        pt.p actualLeadingIcon;
        pt.p actualTrailingIcon;
        a0_2 actualVisualTransformation;
        x_2 actualKeyboardOptions;
        w_2 actualKeyboardActions;
        U.m_2 actualInteractionSource;
        Y0_2 actualShape;
        g0_2 actualColors;
        // 1533916891 takes bit 0 and two bits of every group, and 306783378 is 2 in all ten
        // groups; both words must match. Because bit 0 is in the mask, a restart (changed | 1)
        // never skips.
        if ((dirty & 1533916891) == 306783378 && (1533916891 & dirty1) == 306783378 && restartComposer.r()) {
            restartComposer.y();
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
            restartComposer.n();
            // With bit 0 of changed set and E() false, the arguments are kept as passed and no
            // defaults are resolved. The restart relies on this, since it captures already
            // resolved values.
            if ((changed & 1) != 0 && !restartComposer.E()) {
                restartComposer.y();
                if ((defaults & 32) != 0) {
                    // -458753 is ~458752 and clears the textStyle group, because the incoming
                    // flags do not describe its omitted default. The same clearing follows for
                    // maxLines, shape and colors.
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
                actualModifier = modifierDefault != 0 ? u0.g_2.a_5 : modifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if ((defaults & 32) != 0) {
                    actualTextStyle = restartComposer.t(o0_2.d());
                    dirty &= -458753;
                } else {
                    actualTextStyle = textStyle;
                }
                actualLabel = labelDefault != 0 ? null : label;
                actualPlaceholder = placeholderDefault != 0 ? null : placeholder;
                actualLeadingIcon = leadingIconDefault != 0 ? null : leadingIcon;
                actualTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
                isError = isErrorDefault != 0 ? false : isError;
                actualVisualTransformation = visualTransformationDefault != 0 ? a0_2.a.c() : visualTransformation;
                actualKeyboardOptions = keyboardOptionsDefault != 0 ? x_2.e.a() : keyboardOptions;
                actualKeyboardActions = keyboardActionsDefault != 0 ? w_2.g.a() : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // This must follow the singleLine default. An omitted maxLines becomes 1 for a
                // single-line field, otherwise Integer.MAX_VALUE.
                if ((defaults & 32768) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= -458753;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (interactionSourceDefault != 0) {
                    // A new source is made only when f() yields the i0.l_2.a.a() sentinel, and it
                    // is then passed to G. Any other stored object is reused. The e/L pair
                    // brackets this block.
                    restartComposer.e(1992073333);
                    Object remembered = restartComposer.f();
                    if (remembered == i0.l_2.a.a()) {
                        remembered = U.l_2.a();
                        restartComposer.G(remembered);
                    }
                    actualInteractionSource = (U.m_2) remembered;
                    restartComposer.L();
                } else {
                    actualInteractionSource = interactionSource;
                }
                if ((defaults & 262144) != 0) {
                    actualShape = M_2.a.b(restartComposer, M_2.b).b();
                    dirty1 = -234881025 & dirty1;
                } else {
                    actualShape = shape;
                }
                if ((defaults & 524288) != 0) {
                    actualColors = CorporateTextFieldDefaults.INSTANCE.outlinedTextFieldColors(restartComposer, 6);
                    dirty1 &= -1879048193;
                } else {
                    actualColors = colors;
                }
            }
            restartComposer.N();
            if (i0.o_2.I()) {
                i0.o_2.U(623690752, dirty, dirty1, "com.melrinia.mobile.ui.compose.CorporateTextField (TextField.kt:69)");
            }
            restartComposer.e(1992073628);
            // (dirty >> 9) & 14 moves the enabled group (7168) to position 0. (dirty1 >> 24) & 112
            // moves colors, the last group of changed1, to position 1.
            long styleColor = actualTextStyle.h();
            // Without an explicit text color the colors' text color is used
            long textColor = styleColor == q0_2.b.e() ? ((q0_2) actualColors.j(enabled, restartComposer, (dirty >> 9) & 14 | (dirty1 >> 24) & 112).getValue()).y() : styleColor;
            restartComposer.L();
            // Only the color field is set. Mask 16777214 (bits 1 to 23) leaves every other field
            // at its default.
            G_2 mergedTextStyle = actualTextStyle.I(new G_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
            // Only a labelled field gets the EmptySemantics block and the topPadding offset. Mask
            // 13 (1 + 4 + 8) keeps the other three padding values at their defaults.
            u0.g_2 labelModifier = actualLabel != null
                    ? androidx.compose.foundation.layout.k_2.m(T0.o_2.c(actualModifier, true, EmptySemantics.INSTANCE), 0.0f, topPadding, 0.0f, 0.0f, 13, null)
                    : actualModifier;
            int colorsChanged = (dirty1 >> 24) & 112;
            // isError alone decides whether withErrorSemantics wraps the modifier. The background
            // color uses the same shifted enabled and colors flags.
            u0.g_2 errorModifier = withErrorSemantics(androidx.compose.foundation.c_2.a(labelModifier, ((q0_2) actualColors.a(enabled, restartComposer, (dirty >> 9) & 14 | colorsChanged).getValue()).y(), actualShape), isError, "Invalid input");
            h0_2 textFieldDefaults = h0_2.a;
            u0.g_2 sizedModifier = androidx.compose.foundation.layout.n_2.a(errorModifier, textFieldDefaults.d(), textFieldDefaults.c());
            // isError sits in group 0 of dirty1 and is combined here with the shifted colors
            // group.
            Z0_2 cursorBrush = new Z0_2(((q0_2) actualColors.c(isError, restartComposer, colorsChanged | dirty1 & 14).getValue()).y(), null);
            // The decorator captures final copies of the resolved values, because enabled,
            // singleLine and isError were reassigned above.
            final boolean decoratorEnabled = enabled;
            final boolean decoratorSingleLine = singleLine;
            final a0_2 decoratorVisualTransformation = actualVisualTransformation;
            final U.m_2 decoratorInteractionSource = actualInteractionSource;
            final boolean decoratorIsError = isError;
            final pt.p decoratorLabel = actualLabel;
            final pt.p decoratorPlaceholder = actualPlaceholder;
            final pt.p decoratorLeadingIcon = actualLeadingIcon;
            final pt.p decoratorTrailingIcon = actualTrailingIcon;
            final g0_2 decoratorColors = actualColors;
            final Y0_2 decoratorShape = actualShape;
            q0.a_2 decorator = q0.c_2.b(restartComposer, -1391027958, true, new pt.q_2() {
                public final void invoke(pt.p<? super i0.l_2, ? super Integer, z_2> innerTextField, i0.l_2 composer2, int changed2) {
                    qt.o_2.f(innerTextField, "innerTextField");
                    if ((changed2 & 14) == 0) {
                        changed2 |= composer2.k(innerTextField) ? 4 : 2;
                    }
                    // 91 covers bit 0 and two bits of the first two groups. 18 means 2 in both of
                    // those groups.
                    if ((changed2 & 91) == 18 && composer2.r()) {
                        composer2.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(-1391027958, changed2, -1, "com.melrinia.mobile.ui.compose.CorporateTextField.<anonymous> (TextField.kt:107)");
                        }
                        h0_2 decorationDefaults = h0_2.a;
                        // Only the second padding value (18) is given. Mask 13 leaves the rest at
                        // their defaults.
                        V.m_2 contentPadding = h0_2.h(decorationDefaults, 0.0f, h1.h_2.f(18), 0.0f, 0.0f, 13, null);
                        decorationDefaults.b(value, innerTextField, decoratorEnabled, decoratorSingleLine, decoratorVisualTransformation, decoratorInteractionSource, decoratorIsError, decoratorLabel, decoratorPlaceholder, decoratorLeadingIcon, decoratorTrailingIcon, decoratorColors, contentPadding,
                                (pt.p) q0.c_2.b(composer2, 1081633313, true, new CorporateTextFieldContent(decoratorEnabled, decoratorIsError, decoratorInteractionSource, decoratorColors, decoratorShape)),
                                composer2, changed2 << 3 & 112, 27648, 0);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object f(Object obj, Object obj2, Object obj3) {
                    invoke((pt.p) obj, (i0.l_2) obj2, ((Number) obj3).intValue());
                    return z_2.a;
                }
            });
            // Shifting dirty1 by 12 moves each group four places, so keyboardOptions' 896 becomes
            // 3670016. keyboardActions, singleLine and maxLines follow into positions 6 to 9 of
            // the call. The modifier and textStyle groups are not forwarded, because sizedModifier
            // and mergedTextStyle are built here.
            int shiftedChanged1 = dirty1 << 12;
            // In the second flag word, (dirty1 >> 18) & 14 puts minLines at position 10 and dirty1
            // & 112 keeps visualTransformation at 11. (dirty1 >> 12) & 7168 puts interactionSource
            // at 13, and 196608 writes 6 for the decorator at 15. 4096 = 1 << 12 goes with the
            // null at position 12.
            b0.c_2.a(value, onValueChange, sizedModifier, enabled, readOnly, mergedTextStyle, actualKeyboardOptions, actualKeyboardActions, singleLine, maxLines, minLines, actualVisualTransformation, null, actualInteractionSource, cursorBrush, (pt.q_2) decorator, restartComposer,
                    dirty & 57344 | (dirty & 14 | dirty & 112 | dirty & 7168) | shiftedChanged1 & 3670016 | 29360128 & shiftedChanged1 | 234881024 & shiftedChanged1 | shiftedChanged1 & 1879048192,
                    (dirty1 >> 18) & 14 | 196608 | dirty1 & 112 | (dirty1 >> 12) & 7168, 4096);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        N0_2 scope = restartComposer.w();
        if (scope != null) {
            final u0.g_2 restartModifier = actualModifier;
            // Captures the reassigned enabled, readOnly and isError together with the other
            // resolved values, so the re-run keeps them.
            final boolean restartEnabled = enabled;
            final boolean restartReadOnly = readOnly;
            final G_2 restartTextStyle = actualTextStyle;
            final pt.p restartLabel = actualLabel;
            final pt.p restartPlaceholder = actualPlaceholder;
            final pt.p restartLeadingIcon = actualLeadingIcon;
            final pt.p restartTrailingIcon = actualTrailingIcon;
            final boolean restartIsError = isError;
            final a0_2 restartVisualTransformation = actualVisualTransformation;
            final x_2 restartKeyboardOptions = actualKeyboardOptions;
            final w_2 restartKeyboardActions = actualKeyboardActions;
            final boolean restartSingleLine = singleLine;
            final int restartMaxLines = maxLines;
            final int restartMinLines = minLines;
            final U.m_2 restartInteractionSource = actualInteractionSource;
            final Y0_2 restartShape = actualShape;
            final g0_2 restartColors = actualColors;
            // Re-runs this composable with the same arguments on recomposition
            scope.a(new pt.p() {
                public final void invoke(i0.l_2 composer2, int ignored) {
                    // Only changed gets bit 0. changed1 and defaults are passed as received.
                    CorporateTextFieldKt.CorporateTextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly, restartTextStyle, restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartIsError, restartVisualTransformation, restartKeyboardOptions, restartKeyboardActions, restartSingleLine, restartMaxLines, restartMinLines, restartInteractionSource, restartShape, restartColors, composer2, D0_2.a(changed | 1), D0_2.a(changed1), defaults);
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    invoke((i0.l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            });
        }
    }

    /**
     * Returns modifier unchanged when isError is false. Otherwise it wraps it in a semantics block
     * that captures description.
     */
    private static final u0.g_2 withErrorSemantics(u0.g_2 modifier, boolean isError, final String description) {
        return isError ? T0.o_2.d(modifier, false, new pt.l_2() {
            public final void invoke(T0.x_2 semantics) {
                qt.o_2.f(semantics, "$this$semantics");
                throw new IllegalStateException(description.toString());
            }

            @Override
            public Object i(Object obj) {
                invoke((T0.x_2) obj);
                return z_2.a;
            }
        }, 1, null) : modifier;
    }
}
