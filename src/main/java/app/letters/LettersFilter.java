package app.letters;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A letters folder as the server's letter list filters it: the folder id (incoming or outgoing
 * letters) and the statuses to keep (all when empty). Preprocessed letters are the outgoing ones ready, on signing or accepted by the
 * bank.
 */
public enum LettersFilter {
    INBOX("INBOX", Collections.<Integer>emptyList()),
    OUTBOX("OUTBOX", Collections.<Integer>emptyList()),
    // Status codes of READY (2), ON_SIGN (1) and ACCEPTED (4), as OrderStatus numbers them.
    PREPROCESSED("OUTBOX", Arrays.asList(2, 1, 4));

    private final String filterId;
    private final List<Integer> statuses;

    LettersFilter(String filterId, List<Integer> statuses) {
        this.filterId = filterId;
        this.statuses = statuses;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final List<Integer> getStatuses() {
        return this.statuses;
    }
}
