/*
 * Shared function object that wraps a string reply in a new TopicContent; FileLinkHandler applies
 * INSTANCE to each updateRef result.
 */
package app.remote;

import api.response.TopicContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FileLinkMapper extends Lambda<TopicContent> implements Function1<String, TopicContent> {

    public static final FileLinkMapper INSTANCE = new FileLinkMapper();

    FileLinkMapper() {
        super(1);
    }

    @Override
    public final TopicContent invoke(String it) {
        return new TopicContent(it);
    }
}
