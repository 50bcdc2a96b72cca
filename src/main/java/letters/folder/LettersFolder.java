/*
 * Lists the letter folders, each tied to a title string resource. Titles are resolved through a
 * caller-supplied function from resource id to string, so the enum needs no Context.
 * toLettersFilter maps every folder to the LettersFilter constant of the same name.
 */
package letters.folder;

import app.letters.LettersFilter;
import app.resources.ResourceIds;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public enum LettersFolder {
    INBOX(ResourceIds.lettersInboxTitle),
    OUTBOX(ResourceIds.lettersOutboxTitle),
    PREPROCESSED(ResourceIds.lettersPreprocessedTitle);

    private static final EnumEntries<LettersFolder> $ENTRIES;
    private final int titleResId;

    private LettersFolder(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntries<LettersFolder> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        return getStringFunc.invoke(Integer.valueOf(this.titleResId));
    }

    /**
     * Appends the count in parentheses only when it is positive. A count of 3 gives the title
     * followed by " (3)", while 0 or a negative count gives the bare title.
     */
    @NotNull
    public final String getTitleWithCount(long count, @NotNull Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        String title;
        if (count > 0L) {
            title = String.valueOf(getStringFunc.invoke(this.titleResId));
            return title + " (" + count + ")";
        } else {
            title = (String) getStringFunc.invoke(this.titleResId);
            return title;
        }
    }

    @NotNull
    public final LettersFilter toLettersFilter() {
        LettersFilter filter;
        switch (this) {
            case INBOX:
                filter = LettersFilter.INBOX;
                break;
            case OUTBOX:
                filter = LettersFilter.OUTBOX;
                break;
            case PREPROCESSED:
                filter = LettersFilter.PREPROCESSED;
                break;
            // Unreachable for the three current constants. A new constant without a case here
            // throws NoWhenBranchMatchedException at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }

        LettersFilter result = filter;
        return result;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
