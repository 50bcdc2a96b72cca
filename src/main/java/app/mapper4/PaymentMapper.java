/*
 * Copies key, text and source from a responsible employee into a KeyTextSource. The private
 * constructor makes INSTANCE the only instance.
 */
package app.mapper4;

import api.response.ResponsibleEmployee;
import app.mapper2.ListMapper;
import app.model.KeyTextSource;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMapper extends ListMapper<ResponsibleEmployee, KeyTextSource> {

    public static final PaymentMapper INSTANCE = new PaymentMapper();

    private PaymentMapper() {
    }

    @Override
    public KeyTextSource map(ResponsibleEmployee from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new KeyTextSource(from.getKey(), from.getText(), from.getSource());
    }
}
