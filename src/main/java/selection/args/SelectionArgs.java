/*
 * Marks selection arguments as Parcelable, so Android bundles can carry them.
 */
package selection.args;

import android.os.Parcelable;

public interface SelectionArgs extends Parcelable {
}
