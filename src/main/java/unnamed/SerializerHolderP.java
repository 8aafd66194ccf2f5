/*
 * serializer() always returns PageRequestBlock.INSTANCE as the serializer.
 */
package unnamed;

import serialization.SerializerSpec;

public final class SerializerHolderP {
   public final SerializerSpec serializer() {
      return PageRequestBlock.INSTANCE;
   }
}
