/*
 * Every serializer() call yields the shared SerializerHolderQ0.INSTANCE.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderR0 {
   public final SerializerSpec serializer() {
      return SerializerHolderQ0.INSTANCE;
   }
}
