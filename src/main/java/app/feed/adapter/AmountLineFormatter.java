/*
 * Turns one currency amount into a single text line of the form "- <debit> + <credit>", with both
 * sums formatted in that amount's currency. The feed header passes the shared instance to
 * joinToString to build its multi-currency summary.
 */
package app.feed.adapter;

import feeditems.FeedHeader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import money.MoneyFormatter;

final class AmountLineFormatter extends Lambda<CharSequence> implements Function1<FeedHeader.Amount, CharSequence> {
    public static final AmountLineFormatter INSTANCE = new AmountLineFormatter();

    @Override
    public final CharSequence invoke(FeedHeader.Amount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MoneyFormatter miser = MoneyFormatter.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("- ");
        sb.append(miser.format(it.getDebit(), it.getCurrency()));
        sb.append(" + ");
        sb.append(miser.format(it.getCredit(), it.getCurrency()));
        return sb.toString();
    }

    AmountLineFormatter() {
        super(1);
    }

}
