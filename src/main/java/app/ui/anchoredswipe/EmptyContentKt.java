package app.ui.anchoredswipe;

import N0.LayoutKt;

import N0.MeasurePolicy;

import P0.ComposeUiNode;

import S.ImageKt;

import S0.PainterResources_androidKt;

import V.Arrangement;

import V.BoxScope;

import V.ColumnKt;

import V.ColumnScopeInstance;

import V0.TextStyle;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.SizeKt;

import bt.Unit;

import e0.TextKt;

import h1.Dp;

import i0.Applier;

import i0.ComposablesKt;

import i0.Composer;

import i0.ComposerKt;

import i0.CompositionLocalMap;

import i0.RecomposeScopeImplKt;

import i0.ScopeUpdateScope;

import i0.SkippableUpdater;

import i0.Updater;

import pt.Function0;

import pt.Function2;

import pt.Function3;

import q0.ComposableLambdaKt;

import qt.Intrinsics;

import qt.Lambda;

import u0.Alignment;

import u0.Modifier;

import ui.compose.ColorsKt;

import ui.compose.CorporateTheme;

import ui.compose.SpacerKt;

public final class EmptyContentKt {
    public static final void EmptyContentText(final String text, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.f(text, "text");
        Composer c = composer.o(979067944);
        int textDefault = defaults & 1;
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= c.O(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= c.O(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && c.r()) {
            c.y();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(979067944, dirty, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:42)");
            }
            final class TextContent extends Lambda implements Function3 {
                TextContent() {
                    super(3);
                }

                public final void a(BoxScope EmptyContentContainer, Composer composer, int flags) {
                    Intrinsics.f(EmptyContentContainer, "$this$EmptyContent");
                    if ((flags & 81) == 16 && composer.r()) {
                        composer.y();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1141404489, flags, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent.<anonymous> (EmptyContent.kt:46)");
                    }
                    TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override // pt.Function3
                public Object f(Object p1, Object p2, Object p3) {
                    a((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.a;
                }
            }
            EmptyContentContainer(modifier, (Function3) ComposableLambdaKt.b(c, -1141404489, true, new TextContent()), c, ((dirty >> 3) & 14) | 48, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        final Modifier restartModifier = modifier;
        ScopeUpdateScope updateScope = c.w();
        if (updateScope != null) {
            // Re-invokes this composable with the same arguments on recomposition
            final class TextRestart extends Lambda implements Function2 {
                TextRestart() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    EmptyContentKt.EmptyContentText(text, restartModifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override // pt.Function2
                public Object p(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new TextRestart());
        }
    }

    private static final void EmptyContentContainer(Modifier modifier, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer c = composer.o(99952950);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (changed & 14) == 0 ? changed | (c.O(modifier) ? 4 : 2) : changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= c.k(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && c.r()) {
            c.y();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(99952950, dirty, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:93)");
            }
            Alignment alignment = Alignment.a.a();
            Modifier fillModifier = SizeKt.d(modifier, 0.0f, 1, null);
            c.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(alignment, false, c, 6);
            c.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(c, 0);
            CompositionLocalMap localMap = c.D();
            ComposeUiNode.Companion companion = ComposeUiNode.o;
            Function0<ComposeUiNode> factory = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(fillModifier);
            if (!(c.u() instanceof Applier)) {
                ComposablesKt.c();
            }
            c.q();
            if (c.l()) {
                c.Q(factory);
            } else {
                c.F();
            }
            Composer updater = Updater.a(c);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, localMap, companion.e());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.l() || !Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.f(SkippableUpdater.a(SkippableUpdater.b(c)), c, 0);
            c.e(2058660585);
            final BoxScope boxScope = BoxScopeInstance.a;
            final class ContainerContent extends Lambda implements Function2 {
                ContainerContent() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    if ((flags & 11) == 2 && composer.r()) {
                        composer.y();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(1789717485, flags, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent.<anonymous>.<anonymous> (EmptyContent.kt:99)");
                    }
                    content.f(boxScope, composer, 0);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override // pt.Function2
                public Object p(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            TextKt.a(textStyle(c, 0), (Function2) ComposableLambdaKt.b(c, 1789717485, true, new ContainerContent()), c, 48);
            c.L();
            c.M();
            c.L();
            c.L();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        final Modifier restartModifier = modifier;
        ScopeUpdateScope updateScope = c.w();
        if (updateScope != null) {
            final class ContainerRestart extends Lambda implements Function2 {
                ContainerRestart() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    EmptyContentKt.EmptyContentSlot(restartModifier, content, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override // pt.Function2
                public Object p(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new ContainerRestart());
        }
    }

    public static final void EmptyContentSlot(Modifier modifier, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        EmptyContentContainer(modifier, content, composer, changed, defaults);
    }

    private static final TextStyle textStyle(Composer composer, int changed) {
        composer.e(-1406575004);
        if (ComposerKt.I()) {
            ComposerKt.U(-1406575004, changed, -1, "com.melrinia.mobile.presentation.component.compose.textStyle (EmptyContent.kt:107)");
        }
        CorporateTheme theme = CorporateTheme.INSTANCE;
        int themeStable = CorporateTheme.$stable;
        TextStyle style = TextStyle.c(theme.getTypography(composer, themeStable).getBody(), ColorsKt.getTextColor(theme.getColors(composer, themeStable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.L();
        return style;
    }

    public static final void EmptyContentWithCaption(final String text, final int imageRes, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.f(text, "text");
        Composer c = composer.o(-2013959131);
        int textDefault = defaults & 1;
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= c.O(text) ? 4 : 2;
        }
        int imageDefault = defaults & 2;
        if (imageDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= c.h(imageRes) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= c.O(modifier) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && c.r()) {
            c.y();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-2013959131, dirty, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:71)");
            }
            final class CaptionContent extends Lambda implements Function3 {
                CaptionContent() {
                    super(3);
                }

                public final void a(BoxScope EmptyContentContainer, Composer composer, int flags) {
                    Intrinsics.f(EmptyContentContainer, "$this$EmptyContent");
                    if ((flags & 81) == 16 && composer.r()) {
                        composer.y();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(387757364, flags, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent.<anonymous> (EmptyContent.kt:75)");
                    }
                    Alignment.Horizontal horizontal = Alignment.a.b();
                    int imageId = imageRes;
                    String str = text;
                    composer.e(-483455358);
                    Modifier.Companion companion = Modifier.a_5;
                    MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.e(), horizontal, composer, 48);
                    composer.e(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap localMap = composer.D();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.o;
                    Function0<ComposeUiNode> factory = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(companion);
                    if (!(composer.u() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer.q();
                    if (composer.l()) {
                        composer.Q(factory);
                    } else {
                        composer.F();
                    }
                    Composer updater = Updater.a(composer);
                    Updater.b(updater, measurePolicy, nodeCompanion.c());
                    Updater.b(updater, localMap, nodeCompanion.e());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.l() || !Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                        updater.G(Integer.valueOf(compositeKeyHash));
                        updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.f(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    ImageKt.a(PainterResources_androidKt.d(imageId, composer, 0), null, SizeKt.l(companion, Dp.f(135)), null, null, 0.0f, null, composer, 440, 120);
                    SpacerKt.Spacer(0.0f, Dp.f(16), composer, 48, 1);
                    TextKt.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override // pt.Function3
                public Object f(Object p1, Object p2, Object p3) {
                    a((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.a;
                }
            }
            EmptyContentContainer(modifier, (Function3) ComposableLambdaKt.b(c, 387757364, true, new CaptionContent()), c, ((dirty >> 6) & 14) | 48, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        final Modifier restartModifier = modifier;
        ScopeUpdateScope updateScope = c.w();
        if (updateScope != null) {
            final class CaptionRestart extends Lambda implements Function2 {
                CaptionRestart() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    EmptyContentKt.EmptyContentWithCaption(text, imageRes, restartModifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override // pt.Function2
                public Object p(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new CaptionRestart());
        }
    }
}
