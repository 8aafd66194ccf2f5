/*
 * Stateless report action shared through one instance; execute looks up the confirmation-token
 * creation analytics event.
 */
package app.compose;

import com.stripe.android.networking.PaymentAnalyticsEvent;

public final class ConfirmationTokenReporter implements ReportAction {

    public static final ConfirmationTokenReporter instance = new ConfirmationTokenReporter();

    @Override
    public void execute() {
        PaymentAnalyticsEvent event = PaymentAnalyticsEvent.ConfirmationTokenCreate;
    }
}
