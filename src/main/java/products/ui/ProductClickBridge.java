/*
 * Adapts the presenter's showProductDetails to a two-argument Kotlin function, and
 * ProductsFragment installs it as the product adapter's card-click callback. The typed invoke runs
 * Kotlin's parameter check, so a null card layout or product throws before the presenter given at
 * construction is called.
 */
package products.ui;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import product.items.FeedItemFormatter;

import app.cards.attach.CardAttachPresenter;

final class ProductClickBridge extends FunctionReferenceImpl implements Function2 {
    ProductClickBridge(Object obj) {
        super(2, obj, CardAttachPresenter.class, "onProductClick", "onProductClick(Lcom/melrinia/mobile/presentation/component/view/card/ShadowCardLayout;Lcom/melrinia/mobile/presentation/feature/products/list/adapter/model/AbstractProductListItemModel;)V", 0);
    }

    public Unit invoke(ShadowCardLayout shadowCardLayout, FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(shadowCardLayout, "p0");
        Intrinsics.checkNotNullParameter(product, "p1");
        ((CardAttachPresenter) this.receiver).showProductDetails(shadowCardLayout, product);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The generic entry point casts its Object arguments, so a wrong argument type fails with
        // ClassCastException before the null checks run.
        return invoke((ShadowCardLayout) p0, (FeedItemFormatter) p1);
    }
}
