package com.melrinia.mobile.presentation.feature.products.investments.details;

import android.view.LayoutInflater;

import databinding.ActivityInvestmentInfoBinding;

import pt.Function1;
import qt.FunctionReferenceImpl;

final class InvestmentDetailTabsInflater extends FunctionReferenceImpl
    implements Function1<LayoutInflater, ActivityInvestmentInfoBinding>
{

    /**
     * One stateless instance is handed to BaseActivity to inflate the layout.
     */
    public static final InvestmentDetailTabsInflater INSTANCE = new InvestmentDetailTabsInflater();

    InvestmentDetailTabsInflater() {
        // Arity 1 plus the name and signature strings describe the inflate method that invoke
        // calls; they must change together.
        super(1,
            ActivityInvestmentInfoBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityInvestmentInfoBinding;",
            0);
    }

    @Override
    public final ActivityInvestmentInfoBinding invoke(LayoutInflater p0) {
        return ActivityInvestmentInfoBinding.inflate(p0);
    }
}
