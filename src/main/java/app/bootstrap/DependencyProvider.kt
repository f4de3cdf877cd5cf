/*
 * Resolves one dependency of the singleton container per provider id: get() switches on the id
 * fixed at construction and builds that object, pulling its inputs from other container providers.
 * Several ids load certificate lists from bundled assets or return empty ones, others return base
 * hosts and StatusCode values, and the Retrofit-building ids combine a certificate list, a URL
 * string and a StatusCode into a service wrapped in a repository. Remaining ids build
 * ECFlowController, TokenRefreshManager, log reporting, splash caching and DataStore managers.
 * Results are returned as Any, so callers cast them, and nothing here caches them.
 */
package app.bootstrap

import android.content.Context
import app.auth.TokenRefreshManager
import app.auth2.ECFlowController
import app.ec.api.EcApi
import app.ec.api.LogCollectorHolder
import app.ec.api.PxGoRepository
import app.ec.api.PxPayRepository
import app.json.GsonProvider
import app.logging.PendingLogManager
import app.logging.TransactionLogReporter
import app.network.result.GsonFactoryProvider
import app.network.result.PxCertificate
import app.network.result.StatusCode
import app.util2.createHttpClient
import app.util2.createHttpClientWithCerts
import app.util2.createRetrofitService
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.SplashDataStore
import com.gc.pxgo.compose.application.data.datastore.di.DataStoreModule_ProvideAuthDataStoreManagerFactory
import com.gc.pxgo.compose.application.data.datastore.di.DataStoreModule_ProvideSettingsDataStoreManagerFactory
import com.gc.pxgo.compose.application.data.datastore.di.DataStoreModule_ProvideSplashDataStoreFactory
import com.gc.pxgo.compose.application.data.manager.SplashCacheManager
import com.gc.pxgo.compose.application.data.remote.ECService
import com.gc.pxgo.compose.application.data.remote.LogCollectorService
import com.gc.pxgo.compose.application.data.remote.PxGoService
import com.gc.pxgo.compose.application.data.remote.PxPayService
import com.google.gson.Gson
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import x8.d_2

/**
 * One class serves every dependency, so what a given instance yields depends only on the id the
 * container passes in.
 */
