/*
 * Enumerates four kinds of account restriction, each with a numeric string code from "1" to "4"
 * and a value equal to the constant's name, and exposes localized text for them through the static
 * Companion. The lookups take an Android Context and a non-null type and read string resources.
 * getTypeName and getTypeDescription choose a separate resource for each constant, while the other
 * six lookups choose one resource for ARREST and a shared common one for the other three types.
 * Every lookup throws if the context or type is null or if the resolved string is null.
 */
package app.restriction2;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RestrictionType {
    /**
     * Codes follow declaration order, so SUSPENSION has code "1" and OTHER_SUSPENSIONS has code
     * "4"; nothing here maps a code back to a constant.
     */
    SUSPENSION("1", "SUSPENSION"),
    SUSPENSION_FTS("2", "SUSPENSION_FTS"),
    ARREST("3", "ARREST"),
    OTHER_SUSPENSIONS("4", "OTHER_SUSPENSIONS");

    private final String code;
    private final String value;
    /**
     * Created once when the enum class is initialized, through the marker constructor; the null
     * argument is ignored.
     */
    public static final RestrictionTypeResources Companion = new RestrictionTypeResources(null);
    /**
     * Built from values() when the class loads, so it lists the constants in declaration order.
     */
    private static final EnumEntries<RestrictionType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RestrictionType> getEntries() {
        return entries;
    }

    RestrictionType(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class RestrictionTypeResources {
        /**
         * The marker is never read; this constructor only delegates to the private no-argument
         * one.
         */
        public RestrictionTypeResources(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private RestrictionTypeResources() {
        }

        public final String getTypeShortName(Context context, RestrictionType type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            // Only ARREST gets its own short name; SUSPENSION, SUSPENSION_FTS and
            // OTHER_SUSPENSIONS all resolve to the same common resource.
            String string = type == RestrictionType.ARREST
                    ? context.getString(ResourceIds.restriction_short_name_arrest)
                    : context.getString(ResourceIds.restriction_short_name_common);
            // Asserts that the resource lookup returned a string, so a null throws here instead of
            // reaching the caller.
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeName(Context context, RestrictionType type) {
            String string;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            // All four constants have a case, so the default branch is reached only if a constant
            // is added to the enum without a matching case, and then it throws
            // NoWhenBranchMatchedException.
            switch (type) {
                case SUSPENSION:
                    string = context.getString(ResourceIds.restriction_name_suspension);
                    break;
                case SUSPENSION_FTS:
                    string = context.getString(ResourceIds.restriction_name_suspension_fts);
                    break;
                case ARREST:
                    string = context.getString(ResourceIds.restriction_name_arrest);
                    break;
                case OTHER_SUSPENSIONS:
                    string = context.getString(ResourceIds.restriction_name_other_suspensions);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeDescription(Context context, RestrictionType type) {
            String string;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            // Makes the same four-way choice as getTypeName, but with description resources; a new
            // constant needs a case in both switches.
            switch (type) {
                case SUSPENSION:
                    string = context.getString(ResourceIds.restriction_description_suspension);
                    break;
                case SUSPENSION_FTS:
                    string = context.getString(ResourceIds.restriction_description_suspension_fts);
                    break;
                case ARREST:
                    string = context.getString(ResourceIds.restriction_description_arrest);
                    break;
                case OTHER_SUSPENSIONS:
                    string = context.getString(ResourceIds.restriction_description_other_suspensions);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeLabel(Context context, RestrictionType type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            // Like the other two-way lookups, this separates ARREST from every other type.
            String string = type == RestrictionType.ARREST
                    ? context.getString(ResourceIds.restriction_label_arrest)
                    : context.getString(ResourceIds.restriction_label_common);
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeHint(Context context, RestrictionType type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            String string = type == RestrictionType.ARREST
                    ? context.getString(ResourceIds.restriction_hint_arrest)
                    : context.getString(ResourceIds.restriction_hint_common);
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeSubtitle(Context context, RestrictionType type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            String string = type == RestrictionType.ARREST
                    ? context.getString(ResourceIds.restriction_subtitle_arrest)
                    : context.getString(ResourceIds.restriction_subtitle_common);
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeCaption(Context context, RestrictionType type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            String string = type == RestrictionType.ARREST
                    ? context.getString(ResourceIds.restriction_caption_arrest)
                    : context.getString(ResourceIds.restriction_caption_common);
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final String getTypeNote(Context context, RestrictionType type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            String string = type == RestrictionType.ARREST
                    ? context.getString(ResourceIds.restriction_note_arrest)
                    : context.getString(ResourceIds.restriction_note_common);
            Intrinsics.checkNotNull(string);
            return string;
        }
    }
}
