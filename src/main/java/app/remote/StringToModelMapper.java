package app.remote;

import pt.l_2;

import qt.o_2;

import response.AccountId;

final class StringToModelMapper extends qt.p<AccountId> implements l_2<String, AccountId> {
    public static final StringToModelMapper INSTANCE = new StringToModelMapper();

    StringToModelMapper() {
        super(1);
    }

    /**
     * Wraps the string unchanged. No trimming or validation happens here.
     */
    @Override
    public final AccountId i(String it) {
        o_2.f(it, "it");
        return new AccountId(it);
    }
}
