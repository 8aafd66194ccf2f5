/*
 * Parcelable subtype that declares no members of its own.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {}
