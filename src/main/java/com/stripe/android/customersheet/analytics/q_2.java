/*
 * Provider whose product depends on which constructor was used. Passing (source, factory) sets a
 * to 1, and get then builds an EventReporter. Passing (factory, source) sets a to 0, and get
 * builds a p_2 with WorkContext.INSTANCE. Every get call reads both injected providers again and
 * constructs a new object.
 */
package com.stripe.android.customersheet.analytics;

import inject.Provider;
import kotlinx.coroutines.k0_2;
import provider.ProviderFactory;
import reporting.EventReporter;
import scheduling.Scheduler;
import scheduling.WorkContext;

public final class q_2 implements Provider {
    public final int a;
    public final ProviderFactory d;
    public final com.stripe.android.financialconnections.analytics.m_2 c;

    public q_2(com.stripe.android.financialconnections.analytics.m_2 source, ProviderFactory factory) {
        this.a = 1;
        this.c = source;
        this.d = factory;
    }

    @Override
    public final Object get() {
        int variant = this.a;
        ProviderFactory factory = this.d;
        com.stripe.android.financialconnections.analytics.m_2 source = this.c;
        // Each branch casts the provided values to q_2 and c_2, so a provider yielding another
        // type throws ClassCastException. Variant 0 reads the factory first, while the default
        // branch reads the source first.
        switch (variant) {
            case 0: {
                com.stripe.android.core.networking.q_2 stripeNetworkClient = (com.stripe.android.core.networking.q_2) factory.get();
                com.stripe.android.core.networking.c_2 paymentConfiguration = (com.stripe.android.core.networking.c_2) source.get();
                Scheduler dispatcher = k0_2.a;
                WorkContext logger = WorkContext.INSTANCE;
                // The logger is passed to f0 before p_2 is constructed with it.
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2.f0(logger);
                return new p_2(stripeNetworkClient, paymentConfiguration, logger);
            }
            default: {
                com.stripe.android.core.networking.c_2 paymentConfiguration = (com.stripe.android.core.networking.c_2) source.get();
                com.stripe.android.core.networking.q_2 stripeNetworkClient = (com.stripe.android.core.networking.q_2) factory.get();
                return new EventReporter(stripeNetworkClient, paymentConfiguration);
            }
        }
    }

    public q_2(ProviderFactory factory, com.stripe.android.financialconnections.analytics.m_2 source) {
        this.a = 0;
        this.d = factory;
        this.c = source;
    }
}
