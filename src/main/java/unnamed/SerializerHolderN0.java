/*
 * serializer() always returns the one SerializerHolderM0.INSTANCE object.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderN0 {
   public final SerializerSpec serializer() {
      return SerializerHolderM0.INSTANCE;
   }
}
