/*
 * Returns Size's cachedSerializer, read through Lazy.getValue and cast to SerializerSpec.
 */
package unnamed;

import serialization.SerializerSpec;
import stdlib.Lazy;

public final class SizeSerializers {
   public final SerializerSpec serializer() {
      return (SerializerSpec) ((Lazy) Size.cachedSerializer).getValue();
   }
}
