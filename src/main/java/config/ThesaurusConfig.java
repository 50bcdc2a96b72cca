package config;

import app.model.client.PaymentType;
import app.model.enums.ThesaurusType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a thesaurus screen searches: the thesaurus, its filters, the screen's title, search hint
 * and empty text, and optionally the entry ids to show, the payment type the entries belong to
 * (the branch of the thesaurus) and whether the entries are for a third party.
 */
public final class ThesaurusConfig {
    private final ThesaurusFilter[] filters;
    private final ThesaurusType thesaurus;
    private final String title;
    private final String hint;
    private final String emptyText;
    private final List<String> ids;
    private final PaymentType branch;
    private final Boolean searchable;

    public ThesaurusConfig(ThesaurusFilter[] filters, ThesaurusType thesaurus, String title, String hint, String emptyText, List<String> ids, PaymentType branch, Boolean searchable) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(thesaurus, "thesaurus");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(emptyText, "emptyText");
        this.filters = filters;
        this.thesaurus = thesaurus;
        this.title = title;
        this.hint = hint;
        this.emptyText = emptyText;
        this.ids = ids;
        this.branch = branch;
        this.searchable = searchable;
    }

    /**
     * Bits 32, 64 and 128 of mask leave ids empty (every entry of the book) and branch and
     * searchable null.
     */
    public /* synthetic */ ThesaurusConfig(ThesaurusFilter[] filters, ThesaurusType thesaurus, String title, String hint, String emptyText, List list, PaymentType branch, Boolean searchable, int mask, DefaultConstructorMarker marker) {
        this(filters, thesaurus, title, hint, emptyText, (mask & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : (List<String>) list, (mask & 64) != 0 ? null : branch, (mask & 128) != 0 ? null : searchable);
    }

    public final ThesaurusFilter[] getFilters() {
        return this.filters;
    }

    public final ThesaurusType getThesaurus() {
        return this.thesaurus;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getEmptyText() {
        return this.emptyText;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    public final PaymentType getBranch() {
        return this.branch;
    }

    public final Boolean isSearchable() {
        return this.searchable;
    }
}
