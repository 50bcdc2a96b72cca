/*
 * Maps a throwable through ErrorMapper and returns the original when the mapper gives null. The
 * one shared instance is used by BankSelectPresenter for mapErrors.
 */
package app.bank.presentation;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

//region properties

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public final static ThrowableMapper instance = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }
//endregion

//region methods

    @Override
    public final Throwable invoke(Throwable throwable) {
        Throwable mappedErr = ErrorMapper.INSTANCE.map(throwable);

        if (mappedErr == null) {
            mappedErr = throwable;
        }

        return mappedErr;
    }
}
