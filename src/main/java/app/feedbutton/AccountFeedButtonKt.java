package app.feedbutton;

import A0.q0_2;

import S0.e_2;

import V.u_2;

import V0.G_2;

import androidx.compose.foundation.layout.n_2;

import bt.z_2;

import e0.F_2;
import e0.f_2;
import e0.i_2;
import e0.o0_2;

import g1.j_2;

import h1.h_2;

import i0.D0_2;
import i0.N0_2;
import i0.l_2;
import i0.v_2;

import pt.q_2;

import qt.o_2;
import qt.p;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;
import ui.compose.SpacerKt;

import u0.g_2;

/**
 * Two button overloads share FeedButtonFrame, which supplies the colors, the 36dp height, the 4dp
 * vertical content padding and the feed ripple.
 */
public final class AccountFeedButtonKt {

    /**
     * Use this overload when the button shows an icon before the text. Bit 8 of defaultFlags
     * selects the default modifier and bit 0x10 sets enabled to true. The caller's values for
     * those two arguments are then ignored.
     */
    public static final void AccountFeedButton(final String text, final int iconRes, final pt.a_2<z_2> onClick, g_2 modifier,
                               boolean enabled, l_2 composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        o_2.f(text, "text");
        o_2.f(onClick, "onClick");
        composer = composer.o(-1683239584);
        // Each argument owns three bits of the change mask above bit 0, in argument order. A slot
        // value of 2 means unchanged, 4 means changed and 6 means static. The composer is asked
        // only when the caller left the slot at 0.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.O(text) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.h(iconRes) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.k(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.O(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaultFlags & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.c(enabled) ? 16384 : 8192;
        }
        // Nothing changed: skip recomposition
        if ((0xb6db & dirty) == 9362 && composer.r()) {
            composer.y();
        } else {
            // Defaults are applied only after the skip check, so a skipped call never needs them.
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-1683239584, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:86)");
            }
            // Icon, spacer and text inside the button row
            final class IconTextContent extends p implements q_2 {
                IconTextContent() {
                    super(3);
                }

                public final void a(u_2 scope, l_2 contentComposer, int contentChanged) {
                    o_2.f(scope, "$this$AccountFeedButton");
                    if ((contentChanged & 0x51) == 16 && contentComposer.r()) {
                        contentComposer.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(481773753, contentChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:92)");
                        }
                        // The icon is always 20dp square and has a null content description, so
                        // only the text describes the button.
                        F_2.a(e_2.d(iconRes, contentComposer, 0), null, n_2.l(g_2.a_5, h_2.f(20)), 0L, contentComposer, 440, 8);
                        SpacerKt.HorizontalSpacer(h_2.f(8), 0.0F, contentComposer, 6, 2);
                        o0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131070);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object f(Object o, Object o1, Object o2) {
                    a((u_2) o, (l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }
            }
            // The content is wrapped under a fixed key so the lambda instance stays the same
            // across recompositions.
            q0.a_2 content = q0.c_2.b(composer, 481773753, true, new IconTextContent());
            // This moves the onClick, modifier and enabled slots down to FeedButtonFrame's first
            // three slots. For example, onClick's bits 0x380 become 0xe.
            int shifted = dirty >> 6;
            // 0xc00 marks the content slot as static, because the wrapped lambda instance does not
            // change.
            AccountFeedButtonKt.FeedButtonFrame(onClick, modifier, enabled, (q_2) content, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 0);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        // This is null when the body read no state, and then nothing needs to be re-run.
        N0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            final g_2 restartModifier = modifier;
            final boolean restartEnabled = enabled;
            final class Restart extends p implements pt.p {
                Restart() {
                    super(2);
                }

                public final void a(l_2 composer2, int restartChanged) {
                    // changed | 1 sets the force bit, so the re-run never takes the skip path. The
                    // default flags are passed again, so defaults are reapplied.
                    AccountFeedButtonKt.AccountFeedButton(text, iconRes, onClick, restartModifier, restartEnabled, composer2, D0_2.a(changed | 1), defaultFlags);
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Use this overload for a text-only button. Flag 4 selects the default modifier and flag 8
     * sets enabled to true.
     */
    public static final void AccountFeedButton(final String text, final pt.a_2<z_2> onClick, g_2 modifier, boolean enabled, l_2 composer, final int changed, final int defaultFlags) {
        int dirty;
        o_2.f(text, "text");
        o_2.f(onClick, "onClick");
        composer = composer.o(-1241379843);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.O(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.k(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.O(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.c(enabled) ? 2048 : 1024;
        }
        // Nothing changed: skip recomposition
        if ((dirty & 0x16db) == 1170 && composer.r()) {
            composer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-1241379843, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:66)");
            }
            // Text only inside the button row
            final class TextContent extends p implements q_2 {
                TextContent() {
                    super(3);
                }

                public final void a(u_2 scope, l_2 contentComposer, int contentChanged) {
                    o_2.f(scope, "$this$AccountFeedButton");
                    if ((contentChanged & 0x51) == 16 && contentComposer.r()) {
                        contentComposer.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(473635798, contentChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:72)");
                        }
                        o0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131070);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object f(Object o, Object o1, Object o2) {
                    a((u_2) o, (l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }
            }
            q0.a_2 content = q0.c_2.b(composer, 473635798, true, new TextContent());
            // onClick sits one slot higher here than in the icon overload, so a shift by 3
            // suffices. For example, 0x70 becomes 0xe.
            int shifted = dirty >> 3;
            AccountFeedButtonKt.FeedButtonFrame(onClick, modifier, enabled, (q_2) content, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 0);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        final g_2 restartModifier = modifier;
        final boolean restartEnabled = enabled;
        N0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            final class Restart extends p implements pt.p {
                Restart() {
                    super(2);
                }

                public final void a(l_2 composer2, int restartChanged) {
                    AccountFeedButtonKt.AccountFeedButton(text, onClick, restartModifier, restartEnabled, composer2, D0_2.a(changed | 1), defaultFlags);
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Shared frame for both overloads. The content lambda is drawn inside the button with the
     * button text style applied.
     */
    public static final void FeedButtonFrame(final pt.a_2<z_2> onClick, g_2 modifier, boolean enabled, final q_2<? super u_2, ? super l_2, ? super Integer, z_2> content, l_2 composer, final int changed, final int defaultFlags) {
        int dirty;
        o_2.f(onClick, "onClick");
        o_2.f(content, "content");
        composer = composer.o(-812446535);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.k(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.O(modifier) ? 32 : 16;
        }
        int enabledDefault = defaultFlags & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.c(enabled) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.k(content) ? 2048 : 1024;
        }
        // Nothing changed: skip recomposition
        if ((dirty & 0x16db) == 1170 && composer.r()) {
            composer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-812446535, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:41)");
            }
            // These copies are taken after defaults are resolved, so the nested lambdas see the
            // final modifier and enabled values.
            final g_2 frameModifier = modifier;
            final boolean frameEnabled = enabled;
            // Button with the feed colors, height and paddings
            final class ButtonFrame extends p implements pt.p {
                ButtonFrame() {
                    super(2);
                }

                public final void a(l_2 composer3, int frameChanged) {
                    if ((frameChanged & 0xb) == 2 && composer3.r()) {
                        composer3.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(767623545, frameChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:43)");
                        }
                        // Imposes a 36dp height constraint on top of the caller's modifier.
                        g_2 heightInModifier = n_2.b(frameModifier, 0.0F, h_2.f(36), 1, null);
                        f_2 feedButtonColors = AccountFeedButtonKt.feedButtonColors(composer3, 0);
                        // Flag 5 leaves the first and third values at their defaults, so only the
                        // two 4dp values are set.
                        V.m_2.a_2 contentPadding = new V.m_2.a_2(0.0F, h_2.f(4.0F), 0.0F, h_2.f(4.0F), 5, null);
                        // Applies the button text style to the content
                        final class ButtonContent extends p implements q_2 {
                            ButtonContent() {
                                super(3);
                            }

                            public final void a(final u_2 buttonScope, l_2 composer4, int contentChanged) {
                                o_2.f(buttonScope, "$this$Button");
                                // The scope's slot is checked only when the caller left it
                                // uncertain.
                                if ((contentChanged & 0xe) == 0) {
                                    contentChanged |= composer4.O(buttonScope) ? 4 : 2;
                                }
                                if ((contentChanged & 0x5b) == 18 && composer4.r()) {
                                    composer4.y();
                                } else {
                                    if (i0.o_2.I()) {
                                        i0.o_2.U(-375440023, contentChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous>.<anonymous> (AccountFeedButton.kt:50)");
                                    }
                                    final class ButtonText extends p implements pt.p {
                                        ButtonText() {
                                            super(2);
                                        }

                                        public final void a(l_2 composer5, int textChanged) {
                                            if ((textChanged & 0xb) == 2 && composer5.r()) {
                                                composer5.y();
                                            } else {
                                                if (i0.o_2.I()) {
                                                    i0.o_2.U(1390311512, textChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous>.<anonymous>.<anonymous> (AccountFeedButton.kt:51)");
                                                }
                                                // Flags of 0 make the content treat every argument
                                                // as uncertain.
                                                content.f(buttonScope, composer5, 0);
                                                if (i0.o_2.I()) {
                                                    i0.o_2.T();
                                                }
                                            }
                                        }

                                        @Override
                                        public Object p(Object o, Object o1) {
                                            a((l_2) o, ((Number) o1).intValue());
                                            return z_2.a;
                                        }
                                    }
                                    // Copies the theme's button typography with only j_2.b.a()
                                    // replacing a field. Every other argument keeps its default.
                                    o0_2.a(G_2.c(CorporateTheme.instance.getTypography(composer4, CorporateTheme.index).getButton(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                            null, null, j_2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744447, null),
                                            (pt.p) q0.c_2.b(composer4, 1390311512, true, new ButtonText()), composer4, 48);
                                    if (i0.o_2.I()) {
                                        i0.o_2.T();
                                    }
                                }
                            }

                            @Override
                            public Object f(Object o, Object o1, Object o2) {
                                a((u_2) o, (l_2) o1, ((Number) o2).intValue());
                                return z_2.a;
                            }
                        }
                        // The colors and padding built above are passed explicitly. The 104
                        // default mask leaves the remaining null arguments at the button's own
                        // defaults.
                        i_2.a(onClick, heightInModifier, frameEnabled, null, null, null, null, feedButtonColors, contentPadding,
                                (q_2) q0.c_2.b(composer3, -375440023, true, new ButtonContent()), composer3, 905994240, 104);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            // Provides the feed ripple theme to the button
            v_2.a(h0.p.d().c(FeedButtonRippleTheme.INSTANCE), (pt.p) q0.c_2.b(composer, 767623545, true, new ButtonFrame()), composer, 56);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        final g_2 restartModifier = modifier;
        final boolean restartEnabled = enabled;
        N0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            final class Restart extends p implements pt.p {
                Restart() {
                    super(2);
                }

                public final void a(l_2 composer2, int restartChanged) {
                    AccountFeedButtonKt.FeedButtonFrame(onClick, restartModifier, restartEnabled, content, composer2, D0_2.a(changed | 1), defaultFlags);
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * This function opens a replaceable group that must be closed by L() before returning, or the
     * group stack goes out of balance.
     */
    private static final f_2 feedButtonColors(l_2 composer, int i) {
        composer.e(1665042698);
        if (i0.o_2.I()) {
            i0.o_2.U(1665042698, i, -1, "com.example.mobile.presentation.component.compose.feed_button.feedButtonColors (AccountFeedButton.kt:108)");
        }
        // The background color comes from the theme's buttonBackground. The second color is the
        // fixed q0_2.b.f() in every theme.
        f_2 colors = e0.g_2.a.a(ColorsKt.buttonBackground(CorporateTheme.instance.getColors(composer, CorporateTheme.index), composer, 0), q0_2.b.f(), 0L, 0L, composer, (e0.g_2.l << 12) | 0x30, 12);
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
        return colors;
    }
}
