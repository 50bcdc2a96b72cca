/*
 * Holds a visitor's identity for the chat as a hash string plus a nested group of five text
 * fields, as an immutable value. The nested MellelorVisitorFields is mapped by Gson, with
 * display_name bound to displayName and the other four fields matched by their own names. Equality
 * and hashing work from the inside out: the outer model combines the nested fields' hashCode with
 * the hash string. So a change to any of the six strings changes both equals and hashCode of the
 * whole model.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMellelorVisitorModel {

    @NotNull
    private final String hash;
    public static final int $stable = 0;

    @NotNull
    private final MellelorVisitorFields fields;

    /**
     * Five required strings. Each constructor argument is null-checked before it is stored, which
     * lets hashCode use the strings without null guards.
     */
    public static final class MellelorVisitorFields {

        /**
         * Gson reads and writes this field under the JSON key display_name rather than
         * displayName; the other four fields use their own names as keys.
         */
        @NotNull
        @SerializedName("display_name")
        private final String displayName;
        public static final int $stable = 0;

        @NotNull
        private final String email;

        @NotNull
        private final String id;

        @NotNull
        private final String info;

        @NotNull
        private final String phone;

        public MellelorVisitorFields(@NotNull String id, @NotNull String displayName, @NotNull String phone,
                                  @NotNull String email, @NotNull String info) {
            // Each check throws before any field is assigned and names the failing parameter, so
            // the constructor cannot finish with a null field.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(info, "info");
            this.id = id;
            this.displayName = displayName;
            this.phone = phone;
            this.email = email;
            this.info = info;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MellelorVisitorFields)) {
                return false;
            }
            MellelorVisitorFields mellelorVisitorFields = (MellelorVisitorFields) other;
            // Compares in constructor order and stops at the first field that differs; areEqual
            // compares string contents, not identity.
            if (!Intrinsics.areEqual(this.id, mellelorVisitorFields.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, mellelorVisitorFields.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, mellelorVisitorFields.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, mellelorVisitorFields.email)) {
                return false;
            }
            return Intrinsics.areEqual(this.info, mellelorVisitorFields.info);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds the five strings with multiplier 31 in the order id, displayName, phone,
            // email, info. That is the same order equals uses, so equal instances always hash
            // alike, and int overflow just wraps.
            return (((((((this.id.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.email.hashCode()) * 31) + this.info.hashCode();
        }

        @NotNull
        @Override // java.lang.Object
        public String toString() {
            String id = this.id;
            String displayName = this.displayName;
            String phone = this.phone;
            String email = this.email;
            String info = this.info;
            StringBuilder sb = new StringBuilder();
            // Prints every field, including phone and email, in constructor order.
            sb.append("MellelorVisitorFields(id=");
            sb.append(id);
            sb.append(", displayName=");
            sb.append(displayName);
            sb.append(", phone=");
            sb.append(phone);
            sb.append(", email=");
            sb.append(email);
            sb.append(", info=");
            sb.append(info);
            sb.append(")");
            return sb.toString();
        }

    }

    /**
     * Takes fields first and hash second; both are required and checked before being stored.
     */
    public ChatMellelorVisitorModel(@NotNull MellelorVisitorFields fields, @NotNull String hash) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.fields = fields;
        this.hash = hash;
    }

    /**
     * Equal only when the nested fields and the hash both match. The nested comparison delegates
     * to MellelorVisitorFields.equals.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMellelorVisitorModel)) {
            return false;
        }
        ChatMellelorVisitorModel mellelorVisitorModel = (ChatMellelorVisitorModel) other;
        if (!Intrinsics.areEqual(this.fields, mellelorVisitorModel.fields)) {
            return false;
        }
        return Intrinsics.areEqual(this.hash, mellelorVisitorModel.hash);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: if fields hashes to 7 and hash hashes to 2, the result is 7*31 + 2 = 219.
        return (this.fields.hashCode() * 31) + this.hash.hashCode();
    }

    @NotNull
    @Override // java.lang.Object
    public String toString() {
        MellelorVisitorFields fields = this.fields;
        String hash = this.hash;
        StringBuilder sb = new StringBuilder();
        sb.append("ChatMellelorVisitorModel(fields=");
        // Appending fields calls MellelorVisitorFields.toString, so the output nests the inner
        // field list inside this one.
        sb.append(fields);
        sb.append(", hash=");
        sb.append(hash);
        sb.append(")");
        return sb.toString();
    }

}
