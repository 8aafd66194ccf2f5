/*
 * Returns VerticalAlignment's cachedSerializer, read through Lazy.getValue and cast to
 * SerializerSpec.
 */
package unnamed;

import serialization.SerializerSpec;
import stdlib.Lazy;

public final class VerticalAlignmentSerializers {
   public final SerializerSpec serializer() {
      return (SerializerSpec) ((Lazy) VerticalAlignment.cachedSerializer).getValue();
   }
}
