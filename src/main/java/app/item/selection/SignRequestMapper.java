/*
 * Final step of signLetter's save chain: turns the saved document id into the Integer Single that
 * the success handler receives. Only when signing was requested and a key is present does it call
 * countSessionEvents with the key's id, external id, password, storage type and type value.
 */
package app.item.selection;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import signkey.SignKeyParam;

final class SignRequestMapper extends Lambda<SingleSource<? extends Integer>> implements Function1<String, SingleSource<? extends Integer>> {
    final boolean needSign;
    final SignKeyParam signKey;
    final LetterInfoPresenter presenter;

    SignRequestMapper(boolean needSign, SignKeyParam signKey, LetterInfoPresenter presenter) {
        super(1);
        this.needSign = needSign;
        this.signKey = signKey;
        this.presenter = presenter;
    }

    @Override
    public final SingleSource<? extends Integer> invoke(String docId) {
        Single sourceZ;
        if (needSign && signKey != null) {
            sourceZ = presenter.getLetterCreateInteractor().countSessionEvents(
                    docId,
                    signKey.getId(),
                    signKey.getExternalId(),
                    signKey.getPassword(),
                    signKey.getStorageType(),
                    signKey.getType().getValue());
        } else {
            // A plain save, or signing without a key, still completes the chain with 0, so the
            // success handler runs.
            sourceZ = Single.just(0);
        }
        return sourceZ;
    }
}
