package bindings;

import api.response.SignaturesResult;
import io.reactivex.rxjava3.core.Single;
import payload.SignaturesRequest;

/**
 * fetch asks the bank for SignaturesResult with a SignaturesRequest.
 */
public interface GenerateDocsSignatureByCloudSignDs {
    Single<SignaturesResult> fetch(SignaturesRequest request);

    /**
     * The documents' list asks it with the cloud key's id and the signing body (SignDocsRequest),
     * the same request under another name.
     */
    default Single<SignaturesResult> execute(Object request) {
        if (request instanceof api.payload.SignDocsRequest) {
            api.payload.SignDocsRequest sign = (api.payload.SignDocsRequest) request;
            return fetch(new SignaturesRequest(sign.getKeyId(), sign.getBody()));
        }
        if (request instanceof api.payload.GenerateSignatureRequest) {
            // The single document signing (docsign2.SignDocumentUseCase) asks with the key id and
            // the body, and reads the answer by document id.
            api.payload.GenerateSignatureRequest generate = (api.payload.GenerateSignatureRequest) request;
            return (Single) fetch(new SignaturesRequest(generate.getKeyId(), generate.getBody()))
                    .map(api.response.GenerateSignatureResponse::of);
        }
        return fetch((SignaturesRequest) request);
    }
}
