/*
 * Declares the screen callbacks the presenter drives: the issue status, the success state, an
 * optional message, the certificate details and a downloaded file.
 */
package app.certificate.presenter;

import app.base.BaseView;

import app.certificate.model.CertificateInfo;
import app.certificate.model.IssueResult;

import java.io.File;

/**
 * @see CertificatePresenter
 */
public interface CertificateView extends BaseView {

    void showResult(IssueResult result);

    void setSuccessState(boolean success);

    void showFile(File file);

    void showCertificateInfo(CertificateInfo info);

    /**
     * The presenter calls this only with show set to true and a non-empty text.
     */
    void showMessage(boolean show, String text);
}
