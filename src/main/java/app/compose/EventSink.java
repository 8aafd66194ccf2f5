/*
 * Callback contract through which a card brand value is pushed to a receiver.
 */
package app.compose;

import cards.CardBrand;

public interface EventSink {
    void send(CardBrand event);
}
