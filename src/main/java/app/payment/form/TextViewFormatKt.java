/*
 * Formats text for TextViews in two ways. The first inserts a value into a phrase and, once the
 * text is laid out, moves the value onto its own line if the text wraps. The second turns
 * link-like parts of formatted text into clickable links, skipping matches shaped like short
 * dotted words.
 */
package app.payment.form;

import app.common.TextFormatter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;

import app.pool.ClientShortInfo;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class TextViewFormatKt {
    // Rejects link matches shaped like three short dotted words
    private static final boolean isNotDomainMatch(CharSequence text, int start, int end) {
        // Example: the match ab.cd.efg fits the whole pattern and is rejected, while a match with
        // longer parts is kept. Latin and Cyrillic letters both count.
        Regex regex = new Regex("[А-Яа-яA-Za-z]{2,4}\\.[А-Яа-яA-Za-z]{2}\\.[А-Яа-яA-Za-z]{2,4}");
        Intrinsics.checkNotNull(text);
        return !regex.matches(text.subSequence(start, end).toString());
    }

    public static final void setFormattedText(TextView textView, String phrase, Spannable spannable) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        // %s turns the spannable into its plain text, so the view receives a String.
        String formatted = String.format(phrase, Arrays.copyOf(new Object[]{spannable}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        textView.setText((CharSequence) formatted);
        // After layout, moves the value to its own line if the text wraps
        textView.post(() -> reformatIfMultiline(textView, spannable, phrase));
    }

    /**
     * Shows the overdue debt phrase with the sum in it, moving the sum to its own line when the
     * text wraps.
     */
    public static final void setOverdueDebtWithProperLineBreak(TextView textView, String phrase, Spannable spannable) {
        setFormattedText(textView, phrase, spannable);
    }

    public static final void setLinkifiedText(TextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SpannableString spannableText = SpannableString.valueOf(TextFormatter.format(context, text));
        Linkify.MatchFilter matchFilter = new Linkify.MatchFilter() {
            @Override
            public final boolean acceptMatch(CharSequence charSequence, int start, int end) {
                return isNotDomainMatch(charSequence, start, end);
            }
        };
        // Candidates come from LINK_PATTERN; the filter vetoes each one that has the dotted-word
        // shape.
        LinkifyCompat.addLinks(spannableText, ClientShortInfo.LINK_PATTERN, null, matchFilter, null);
        textView.setMovementMethod(null);
        textView.setText(spannableText);
        // LinkMovementMethod makes the link spans respond to taps; without it they are drawn but
        // do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final void reformatIfMultiline(TextView textView, Spannable spannable, String phrase) {
        Intrinsics.checkNotNullParameter(textView, "$this_setOverdueDebtWithProperLineBreak");
        Intrinsics.checkNotNullParameter(phrase, "$phrase");
        // The line count is valid only after layout, which is why this runs from post. Example:
        // with the phrase "Debt: %s" and the value 1 000, wrapping text is rebuilt as "Debt: \n1
        // 000".
        if (textView.getLineCount() > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append('\n');
            sb.append((Object) spannable);
            String formatted = String.format(phrase, Arrays.copyOf(new Object[]{sb.toString()}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            textView.setText((CharSequence) formatted);
        }
    }
}
