package app.cyteto;

import java.util.Iterator;

import N0.G_2;

import ui.compose.ColorExtensions;

import ui.compose.CorporateTheme;

import S.O_2;

import V.a_2;
import V.c_2;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import bt.z_2;

import ct.K_2;

import e0.o0_2;

import h1.h_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.e_2;
import i0.i_2;
import i0.l_2;
import i0.s1_2;
import i0.w_2;

import pt.p;
import pt.q_2;

import qt.o_2;

import u0.b_2;
import u0.g_2;

public final class CyteToScreenKt {
   /**
    * Shows one SettingsRow per entry of values, in the map's key iteration order; an empty map
    * gives an empty column.
    */
   public static final void CyteToScreen(Bt.d_2<String, String> values, l_2 $composer, int $changed) {
      o_2.f(values, "values");
      $composer = $composer.o(-2088246014);
      int $dirty = $changed;
      // If the caller left bits 1–3 unset, values is compared here: unchanged records 2 and
      // changed records 4.
      if (($changed & 14) == 0) {
         $dirty = $changed | (!$composer.O(values) ? 2 : 4);
      }

      // Only skips when values is unchanged and the low bit is clear: with dirty 2, 2 & 11 is 2,
      // so it skips; with dirty 4, 4 & 11 is 0, so it runs.
      if (($dirty & 11) == 2 && $composer.r()) {
         $composer.y();
      } else {
         if (i0.o_2.I()) {
            i0.o_2.U(-2088246014, $dirty, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.CyteToScreen (CyteToScreen.kt:38)");
         }

         g_2 modifier = O_2.d(n_2.d(g_2.a_5, 0.0F, 1, null), O_2.a(0, $composer, 0, 1), false, null, false, 14, null);
         // Every e() below is closed by an L() in reverse order, with M() closing the node opened
         // by q(). Adding or removing a group without its partner unbalances the composer.
         $composer.e(-483455358);
         G_2 columnMeasurePolicy = c_2.a(a_2.a.e(), b_2.a.f(), $composer, 0);
         $composer.e(-1323940314);
         int compoundKeyHash = i_2.a($composer, 0);
         w_2 currentCompositionLocalMap = $composer.D();
         P0.g_2.a_2 uiNode = P0.g_2.o;
         pt.a_2<P0.g_2> factory = uiNode.a();
         q_2<P0_2<P0.g_2>, l_2, Integer, z_2> materializerOf = N0.w_2.a(modifier);
         // The composer's applier is expected to be an e_2; otherwise i_2.c() runs before the node
         // is built.
         if (!($composer.u() instanceof e_2)) {
            i_2.c();
         }

         $composer.q();
         // A new node is created from factory only while inserting; otherwise the existing node is
         // reused.
         if ($composer.l()) {
            $composer.Q(factory);
         } else {
            $composer.F();
         }

         l_2 updater = s1_2.a($composer);
         s1_2.b(updater, columnMeasurePolicy, uiNode.c());
         s1_2.b(updater, currentCompositionLocalMap, uiNode.e());
         p setCompositeKeyHash = uiNode.b();
         // The key hash is written only on insertion or when it differs from the stored one.
         if (updater.l() || !o_2.a(updater.f(), compoundKeyHash)) {
            updater.G(compoundKeyHash);
            updater.x(compoundKeyHash, setCompositeKeyHash);
         }

         materializerOf.f(P0_2.a(P0_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         V.e_2 columnScope = V.e_2.a;
         $composer.e(987701459);
         Iterator keyIterator = values.keySet().iterator();

         while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            SettingsRow(key, (String)K_2.h(values, key), $composer, 0);
         }

         $composer.L();
         $composer.L();
         $composer.M();
         $composer.L();
         $composer.L();
         if (i0.o_2.I()) {
            i0.o_2.T();
         }
      }

      N0_2 scope = $composer.w();
      if (scope != null) {
         // Re-runs this composable when the scope is invalidated
         final class Restart extends qt.p implements p {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               // The low bit is set on $changed before D0_2.a. A set low bit fails the skip test,
               // so the body runs again.
               CyteToScreenKt.CyteToScreen(values, restartComposer, D0_2.a($changed | 1));
            }

            @Override
            public Object p(Object composerArg, Object forceArg) {
               this.invoke((l_2)composerArg, ((Number)forceArg).intValue());
               return z_2.a;
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * A public route to the private SettingsRow, which the row's Restart calls.
    */
   public static final void CyteToScreenRestart(String key, String value, l_2 composer, int changed) {
      SettingsRow(key, value, composer, changed);
   }

   private static final void SettingsRow(String label, String value, l_2 $composer, int $changed) {
      l_2 composer = $composer.o(2015354341);
      int $dirty = $changed;
      // Label uses bits 1–3 (2 unchanged, 4 changed), and value uses bits 4–6 (16 unchanged, 32
      // changed).
      if (($changed & 14) == 0) {
         $dirty = $changed | (!composer.O(label) ? 2 : 4);
      }

      if (($changed & 112) == 0) {
         $dirty |= !composer.O(value) ? 16 : 32;
      }

      // Skips only when both inputs are unchanged and the low bit is clear: 2 | 16 gives 18.
      if (($dirty & 91) == 18 && composer.r()) {
         composer.y();
      } else {
         if (i0.o_2.I()) {
            i0.o_2.U(2015354341, $dirty, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.SettingsRow (CyteToScreen.kt:54)");
         }

         composer.e(-483455358);
         g_2.a_2 companion = g_2.a_5;
         G_2 columnMeasurePolicy = c_2.a(a_2.a.e(), b_2.a.f(), composer, 0);
         composer.e(-1323940314);
         int compoundKeyHash = i_2.a(composer, 0);
         w_2 currentCompositionLocalMap = composer.D();
         P0.g_2.a_2 uiNode = P0.g_2.o;
         pt.a_2<P0.g_2> factory = uiNode.a();
         q_2<P0_2<P0.g_2>, l_2, Integer, z_2> materializerOf = N0.w_2.a(companion);
         if (!(composer.u() instanceof e_2)) {
            i_2.c();
         }

         composer.q();
         if (composer.l()) {
            composer.Q(factory);
         } else {
            composer.F();
         }

         l_2 updater = s1_2.a(composer);
         s1_2.b(updater, columnMeasurePolicy, uiNode.c());
         s1_2.b(updater, currentCompositionLocalMap, uiNode.e());
         p setCompositeKeyHash = uiNode.b();
         if (updater.l() || !o_2.a(updater.f(), compoundKeyHash)) {
            updater.G(compoundKeyHash);
            updater.x(compoundKeyHash, setCompositeKeyHash);
         }

         materializerOf.f(P0_2.a(P0_2.b(composer)), composer, 0);
         composer.e(2058660585);
         V.e_2 columnScope = V.e_2.a;
         float horizontalPadding = 16;
         // The label has 16 on both sides and 8 above. The value below gets the same sides and
         // nothing above.
         g_2 modifier = k_2.m(companion, h_2.f(horizontalPadding), h_2.f(8), h_2.f(horizontalPadding), 0.0F, 8, null);
         CorporateTheme theme = CorporateTheme.INSTANCE;
         int themeStable = CorporateTheme.$stable;
         V0.G_2 textStyle = theme.getTypography(composer, themeStable).getLabelStyle();
         o0_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, $dirty & 14 | 48, 0, 65532);
         String text;
         // A null or empty value shows the fixed placeholder text instead.
         if (value != null && value.length() != 0) {
            text = value;
         } else {
            text = "Не определено";
         }

         modifier = k_2.m(companion, h_2.f(horizontalPadding), 0.0F, h_2.f(horizontalPadding), 0.0F, 10, null);
         textStyle = theme.getTypography(composer, themeStable).getValueStyle();
         long color;
         // This uses the same emptiness test as the text, so the success colour only ever goes
         // with a real value. Each branch has its own group key.
         if (value != null && value.length() != 0) {
            composer.e(-1929042549);
            color = ColorExtensions.getSuccess(theme.getColors(composer, themeStable), composer, 0);
            composer.L();
         } else {
            composer.e(-1929042614);
            color = theme.getColors(composer, themeStable).getPlaceholder();
            composer.L();
         }

         o0_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
         composer.L();
         composer.M();
         composer.L();
         composer.L();
         if (i0.o_2.I()) {
            i0.o_2.T();
         }
      }

      N0_2 scope = composer.w();
      if (scope != null) {
         // Re-runs this row when the scope is invalidated
         final class Restart extends qt.p implements p {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               CyteToScreenKt.CyteToScreenRestart(label, value, restartComposer, D0_2.a($changed | 1));
            }

            @Override
            public Object p(Object composerArg, Object forceArg) {
               this.invoke((l_2)composerArg, ((Number)forceArg).intValue());
               return z_2.a;
            }
         }
         scope.a(new Restart());
      }

   }
}
