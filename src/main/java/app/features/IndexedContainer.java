/*
 * Abstract o0_2 subclass whose constructor only passes its index upward.
 */
package app.features;

import com.stripe.android.financialconnections.features.common.o0_2;

public abstract class IndexedContainer extends o0_2 {

    public IndexedContainer(int index) {
        super(index);
    }

}
