/*
 * Abstract base for statuses that can be passed as a Parcelable.
 */
package common.result;

import android.os.Parcelable;

public abstract class ParcelableStatus implements Parcelable {
}
