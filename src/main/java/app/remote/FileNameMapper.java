package app.remote;

import Ut.E_2;

import bt.Pair;
import bt.TuplesKt;

import java.util.List;

import zt.StringsKt;

final class FileNameMapper extends qt.Lambda<Pair<? extends String, ? extends E_2>>
        implements pt.Function1<Cu.x_2<E_2>, Pair<? extends String, ? extends E_2>> {
    public static final FileNameMapper instance = new FileNameMapper();

    FileNameMapper() {
        super(1);
    }

    // Takes the file name from the first quoted part of the Content-Disposition header
    @Override // pt.Function1
    public final Pair<String, E_2> invoke(Cu.x_2<E_2> response) {
        String header = response.e().c("Content-Disposition");
        List<String> parts;
        String fileName;
        // Without a header, or with fewer than two parts after the split, the pair carries a null
        // name.
        if (header != null && (parts = StringsKt.v0(header, new String[]{"\""}, false, 0, 6, null)) != null && parts.size() > 1) {
            fileName = parts.get(1);
        } else {
            fileName = null;
        }
        return TuplesKt.a(fileName, response.a());
    }
}
