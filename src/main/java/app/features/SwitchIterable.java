/*
 * Iterable whose iterator() builds a fresh iterator over the stored source on every call, choosing
 * the iterator type by kind.
 */
package app.features;

import androidx.collection.j1_2;

import functions.ClickAction;

import iteration.SequenceIterator;

import java.util.Iterator;

import markers.CollectionMarker;

import sequences.ItemSequence;
import sequences.WrappingIterator;

import source.ItemSource;

public final class SwitchIterable implements Iterable, CollectionMarker {

    public final int kind;
    public final Object source;

    public SwitchIterable(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public Iterator iterator() {
       // kind 0 expects an ItemSource and kind 1 an ItemSequence; any other value expects a
       // ClickAction whose invoke returns an Iterator. A mismatched source throws
       // ClassCastException only when iteration starts, not at construction.
       return switch(kind) {
           case 0 -> new j1_2((ItemSource)this.source);
           case 1 -> new SequenceIterator((ItemSequence)this.source);
           default -> new WrappingIterator((Iterator)((ClickAction)this.source).invoke());
       };
    }
}
