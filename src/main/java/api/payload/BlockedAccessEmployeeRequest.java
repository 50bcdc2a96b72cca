/*
 * Pairs an employee id with a blocked flag as an immutable request value whose equality and hash
 * cover both fields. The id is exposed twice, through getEmployeeId and getId, which return the
 * same field.
 */
package api.payload;

public final class BlockedAccessEmployeeRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;
    private final boolean isBlocked;

    public BlockedAccessEmployeeRequest(long id, boolean isBlocked) {
        this.id = id;
        this.isBlocked = isBlocked;
    }

    public final long getEmployeeId() {
        return this.id;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedAccessEmployeeRequest)) {
            return false;
        }
        BlockedAccessEmployeeRequest blockedAccessEmployeeRequest = (BlockedAccessEmployeeRequest) obj;
        // Ids are compared first, and the flag is checked only when the ids match.
        if (this.id != blockedAccessEmployeeRequest.id) {
            return false;
        }
        return this.isBlocked == blockedAccessEmployeeRequest.isBlocked;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: id 5 blocked gives 5 * 31 + Boolean.hashCode(true) = 155 + 1231 = 1386, and
        // unblocked gives 155 + 1237 = 1392.
        return (Long.hashCode(this.id) * 31) + Boolean.hashCode(this.isBlocked);
    }

    @Override // java.lang.Object
    public String toString() {
        return "BlockedAccessEmployeeRequest(id=" + this.id + ", isBlocked=" + this.isBlocked + ")";
    }

    public final long getId() {
        return this.id;
    }
}
