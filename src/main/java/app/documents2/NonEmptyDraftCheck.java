/*
 * Predicate on a thesaurus topic response that yields true when its item list holds at least one
 * entry and false when it is empty. One shared stateless INSTANCE serves every caller.
 */
package app.documents2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.response.ThesaurusTopicResponse;

final class NonEmptyDraftCheck extends Lambda<Boolean> implements Function1<ThesaurusTopicResponse, Boolean> {
    public static final NonEmptyDraftCheck INSTANCE = new NonEmptyDraftCheck();

    NonEmptyDraftCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ThesaurusTopicResponse thesaurusTopicResponse) {
        Intrinsics.checkNotNullParameter(thesaurusTopicResponse, "it");
        return Boolean.valueOf(!thesaurusTopicResponse.getItems().isEmpty());
    }
}
