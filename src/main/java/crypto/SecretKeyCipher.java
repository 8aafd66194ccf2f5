/*
 * Passes a SecretKey straight to BaseKeyCipher's constructor and adds no behaviour of its own.
 */
package crypto;

import javax.crypto.SecretKey;

import ciphers.BaseKeyCipher;
import security.CryptoException;

public final class SecretKeyCipher extends BaseKeyCipher {
   public SecretKeyCipher(SecretKey secretKey) throws CryptoException {
      super(secretKey);
   }
}
