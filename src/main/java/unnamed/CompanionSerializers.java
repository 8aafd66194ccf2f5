/*
 * Returns BlockSerializerSelector.INSTANCE; SerializableBlock exposes this object as its Companion
 * field.
 */
package unnamed;

import app.serializers.BlockSerializerSelector;
import serialization.SerializerSpec;

public final class CompanionSerializers {
   public final SerializerSpec serializer() {
      return BlockSerializerSelector.INSTANCE;
   }
}
