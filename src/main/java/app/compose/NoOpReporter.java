/*
 * Shared LoginEvent action whose execute does nothing at all.
 */
package app.compose;

public final class NoOpReporter implements LoginEvent {

    public static final NoOpReporter instance = new NoOpReporter();

    @Override
    public void execute() {
    }
}
