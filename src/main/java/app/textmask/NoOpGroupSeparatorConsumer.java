package app.textmask;

import bt.z_2;

import pt.l_2;

import qt.p;

/**
 * Default afterTextChangedCallback for NumberInputFormatter. The value passed in is ignored.
 */
final class NoOpGroupSeparatorConsumer extends p implements l_2<String, z_2> {

    public static final NoOpGroupSeparatorConsumer INSTANCE = new NoOpGroupSeparatorConsumer();

    NoOpGroupSeparatorConsumer() {
        super(1);
    }

    public final void consume(String p1) {
    }

    @Override
    public z_2 i(String p1) {
        consume(p1);
        return z_2.a;
    }
}
