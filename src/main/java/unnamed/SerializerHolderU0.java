/*
 * serializer() always returns the shared SerializerHolderT0.INSTANCE.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderU0 {
   public final SerializerSpec serializer() {
      return SerializerHolderT0.INSTANCE;
   }
}
