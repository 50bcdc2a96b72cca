package query;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request for one page of notification messages: the messages after lastId (null for the first
 * page), at most count of them, of the given clients (null for all) and sent between dateFrom and
 * dateTo (null for no bound).
 */
public final class BaseFieldController {
    @SerializedName("lastId")
    private final String lastId;
    @SerializedName("count")
    private final int count;
    @SerializedName("clientIds")
    private final List<Long> clientIds;
    @SerializedName("dateFrom")
    private final String dateFrom;
    @SerializedName("dateTo")
    private final String dateTo;

    public BaseFieldController(String lastId, int count, List<Long> clientIds, String dateFrom, String dateTo) {
        this.lastId = lastId;
        this.count = count;
        this.clientIds = clientIds;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final String getLastId() {
        return this.lastId;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<Long> getClientIds() {
        return this.clientIds;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }
}
