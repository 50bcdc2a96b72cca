/*
 * Converts an IndicatorCheck result into an IndicatorCheckModel, passing every field through
 * unchanged and adding one derived value: the total of the four indicator counts. The counts
 * arrive as strings and stay strings in the model; only the total is numeric.
 */
package app.mapper4;

import api.response.IndicatorCheck;
import app.mapper2.Mapper;
import app.model.IndicatorCheckModel;

import java.util.List;

public final class SummaryMapper implements Mapper<IndicatorCheck, IndicatorCheckModel> {

    public final static SummaryMapper instance = new SummaryMapper();

    private SummaryMapper() {


    }

    @Override
    public IndicatorCheckModel map(IndicatorCheck from) {

        String errorCode = from.getErrorCode();
        String errorMessage = from.getErrorMessage();
        String inn = from.getInn();
        String name = from.getName();
        String status = from.getStatus();
        String shortName = from.getShortName();
        String activityCount = from.getActivityCount();
        String payAttentionCount = from.getPayAttentionCount();
        String achievementCount = from.getAchievementCount();
        String criticalCount = from.getCriticalCount();
        String kpp = from.getKpp();

        // The total adds the activity, achievement, pay-attention and critical counts, and an
        // absent count counts as 0. For example, "3", null, "2", "1" gives 3+0+2+1 = 6.
        int computeAll = 0;
        // A non-numeric count throws NumberFormatException, and a sum above Integer.MAX_VALUE
        // wraps around to a negative int.
        computeAll = computeAll + (activityCount != null ? Integer.parseInt(activityCount) : 0);
        computeAll = computeAll + (achievementCount != null ? Integer.parseInt(achievementCount) : 0);
        computeAll = computeAll + (payAttentionCount != null ? Integer.parseInt(payAttentionCount) : 0);
        computeAll = computeAll + (criticalCount != null ? Integer.parseInt(criticalCount) : 0);

        String ogrn = from.getOgrn();
        List<String> founders = from.getFounders();

        return new IndicatorCheckModel(
                errorCode,
                errorMessage,
                name,
                shortName,
                inn,
                status,
                activityCount,
                payAttentionCount,
                achievementCount,
                criticalCount,
                kpp,
                computeAll,
                ogrn,
                founders
        );
    }
}
