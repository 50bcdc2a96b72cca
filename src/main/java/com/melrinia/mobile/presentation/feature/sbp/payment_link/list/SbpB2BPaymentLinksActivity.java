/*
 * Host activity whose only content is a fresh PaymentLinkListFragment from that fragment's
 * companion factory.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SbpB2BPaymentLinksActivity extends SingleFragmentActivity {
    /**
     * The Companion declares no members, so it offers no intent builder for this screen.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected Fragment createFragment() {
        return PaymentLinkListFragment.Companion.createFragment();
    }
}
