/*
 * Full-screen picker for the CODE_PURPOSE thesaurus. It uses one model filter built with its
 * default matcher and takes its title, hint and empty-state text from resources. Item clicks and
 * result handling are left to the base activity, and the intent from createIntent carries no
 * extras.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose;

import android.content.Context;
import android.content.Intent;

import app.model.enums.ThesaurusType;
import app.resources.ResourceIds;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodePurposeThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    @Override
    public final ThesaurusConfig buildFilterConfig() {
        // Mask 1 leaves the ModelFilter's first parameter at its default, so no custom predicate
        // is passed, unlike the charge basis and charge creator screens.
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.ModelFilter(null, 1, null)};
        ThesaurusType thesaurusType = ThesaurusType.CODE_PURPOSE;
        String string = getString(ResourceIds.thesaurus_code_purpose_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds.thesaurus_code_purpose_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds.thesaurus_code_purpose_empty);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Mask 224 marks the last three parameters as defaults, matching the null arguments.
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    public static final class Companion {
        /**
         * Returns a plain explicit intent for this activity.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, CodePurposeThesaurusActivity.class);
        }

        private Companion() {
        }

        /**
         * The marker constructor exists only for the static initialiser and forwards to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
