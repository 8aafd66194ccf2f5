/*
 * Builds a fixed graph of provider and factory objects from ten constructor inputs and stores most
 * of them in public final fields. The inputs are first wrapped as instance or static-backed
 * providers. Each later factory is then built from providers created above it, so the order of
 * statements follows the order of dependencies. A `DelegateFactory` placeholder lets the analytics
 * factory be built before the customer sheet factory that depends on it, and is filled in near the
 * end. Ten factories are collected into one `ProviderList`, which reaches the customer sheet
 * factory through a `ConfigProvider` and a connections factory.
 */
package app.di;

import android.app.Application;

import androidx.core.view.x_2;
import androidx.lifecycle.j1_2;

import app.payment.PaymentFlow;
import app.viewmodel.ScopedViewModelProvider;

import args.ArgsProvider;

import com.stripe.android.cards.q_2;
import com.stripe.android.customersheet.h1_2;
import com.stripe.android.financialconnections.analytics.m_2;
import com.stripe.android.financialconnections.repository.s0_2;
import com.stripe.android.networking.a1_2;
import com.stripe.android.paymentelement.confirmation.intent.c0_2;
import com.stripe.android.paymentelement.confirmation.intent.h0_2;
import com.stripe.android.paymentelement.confirmation.intent.s;
import com.stripe.android.paymentelement.confirmation.intent.t;
import com.stripe.android.payments.paymentlauncher.f0_2;
import com.stripe.android.paymentsheet.b4_2;
import com.stripe.android.paymentsheet.state.b0_2;

import helpers.CommonUtils;

import payments.factory.ConfigProvider;
import payments.factory.DependencyProvider;
import payments.factory.ModuleProvider;

import provider.MixedProviderFactory;
import provider.ProviderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and final and is assigned once in the constructor, so the graph cannot be
 * rewired after construction; a change to wiring means editing the constructor body.
 */
public final class DependencyContainer {
    public final inject.InstanceProvider stateHolderProvider;
    public final inject.InstanceProvider applicationProvider;
    public final inject.LazyProvider analyticsSourceProvider;
    public final inject.LazyProvider contextSourceProvider;
    public final inject.LazyProvider commonUtilsProvider;
    public final inject.LazyProvider configHelperProvider;
    public final ProviderFactory utilsConfigFactory;
    public final m_2 applicationConfigFactory;
    public final s0_2 applicationRepositoryFactory;
    public final ConfigProvider repositoryConfigProvider;
    public final inject.LazyProvider sharedSourceProvider;
    public final m_2 requestFactory;
    public final inject.LazyProvider optionSourceProvider;
    public final ChainedProvider paymentHelperProvider;
    public final appcontext.ApplicationFactory applicationFactory;
    /**
     * Created empty and handed to the scoped view model provider before its target exists; its
     * target is set only after the customer sheet factory is built.
     */
    public final inject.DelegateFactory delegateProvider;
    public final com.stripe.android.paymentsheet.analytics.f_2 analyticsFactory;
    public final inject.LazyProvider analyticsProvider;
    public final ProviderFactory applicationConfigProvider;
    public final ProviderFactory requestConfigProvider;
    public final m_2 argsFactory;
    public final ConfigProvider paymentConfigProvider;
    public final a1_2 networkingFactory;
    public final ConfigProvider bridgeSourceProvider;
    public final composite.CompositeFactory networkingComposite;
    public final inject.LazyProvider linkAnalyticsProvider;
    public final inject.LazyProvider analyticsReporterProvider;
    public final inject.LazyProvider componentStateProvider;
    public final s0_2 componentStateFactory;
    public final s0_2 linkAnalyticsFactory;
    public final inject.LazyProvider applicationStateProvider;
    public final m_2 combinedStateFactory;
    public final s0_2 repositoryFactory;
    public final inject.LazyProvider commonUtilsModuleProvider;
    public final ConfigProvider experimentProvider;
    public final s0_2 requestConfigFactory;
    public final inject.LazyProvider stateSourceProvider;
    public final appcontext.ApplicationFactory applicationResourceFactory;
    public final s0_2 repositoryLookupFactory;
    public final inject.LazyProvider stateLoaderProvider;
    public final inject.InstanceProvider storeOwnerProvider;
    public final inject.LazyProvider componentStateCachedProvider;
    public final ProviderFactory repositoryConfigFactory;
    public final composite.CompositeFactory paymentHelperComposite;
    public final inject.InstanceProvider intentConfirmationProvider;
    public final inject.InstanceProvider intentLauncherProvider;
    public final inject.InstanceProvider intentFactoryProvider;
    public final composite.CompositeFactory confirmationComposite;
    public final q_2 confirmationFactory;
    /**
     * Holds a reference back to this container; see the constructor for which fields are already
     * assigned when it is created.
     */
    public final ComponentProvider componentProvider;
    public final m_2 componentFactory;
    public final com.stripe.android.financialconnections.di.h_2 connectionsFactory;
    public final m_2 requestSourceFactory;
    /**
     * A `SwitchingProvider` with case 9, so each `get()` returns a new `mandate.MandateProvider`
     * built from `b0_2.a`.
     */
    public final SwitchingProvider mandateProvider;
    public final composite.TripleFactory paymentHelperFactory;
    public final composite.TripleFactory paymentHelperAltFactory;
    public final MixedProviderFactory launcherFactory;
    public final inject.LazyProvider cardsProvider;
    public final inject.LazyProvider storeOwnerStateProvider;
    public final m_2 cardsFactory;
    public final ConfigProvider paymentHelperConfigProvider;
    public final inject.LazyProvider linkSignupProvider;
    public final inject.LazyProvider linkEventsProvider;
    /**
     * Initialised before the constructor body runs, so it equals `this` throughout construction.
     */
    public final DependencyContainer self = this;

