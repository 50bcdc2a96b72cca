/*
 * Static setters that write a presenter and a router straight into the fragment's public fields.
 * The presenter has to be set before the fragment's view is created, because click wiring reads it
 * then.
 */
package document.confirm.sms;

import app.docsign3.DocSignPresenter;

import app.session.SessionManager;

public final class PresenterInjector {
    public static final void setPresenter(SmsDocumentConfirmFragment smsDocumentConfirmFragment, DocSignPresenter docSignPresenter) {
        smsDocumentConfirmFragment.presenter = docSignPresenter;
    }

    public static final void setRouter(SmsDocumentConfirmFragment smsDocumentConfirmFragment, SessionManager sessionManager) {
        smsDocumentConfirmFragment.router = sessionManager;
    }
}
