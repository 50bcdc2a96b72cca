package ui.compose;

import N0.G_2;

import bt.z_2;

import i0.P0_2;
import i0.s1_2;
import i0.w_2;

/**
 * Body of the row's label area. It wraps `content` in a box aligned by `u0.b_2.a.i()`, with 6
 * passed to `k_2.k` and 12 passed to `k_2.m`.
 */
final class RadioButtonLabelLambda extends qt.p implements pt.p {
    final pt.q_2<V.b_2, i0.l_2, Integer, z_2> content;

    RadioButtonLabelLambda(pt.q_2<? super V.b_2, ? super i0.l_2, ? super Integer, z_2> content) {
        super(2);
        this.content = (pt.q_2<V.b_2, i0.l_2, Integer, z_2>) content;
    }

    public final void invoke(i0.l_2 composer, int changed) {
        // 0xb keeps bits 0, 1 and 3. The value 2 means the composer argument is unchanged and
        // nothing else is flagged.
        if ((changed & 0xb) == 2 && composer.r()) {
            composer.y();
        } else {
            if (i0.o_2.I()) {
                i0.o_2.U(1053575440, changed, -1,
                        "com.example.mobile.ui.compose.RadioButton.<anonymous>.<anonymous>.<anonymous> (RadioButton.kt:68)");
            }
            u0.g_2 boxModifier = androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.layout.k_2.k(u0.g_2.a_5,
                    0.0F, h1.h_2.f(6), 1, null), h1.h_2.f(12), 0.0F, 0.0F, 0.0F, 14, null);
            pt.q_2<V.b_2, i0.l_2, Integer, z_2> boxContent = content;
            composer.e(733328855);
            G_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(u0.b_2.a.i(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = i0.i_2.a(composer, 0);
            w_2 localMap = composer.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> nodeFactory = nodeCompanion.a();
            pt.q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> materializer = N0.w_2.a(boxModifier);
            if (!(composer.u() instanceof i0.e_2)) {
                i0.i_2.c();
            }
            composer.q();
            if (composer.l()) {
                composer.Q(nodeFactory);
            } else {
                composer.F();
            }
            i0.l_2 updater = s1_2.a(composer);
            s1_2.b(updater, measurePolicy, nodeCompanion.c());
            s1_2.b(updater, localMap, nodeCompanion.e());
            pt.p setCompositeKeyHash = nodeCompanion.b();
            if (updater.l() || !qt.o_2.a(updater.f(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(P0_2.a(P0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Flag 6 marks the box-scope receiver as static for `content`.
            boxContent.f(androidx.compose.foundation.layout.d_2.a, composer, 6);
            // Closes the groups opened above, in reverse order.
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
    }

    @Override
    public Object p(Object o, Object o1) {
        invoke((i0.l_2) o, ((Number) o1).intValue());
        return z_2.a;
    }
}
