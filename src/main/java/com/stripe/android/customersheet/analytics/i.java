/*
 * Analytics event for a card update whose form is set by the constructor used. Without an error it
 * is named cs_update_card; with a Throwable it is named cs_update_card_failed and also carries
 * error_message. Both forms add selected_card_brand only for a non-null brand, and c returns the
 * same built map either way.
 */
package com.stripe.android.customersheet.analytics;

import java.util.Map;

import builders.MapBuilder;
import model.CardBrand;

public final class i extends j {
    public final int a;
    public final MapBuilder c;

    public i(CardBrand cardBrand) {
        super();
        a = 1;
        MapBuilder builder = new MapBuilder();
        if (cardBrand != null) {
            builder.put("selected_card_brand", cardBrand.getCode());
        }
        c = builder.build();
    }

    @Override
    public final String b() {
        switch (a) {
            case 0:
                return "cs_update_card_failed";
            default:
                return "cs_update_card";
        }
    }

    @Override
    public final Map c() {
        switch (a) {
            case 0:
                return c;
            default:
                return c;
        }
    }

    public i(CardBrand cardBrand, Throwable throwable) {
        super();
        a = 0;
        MapBuilder builder = new MapBuilder();
        if (cardBrand != null) {
            builder.put("selected_card_brand", cardBrand.getCode());
        }
        // The throwable must not be null, because its message is read here.
        builder.put("error_message", throwable.getMessage());
        c = builder.build();
    }
}
