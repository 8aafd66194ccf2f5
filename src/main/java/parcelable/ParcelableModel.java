/*
 * Abstract Parcelable base that defines none of the Parcelable methods itself.
 */
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
