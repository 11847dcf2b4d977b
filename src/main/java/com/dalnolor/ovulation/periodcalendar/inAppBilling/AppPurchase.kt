/*
 * Manages the one-time "remove ads" in-app product through the Play Billing client and persists
 * the result in shared preferences. It also counts home-screen opens to decide when to show a
 * purchase bottom sheet. Callers go through startBillingConnection, which records the activity,
 * listener and purchase option in companion state and then either queries existing purchases or
 * fetches product details and possibly launches the purchase flow. Every billing callback (setup,
 * purchase updates, acknowledgement) reads that shared state when it fires, so the most recent
 * call decides where results are reported. Outcomes reach the UI through OnAppPurchaseListener,
 * and the owned state is kept in the "Ad_Remove_Count" flag and in isPurchase.
 */
package com.dalnolor.ovulation.periodcalendar.inAppBilling

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.collect.ImmutableList
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.utils.AppLog
import com.dalnolor.ovulation.periodcalendar.utils.AppTextUtils
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics

import java.io.IOException
import java.util.Locale

/**
 * Holds no instance state: every field and method lives in the companion object, so all callers
 * share one billing client, one activity, one listener and one purchase option.
 */
class AppPurchase {

    companion object {
        private const val TAG = "AppPurchase"

        /**
         * The only product queried and matched; handlePurchases compares purchase products against
         * its lowercase form.
         */
        private const val PRODUCT_ID_1 = "com.dalnolor.ovulation.periodcalendar.removeads"

        //when click on "Already Purchased" of remove ad we only check query
        const val PURCHASE_OPTION_CHECK = 0

        //for hide already purchased of remove ad we only need to initiatePurchase for get updated price of remove ad
        const val PURCHASE_OPTION_GET_PRODUCTS = 1

        //when click on "buy" for remove ad
        const val PURCHASE_OPTION_BUY_PRODUCT = 2

        //to maintain state for buy option
        private const val PURCHASE_OPTION_LAUNCH_BILLING_FLOW = 3

        private const val PURCHASE_OPTION_UNKNOWN = -1

        /**
         * Read by billing callbacks when they fire, not when the request started, so a later
         * startBillingConnection can change how a pending callback behaves. It moves to
         * PURCHASE_OPTION_LAUNCH_BILLING_FLOW once the purchase screen has been launched.
         */
        private var purchaseOption = PURCHASE_OPTION_CHECK
        /**
         * Overwritten by every accepted startBillingConnection call and used as the context for
         * preferences, strings, toasts, analytics and launchBillingFlow in all later callbacks.
         */
        private var activity: Activity? = null
        /**
         * May be null when the option is PURCHASE_OPTION_CHECK, so every call on it uses ?. and a
         * null listener silently drops results.
         */
        private var listenerPurchase: OnAppPurchaseListener? = null

        /**
         * Assigned only inside checkInAppPurchaseBottomFragment just before it is parsed; reading
         * it before that call throws because it is lateinit.
         */
        lateinit var purchasePopUpFrequency: String

        /**
         * Replaced by a new client each time startBillingConnection runs, unless an existing
         * client is ready and the option is buy or get-products.
         */
        var billingClient: BillingClient? = null
        /**
         * In-memory ownership flag, false at process start until a query or acknowledgement sets
         * it; it mirrors the "Ad_Remove_Count" preference written alongside it.
         */
        private var isPurchase = false

        // after how many open home screen purchase dialog will display
        const val ANDROID_PURCHASE_POP_UP_FREQEUNCY = "android_in_app_purchase_popup" //7
        /**
         * Default pop-up frequency, used when no string is stored under
         * ANDROID_PURCHASE_POP_UP_FREQEUNCY; it is stored as text and parsed with toInt.
         */
        private const val DEFAULT_PURCHASE_POP_UP_OPEN_FREQUENCY = 7 //7
        private const val PURCHASE_POP_UP_COUNTER = "purchase_popup_counter"
        private const val DEFAULT_PURCHASE_POP_UP_OPEN_START = 1
        /**
         * Counter value written once the product is owned, marking that counting has stopped.
         */
        private const val DEFAULT_PURCHASE_POP_UP_OPEN_FINISH = -1

        private var instanceValue: AppPurchase? = null
        /**
         * Lazily creates a single AppPurchase on first access; since the class has no instance
         * members, the object itself carries no state.
         */
        val instance: AppPurchase?
            get() {
                if (instanceValue == null) {
                    instanceValue = AppPurchase()
                }
                return instanceValue
            }

        /**
         * Returns the in-memory flag only, without reading preferences, so it stays false until
         * this process has queried or acknowledged a purchase.
         */
        fun isPurchased(contex: Activity): Boolean {
            return isPurchase
        }

        /**
         * Advances the pop-up counter by one per call while the product is not owned. With nothing
         * stored, the first call reads the default 1 and writes 2.
         */
        fun setPurchasePopUpCounter(activity: AppCompatActivity?) {
            if (activity == null || activity.isFinishing) return
            val purchasePopUpCounter: Int
            // Once owned, the counter is pinned to the finish value instead of being advanced.
            if (SharedPreferenceUtils.getInstance(activity)
                    .getBoolean("Ad_Remove_Count")
            ) {
                SharedPreferenceUtils.getInstance(activity)
                    .putInt(
                        PURCHASE_POP_UP_COUNTER,
                        DEFAULT_PURCHASE_POP_UP_OPEN_FINISH
                    )
            } else {
                //if not purchase then only add counter for pop up open
                purchasePopUpCounter = SharedPreferenceUtils.getInstance(activity)
                    .getInt(PURCHASE_POP_UP_COUNTER, DEFAULT_PURCHASE_POP_UP_OPEN_START) + 1

                // Writes back the incremented value, for example 5 becomes 6.
                SharedPreferenceUtils.getInstance(activity)
                    .putInt(
                        PURCHASE_POP_UP_COUNTER,
                        purchasePopUpCounter
                    )
            }
        }

        /**
         * Shows the purchase sheet when the stored counter exceeds the frequency, then resets the
         * counter. With frequency "7" and a counter reset to 1, seven increments bring it to 8,
         * which exceeds 7, so the sheet shows and the counter returns to 1.
         */
        fun checkInAppPurchaseBottomFragment(activity: AppCompatActivity?) {
            if (activity == null || activity.isFinishing) return
            try {
                // Owned users never see the sheet; the counter is set to the finish value instead.
                if (SharedPreferenceUtils.getInstance(activity)
                        .getBoolean("Ad_Remove_Count")
                ) {
                    SharedPreferenceUtils.getInstance(activity)
                        .putInt(
                            PURCHASE_POP_UP_COUNTER,
                            DEFAULT_PURCHASE_POP_UP_OPEN_FINISH
                        )
                } else {
                    //if not purchase then only check counter for pop up open
                    purchasePopUpFrequency =
                        SharedPreferenceUtils.getInstance(activity)
                            .getString(
                                ANDROID_PURCHASE_POP_UP_FREQEUNCY,
                                DEFAULT_PURCHASE_POP_UP_OPEN_FREQUENCY.toString()
                            )

                    // Read with the start value as default, so a fresh install starts at 1.
                    val purchasePopUpCounter =
                        SharedPreferenceUtils.getInstance(activity)
                            .getInt(
                                PURCHASE_POP_UP_COUNTER,
                                DEFAULT_PURCHASE_POP_UP_OPEN_START
                            )
                    AppLog.e("AppPurchase  purchasePopUpCounter: $purchasePopUpCounter")
                    // A stored frequency that is not a number makes toInt throw; the catch below
                    // logs it and no sheet is shown.
                    if (purchasePopUpCounter > purchasePopUpFrequency.toInt()) {
                        // show in app purchase pop up
                        openInAppPurchaseBottomFragment(activity)
                        // reset counter after show in app purchase pop up
                        SharedPreferenceUtils.getInstance(activity)
                            .putInt(
                                PURCHASE_POP_UP_COUNTER,
                                DEFAULT_PURCHASE_POP_UP_OPEN_START
                            )
                    }
                }
            } catch (e: Exception) {
                AppLog.e("AppPurchase  checkInAppPurchaseBottomFragment: $e")
            }
        }

        /**
         * Shows a new InAppPurchaseBottomFragment each call with a fixed tag; any failure from
         * show, such as an invalid fragment-manager state, is caught and only logged.
         */
        fun openInAppPurchaseBottomFragment(activity: AppCompatActivity?) {
            if (activity == null || activity.isFinishing) return
            try {
                val supportFragmentManager = activity.supportFragmentManager
                var mInAppPurchaseBottomFragment: BottomSheetDialogFragment =
                    InAppPurchaseBottomFragment()
                mInAppPurchaseBottomFragment.show(
                    supportFragmentManager,
                    "InAppPurchaseBottomFragment"
                )
            } catch (e: Exception) {
                AppLog.e("AppPurchase openInAppPurchaseBottomFragment  $e")
            }
        }


        /**
         * Entry point for every billing action. PURCHASE_OPTION_CHECK only needs a live activity,
         * while the other options also require a listener and otherwise return without changing
         * any state.
         */
        fun startBillingConnection(
            purchaseOptionValue: Int,
            activityMain: Activity?,
            listener: OnAppPurchaseListener?
        ) {
            if (purchaseOptionValue == PURCHASE_OPTION_CHECK) {
                if (activityMain == null) return
                if (activityMain.isFinishing) return
            } else {
                if (listener == null) return
                if (activityMain == null) return
                if (activityMain.isFinishing) return
            }
            // Stored before any asynchronous work so that every callback below reports to this
            // activity and listener.
            activity = activityMain
            listenerPurchase = listener
            purchaseOption = purchaseOptionValue
            AppLog.e("AppPurchase checkInAppPurchase purchaseOption $purchaseOption")

            // For buy or get-products, an already connected client is reused and product details
            // are fetched at once. A check, or a client that is not ready, falls through to
            // building and connecting a new client, and activity!! there refers to the non-null
            // activityMain stored above.
            if (purchaseOption == PURCHASE_OPTION_BUY_PRODUCT || purchaseOption == PURCHASE_OPTION_GET_PRODUCTS) {
                // here start only from bill for initiatePurchase
                if (billingClient?.isReady == true) {
                    initiatePurchase()
                    return
                }
            }

            //below code if call only when we start from splash/home
            billingClient = BillingClient.newBuilder(activity!!)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            // Connection is asynchronous; nothing below runs until setup finishes. A disconnect is
            // only logged and does not reconnect.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    AppLog.e("AppPurchase checkInAppPurchase onBillingSetupFinished ${billingResult.responseCode}")
                    FBAnalytics.onFirebaseEventLog(
                        activity,
                        "subscription_service_finished"
                    )
                    // On success the option decides the path: buy and get-products fetch product
                    // details, and everything else (the check) queries owned in-app purchases.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready.
                        // querying purchases here.
                        if (purchaseOption == PURCHASE_OPTION_BUY_PRODUCT || purchaseOption == PURCHASE_OPTION_GET_PRODUCTS
                        ) {
                            initiatePurchase()

                        } else {
                            // Only an OK query result is acted on; any other response code leaves
                            // preferences and isPurchase untouched.
                            billingClient?.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                    .setProductType(
                                        BillingClient.ProductType.INAPP
                                    ).build()
                            ) { queryBillingResult, queryPurchases ->
                                AppLog.e("AppPurchase checkInAppPurchase queryPurchasesAsync responseCode ${queryBillingResult.responseCode}")
                                if (queryBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    // A non-empty list is passed to handlePurchases, which decides
                                    // ownership per purchase.
                                    if (queryPurchases.isNotEmpty()) {
                                        handlePurchases(queryPurchases)
                                    } else {
                                        AppLog.e("AppPurchase checkInAppPurchase queryPurchasesAsync queryPurchases empty")
                                        // No purchases means the product is not owned, so the
                                        // stored product id and both ownership flags are cleared.
                                        SharedPreferenceUtils.getInstance(activity).putString(
                                            "Subscription_Product_id",
                                            null
                                        )
                                        SharedPreferenceUtils.getInstance(activity)
                                            .putBoolean("Ad_Remove_Count", false)
                                        isPurchase = false

                                    }
                                }
                            }
                        }

                    } else {
                        // Setup failure is reported with the localized error title plus the
                        // client's debug message; with a null listener, as a check may have,
                        // nothing is reported.
                        val errorMessage =
                            activity?.getString(R.string.str_error_title) + ": " + billingResult.debugMessage
                        listenerPurchase?.onPurchaseFailed(errorMessage)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    AppLog.e("AppPurchase checkInAppPurchase onBillingServiceDisconnected")
                    FBAnalytics.onFirebaseEventLog(
                        activity,
                        "subscription_service_disconnected"
                    )
                }
            })
        }


        /**
         * Receives results of a launched purchase flow and other purchase updates for the client
         * it was set on. OK with a non-null list goes to handlePurchases; OK with a null list
         * matches none of the first three branches and is reported as an error in the last one.
         */
        private val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                AppLog.e("AppPurchase PurchasesUpdatedListener responseCode " + billingResult.responseCode)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    handlePurchases(purchases)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    AppLog.e("AppPurchase PurchasesUpdatedListener responseCode ITEM_ALREADY_OWNED " + billingResult.responseCode)
                    // An "already owned" response re-queries owned in-app purchases so the
                    // existing purchase is processed as if just bought; an empty or failed query
                    // does nothing.
                    billingClient?.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(
                                BillingClient.ProductType.INAPP
                            ).build()
                    ) { billingResult, purchaseList ->
                        AppLog.e("AppPurchase PurchasesUpdatedListener queryPurchasesAsync responseCode " + billingResult.responseCode)
                        // Process the result.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList.size > 0) {
                            handlePurchases(purchaseList)
                        }
                    }

                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    AppLog.e("AppPurchase PurchasesUpdatedListener responseCode USER_CANCELED " + billingResult.responseCode)
                    // Cancellation is reported through onPurchaseCancel with a localized message
                    // and logged to analytics.
                    listenerPurchase?.onPurchaseCancel(activity?.getString(R.string.str_purchase_canceled))
                    FBAnalytics.onFirebaseEventLog(
                        activity,
                        "subscription_in_app_canceled"
                    )
                } else {
                    AppLog.e("AppPurchase PurchasesUpdatedListener responseCode else " + billingResult.responseCode)
                    // Any other failure is also reported through onPurchaseCancel, not
                    // onPurchaseFailed, and the full billing result text is sent to analytics as
                    // the error reason.
                    val errorMessage =
                        activity?.getString(R.string.str_error_title) + ": " + billingResult.debugMessage
                    listenerPurchase?.onPurchaseCancel(errorMessage)

                    val eventData = Bundle()
                    eventData.putString(
                        "error_reason",
                        billingResult.toString()
                    )
                    FBAnalytics.onFirebaseEventLog(
                        activity,
                        "subscription_in_app_failed",
                        eventData
                    )
                }
            }


        /**
         * Fetches details for the single product, reports its formatted price, and, only when the
         * option is buy, launches the purchase screen. It must run on a connected billingClient;
         * if billingClient is null the ?. call skips the query and no listener is notified.
         */
        internal fun initiatePurchase() {
            // check google play store for price
            // Queries for in-app products purchases. for get all details of subscription

            val productList: ImmutableList<QueryProductDetailsParams.Product?> =
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID_1)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )

            val params =
                QueryProductDetailsParams.newBuilder().setProductList(productList).build()


            billingClient?.queryProductDetailsAsync(params)
            { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
                AppLog.e("AppPurchase initiatePurchase queryProductDetailsAsync responseCode " + billingResult.responseCode)
                // Response code 0 takes the details path; any other code is reported through
                // onPurchaseFailed with the debug message.
                when (billingResult.responseCode) {
                    0 -> {
                        // An empty details list means the product could not be found, which is
                        // reported as a failure with its own message.
                        if (productDetailsList.size > 0) {
                            for (productDetails: ProductDetails in productDetailsList) {
                                try {
                                    // Price reporting and flow launching sit in separate try
                                    // blocks, so an exception while reading the price does not
                                    // stop the launch.
                                    val productDetailsOneTime =
                                        productDetails.oneTimePurchaseOfferDetails

                                    if (productDetailsOneTime != null) {
                                        AppLog.e(
                                            "AppPurchase initiatePurchase getFormattedPrice " + productDetailsOneTime.formattedPrice
                                        )
                                        AppLog.e(
                                            "AppPurchase initiatePurchase getPriceCurrencyCode " + productDetailsOneTime.priceCurrencyCode
                                        )

                                        listenerPurchase?.onPurchaseUpdatePrice(
                                            productDetailsOneTime.formattedPrice
                                        )
                                    }
                                } catch (
                                    e: Exception
                                ) {
                                    AppLog.e("AppPurchase initiatePurchase $e")
                                }
                                try {
                                    AppLog.e("AppPurchase initiatePurchase queryProductDetailsAsync purchaseOption $purchaseOption")

                                    // With get-products only the price is reported; the flow
                                    // launches just for buy.
                                    if (purchaseOption == PURCHASE_OPTION_BUY_PRODUCT) {

                                        // Starts empty; the loop below keeps the token of the last
                                        // subscription offer, if there is any.
                                        var offerToken = ""
                                        // to get offerToken for subscription
                                        try {
                                            val productOfferSubscription =
                                                productDetails.subscriptionOfferDetails
                                            if (productOfferSubscription != null && productOfferSubscription.size > 0) {
                                                for (offerTokenData: ProductDetails.SubscriptionOfferDetails in productOfferSubscription) {
                                                    offerToken = offerTokenData.offerToken
                                                }
                                            }
                                        } catch (
                                            e: Exception
                                        ) {
                                            AppLog.e("AppPurchase initiatePurchase  getSubscriptionOfferDetails $e")
                                        }


                                        // An empty token builds params without setOfferToken,
                                        // which is the path taken when the product has no
                                        // subscription offers.
                                        val productDetailsParams: BillingFlowParams.ProductDetailsParams
                                        =
                                            if (AppTextUtils.isTextNullOrEmpty(offerToken)) {
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .build()
                                            } else {
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()
                                            }
                                        val productDetailsParamsList =
                                            ImmutableList.of(
                                                productDetailsParams
                                            )
                                        val billingFlowParams =
                                            BillingFlowParams.newBuilder()
                                                .setProductDetailsParamsList(
                                                    productDetailsParamsList
                                                ).build()

                                        // Launch the billing flow
                                        billingClient?.launchBillingFlow(
                                            activity!!,
                                            billingFlowParams
                                        )

                                        AppLog.e("AppPurchase initiatePurchase  launchBillingFlow")
                                        // Recorded after launching so that ackPurchase can tell a
                                        // fresh buy apart, and so that later details results for
                                        // this request do not launch the flow again.
                                        purchaseOption = PURCHASE_OPTION_LAUNCH_BILLING_FLOW


                                    }
                                } catch (
                                    e: Exception
                                ) {
                                    AppLog.e("AppPurchase initiatePurchase  launchBillingFlow $e")
                                }
                            }
                        } else {
                            // Calling toString on a null string yields the text "null", so a
                            // missing activity still produces a non-null message.
                            val errorMessage =
                                activity?.getString(R.string.str_purchase_item_not_found)
                                    .toString()
                            listenerPurchase?.onPurchaseFailed(errorMessage)
                        }
                    }

                    else -> {
                        val errorMessage =
                            activity?.getString(R.string.str_error_title) + ": " + billingResult.debugMessage
                        listenerPurchase?.onPurchaseFailed(errorMessage)
                    }
                }
            }
        }

        /**
         * Handles purchases from queries and purchase updates, acting only on those whose product
         * list contains the product id. Each purchase is classified by state: purchased (verify,
         * store, acknowledge or grant), pending (notify), or unspecified (clear ownership). Any
         * exception stops the loop and is only logged.
         */
        internal fun handlePurchases(purchases: List<Purchase>) {
            try {

                AppLog.e("AppPurchase handlePurchases purchases.size " + purchases.size)
                // Set to the first product of each purchase as the loop reaches it, so the id
                // stored below belongs to the purchase currently being granted.
                var itemId = ""
                for (purchase in purchases) {
                    AppLog.e("AppPurchase handlePurchases getProducts " + purchase.products.size)
                    if (purchase.products.size > 0) {
                        for (i in 0 until purchase.products.size) {
                            if (i == 0) {
                                itemId = purchase.products[i]
                            }
                            AppLog.e("AppPurchase handlePurchases productId " + purchase.products[i])
                        }
                    }

                    AppLog.e("AppPurchase handlePurchases purchaseState " + purchase.purchaseState)
                    AppLog.e("AppPurchase handlePurchases acknowledged " + purchase.isAcknowledged)

                    // The id is lowercased with the default locale before matching.
                    if (purchase.products.contains(
                            PRODUCT_ID_1.lowercase(
                                Locale.getDefault()
                            )
                        ) &&
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    ) {
                        AppLog.e("AppPurchase handlePurchases PURCHASED ")
                        // Grant entitlement to the user.
                        val originalJson = purchase.originalJson
                        val signature = purchase.signature
                        // A failed signature check returns from the whole method, so later
                        // purchases in the same list are not processed.
                        if (!verifyValidSignature(
                                originalJson,
                                signature
                            )
                        ) {
                            // Invalid purchase
                            AppLog.e("AppPurchase handlePurchases verifyValidSignature not")
                            return
                        }

                        // store purchase data

                        SharedPreferenceUtils.getInstance(activity)
                            .putString("Subscription_Product_id", itemId)


                        // An unacknowledged purchase is acknowledged asynchronously and ownership
                        // is granted in ackPurchase. An already acknowledged one is granted here
                        // at once.
                        if (!purchase.isAcknowledged) {
                            AppLog.e("AppPurchase handlePurchases isAcknowledged " + purchase.isAcknowledged)
                            val purchaseAcknowledgeParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build();
                            billingClient?.acknowledgePurchase(
                                purchaseAcknowledgeParams,
                                ackPurchase
                            );
                        } else {
                            AppLog.e("AppPurchase handlePurchases isAcknowledged " + purchase.isAcknowledged)
                            SharedPreferenceUtils.getInstance(activity)
                                .putBoolean("Ad_Remove_Count", true)
                            isPurchase = true

                            // The toast and home-screen callback fire only while the option is
                            // still buy. After a launched flow the option has become
                            // PURCHASE_OPTION_LAUNCH_BILLING_FLOW, and that notification comes
                            // from ackPurchase instead.
                            if (purchaseOption == PURCHASE_OPTION_BUY_PRODUCT) {
                                Toast.makeText(
                                    activity,
                                    activity?.getString(R.string.str_item_purchased),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                listenerPurchase?.onPurchaseCallHomeScreen()
                            }

                        }
                    } else if (
                        purchase.products.contains(
                            PRODUCT_ID_1.lowercase(
                                Locale.getDefault()
                            )
                        ) &&
                        purchase.purchaseState == Purchase.PurchaseState.PENDING
                    ) {
                        AppLog.e("AppPurchase handlePurchases PENDING ")
                        // Here you can confirm to the user that they've started the pending
                        // purchase, and to complete it, they should follow instructions that are
                        // given to them.
                        val pending_msg =
                            activity?.getString(R.string.str_purchase_pending_please_complete_transaction)
                        // Pending purchases grant nothing; preferences and isPurchase keep their
                        // previous values, and the listener gets the pending message.
                        listenerPurchase?.onPurchasePending(pending_msg)
                    } else if (
                        purchase.products.contains(
                            PRODUCT_ID_1.lowercase(
                                Locale.getDefault()
                            )
                        ) &&
                        purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE
                    ) {
                        // An unspecified state revokes local ownership, clears the stored product
                        // id, and reports a status-unknown message through onPurchasePending.
                        AppLog.e("AppPurchase handlePurchases UNSPECIFIED_STATE ")
                        // When it UNSPECIFIED_STATE, show the user a message that something happened.

                        listenerPurchase?.onPurchaseHidePurchased(true)

                        SharedPreferenceUtils.getInstance(activity)
                            .putString("Subscription_Product_id", null)

                        // store purchase data

                        SharedPreferenceUtils.getInstance(activity)
                            .putBoolean("Ad_Remove_Count", false)
                        isPurchase = false

                        val failed_msg =
                            activity?.getString(R.string.str_purchase_status_unknown)
                        listenerPurchase?.onPurchasePending(failed_msg)
                    } else {
                        AppLog.e("AppPurchase handlePurchases else")
                    }
                }

            } catch (e: Exception) {
                AppLog.e("AppPurchase handlePurchases  $e")
            }
        }

        /**
         * Completes the grant for purchases acknowledged in handlePurchases. Success sets both
         * ownership flags, and any other response clears them.
         */
        private var ackPurchase =
            AcknowledgePurchaseResponseListener { billingResult ->
                AppLog.e("AppPurchase ackPurchase responseCode " + billingResult.responseCode)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // handle payment success
                    // here just need to disble the Ads where applicable.
                    SharedPreferenceUtils.getInstance(activity).putBoolean("Ad_Remove_Count", true)
                    isPurchase = true
                    AppLog.e(
                        "AppPurchase ackPurchase purchaseOption " + purchaseOption
                    )
                    // The home-screen callback fires only when the acknowledgement follows a flow
                    // launched in this session, not when a check acknowledges an older purchase.
                    if (purchaseOption == PURCHASE_OPTION_LAUNCH_BILLING_FLOW) {
                        // only after the billing flow was launched
                        listenerPurchase?.onPurchaseCallHomeScreen()
                    }

                } else {
                    SharedPreferenceUtils.getInstance(activity).putBoolean("Ad_Remove_Count", false)
                    isPurchase = false
                }
            }


        /**
         * Verifies that purchases were correctly signed.
         *
         * @param signedData :   signed data of the order
         * @param signature  :   signature of signed data
         * @return valid or invalid
         */
        private fun verifyValidSignature(signedData: String, signature: String): Boolean {
            // Delegates to Security.verifyPurchase with the key from ConstantData; an IOException
            // counts as an invalid signature, and other exceptions propagate to handlePurchases'
            // catch.
            return try {
                return Security.verifyPurchase(
                    ConstantData.base_public_key,
                    signedData,
                    signature
                )
            } catch (e: IOException) {
                false
            }
        }

        /**
         * Callbacks to the UI: price from initiatePurchase, failures from setup and product
         * queries, cancel for cancelled or failed flows, pending for pending or unknown states,
         * hide-purchased for the unspecified state, and home screen after a successful purchase.
         */
        interface OnAppPurchaseListener {
            fun onPurchaseUpdatePrice(price: String?)
            fun onPurchaseFailed(errorMsg: String?)
            fun onPurchasePending(errorMsg: String?)
            fun onPurchaseHidePurchased(isShow: Boolean)
            fun onPurchaseCancel(errorMsg: String?)
            fun onPurchaseCallHomeScreen()
        }
    }
}
