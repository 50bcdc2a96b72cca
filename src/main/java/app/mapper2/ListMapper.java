package app.mapper2;

import android.os.Looper;

import app.util.FragmentUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**ListMapper *
 * Абстрактный преобразователь входящих данных
 * Производит преобразования данных типа {@param FROM} в данные типа {@param TO}
 *
 * @param <FROM> Тип входящих данных
 * @param <TO> Тип преобразованных данных
 */
public abstract class ListMapper<FROM,TO> implements Mapper<FROM, TO> {

    /**
     * Maps each element in order through map(FROM). A call on the main thread is only logged, and
     * mapping still proceeds.
     */
    public List<TO> map(List<? extends FROM> from){
        if(Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())){
            FragmentUtils.logFailure(this);
        }

        return CollectionsKt.map(from, item -> map(item));
    }
}
