package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.util.empty
import feeditems.AccountOperation as ProductEventItemModel

/** Renderer for constructor documents ([PaymentRequest.DocumentRequest]): they carry no amount, so details stay empty. */
class EmptyRenderer : PaymentFeedItemRenderer(false, false, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType is PaymentRequest.DocumentRequest
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        return SpannableString.valueOf(String.empty())
    }

    /**
     * Constructor documents are copied and edited on their own screens, never replied to.
     */
    override fun canReply(event: ProductEventItemModel): Boolean = false
}