internal class DependencyProvider(
    private val container: SingletonComponentImpl, private val providerId: Int
) : d_2, app.di.ScopedProviderSource {

    /**
     * Evaluates the branch for providerId on each call, so constructor branches build a new object
     * every time; ids outside 0 to 24 throw AssertionError carrying the id, only when get() is
     * called, and a wrong cast by the caller surfaces as ClassCastException there.
     */
    override fun get(): Any = when (providerId) {
        0 -> {
            // The TokenProvider lambda defers billingRepositoryProvider.get() until a token is
            // requested, so building ECFlowController does not also build a TokenRefreshManager up
            // front.
            ECFlowController(
                (container.dataStoreProvider.get() as EcApi),
                (container.authDataStoreManagerProvider.get() as AuthDataStoreManager),
                app.auth.TokenProvider { container.billingRepositoryProvider.get() as TokenRefreshManager },
                container.createAuthRepository(),
                (container.ecWebServiceProvider.get() as TransactionLogReporter)
            )
        }

        1 -> {
            // Reads the certificate list, base URL and StatusCode from three other providers, each
            // cast to the type createRetrofitService expects; here the list goes through
            // createHttpClientWithCerts, unlike ids 7 and 11, which use createHttpClient.
            val createOkHttpClient = createHttpClientWithCerts(container.repositoryProvider.get() as ArrayList<PxCertificate>)
            val mRequestLoggerMiddleware = Fa.y_2(createOkHttpClient)
            val str = container.pxGoApiProvider.get() as String
            val statusCode = container.loginRepositoryProvider.get() as StatusCode
            val providesGsonFactory = GsonFactoryProvider.createGsonFactory()
            // The ECService is wrapped in EcApi, the type ids 0 and 6 take from dataStoreProvider.
            EcApi(
                createRetrofitService(
                    str, mRequestLoggerMiddleware, statusCode, providesGsonFactory
                ).f().s(
                    ECService::class.java
                ) as ECService
            )
        }
        2 -> {
            val context = ((container.applicationContextHolder.context) as Context)
            val instance = CertificateFactory.getInstance("X.509")
            // Each Triple holds a label, a host pattern and an asset file name; the first two go
            // to PxCertificate in that order, together with the parsed file.
            val pxCertificates = arrayOf(
                Triple("prodCa1", "api-uat.box.commerce.example", "ec_aws_root_ca1.cer"),
                Triple("prodCa2", "api-uat.box.commerce.example", "ec_aws_root_ca2.cer"),
                Triple("prodCa3", "api-uat.box.commerce.example", "ec_aws_root_ca3.cer"),
                Triple("prodCa4", "api-uat.box.commerce.example", "ec_aws_root_ca4.cer")
            )
            val certificates = ArrayList<PxCertificate>()
            // The range is fixed to the array's four entries, so adding a Triple without widening
            // it leaves the new certificate unloaded.
            for (i in 0..3) {
                val certificate = pxCertificates[i]
                val inputStream = context.resources.assets.open(certificate.third)
                // use closes the asset stream even when parsing throws; a missing asset, an
                // unparsable file or a non-X.509 result escapes get() as an exception.
                val x509Certificate = inputStream.use { instance.generateCertificate(it) } as X509Certificate
                certificates.add(PxCertificate(certificate.first, certificate.second, x509Certificate))
            }
            certificates
        }
        3 -> com.gc.pxgo.compose.application.data.remote.BackendHost.of("https://api-box.store.example/")
        // Ids 4, 10, 14 and 20 each return a different StatusCode (0, 2, 3 and 1).
        4 -> StatusCode(0)
        5 -> DataStoreModule_ProvideAuthDataStoreManagerFactory.provideAuthDataStoreManager(
            container.dataStoreModule, (container.applicationContextHolder.context) as Context
        )
        // Receives paymentUseCaseProvider itself rather than its value, so the ECFlowController is
        // looked up later through the holder instead of built here; the cast checks only
        // LogContextHolder at runtime, not its type argument.
        6 -> TokenRefreshManager(
            (container.applicationContextHolder.context) as Context,
            (container.authDataStoreManagerProvider.get() as AuthDataStoreManager),
            container.createAuthRepository(),
            (container.dataStoreProvider.get() as EcApi),
            (container.ecWebServiceProvider.get() as TransactionLogReporter),
            @Suppress("UNCHECKED_CAST") (container.paymentUseCaseProvider as app.di.LogContextHolder<ECFlowController>)
        )
        7 -> {
            // Same Retrofit pattern as id 1, for PxGoService, with inputs from
            // appSettingsProvider, userRepositoryProvider and tokenProvider.
            val mRequestLoggerMiddleware = Fa.y_2(createHttpClient(container.appSettingsProvider.get() as ArrayList<PxCertificate>))
            val mUrl = container.userRepositoryProvider.get() as String
            val statusCode = container.tokenProvider.get() as StatusCode
            val providesGsonFactory = GsonFactoryProvider.createGsonFactory()
            PxGoRepository(
                createRetrofitService(
                    mUrl, mRequestLoggerMiddleware, statusCode, providesGsonFactory
                ).f().s(PxGoService::class.java) as PxGoService
            )
        }
        8 -> {
            val context = (container.applicationContextHolder.context) as Context
            val instance = CertificateFactory.getInstance("X.509")
            // Two certificates for the same wildcard host; the loop below is fixed to 0..1 and
            // must grow with this array.
            val pxgoCertificate = arrayOf(
                Triple("pxgoCa", "*.shop.example", "pxgo_com_tw_2025_2026.crt"),
                Triple("pxgoCa2", "*.shop.example", "pxgo_com_tw_20261001.cer")
            )
            val certificates = ArrayList<PxCertificate>()
            for (i in 0..1) {
                val certificate = pxgoCertificate[i]
                val inputStream = context.resources.assets.open(certificate.third)
                val x509Certificate = inputStream.use { instance.generateCertificate(it) } as X509Certificate
                certificates.add(PxCertificate(certificate.first, certificate.second, x509Certificate))
            }
            certificates
        }
        9 -> com.gc.pxgo.compose.application.data.remote.BackendHost.of("https://mwebapiv2.shop.example/")
        10 -> StatusCode(2)
        11 -> {
            // Builds the PxPayService client like id 7, taking its inputs from helperProvider,
            // cacheProvider and storeProvider.
            val mRequestLoggerMiddleware = Fa.y_2(createHttpClient(container.helperProvider.get() as ArrayList<PxCertificate>))
            val mUrl = container.cacheProvider.get() as String
            val statusCode = container.storeProvider.get() as StatusCode
            val providesGsonFactory = GsonFactoryProvider.createGsonFactory()
            PxPayRepository(
                createRetrofitService(
                    mUrl,
                    mRequestLoggerMiddleware,
                    statusCode,
                    providesGsonFactory
                ).f().s(PxPayService::class.java) as PxPayService
            )
        }
        12 -> {
            container.applicationContextHolder.context as Context
            CertificateFactory.getInstance("X.509")
            // No certificates are pinned for this service
            ArrayList<PxCertificate>()
        }
        13 -> com.gc.pxgo.compose.application.data.remote.BackendHost.of("https://alb.pay.example/store/")
        14 -> StatusCode(3)
        // TransactionLogReporter and PendingLogManager share the Gson from videoProvider; the
        // reporter takes a PendingLogManager from webProvider, which in turn takes a
        // LogCollectorHolder from accountProvider.
        15 -> TransactionLogReporter(
            container.webProvider.get() as PendingLogManager,
            (container.authDataStoreManagerProvider.get() as AuthDataStoreManager),
            container.videoProvider.get() as Gson
        )
        16 -> PendingLogManager(
            (container.applicationContextHolder.context) as Context,
            container.accountProvider.get() as LogCollectorHolder,
            container.videoProvider.get() as Gson
        )
        17 -> {
            // Builds LogCollectorService the same way as id 1, through createHttpClientWithCerts,
            // with inputs from billingProvider, orderProvider and profileProvider.
            val mRequestLoggerMiddleware = Fa.y_2(createHttpClientWithCerts(container.billingProvider.get() as ArrayList<PxCertificate>))
            val mUrl = container.orderProvider.get() as String
            val statusCode = container.profileProvider.get() as StatusCode
            val providesGsonFactory = GsonFactoryProvider.createGsonFactory()
            LogCollectorHolder(
                createRetrofitService(
                    mUrl,
                    mRequestLoggerMiddleware,
                    statusCode,
                    providesGsonFactory
                ).f().s(LogCollectorService::class.java) as LogCollectorService
            )
        }
        18 -> {
            container.applicationContextHolder.context as Context
            CertificateFactory.getInstance("X.509")
            // No certificates are pinned for this service
            ArrayList<PxCertificate>()
        }
        19 -> com.gc.pxgo.compose.application.data.remote.BackendHost.of("https://log-collector.example/")
        20 -> StatusCode(1)
        21 -> GsonProvider.getSingletonGson()
        // SplashCacheManager gets a client built directly through Fa with two 15-second arguments
        // instead of one of the certificate-based clients above.
        22 -> SplashCacheManager(
            (container.applicationContextHolder.context) as Context,
            (container.splashDataStoreProvider.get() as SplashDataStore),
            Fa.y_2(
                Fa.x_2().a(
                    15,
                    TimeUnit.SECONDS
                ).c(15, TimeUnit.SECONDS))
        )
        // Ids 5, 23 and 24 delegate to the DataStore module factories, passing the module and the
        // application context.
        23 -> DataStoreModule_ProvideSplashDataStoreFactory.provideSplashDataStore(
            container.dataStoreModule, (container.applicationContextHolder.context) as Context
        )
        24 -> DataStoreModule_ProvideSettingsDataStoreManagerFactory.provideSettingsDataStoreManager(
            container.dataStoreModule, (container.applicationContextHolder.context) as Context
        )
        else -> throw AssertionError(this.providerId)
    }
}
