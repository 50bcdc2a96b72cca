package app.mapper4;

import app.model.ProfileModel;
import app.mapper2.Mapper;
import app.profile.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper implements Mapper<ProfileModel, Profile> {

    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    @Override
    public Profile map(ProfileModel from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Copies profile fields one to one, in constructor order. Nothing is defaulted or
        // converted, so null values pass straight through.
        Profile saleData = new Profile(
            from.getId(),
            from.getCode(),
            from.getTitle(),
            from.getDescription(),
            from.getAccountNumber(),
            from.getAccountType(),
            from.getStatus(),
            from.getBankName(),
            from.getCurrency(),
            from.getBalance(),
                from.getOwner(),
            from.getBic(),
            from.getInn(),
            from.getKpp(),
            from.getOpenDate(),
            from.isActive());
        return saleData;
    }
}
