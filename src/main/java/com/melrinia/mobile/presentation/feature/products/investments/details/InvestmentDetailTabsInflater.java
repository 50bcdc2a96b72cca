/*
 * Supplies the binding factory that InvestmentDetailTabsActivity hands to BaseActivity: a Kotlin
 * function reference of arity 1 to ActivityInvestmentInfoBinding.inflate, with its owner, name and
 * JVM signature recorded in the super call. The Object overload casts its argument to
 * LayoutInflater and forwards to the typed invoke.
 */
package com.melrinia.mobile.presentation.feature.products.investments.details;

import android.view.LayoutInflater;

import databinding.ActivityInvestmentInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InvestmentDetailTabsInflater extends FunctionReferenceImpl
    implements Function1
{

    public static final InvestmentDetailTabsInflater INSTANCE = new InvestmentDetailTabsInflater();

    InvestmentDetailTabsInflater() {
        super(1,
            ActivityInvestmentInfoBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityInvestmentInfoBinding;",
            0);
    }

    public final ActivityInvestmentInfoBinding invoke(LayoutInflater p0) {
        return ActivityInvestmentInfoBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
