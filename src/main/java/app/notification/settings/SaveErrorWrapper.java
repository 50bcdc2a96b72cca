/*
 * Wraps every failure from the save-permission status check in a WrappedException with the
 * errorLoadSavePermission resource id and the original throwable; nothing passes through
 * unwrapped.
 */
package app.notification.settings;

import app.errors.WrappedException;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SaveErrorWrapper
            extends Lambda<Throwable>
            implements Function1<Throwable, Throwable> {
        public static final SaveErrorWrapper instance = new SaveErrorWrapper();

        SaveErrorWrapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable it) {
            return new WrappedException(ResourceIds.errorLoadSavePermission, it);
        }
    }
