/*
 * Every serializer() call returns the single shared SerializerHolderE0.INSTANCE.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderF0 {
   public final SerializerSpec serializer() {
      return SerializerHolderE0.INSTANCE;
   }
}
