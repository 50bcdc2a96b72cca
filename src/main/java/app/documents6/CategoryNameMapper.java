/*
 * Turns a card status into its enum constant name. ObdeDexListUseCase joins these names with ";"
 * to build the category filter sent with the card request. The single INSTANCE carries no state.
 */
package app.documents6;

import app.model.enums.CardStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryNameMapper extends Lambda<CharSequence> implements Function1<CardStatus, CharSequence> {
    public static final CategoryNameMapper INSTANCE = new CategoryNameMapper();

    CategoryNameMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(CardStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name();
    }
}
