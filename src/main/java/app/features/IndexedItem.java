/*
 * Final o0_2 subclass; its two shared instances both use index 11 yet are distinct objects.
 */
package app.features;

import com.stripe.android.financialconnections.features.common.o0_2;

public final class IndexedItem extends o0_2 {

    public static final IndexedItem sharedB = new IndexedItem(11);
    public static final IndexedItem sharedC = new IndexedItem(11);

    public IndexedItem(int index) {
        super(index);
    }
}
