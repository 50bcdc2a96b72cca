/*
 * Abstract base for events that can be passed as a Parcelable.
 */
package common.result;

import android.os.Parcelable;

public abstract class ParcelableEvent implements Parcelable {
}
