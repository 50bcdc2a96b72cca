/*
 * Updates a reference by name on the server and returns the reply as TopicContent.
 */
package app.remote;

import api.BankApi;
import api.payload.TopicContentRequest;
import api.response.TopicContent;
import app.api.bindings.TopicContentBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class FileLinkHandler implements TopicContentBinding {

    private final BankApi api;

    @Inject
    public FileLinkHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<TopicContent> execute(TopicContentRequest request) {
        // The server replies with a plain string, which FileLinkMapper wraps in a new
        // TopicContent.
        return api.updateRef(request.getRefName(), request.getBody())
                .map(it -> FileLinkMapper.INSTANCE.invoke(it));
    }
}
