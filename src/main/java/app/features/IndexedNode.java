/*
 * Concrete IndexedContainer that passes its index through to o0_2. Nine shared constants, sharedB
 * to sharedJ, are each created once at class load with index 11. Their indices match, but they are
 * separate objects, so only reference comparison tells them apart.
 */
package app.features;

public final class IndexedNode extends IndexedContainer {

    public static final IndexedNode sharedB = new IndexedNode(11);
    public static final IndexedNode sharedC = new IndexedNode(11);
    public static final IndexedNode sharedD = new IndexedNode(11);
    public static final IndexedNode sharedE = new IndexedNode(11);
    public static final IndexedNode sharedF = new IndexedNode(11);
    public static final IndexedNode sharedG = new IndexedNode(11);
    public static final IndexedNode sharedH = new IndexedNode(11);
    public static final IndexedNode sharedI = new IndexedNode(11);
    public static final IndexedNode sharedJ = new IndexedNode(11);

    public IndexedNode(int index) {
        super(index);
    }
}
