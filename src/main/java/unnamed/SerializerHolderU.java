/*
 * Returns SerializerHolderT.INSTANCE on every serializer() call.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderU {
   public final SerializerSpec serializer() {
      return SerializerHolderT.INSTANCE;
   }
}
