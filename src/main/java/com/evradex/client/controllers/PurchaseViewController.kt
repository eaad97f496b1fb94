/*
 * Runs the membership purchase screen from the manifest's membership config: it checks the product
 * set when built, then fills PurchaseView's price labels once the view becomes visible and helper
 * returns prices. Purchase and promo taps pass through a login screen first when the manifest
 * requires login. Back, stop and a recorded decline all end in fetchManifestAndUnwind, which
 * refetches the manifest without retry, pops this controller and calls onComplete. The declined
 * flag limits back presses to one decline request until a purchase error clears it.
 */
package com.evradex.client.controllers

import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.AppType
import com.evradex.client.api.FeedbackType
import com.evradex.client.api.ProductPeriod
import com.evradex.client.api.ProductType
import com.evradex.client.api.RecordPurchaseRequest
import com.evradex.client.manifest
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.Platform
import com.evradex.client.views.PurchaseView
import com.evradex.mapToSet

class PurchaseViewController(
    private val showIntroAlert: Boolean = false,
    internal val onComplete: () -> Unit = {},
) : ViewController() {
    // Set by the first back press so repeated presses send nothing more; showPurchaseError clears
    // it, so a back press after a failed purchase records a decline again.
    private var declined = false

    internal val helper = PurchaseViewControllerHelper(this)

    internal val membershipConfig = manifest.membershipConfig

    // Uses the message title first and falls back to the link label; null when neither is
    // configured.
    internal val messageText = membershipConfig.affordabilityMessage?.title ?: membershipConfig.affordabilityLink?.label

    internal val products = membershipConfig.products.toSet()
    private val hasOnlySingleApp = products.any { it.productType == ProductType.SINGLE_APP }
    private val hasBundle = products.any { it.productType == ProductType.BUNDLE }

    // Holds the currency code of the first product whose code differs from the default, not a
    // product id; the init checks require null here whenever both product types exist.
    private val selectedProductId = products.firstOrNull {
        it.currencyCode != membershipConfig.defaultCurrencyCode
    }?.currencyCode

    internal val footerText = membershipConfig.yearlySavingsPercentageString

    // BUNDLE whenever any bundle exists, whereas defaultProductType below prefers SINGLE_APP: with
    // both types present this gives BUNDLE and that gives SINGLE_APP.
    internal val productType: ProductType
        get() = if (hasBundle) ProductType.BUNDLE else ProductType.SINGLE_APP

    internal val defaultProductType
        get() = if (hasOnlySingleApp) {
            ProductType.SINGLE_APP
        } else {
            if (hasBundle) ProductType.BUNDLE else ProductType.SINGLE_APP
        }

    internal fun hasBothProductTypes() = hasBundle && hasOnlySingleApp

    // single throws unless exactly one product matches all three values; the init checks make
    // every currency code null, so the default argument matches.
    internal fun findProduct(period: ProductPeriod, type: ProductType, currencyCode: String? = null) = products.single {
        it.productType == type && it.productPeriod == period && it.currencyCode == currencyCode
    }

    internal fun showPurchaseError(message: String?) {
        if (message == null) {
            App.showErrorAlert()
        } else {
            App.showAlert(Strings.genericErrorMessage, message)
        }
        // Clears declined and hides the footer that purchaseClicked showed before payment began.
        declined = false
        view.hideFooter()
    }

    internal fun openPrivacyPolicy() {
        App.openUrl("https://www.yogaclasses.example/privacy")
    }

    internal fun promoClicked() {
        fun onSuccess() {
            // Throws if webPromoUrl is null.
            App.openUrl(membershipConfig.webPromoUrl!!)
        }
        if (manifest.loginRequired) {
            // onSuccess is handed to LoginViewController rather than called here.
            App.pushViewController(LoginViewController(::onSuccess))
        } else {
            onSuccess()
        }
    }

    internal fun purchaseClicked(productId: String) {
        fun onSuccess() {
            view.showFooter()
            helper.payInApp(productId)
        }
        if (manifest.loginRequired) {
            App.pushViewController(LoginViewController(::onSuccess))
        } else {
            onSuccess()
        }
    }

    // Keyed by period, type and currency code, the same values findProduct takes; null until
    // prices arrive.
    var priceLabels: Map<Triple<ProductPeriod, ProductType, String?>, String>? = null
    var detailedPriceLabels: Map<Triple<ProductPeriod, ProductType, String?>, String?>? = null

    // Built after the product fields above are set; the init checks run only after this.
    override val view = PurchaseView(this)

    // Sanity checks on the membership configuration.
    init {
        check(membershipConfig.defaultCurrencyCode == null)
        check(products.all { it.currencyCode == null })
        // With both product types present, their counts must match, for example two single-app and
        // two bundle products.
        check(
            !hasOnlySingleApp || !hasBundle ||
                products.count { it.productType == ProductType.SINGLE_APP } ==
                products.count { it.productType == ProductType.BUNDLE },
        )
        check(!hasOnlySingleApp || !hasBundle || selectedProductId == null)
    }

    fun openTerms() {
        App.openUrl("https://www.yogaclasses.example/terms")
    }

    override fun onBack() {
        if (!declined) {
            Logger.logEvent("declined_membership")
            declined = true
            view.showFooter()
            // The unwind waits until the decline request returns.
            Network.sendRequestWithCallback(RecordPurchaseRequest(purchased = false)) {
                fetchManifestAndUnwind()
            }
        }
    }

    override fun onStop() {
        view.showFooter()
        fetchManifestAndUnwind()
    }

    override fun onViewBecameVisible() {
        val productIds = products.mapToSet { it.productId }
        helper.getPrices(productIds) { skuPrices ->
            priceLabels = products.associate {
                Triple(it.productPeriod, it.productType, it.currencyCode) to
                    (skuPrices[it.productId]?.yearlyPriceString ?: "")
            }

            detailedPriceLabels = products.associate {
                // Only yearly products on Android or iOS get a monthly breakdown such as
                // "<monthly> / <month>"; all others get null.
                val label = if (App.platform in setOf(Platform.ANDROID, Platform.IOS) &&
                    it.productPeriod == ProductPeriod.YEARLY
                ) {
                    skuPrices[it.productId]?.let { prices ->
                        "${prices.monthlyPriceString} / ${Strings.month}"
                    }
                } else {
                    null
                }
                Triple(it.productPeriod, it.productType, it.currencyCode) to label
            }

            // Both maps are set before the view reads them.
            view.updatePrices()
            view.syncSelection()
        }

        // Shown at once, without waiting for prices.
        if (showIntroAlert) {
            App.showAlert(message = Strings.activeSubscriptionMessage)
        }
    }

    // Prefers the message screen; otherwise opens the first supported link URL, and the !! throws
    // if no link is configured either.
    internal fun onAffordabilityClicked() = if (membershipConfig.affordabilityMessage != null) {
        App.pushViewController(MessageViewController(membershipConfig.affordabilityMessage, FeedbackType.AFFORDABILITY))
    } else {
        App.openFirstSupported(membershipConfig.affordabilityLink!!.urls)
    }

    fun fetchManifestAndUnwind() {
        App.fetchManifest(retry = false) {
            App.popViewController()
            onComplete()
        }
    }

    override fun createView() = view

    internal fun getImage(type: AppType, isNameImageTall: Boolean): Image? {
        // Takes the tall image first, then the short one.
        val pickImage = { tallImage: Image, shortImage: Image -> if (!isNameImageTall) shortImage else tallImage }
        return when (type) {
            AppType.ORIGINAL -> pickImage(Images.originalNameTall, Images.originalName)
            AppType.INTRO -> null
            AppType.HIIT -> pickImage(Images.hiitNameTall, Images.hiitName)
            AppType.BARRE -> pickImage(Images.barreNameTall, Images.barreName)
            AppType.SEVEN -> pickImage(Images.sevenNameTall, Images.sevenName)
            AppType.PRENATAL -> pickImage(Images.prenatalNameTall, Images.prenatalName)
        }
    }

    companion object
}
