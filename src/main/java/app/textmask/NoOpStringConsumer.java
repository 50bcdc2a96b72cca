package app.textmask;

import bt.z_2;

import pt.l_2;

import qt.o_2;
import qt.p;

/**
 * Default valueListener. Apart from the o_2.f call, nothing is done with the value.
 */
final class NoOpStringConsumer extends p implements l_2<String, z_2> {

    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    public final void consume(String p1) {
        o_2.f(p1, "it");
    }

    @Override
    public z_2 i(String p1) {
        consume(p1);
        return z_2.a;
    }
}
