/*
 * Builds a display string from an optional comment and an optional date, picking one of three
 * string templates depending on which of the two are present.
 */
package app.util2;

import app.date.DateUtils;

import app.resources.ResourceIds;

import app.resources.ResourceProvider;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {

    public static final DateFormatter instance = new DateFormatter();

    private DateFormatter() {}

    public final String format(ResourceProvider resourceManager, String comment, Date date) {
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");

        DateUtils dateUtils = DateUtils.instance;

        int stringRes = ResourceIds.commentAndDate;
        // With both present, the combined template is used. With only a comment, the comment
        // template is used, and with only a date, the date template. With neither, the result is
        // an empty string. The date is formatted by DateUtils.formatDate with its second argument
        // left at its default.
        if (comment != null && date != null) {
            return resourceManager.getString(stringRes, comment, DateUtils.formatDate$default(dateUtils, date, null, 2, null));
        }

        stringRes = ResourceIds.commentOnly;
        if (comment != null) {
            return resourceManager.getString(stringRes, comment);
        }

        stringRes = ResourceIds.dateOnly;
        if (date != null) {
            return resourceManager.getString(stringRes, DateUtils.formatDate$default(dateUtils, date, null, 2, null));
        }

        return "";
    }
}
