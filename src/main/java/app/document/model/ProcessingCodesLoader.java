/*
 * Builds the group that Factory.isReturnable tests: 2 (Ready's code), Suspect 12, Accepted 4,
 * Executed 5, OnExecute 3, ForAcceptance 19 and InCatalog 32. Because Factory.fromCode turns code
 * 12 into a Ready, a status built from that code is found here through 2; Suspect's own entry
 * matches only the Suspect singleton.
 */
package app.document.model;

import app.document.model.OrderStatus.Accepted;
import app.document.model.OrderStatus.Executed;
import app.document.model.OrderStatus.ForAcceptance;
import app.document.model.OrderStatus.InCatalog;
import app.document.model.OrderStatus.OnExecute;
import app.document.model.OrderStatus.Suspect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProcessingCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final ProcessingCodesLoader INSTANCE = new ProcessingCodesLoader();

    ProcessingCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        int code = Suspect.INSTANCE.getCode();
        int code2 = Accepted.INSTANCE.getCode();
        int code3 = Executed.INSTANCE.getCode();
        int code4 = OnExecute.INSTANCE.getCode();
        int code5 = ForAcceptance.INSTANCE.getCode();
        return new Integer[]{2, code, code2, code3, code4, code5, InCatalog.INSTANCE.getCode()};
    }
}
