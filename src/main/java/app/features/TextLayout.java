/*
 * Read-only text view tied to an o0_2 source, with lookups by index or substring. The defaults
 * describe the simplest case: single-line, not bidirectional and unannotated.
 */
package app.features;

import collections.EmptyList;

import com.stripe.android.financialconnections.features.common.o0_2;

import java.util.List;

public interface TextLayout {

    o0_2 getSource();

    default boolean isMultiline() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    boolean isAnnotated(int index);

    int getLength();

    String getText();

    String getSubstring(int index);

    List getAnnotationsAt(int index);

    default boolean isBidi() {
        return false;
    }

    TextLayout subLayout(int index);

    int indexOfText(String str);
}
