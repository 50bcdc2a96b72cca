/*
 * A zero-argument Kotlin function that calls onPrintCertificate on its bound CertificatePresenter
 * and returns Unit. It lets a click handler that expects Function0 start printing.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.certificate.presenter.CertificatePresenter;

final class PrintCertificateAction extends FunctionReferenceImpl implements Function0 {
    /**
     * obj becomes the bound receiver and must be a CertificatePresenter, because printCertificate
     * casts it on each call.
     */
    PrintCertificateAction(Object obj) {
        super(0, obj, CertificatePresenter.class, "onPrintCertificate", "onPrintCertificate()V", 0);
    }

    @Override
    public Object invoke() {
        printCertificate();
        return Unit.INSTANCE;
    }

    public final void printCertificate() {
        ((CertificatePresenter) receiver).onPrintCertificate();
    }
}
