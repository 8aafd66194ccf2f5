package app.serializers;

import serialsupport.DefaultSerializers;

import serialbase.InstanceBase;

/**
 * Singleton whose creation is ordered after DefaultSerializers finishes its static initialization.
 */
public final class DefaultInstanceHolder extends InstanceBase {
   public static final DefaultInstanceHolder INSTANCE;

   static {
      // Reading the field makes sure the default serializers are initialized first.
      DefaultSerializers defaults = DefaultSerializers.INSTANCE;
      INSTANCE = new DefaultInstanceHolder();
   }
}
