/*
 * Holds one process-wide application context, an offline plan repository and a plan manager, and
 * hands out FloorPlanViewImpl instances. initialize must run before either create method, or that
 * method throws IllegalStateException. Each create method passes the shared repository and a
 * lambda that builds the plan WebView through PlanWebViewFactory with the stored application
 * context. Repeated initialize calls keep the objects built by the first call.
 */
package plan

import android.content.Context
import android.webkit.WebView
import com.expofp.fplan.network.persistence.OfflinePlanRepository
import com.expofp.fplan.ui.FloorPlanViewImpl
import com.expofp.fplan.ui.PlanWebViewFactory
import core.AdditionalParam
import core.CommonConnectionData
import manager.PlanManager
import location.DefaultLocationProvider
import location.LocationProvider
import settings.DefaultSettings
import settings.Destination

/**
 * Entry point for the floor plan SDK.
 *
 * Initialize once (e.g. in Application.onCreate) and then create plan views or preloaded plans.
 */
object ExpoFpPlan {

    /**
     * Keeps only the application context from initialize, so the singleton never holds the
     * Activity or other context that was passed in.
     */
    private lateinit var appContext: Context
    /**
     * One instance is shared by every view this object creates. It is built from
     * appContext.cacheDir, so it can only be set after appContext.
     */
    private lateinit var offlinePlanRepository: OfflinePlanRepository
    /**
     * Built on the same repository instance that the views receive.
     */
    private lateinit var planManager: PlanManager
    /**
     * Does not depend on appContext, so it can be read before initialize.
     */
    val defaultSettings = DefaultSettings

    /**
     * Initializes the SDK with application context. Call once before using [createPlan].
     *
     * @param context Application context (e.g. from Application or Activity.applicationContext).
     */
    fun initialize(context: Context) {
        // Each field has its own guard, so a second call is a no-op and a later, different context
        // is ignored.
        if (!::appContext.isInitialized) {
            appContext = context.applicationContext
        }
        if (!this::offlinePlanRepository.isInitialized) {
            // Must come after the appContext assignment, because it reads cacheDir from it.
            offlinePlanRepository = OfflinePlanRepository(cacheDir = appContext.cacheDir)
        }
        if (!this::planManager.isInitialized) {
            // Needs the repository created just above, so this step must stay last.
            planManager = PlanManager(offlinePlanRepository = offlinePlanRepository)
        }
    }

    /**
     * Creates a new floor plan view for the given connection data.
     *
     * @param planLink Connection data for the plan.
     * @param additionalParams Optional additional parameters.
     * @param locationProvider Provider for user location; defaults to [getDefaultLocationProvider].
     * @param messageListener Optional listener for plan events/messages.
     * @param isDebugModeEnabled Enables debug mode when true.
     * @return A [FloorPlanView] ready to add to the layout.
     */
    fun createPlan(
        planLink: CommonConnectionData,
        additionalParams: List<AdditionalParam> = emptyList(),
        locationProvider: LocationProvider? = getDefaultLocationProvider(),
        messageListener: PlanEventListener? = null,
        isDebugModeEnabled: Boolean = false
    ): FloorPlanView {
        // Only the repository is checked. initialize sets appContext first, so a set repository
        // also means appContext is ready for createPlanWebView.
        if (!::offlinePlanRepository.isInitialized) {
            throw IllegalStateException("ExpoFpPlan is not initialized. Call initialize(context) before using it.")
        }
        // The view receives a factory rather than a WebView. A WebView is built only when
        // FloorPlanViewImpl calls the lambda with its own page-finished, progress and error
        // callbacks.
        return FloorPlanViewImpl(
            currentPlanLink = planLink,
            additionalParams = additionalParams,
            locationProvider = locationProvider,
            planEventListener = messageListener,
            offlinePlanRepository = offlinePlanRepository,
            isDebugModeEnabled = isDebugModeEnabled,
            createPlanWebView = { currentPlanLink, onPageFinished, onProgressChanged, onError ->
                createPlanWebView(
                    currentPlanLink,
                    onPageFinished,
                    onProgressChanged,
                    onError
                )
            }
        )
    }

    /**
     * Creates a floor plan view with preloaded plan info.
     *
     * @param planLink Connection data for the plan.
     * @param additionalParams Additional parameters.
     * @param locationProvider Provider for user location.
     * @param messageListener Optional listener for plan events/messages.
     * @param preloadedPlanInfo Preloaded plan info.
     * @param isDebugModeEnabled Enables debug mode when true.
     * @return A [FloorPlanView] ready to add to the layout.
     */
    fun createPlanWithPreloadedInfo(
        planLink: CommonConnectionData,
        additionalParams: List<AdditionalParam>,
        locationProvider: LocationProvider?,
        messageListener: PlanEventListener?,
        preloadedPlanInfo: Destination,
        isDebugModeEnabled: Boolean
    ): FloorPlanView {
        // Same guard as createPlan. Unlike createPlan, this method gives no parameter a default
        // value.
        if (!::offlinePlanRepository.isInitialized) {
            throw IllegalStateException("ExpoFpPlan is not initialized. Call initialize(context) before using it.")
        }
        // Identical to createPlan except that preloadedPlanInfo is passed to the view and the
        // factory routes through createPreloadedPlanWebView.
        return FloorPlanViewImpl(
            currentPlanLink = planLink,
            additionalParams = additionalParams,
            locationProvider = locationProvider,
            planEventListener = messageListener,
            offlinePlanRepository = offlinePlanRepository,
            isDebugModeEnabled = isDebugModeEnabled,
            preloadedPlanInfo = preloadedPlanInfo,
            createPlanWebView = { currentPlanLink, onPageFinished, onProgressChanged, onError ->
                createPreloadedPlanWebView(
                    currentPlanLink,
                    onPageFinished,
                    onProgressChanged,
                    onError
                )
            }
        )
    }

    /**
     * Adds the stored appContext and forwards the three callbacks unchanged.
     */
    private fun createPlanWebView(
        currentPlanLink: CommonConnectionData,
        onPageFinished: () -> Unit,
        onProgressChanged: (Int) -> Unit,
        onError: (String) -> Unit
    ): WebView =
        PlanWebViewFactory.create(appContext, currentPlanLink, onPageFinished, onProgressChanged, onError)

    /**
     * Makes the same factory call as createPlanWebView. The preloaded plan info reaches only
     * FloorPlanViewImpl and never this factory.
     */
    private fun createPreloadedPlanWebView(
        currentPlanLink: CommonConnectionData,
        onPageFinished: () -> Unit,
        onProgressChanged: (Int) -> Unit,
        onError: (String) -> Unit
    ): WebView = PlanWebViewFactory.create(
        appContext,
        currentPlanLink,
        onPageFinished,
        onProgressChanged,
        onError
    )

    /**
     * Serves as createPlan's default location provider. It is evaluated on each call and does not
     * need initialize.
     */
    fun getDefaultLocationProvider(): DefaultLocationProvider = DefaultLocationProvider


}