    /**
     * Three parameters share the type `config.PaymentConfigHelper` and go to different places:
     * `paymentConfig` to `paymentConfigProvider`, `configHelper` to `configHelperProvider`, and
     * `paymentHelper` to `paymentHelperProvider` and `helperDependency`. Swapping them at a call
     * site still type-checks and silently rewires the graph.
     */
    public DependencyContainer(config.PaymentConfigHelper paymentConfig, ArgsProvider argsProvider, config.PaymentConfigHelper configHelper, CommonUtils commonUtils, bridge.BridgeSource bridgeSource, PaymentFlow paymentFlow, config.PaymentConfigHelper paymentHelper, Application application, j1_2 storeOwner, b4_2 stateHolder) {

        // The two objects passed in are wrapped as-is; `stateHolderProvider` is read again by
        // `paymentHelperProvider`, `helperDependency` and the customer sheet factory.
        this.stateHolderProvider = inject.InstanceProvider.of(stateHolder);
        this.applicationProvider = inject.InstanceProvider.of(application);
        // These providers come from shared static factories in `StaticFactories` rather than from
        // constructor inputs.
        this.analyticsSourceProvider = inject.Providers.cached(StaticFactories.analyticsSource);
        this.contextSourceProvider = inject.Providers.cached(StaticFactories.contextSource);
        // `commonUtils` is wrapped here together with `contextSourceProvider`, and again on its
        // own in `commonUtilsModuleProvider`; the two wrappers are separate objects.
        this.commonUtilsProvider = inject.Providers.cached(new DependencyProvider(commonUtils, this.contextSourceProvider, 0));
        this.configHelperProvider = inject.Providers.cached(new ConfigProvider(0, configHelper));
        this.utilsConfigFactory = new ProviderFactory(this.commonUtilsProvider, this.configHelperProvider, 3);
        this.applicationConfigFactory = new m_2(this.applicationProvider, this.configHelperProvider, this.commonUtilsProvider, 17);
        this.applicationRepositoryFactory = new s0_2(this.applicationProvider, 25);
        // Both `applicationRepositoryFactory` and this provider are built only from
        // `applicationProvider`, so they can be created this early.
        this.repositoryConfigProvider = new ConfigProvider(12, this.applicationRepositoryFactory);
        this.sharedSourceProvider = inject.Providers.cached(StaticFactories.sharedSource);
        this.requestFactory = new m_2(this.applicationProvider, this.repositoryConfigProvider, this.sharedSourceProvider, 13);
        this.optionSourceProvider = inject.Providers.cached(StaticFactories.optionSource);
        // Couples `paymentHelper` with the state holder provider; this chain is the root of every
        // helper-derived factory below, including `helperStateFactory` and the 5, 6 and 7
        // variants.
        this.paymentHelperProvider = new ChainedProvider(paymentHelper, this.stateHolderProvider);
        s0_2 helperStateFactory = new s0_2(this.paymentHelperProvider, 27);
        this.applicationFactory = new appcontext.ApplicationFactory(this.applicationProvider, 8);
        this.delegateProvider = new inject.DelegateFactory();
        ScopedViewModelProvider scopedProvider = new ScopedViewModelProvider(this.delegateProvider, 1);
        // Takes ten inputs, all built above or on the line before. Java requires a final field to
        // be assigned before the constructor reads it, so moving this line upward means moving its
        // inputs too.
        this.analyticsFactory = new com.stripe.android.paymentsheet.analytics.f_2(this.applicationProvider, this.analyticsSourceProvider, this.utilsConfigFactory, this.applicationConfigFactory, this.requestFactory, this.optionSourceProvider, helperStateFactory, this.configHelperProvider, this.applicationFactory, scopedProvider);
        this.analyticsProvider = inject.Providers.cached(this.analyticsFactory);
        this.applicationConfigProvider = new ProviderFactory(this.applicationProvider, this.configHelperProvider, 25);
        this.requestConfigProvider = new ProviderFactory(this.utilsConfigFactory, this.requestFactory, 26);
        // Takes the raw `argsProvider` along with the application and common utils providers and
        // the request config provider. It is used later by the state loader and the launch entry.
        this.argsFactory = new m_2(argsProvider, this.applicationProvider, this.commonUtilsProvider, this.requestConfigProvider);
        this.paymentConfigProvider = new ConfigProvider(6, paymentConfig);
        // The networking factory draws on eight earlier providers and is shared by the networking
        // composite, link analytics, both link signup factories and the intent confirmation
        // factories.
        this.networkingFactory = new a1_2(this.applicationProvider, this.repositoryConfigProvider, this.paymentConfigProvider, this.configHelperProvider, this.sharedSourceProvider, this.requestFactory, this.utilsConfigFactory, this.commonUtilsProvider, 0);
        this.bridgeSourceProvider = new ConfigProvider(15, bridgeSource);
        ChainedProvider applicationChain = new ChainedProvider(this.applicationProvider, 2);
        // The composite is built into a local first and then stored in the field; both names refer
        // to the same object.
        composite.CompositeFactory networkingParts = new composite.CompositeFactory(this.networkingFactory, this.applicationRepositoryFactory, this.configHelperProvider, this.bridgeSourceProvider, applicationChain);
        this.networkingComposite = networkingParts;
        this.linkAnalyticsProvider = inject.Providers.cached(new com.stripe.android.link.analytics.d_2(this.networkingFactory, this.applicationRepositoryFactory, this.commonUtilsProvider, this.requestConfigProvider, this.configHelperProvider, this.sharedSourceProvider, 6));
        this.analyticsReporterProvider = inject.Providers.cached(this.analyticsFactory);
        // `this` is passed while the constructor is still running, so only the fields assigned
        // above this line are set at this point; anything `ComponentProvider` reads from the
        // container must not be read before construction finishes.
        ComponentProvider stateComponent = new ComponentProvider(this, 0);
        this.componentStateProvider = inject.Providers.cached(new s0_2(stateComponent, 1));
        this.componentStateFactory = new s0_2(this.componentStateProvider, 14);
        this.linkAnalyticsFactory = new s0_2(this.linkAnalyticsProvider, 15);
        this.applicationStateProvider = inject.Providers.cached(new s0_2(this.applicationProvider, 2));
        this.combinedStateFactory = new m_2(this.componentStateFactory, this.linkAnalyticsFactory, this.applicationStateProvider, 16);
        this.repositoryFactory = new s0_2(this.applicationRepositoryFactory, 26);
        this.commonUtilsModuleProvider = inject.Providers.cached(new ModuleProvider(0, commonUtils));
        // These locals refer to the same objects as the fields they copy, so passing either to the
        // link signup factory gives the same wiring.
        ProviderFactory requestConfig = this.requestConfigProvider;
        inject.LazyProvider utilsProvider = this.commonUtilsProvider;
        inject.LazyProvider helperConfig = this.configHelperProvider;
        s0_2 repository = this.repositoryFactory;
        ConfigProvider repositoryConfig = this.repositoryConfigProvider;
        inject.InstanceProvider app = this.applicationProvider;
        com.stripe.android.financialconnections.features.networkinglinksignup.f_2 linkSignupFactory = new com.stripe.android.financialconnections.features.networkinglinksignup.f_2(paymentFlow, app, repositoryConfig, repository, this.paymentConfigProvider, this.networkingFactory, helperConfig, utilsProvider, this.commonUtilsModuleProvider, requestConfig);
        com.stripe.android.common.analytics.experiment.e_2 experimentFactory = new com.stripe.android.common.analytics.experiment.e_2(this.analyticsProvider, linkSignupFactory, this.bridgeSourceProvider, helperConfig, this.linkAnalyticsFactory, this.componentStateProvider, this.analyticsSourceProvider, utilsProvider);
        // `paymentFlow` reaches the experiment provider twice: directly here and through
        // `linkSignupFactory` inside `experimentFactory`.
        this.experimentProvider = new ConfigProvider(paymentFlow, experimentFactory, 10);
        this.requestConfigFactory = new s0_2(requestConfig, 17);
        this.stateSourceProvider = inject.Providers.cached(StaticFactories.stateSource);
        this.applicationResourceFactory = new appcontext.ApplicationFactory(this.applicationProvider, 5);
        this.repositoryLookupFactory = new s0_2(this.applicationRepositoryFactory, 29);
        this.stateLoaderProvider = inject.Providers.cached(new b0_2(this.applicationConfigProvider, this.argsFactory, this.networkingComposite, this.linkAnalyticsProvider, this.commonUtilsProvider, this.analyticsReporterProvider, this.requestConfigProvider, this.configHelperProvider, this.combinedStateFactory, this.experimentProvider, this.requestConfigFactory, this.applicationFactory, this.stateSourceProvider, this.applicationResourceFactory, this.repositoryLookupFactory, this.paymentHelperProvider));
        this.storeOwnerProvider = inject.InstanceProvider.of(storeOwner);
        this.componentStateCachedProvider = inject.Providers.cached(new s0_2(this.componentStateProvider, 13));
        // Three variants of `s0_2` over the same helper chain, differing only in the trailing
        // integer, are grouped with request and repository config into `paymentHelperParts`.
        s0_2 helperStateFive = new s0_2(this.paymentHelperProvider, 5);
        s0_2 helperStateSix = new s0_2(this.paymentHelperProvider, 6);
        s0_2 helperStateSeven = new s0_2(this.paymentHelperProvider, 7);
        this.repositoryConfigFactory = new ProviderFactory(this.repositoryConfigProvider, this.repositoryFactory, 2);
        composite.CompositeFactory paymentHelperParts = new composite.CompositeFactory(helperStateFive, helperStateSix, helperStateSeven, this.requestConfigProvider, this.repositoryConfigFactory);
        this.paymentHelperComposite = paymentHelperParts;
        // The repository view wraps `repositoryConfigFactory`, and the intent definition built
        // from it is exposed through an instance provider.
        x_2 repositoryView = new x_2(this.repositoryConfigFactory);
        Object intentDefinition = new c0_2(repositoryView);
        this.intentConfirmationProvider = inject.InstanceProvider.of(intentDefinition);
        inject.LazyProvider intentSourceProvider = inject.Providers.cached(StaticFactories.intentSource);
        s intentArgs = new s(this.networkingFactory, this.repositoryConfigFactory, intentSourceProvider);
        t intentLauncher = new t(intentArgs);
        this.intentLauncherProvider = inject.InstanceProvider.of(intentLauncher);
        com.stripe.android.financialconnections.features.manualentrysuccess.e_2 intentEntry = new com.stripe.android.financialconnections.features.manualentrysuccess.e_2(this.applicationProvider, this.networkingFactory, this.repositoryConfigFactory, this.applicationFactory);
        Object intentFactory = new com.stripe.android.paymentelement.confirmation.intent.e_2(intentEntry);
        this.intentFactoryProvider = inject.InstanceProvider.of(intentFactory);
        s requestIntentArgs = new s(this.requestConfigProvider, this.networkingFactory, this.repositoryConfigFactory);
        Object requestIntent = new h0_2(requestIntentArgs);
        inject.InstanceProvider requestIntentProvider = inject.InstanceProvider.of(requestIntent);
        // Each cast to `inject.LazyProvider` is checked at run time and throws
        // `ClassCastException` during construction if the object does not implement that
        // interface; the final argument is 2.
        this.confirmationComposite = new composite.CompositeFactory((inject.LazyProvider) this.paymentHelperComposite, (inject.LazyProvider) this.intentConfirmationProvider, (inject.LazyProvider) this.intentLauncherProvider, (inject.LazyProvider) this.intentFactoryProvider, requestIntentProvider, 2);
        com.stripe.android.financialconnections.di.c_2 connectionsEntry = new com.stripe.android.financialconnections.di.c_2(this.contextSourceProvider, this.sharedSourceProvider);
        inject.InstanceProvider paymentLauncherProvider = inject.InstanceProvider.of(new f0_2(connectionsEntry));
        // Built from the same `paymentHelper` and `stateHolderProvider` as
        // `paymentHelperProvider`, but as a separate `DependencyProvider` object.
        DependencyProvider helperDependency = new DependencyProvider(paymentHelper, this.stateHolderProvider, 7);
        // The confirmation factory joins the confirmation composite, the payment launcher
        // provider, the helper dependency and the application repository factory; it becomes the
        // first entry of the provider list.
        this.confirmationFactory = new q_2(this.confirmationComposite, paymentLauncherProvider, helperDependency, this.applicationRepositoryFactory, 4);
        this.componentProvider = new ComponentProvider(this, 1);
        this.componentFactory = new m_2(this.applicationStateProvider, this.componentStateProvider, this.componentProvider, 15);
        m_2 requestOptionsFactory = new m_2(this.utilsConfigFactory, this.requestFactory, this.optionSourceProvider, 18);
        this.connectionsFactory = new com.stripe.android.financialconnections.di.h_2(this.requestConfigProvider, this.applicationResourceFactory, this.configHelperProvider, requestOptionsFactory, this.repositoryConfigProvider, this.sharedSourceProvider);
        this.requestSourceFactory = new m_2(this.requestConfigProvider, this.repositoryConfigProvider, this.sharedSourceProvider, 19);
        this.mandateProvider = new SwitchingProvider(9);
        ChainedProvider helperProvider = this.paymentHelperProvider;
        ChainedProvider helperChain = new ChainedProvider(helperProvider, 4);
        // The two triple factories share the helper provider and request config. They differ only
        // in the chain wrapper (4 or 3) and the trailing integer (6 or 5).
        this.paymentHelperFactory = new composite.TripleFactory((inject.LazyProvider) helperProvider, (inject.Provider) helperChain, (inject.LazyProvider) this.requestConfigProvider, 6);
        ChainedProvider helperAltChain = new ChainedProvider(helperProvider, 3);
        this.paymentHelperAltFactory = new composite.TripleFactory((inject.LazyProvider) helperProvider, (inject.Provider) helperAltChain, (inject.LazyProvider) this.requestConfigProvider, 5);
        com.stripe.android.financialconnections.features.manualentrysuccess.e_2 launchEntry = new com.stripe.android.financialconnections.features.manualentrysuccess.e_2(this.applicationProvider, this.argsFactory, this.requestFactory, this.utilsConfigFactory);
        wrapper.ProviderWrapper launcherWrapper = new wrapper.ProviderWrapper(launchEntry);
        inject.InstanceProvider launcherInstance = inject.InstanceProvider.of(launcherWrapper);
        // The launch entry is wrapped twice, first in a `ProviderWrapper` and then in an instance
        // provider, before being paired with the application factory.
        this.launcherFactory = new MixedProviderFactory(launcherInstance, this.applicationFactory, 4);
        ProviderFactory helperConfigFactory = new ProviderFactory(this.paymentHelperProvider, this.paymentConfigProvider, 23);
        ProviderFactory networkingConfigFactory = new ProviderFactory(this.networkingFactory, this.requestConfigProvider, 24);
        // Cards dependencies pair the helper with payment config and networking with request
        // config, each through its own `ProviderFactory`.
        DependencyProvider cardsDependency = new DependencyProvider(helperConfigFactory, networkingConfigFactory);
        q_2 cardsEntry = new q_2(this.componentProvider, this.paymentHelperProvider, cardsDependency, this.applicationStateProvider, 3);
        this.cardsProvider = inject.Providers.cached(cardsEntry);
        this.storeOwnerStateProvider = inject.Providers.cached(new s0_2(this.storeOwnerProvider, 28));
        this.cardsFactory = new m_2(this.cardsProvider, this.applicationStateProvider, this.storeOwnerStateProvider, 14);
        // The last of the ten factories added to the provider list below.
        this.paymentHelperConfigProvider = new ConfigProvider(17, new s0_2(this.paymentHelperProvider, 16));
        // Reads the provider list's static field before the list is built.
        int setMarker = inject.ProviderList.initMarker;
        // The capacity of 10 matches the ten `add` calls, and the list keeps them in insertion
        // order, from `confirmationFactory` through `paymentHelperConfigProvider`.
        List providers = new ArrayList<>(10);
        // `Collections.EMPTY_LIST` is an immutable, shared empty list, so the provider list's
        // second argument cannot be added to through this reference.
        List emptyProviders = Collections.EMPTY_LIST;
        providers.add(this.confirmationFactory);
        providers.add(this.componentFactory);
        providers.add(this.connectionsFactory);
        providers.add(this.requestSourceFactory);
        providers.add(this.mandateProvider);
        providers.add(this.paymentHelperFactory);
        providers.add(this.paymentHelperAltFactory);
        providers.add(this.launcherFactory);
        providers.add(this.cardsFactory);
        providers.add(this.paymentHelperConfigProvider);
        inject.ProviderList providerList = new inject.ProviderList(providers, emptyProviders);
        ConfigProvider providerListConfig = new ConfigProvider(16, providerList);
        s0_2 applicationConfigState = new s0_2(this.applicationConfigProvider, 4);
        // The provider list enters the graph only here: wrapped in `ConfigProvider` 16 and passed
        // with the store owner and config providers to this connections factory.
        com.stripe.android.financialconnections.di.h_2 connectionsSetFactory = new com.stripe.android.financialconnections.di.h_2(providerListConfig, this.storeOwnerProvider, this.requestConfigProvider, this.configHelperProvider, this.commonUtilsProvider, applicationConfigState);
        q_2 applicationEntry = new q_2(this.applicationProvider, this.sharedSourceProvider, this.paymentConfigProvider, this.utilsConfigFactory, 0);
        h1_2 customerSheetFactory = new h1_2(this.stateHolderProvider, this.analyticsProvider, this.stateLoaderProvider, this.linkAnalyticsProvider, this.commonUtilsProvider, this.configHelperProvider, this.storeOwnerProvider, this.componentStateCachedProvider, connectionsSetFactory, applicationEntry, this.requestConfigProvider, this.stateSourceProvider, this.repositoryLookupFactory);
        // Completes the delegate that the analytics factory was built with.
        inject.DelegateFactory.setDelegate(this.delegateProvider, inject.Providers.cached(customerSheetFactory));
        // Everything from here on is built after the delegate is set. These providers are only
        // stored in fields and are not passed to anything else in the constructor.
        ProviderFactory commonConfig = new ProviderFactory(this.commonUtilsProvider, this.configHelperProvider, 0);
        inject.LazyProvider commonConfigProvider = inject.Providers.cached(commonConfig);
        com.stripe.android.financialconnections.features.networkinglinksignup.f_2 linkSignupEntry = new com.stripe.android.financialconnections.features.networkinglinksignup.f_2(this.applicationProvider, this.paymentConfigProvider, this.repositoryConfigProvider, this.repositoryFactory, this.networkingFactory, commonConfigProvider, this.configHelperProvider, this.commonUtilsModuleProvider, this.requestConfigProvider, 1);
        this.linkSignupProvider = inject.Providers.cached(linkSignupEntry);
        com.stripe.android.link.analytics.d_2 linkEventsEntry = new com.stripe.android.link.analytics.d_2(this.utilsConfigFactory, this.requestFactory, this.requestConfigProvider, this.configHelperProvider, this.commonUtilsProvider, this.optionSourceProvider, 0);
        this.linkEventsProvider = inject.Providers.cached(linkEventsEntry);
    }
}
