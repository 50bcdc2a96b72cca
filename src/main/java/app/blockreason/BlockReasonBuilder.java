/*
 * Builds the list of items shown for a set of notification codes, taking each item's texts from a
 * ResourceProvider and the map's values. The client block and the authority block are checked
 * first and get the block color. The four notice codes are checked in a fixed order and get the
 * notice color, but only when no block item was added. Callers reach createBlockItems through the
 * shared INSTANCE, either directly, through build, or through createBlockItems$default when the id
 * list is left out.
 */
package app.blockreason;

import app.util.StringExtKt;

import app.blockreason.item.BlockItem;
import blocks.ImportantLettersItem;
import blocks.BlockListItem;

import app.resources.ResourceProvider;

import app.model.enums.NotificationCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.ColorIds;
import app.resources.ResourceIdsN;
import app.resources.ResourceIds;

/**
 * Turns NotificationCode params into list items. Block items come first; notice items are added only
 * when no block item exists.
 */
public final class BlockReasonBuilder {

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private BlockReasonBuilder() {
        super();
    }

    // Uses null for importantLettersIds when its bit is set in the mask.
    public static List<BlockListItem> createBlockItems$default(
            BlockReasonBuilder builder,
            ResourceProvider rm,
            Map<NotificationCode, String> params,
            List<String> importantLettersIds,
            int mask,
            Object marker) {

        // Bit value 4 marks the third argument as omitted. For example, mask 4 passes null, so no
        // IMPORTANT_LETTERS item can be added, while mask 0 keeps the caller's list.
        if ((mask & 4) != 0) {
            importantLettersIds = null;
        }

        return builder.createBlockItems(rm, params, importantLettersIds);
    }

    /**
     * createBlockItems under the name the "More" screen calls.
     */
    public final List<BlockListItem> build(ResourceProvider rm, Map<NotificationCode, String> params, List<String> importantLettersIds) {
        return createBlockItems(rm, params, importantLettersIds);
    }

    /**
     * Each code adds at most one item, and the result follows the order of the checks below, not
     * the map's iteration order. For example, {BLOCK_AUTHORITY: "a", ES_ENDING: "b"} yields only
     * the authority block item, because items is no longer empty when the notices are reached.
     */
    public final List<BlockListItem> createBlockItems(
            ResourceProvider rm,
            Map<NotificationCode, String> params,
            List<String> importantLettersIds) {

        // rm and params must be non-null; importantLettersIds may be null.
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(params, "params");

        ArrayList<BlockListItem> items = new ArrayList<>();
        // endingType and blockReasonItem are reused for each code in turn. blockReasonItem holds
        // the color id for the current item.
        NotificationCode endingType = NotificationCode.BLOCK_CLIENT;
        int blockReasonItem;

        if (params.containsKey(endingType)) {
            blockReasonItem = ColorIds.blockColor;
            // The client block message is the map value formatted into blockClientMessage, and a
            // null value becomes an empty string. The other items use the raw value as their
            // message.
            items.add(new BlockItem(null,
                    endingType,
                    blockReasonItem,
                    rm.getString(ResourceIds.blockTitle),
                    rm.getFormattedString(ResourceIds.blockClientMessage, params.get(endingType) != null ? params.get(endingType) : ""),
                    rm.getString(ResourceIds.blockActionText),
                    StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                    1,
                    null));
        }

        endingType = NotificationCode.BLOCK_AUTHORITY;
        if (params.containsKey(endingType)) {
            blockReasonItem = ColorIds.blockColor;
            // Present with a null value still adds the item, with an empty message, because the
            // check is containsKey rather than a non-null value.
            items.add(new BlockItem(
                    null,
                    endingType,
                    blockReasonItem,
                    rm.getString(ResourceIds.blockTitle),
                    params.get(endingType) != null ? params.get(endingType) : "",
                    rm.getString(ResourceIds.blockActionText),
                    StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                    1,
                    null));
        }

        // Other notices are only added when there is no blocking reason.
        if (items.isEmpty()) {
            endingType = NotificationCode.AUTHORITY_ENDING;
            if (params.containsKey(endingType)) {
                blockReasonItem = ColorIds.noticeColor;
                items.add(new BlockItem(
                        null,
                        endingType,
                        blockReasonItem,
                        rm.getString(ResourceIds.noticeTitle),
                        params.get(endingType) != null ? params.get(endingType) : "",
                        rm.getString(ResourceIds.endingActionText),
                        StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                        1,
                        null));
            }

            endingType = NotificationCode.CLIENT_ENTER_MESSAGE;
            if (params.containsKey(endingType)) {
                blockReasonItem = ColorIds.noticeColor;
                items.add(new BlockItem(
                        null,
                        endingType,
                        blockReasonItem,
                        rm.getString(ResourceIds.noticeTitle),
                        params.get(endingType) != null ? params.get(endingType) : "",
                        rm.getString(ResourceIds.endingActionText),
                        StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                        1,
                        null));
            }

            endingType = NotificationCode.ES_ENDING;
            if (params.containsKey(endingType)) {
                blockReasonItem = ColorIds.noticeColor;
                // This is the only BlockItem that fills its seventh argument with a text
                // (blockActionText) instead of the empty string.
                items.add(new BlockItem(
                        null,
                        endingType,
                        blockReasonItem,
                        rm.getString(ResourceIds.noticeTitle),
                        params.get(endingType) != null ? params.get(endingType) : "",
                        rm.getString(ResourceIds.esEndingActionText),
                        rm.getString(ResourceIds.blockActionText),
                        1,
                        null));
            }
            endingType = NotificationCode.IMPORTANT_LETTERS;
            // Both the key and a non-null list are needed. An empty list still passes and asks for
            // quantity strings for 0.
            if (params.containsKey(endingType) && importantLettersIds != null) {

                blockReasonItem = ColorIds.noticeColor;

                // The ids list itself goes in the first argument, where each BlockItem passes
                // null. Both texts pick their plural form from the list size; for example, 3 ids
                // select the form for 3.
                items.add(new ImportantLettersItem(
                        importantLettersIds,
                        endingType,
                        blockReasonItem,
                        rm.getString(ResourceIds.noticeTitle),
                        rm.getQuantityString(ResourceIdsN.importantLettersMessage, importantLettersIds.size()),
                        rm.getQuantityString(ResourceIdsN.importantLettersAction, importantLettersIds.size()),
                        StringExtKt.getEmpty(StringCompanionObject.INSTANCE)));
            }

        }

        // The result is an empty list, not null, when no code matches.
        return items;
    }

    /**
     * build and createBlockItems are instance methods, so callers go through this shared object.
     */
    public static final BlockReasonBuilder INSTANCE = new BlockReasonBuilder();
}
