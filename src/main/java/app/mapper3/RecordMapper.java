/*
 * Turns a CloudKeyInfoModel into a CloudKey carrying only its key id and alias, through one shared
 * stateless instance.
 */
package app.mapper3;

import app.mapper2.ListMapper;

import app.model.CloudKeyInfoModel;

import model.CloudKey;

import kotlin.jvm.internal.Intrinsics;

public final class RecordMapper extends ListMapper<CloudKeyInfoModel, CloudKey> {
    public static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {
    }

    @Override
    public CloudKey map(CloudKeyInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Argument order is key id first, then alias; no other field of the source is kept.
        return new CloudKey(from.getKeyId(), from.getAlias());
    }
}
