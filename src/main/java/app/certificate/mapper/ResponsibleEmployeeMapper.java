/*
 * Offers one shared mapper that turns a title and subtitle source into a single two-line string.
 */
package app.certificate.mapper;

import app.mapper2.ListMapper;

import app.model.KeyTextSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Склеивает заголовок и подзаголовок через перевод строки.
 */
public final class ResponsibleEmployeeMapper extends ListMapper<KeyTextSource, String> {
    /**
     * The private constructor makes this instance the only one, and the mapper keeps no state.
     */
    public static final ResponsibleEmployeeMapper INSTANCE = new ResponsibleEmployeeMapper();

    private ResponsibleEmployeeMapper() {
    }

    @Override
    public String map(KeyTextSource from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // For title "A" and subtitle "B" the result is "A\nB".
        return from.getTitle() + "\n" + from.getSubtitle();
    }
}
