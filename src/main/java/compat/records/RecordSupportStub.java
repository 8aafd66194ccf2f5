/*
 * Answers every record query as if records did not exist: Y reports false for any class, and R, N
 * and O each throw UnsupportedOperationException. Callers must check Y before reaching R, N or O,
 * because calling any of those always fails.
 */
package compat.records;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordSupportStub extends q_2 {
    @Override
    public final boolean Y(final Class type) {
        return false;
    }

    @Override
    public final String[] R(final Class recordType) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method N(final Class recordType, final Field field) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor O(final Class recordType) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }
}
