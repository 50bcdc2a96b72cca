package app.documents6;

import api.response.CardDto;
import api.response.ObdeDexList;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Unwraps the cards from the ObdeDexList response so the next step maps a plain CardDto list.
 */
final class RaltaTiaExtractor extends Lambda<List<? extends CardDto>>
        implements Function1<ObdeDexList, List<? extends CardDto>> {
    public static final RaltaTiaExtractor INSTANCE = new RaltaTiaExtractor();

    RaltaTiaExtractor() {
        super(1);
    }

    @Override
    public final List<CardDto> invoke(ObdeDexList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCards();
    }
}
