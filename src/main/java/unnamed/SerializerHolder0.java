/*
 * serializer() always hands back the shared SerializerHolderB0.INSTANCE and creates nothing.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolder0 {
   public final SerializerSpec serializer() {
      return SerializerHolderB0.INSTANCE;
   }
}
