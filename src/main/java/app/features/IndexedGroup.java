/*
 * Abstract o0_2 subclass; its constructor just hands the index on.
 */
package app.features;

import com.stripe.android.financialconnections.features.common.o0_2;

public abstract class IndexedGroup extends o0_2 {

    public IndexedGroup(int index) {
        super(index);
    }
}
