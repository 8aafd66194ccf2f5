/*
 * Parcelable subtype declaring no members, usable wherever a ParcelableKey is required.
 */
package app.parcelable;

import android.os.Parcelable;

public interface ParcelableKey extends Parcelable {}
