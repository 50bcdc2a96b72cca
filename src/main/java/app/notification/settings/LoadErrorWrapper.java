/*
 * Wraps every failure from loading the channel settings form in a WrappedException with the
 * errorLoadChannelSettings resource id and the original throwable; nothing passes through
 * unwrapped.
 */
package app.notification.settings;

import app.errors.WrappedException;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LoadErrorWrapper
            extends Lambda<Throwable>
            implements Function1<Throwable, Throwable> {
        public static final LoadErrorWrapper instance = new LoadErrorWrapper();

        LoadErrorWrapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable it) {
            return new WrappedException(ResourceIds.errorLoadChannelSettings, it);
        }
    }
