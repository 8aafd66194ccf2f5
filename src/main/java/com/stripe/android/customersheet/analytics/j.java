/*
 * Abstract a_2 base whose subclasses must supply a Map through c.
 */
package com.stripe.android.customersheet.analytics;

import java.util.Map;

public abstract class j implements com.stripe.android.core.networking.a_2 {
    public abstract Map c();
}
