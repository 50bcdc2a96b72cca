/*
 * Gives subclasses two views of the description field built around one HCS tag, an angle-bracket
 * tag whose name is one of three HcsSystem names. getPlainText strips the first such tag.
 * buildDisplayText replaces it with a tag built from the four charge fields. Both look only at the
 * first match, so any later tags stay in the text.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.model.client.HcsSystem;
import app.lanletia.util.MessageFormatter;
import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class HcsTaggedPresenter extends FieldPresenter {

    private static final Regex HCS_TAG_PATTERN;

    static {
        String hcsNames = HcsSystem.IPD.getHcsName() + "|" + HcsSystem.ZHKU.getHcsName() + "|" + HcsSystem.ELS.getHcsName();
        // The second group takes every character up to the first closing bracket, so a name
        // followed by any attributes matches as one whole tag.
        HCS_TAG_PATTERN = new Regex("<(" + hcsNames + ")([^>]*)>");
    }

    public static final Companion Companion = new Companion();

    public HcsTaggedPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
    }

    protected final String getPlainText() {
        String text = getCharge().getDescriptionField().getText();

        MatchResult tag = SequencesKt.firstOrNull(HCS_TAG_PATTERN.findAll(text, 0));
        // Text with no tag yields an empty string rather than the text itself.
        String match = tag != null ? StringsKt.removeRange(text, tag.getRange()).toString() : null;
        return match != null ? match : StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
    }

    protected final String buildDisplayText() {
        String text = getCharge().getDescriptionField().getText();

        String tag = MessageFormatter.INSTANCE.buildHcsTag(getCharge().getFirstField().getValue(), getCharge().getSecondField().getValue(), getCharge().getThirdField().getValue(), getCharge().getFourthField().getValue());
        MatchResult match = SequencesKt.firstOrNull(HCS_TAG_PATTERN.findAll(text, 0));
        // The new tag always ends up at the end of the text, even when the old one stood at the
        // start or in the middle.
        if (match != null) {
            text = StringsKt.removeRange(text, match.getRange()).toString() + tag;
        } else {
            text = text + tag;
        }
        return text;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
