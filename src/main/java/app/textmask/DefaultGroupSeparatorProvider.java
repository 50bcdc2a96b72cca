package app.textmask;

import qt.p;

import pt.a_2;

/**
 * Default provider used when no separator is given. It supplies a single ASCII space.
 */
final class DefaultGroupSeparatorProvider extends p<String> implements a_2<String> {

    public static final DefaultGroupSeparatorProvider INSTANCE = new DefaultGroupSeparatorProvider();

    DefaultGroupSeparatorProvider() {
        super(0);
    }

    @Override
    public final String c() {
        return " ";
    }
}
