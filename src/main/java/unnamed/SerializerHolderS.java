/*
 * serializer() returns SerializerHolderR.INSTANCE and holds no state of its own.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderS {
   public final SerializerSpec serializer() {
      return SerializerHolderR.INSTANCE;
   }
}
