/*
 * Base for the account presenters. It holds the FeatureDependencies passed in and reads the
 * document, client type and transfer type from it on every call rather than caching them.
 */
package app.account;

import app.payment.model.PaymentModel;

import app.deps.FeatureDependencies;

import app.model.client.ClientType;

import nj.TransferType;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDocumentPresenter {
    private final FeatureDependencies holder;
    public BaseDocumentPresenter(FeatureDependencies docHolder) {
        Intrinsics.checkNotNullParameter(docHolder, "docHolder");
        this.holder = docHolder;
    }

    /**
     * Returns the ClientType taken from the holder's client state, not a settings object.
     */
    protected final ClientType getSettingsModel() { return holder.getClientState().getClientType(); }
    protected final PaymentModel getDocument() { return holder.getDocument(); }
    /** The document under the name the VAT field (NdsField) reads it by. */
    protected final PaymentModel getModel() { return holder.getDocument(); }
    /**
     * Returns the holder's current transfer type; subclasses use it to branch on the kind of
     * payment.
     */
    protected final TransferType getDocumentStatus() { return holder.getTransferType(); }
}
