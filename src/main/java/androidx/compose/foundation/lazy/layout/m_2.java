/*
 * Holds an index range, start a and end b, checked on construction and compared by value.
 */
package androidx.compose.foundation.lazy.layout;

public final class m_2 {
    public final int a;
    public final int b;

    /**
     * Requires start >= 0 and end >= start; an empty range such as (3, 3) passes, while (3, 2)
     * reaches the second check.
     */
    public m_2(int start, int end) {
        this.a = start;
        this.b = end;
        if (start < 0) {
            checks.Failures.fail("negative start index");
        }
        if (end < start) {
            checks.Failures.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof m_2)) {
            return false;
        }
        m_2 interval = (m_2) obj;
        if (this.a != interval.a) {
            return false;
        }
        return this.b == interval.b;
    }

    @Override
    public final int hashCode() {
        // For start 1 and end 2 this gives 2 + 1 * 31 = 33.
        return Integer.hashCode(this.b) + (Integer.hashCode(this.a) * 31);
    }

    @Override
    public final String toString() {
        return unnamed.StringHelpers.appendAndClose(new StringBuilder("Interval(start=").append(this.a).append(", end="), this.b, ')');
    }
}
