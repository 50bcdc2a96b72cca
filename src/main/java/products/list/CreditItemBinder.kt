/*
 * Casts the held item to the credit item type and returns updateCredit's result for each loaded
 * credit model.
 */
package products.list

import app.model.CreditModel
import product.items.GalraVexParams as AbstractProductCreditItemModel
import product.items.FeedItemFormatter as ProductItemModel

internal class CreditItemBinder(
    private val item: ProductItemModel
) : Function1<CreditModel, ProductItemModel> {

    override fun invoke(p1: CreditModel): ProductItemModel = (item as AbstractProductCreditItemModel).updateCredit(p1)
}
