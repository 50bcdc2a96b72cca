package products.list

import app.model.CreditModel
import model.AbstractProductCreditItemModel
import model.ProductItemModel

internal class CreditItemBinder(
    private val item: ProductItemModel
) : Function1<CreditModel, ProductItemModel> {

    /**
     * item must be an AbstractProductCreditItemModel, otherwise this throws when the credit
     * arrives.
     */
    override fun invoke(p1: CreditModel): ProductItemModel = (item as AbstractProductCreditItemModel).updateCredit(p1)
}
