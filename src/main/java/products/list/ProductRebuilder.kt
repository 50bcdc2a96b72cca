package products.list

import app.model.ClientInfo.BankInfo.BankAccountInfo
import model.ProductAccountItemModel
import model.ProductItemModel

/**
 * Map function for refresh: rebuilds the fixed account item from freshly loaded account info.
 */
internal class ProductRebuilder(
    private val product: ProductAccountItemModel
) : Function1<BankAccountInfo, ProductItemModel> {

    override fun invoke(p1: BankAccountInfo): ProductItemModel = product.rebuild(p1)
}
