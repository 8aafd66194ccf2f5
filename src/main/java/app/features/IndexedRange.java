/*
 * Concrete IndexedGroup exposing four shared instances, sharedB to sharedE, each built at class
 * load with index 11 but distinct by reference.
 */
package app.features;

public final class IndexedRange extends IndexedGroup {

    public static final IndexedRange sharedB = new IndexedRange(11);
    public static final IndexedRange sharedC = new IndexedRange(11);
    public static final IndexedRange sharedD = new IndexedRange(11);
    public static final IndexedRange sharedE = new IndexedRange(11);

    public IndexedRange(int index) {
        super(index);
    }
}
