/*
 * Holds one instruction page for the pager list, identified by its number.
 */
package pages;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of an instruction: its place among the pages (from 1) and its text.
 */
public final class InstructionPageItem implements ContentItem {
    private final int number;
    /**
     * The total number of pages, shown after the number as the step.
     */
    private final int count;
    private final String text;

    public InstructionPageItem(int number, int count, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.number = number;
        this.count = count;
        this.text = text;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public Object id() {
        // The number is the page's identity, so the pages of one instruction need distinct
        // numbers; content() returns the text.
        return Integer.valueOf(this.number);
    }

    @Override
    public Object content() {
        return this.text;
    }
}
