/*
 * Returns the shared SerializerHolderK0.INSTANCE from every serializer() call.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderL0 {
   public final SerializerSpec serializer() {
      return SerializerHolderK0.INSTANCE;
   }
}
