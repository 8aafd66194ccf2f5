/*
 * Converts a JSON array into a list of its elements read as strings, in index order; a null array
 * yields the shared EmptyList instead of a new list.
 */
package app.json;

import collections.EmptyList;
import collections.IntIterator;
import collections.IterableSizes;

import com.stripe.android.paymentsheet.repositories.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ranges.IntRange;
import ranges.IntRangeIterator;

public final class JsonArrayUtils {

    public static List<String> toStringList(JSONArray array) throws JSONException {
        if (array != null) {
            IntRange indices = o_2.a0(0, array.length());
            // The initial capacity is taken from the index range through sizeOrDefault, with 10 as
            // the fallback.
            List<String> set = new ArrayList(IterableSizes.sizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                // Each element goes through getString, so one failing element aborts the whole
                // conversion with a JSONException.
                set.add(array.getString(((IntIterator) iterator).nextInt()));
            }
            return set;
        }
        return EmptyList.INSTANCE;
    }
}
