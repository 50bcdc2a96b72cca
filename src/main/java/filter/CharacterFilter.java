package filter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops typed or pasted characters that are not in allowedChars (with inverted, those that are).
 * An empty allowedChars lets everything through. ignoreCase compares letters in either case, for
 * fields whose input is upper-cased afterwards.
 */
public final class CharacterFilter implements InputFilter {
    public static final Companion Companion = new Companion(null);
    private final String allowedChars;
    private final boolean inverted;
    private final boolean ignoreCase;

    public CharacterFilter(String allowedChars, boolean inverted, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.allowedChars = allowedChars;
        this.inverted = inverted;
        this.ignoreCase = ignoreCase;
    }

    public /* synthetic */ CharacterFilter(String allowedChars, boolean inverted, boolean ignoreCase, int mask, DefaultConstructorMarker marker) {
        this(allowedChars, (mask & 2) != 0 ? false : inverted, (mask & 4) != 0 ? false : ignoreCase);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.allowedChars.length() == 0) {
            return null;
        }
        boolean changed = false;
        SpannableStringBuilder kept = new SpannableStringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (accepts(c)) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the input as typed
        return changed ? kept : null;
    }

    private final boolean accepts(char c) {
        boolean listed = this.allowedChars.indexOf(c) >= 0
                || (this.ignoreCase && (this.allowedChars.indexOf(Character.toUpperCase(c)) >= 0 || this.allowedChars.indexOf(Character.toLowerCase(c)) >= 0));
        return this.inverted != listed;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The filter of a field without input rules: every character passes. */
        public final CharacterFilter defaultFilter() {
            return new CharacterFilter("", false, false);
        }
    }
}
