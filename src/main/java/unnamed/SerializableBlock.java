/*
 * Abstract Parcelable base. Its annotation names BlockSerializerSelector, and
 * Companion.serializer() returns BlockSerializerSelector.INSTANCE, the same class.
 */
package unnamed;

import android.os.Parcelable;

import app.serializers.BlockSerializerSelector;
import serialization.SerializableWith;

@SerializableWith(
   with = BlockSerializerSelector.class
)
public abstract class SerializableBlock implements Parcelable {
   public static final CompanionSerializers Companion = new CompanionSerializers();
}
