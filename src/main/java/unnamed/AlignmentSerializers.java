/*
 * Returns Alignment's cachedSerializer, read through Lazy.getValue and cast to SerializerSpec.
 */
package unnamed;

import serialization.SerializerSpec;
import stdlib.Lazy;

public final class AlignmentSerializers {
   public final SerializerSpec serializer() {
      return (SerializerSpec) ((Lazy) Alignment.cachedSerializer).getValue();
   }
}
