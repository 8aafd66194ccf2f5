/*
 * Six fixed Token constants built at class load from the ids 21, 22, 23, 25, 26 and 27; 24 is not
 * among them.
 */
package stripe.config.providers;

import payments.factory.Token;

public abstract class ConfigTokens {
    public static final Token tokenA = new Token(21);
    public static final Token tokenB = new Token(22);
    public static final Token tokenC = new Token(23);
    public static final Token tokenD = new Token(25);
    public static final Token tokenE = new Token(26);
    public static final Token tokenF = new Token(27);
}
