/*
 * Concrete IndexedBase with two shared instances, each a separate object built with index 11.
 */
package app.features;

public final class IndexedLeaf extends IndexedBase {

    public static final IndexedLeaf sharedB = new IndexedLeaf(11);
    public static final IndexedLeaf sharedC = new IndexedLeaf(11);

    public IndexedLeaf(int index) {
        super(index);
    }
}
