/*
 * Returns a value chosen by `caseId` on each `get()` call. Cases 3, 9 and default build a new
 * object on each call, while most other cases return constants.
 */
package app.di;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.b0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.i0_2;

import java.util.Set;

public final class SwitchingProvider implements inject.Provider {
    public final int caseId;

    public SwitchingProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // Case 0 passes the shared static instance to `k_2.f0` before returning that same
                // instance.
                com.stripe.android.core.utils.a_2 instance = com.stripe.android.core.utils.a_2.b;
                k_2.f0(instance);
                return instance;
            case 1:
                return Boolean.FALSE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return new defaults.DefaultInstance();
            case 4:
                return EventReporter$Mode.Complete;
            case 5:
                return (Set) collections.SetUtils.setOf("PaymentSheet");
            case 6:
                return Boolean.FALSE;
            case 7:
                return Boolean.FALSE;
            case 8:
                return Boolean.FALSE;
            case 9:
                return new mandate.MandateProvider(b0_2.a);
            // Any `caseId` outside 0–9, including negative values, falls through to here and gets
            // a new `CvcProvider` on each call.
            default:
                defaults.DefaultInstance helper = new defaults.DefaultInstance();
                cvc.CvcProvider cvcProvider = new cvc.CvcProvider(helper, i0_2.b);
                return cvcProvider;
        }
    }
}
