/*
 * Immutable list item for one instruction: an image resource id, its text and a flag marking the
 * last item. Equality and hashCode cover all three fields. id() returns only the image resource,
 * so two items with the same image share an id, while content() returns the hash and so changes
 * when the text or the last flag differs.
 */
package instruction;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionItemModel implements ContentItem {
    private final int imageRes;
    private final String instructionText;
    private final boolean isLast;

    public InstructionItemModel(int imageRes, String instructionText, boolean isLast) {
        Intrinsics.checkNotNullParameter(instructionText, "instructionText");
        this.imageRes = imageRes;
        this.instructionText = instructionText;
        this.isLast = isLast;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final String getInstructionText() {
        return instructionText;
    }

    public final boolean isLast() {
        return isLast;
    }

    /**
     * Returns the boxed hashCode, so equal items always give equal content, although unequal items
     * can still collide.
     */
    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstructionItemModel)) {
            return false;
        }
        InstructionItemModel other = (InstructionItemModel) o;
        if (imageRes != other.imageRes) {
            return false;
        }
        if (!Intrinsics.areEqual(instructionText, other.instructionText)) {
            return false;
        }
        return isLast == other.isLast;
    }

    @Override
    public int hashCode() {
        // Example: imageRes 1, text "a" (hash 97) and isLast false (Boolean hash 1237) give (31 +
        // 97) * 31 + 1237 = 5205.
        return (Integer.hashCode(imageRes) * 31 + instructionText.hashCode()) * 31 + Boolean.hashCode(isLast);
    }

    @Override
    public Object id() {
        return imageRes;
    }

    @Override
    public String toString() {
        return "InstructionItemModel(imageRes=" + imageRes + ", instructionText=" + instructionText + ", isLast=" + isLast + ")";
    }
}
