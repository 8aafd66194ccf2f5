/*
 * Declares one method, j, that receives an ArrayList and a List.
 */
package com.stripe.android.cards;

import java.util.ArrayList;
import java.util.List;

public interface b_2 {
    void j(ArrayList arrayList, List list);
}
