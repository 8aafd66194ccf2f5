/*
 * serializer() returns SerializerHolderN.INSTANCE and builds no serializer of its own.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderJ0 {
   public final SerializerSpec serializer() {
      return SerializerHolderN.INSTANCE;
   }
}
