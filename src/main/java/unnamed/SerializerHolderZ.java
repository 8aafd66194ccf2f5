/*
 * serializer() always returns EntryImageSerializer.INSTANCE.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderZ {
   public final SerializerSpec serializer() {
      return EntryImageSerializer.INSTANCE;
   }
}
