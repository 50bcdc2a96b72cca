package app.mapper;

import androidx.annotation.NonNull;

import app.dto.EntryDto;
import app.mapper2.Mapper;

import app.model.Entry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless EntryDto-to-Entry mapper. Use the shared INSTANCE, because the constructor is private.
 */
public final class DtoMapper implements Mapper<EntryDto, Entry> {
    public static final DtoMapper INSTANCE = new DtoMapper();

    private DtoMapper() {
    }

    @NonNull
    @Override
    public Entry map(@NonNull EntryDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Copies every field one-to-one in constructor order. A field added to both types must be
        // added here in the same position.
        return new Entry(
                from.getId(),
                from.getType(),
                from.getStatus(),
                from.getName(),
                from.getTitle(),
                from.getDescription(),
                from.getAmount(),
                from.getCurrency(),
                from.getDate(),
                from.getCreatedAt(),
                from.getUpdatedAt(),
                from.getNumber(),
                from.getAccount(),
                from.getComment(),
                from.getCode(),
                from.getUrl()
        );
    }
}
