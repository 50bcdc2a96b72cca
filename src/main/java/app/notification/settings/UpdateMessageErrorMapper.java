/*
 * Turns an error from the update request into an AppException through the shared ErrorMapper, and
 * returns the original throwable when the mapper gives null; the single instance is passed to
 * mapError.
 */
package app.notification.settings;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UpdateMessageErrorMapper
            extends Lambda<Throwable>
            implements Function1<Throwable, Throwable> {
        public static final UpdateMessageErrorMapper instance = new UpdateMessageErrorMapper();

        UpdateMessageErrorMapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable it) {
            AppException mapped = ErrorMapper.INSTANCE.fromThrowable(it);
            return mapped != null ? mapped : it;
        }
    }
