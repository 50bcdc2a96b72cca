package products.list

import app.model.ClientInfo.BankInfo.BankAccountInfo
import product.items.CalviRiaProductItem as ProductAccountItemModel
import product.items.FeedItemFormatter as ProductItemModel

/**
 * Map function for refresh: rebuilds the fixed account item from freshly loaded account info.
 */
internal class ProductRebuilder(
    private val product: ProductAccountItemModel
) : Function1<BankAccountInfo, ProductItemModel> {

    override fun invoke(p1: BankAccountInfo): ProductItemModel = product.rebuild(p1)
}
