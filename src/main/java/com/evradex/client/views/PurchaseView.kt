package com.evradex.client.views

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.AppType
import com.evradex.client.api.ProductPeriod
import com.evradex.client.api.ProductType
import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.descriptionFor
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.withLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.App
import com.evradex.client.singleton.activity
import com.evradex.client.widget.Label
import com.evradex.client.widget.hide
import com.evradex.client.widget.roundedDrawableSingle
import com.evradex.client.widget.setImage
import com.evradex.client.widget.setTextAlign
import com.evradex.client.widget.show
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.singleLine

/**
 * Shows two ProductToggle cards whose meaning depends on controller.hasBothProductTypes(). When
 * both product types are offered, the primary card stands for the single app and the secondary for
 * the bundle. Otherwise the primary card stands for yearly and the secondary for monthly. period
 * and productType hold the current choice, and updatePrices fills the cards from the controller's
 * label maps.
 */
class PurchaseView(
    internal val controller: PurchaseViewController
) : AbstractView(), View {
    /**
     * lateinit, so showFooter and hideFooter throw if called before the layout assigns it.
     */
    internal lateinit var footerView: android.view.View
    /**
     * Both toggles are nullable and every use goes through a safe call, so selection or price
     * updates made before they are set do nothing.
     */
    internal var primaryToggle: ProductToggle? = null
    internal var secondaryToggle: ProductToggle? = null
    internal var footerDivider: android.view.View? = null

    /**
     * Starts from the membership config defaults; in this class only the toggle click listener
     * changes period or productType.
     */
    internal var period =
        controller.membershipConfig.defaultProductPeriod
    internal var productType =
        controller.membershipConfig.defaultProductType

    /**
     * updatePrices refreshes every image in this map from appImage, forcing the result with !!, so
     * a null image for any entry throws there.
     */
    internal val appIcons = mutableMapOf<AppType, ImageView>()

    override val root = createRelativeLayout(PurchaseViewRootClosure(this))

    /**
     * The flag is true when the bundle is chosen or the icon is for the running app itself; with
     * SINGLE_APP chosen and another app's icon it is false.
     */
    internal fun appImage(product: AppType) = controller.getImage(
        product,
        productType == ProductType.BUNDLE || product == App.appType
    )

    /**
     * When both types are offered, both helpers return the chosen period, so the two cards price
     * the same period. Otherwise activePeriod is null and the cards fall back to yearly and
     * monthly respectively.
     */
    private fun periodOrYearly() = activePeriod() ?: ProductPeriod.YEARLY
    private fun periodOrMonthly() = activePeriod() ?: ProductPeriod.MONTHLY
    internal fun activePeriod() = if (controller.hasBothProductTypes()) period else null

    fun showFooter() = footerView.show()

    fun hideFooter() = footerView.hide()

    override val view = root

    fun syncSelection() {
        // True means the primary card is highlighted: single app when both types are offered,
        // yearly otherwise. This is the same mapping the click listener uses.
        val selected =
            if (controller.hasBothProductTypes()) {
                productType == ProductType.SINGLE_APP
            } else {
                period == ProductPeriod.YEARLY
            }

        // Passing opposite flags keeps exactly one card highlighted.
        primaryToggle?.applySelection(selected)
        secondaryToggle?.applySelection(!selected)
    }

    internal fun LayoutView<*, out LinearLayout>.addToggle(primary: Boolean): ProductToggle {
        val toggle = ProductToggle()
        val toggleView = toggle.add()
        // The first size argument is 135 on small screens and 162 otherwise whichever card this
        // is; the second is always 186.
        toggleView.size(
            if (activity.isSmallScreen()) {
                if (primary) {
                    135
                } else {
                    135
                }
            } else {
                if (primary) {
                    162
                } else {
                    162
                }
            },
            186
        )
        toggleView.margin(5)
        // Selecting a toggle picks its product type, or its period when only one type is offered
        toggleView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 {
            if (controller.hasBothProductTypes()) {
                productType = if (primary) ProductType.SINGLE_APP else ProductType.BUNDLE
            } else {
                period = if (primary) ProductPeriod.YEARLY else ProductPeriod.MONTHLY
            }
            // updatePrices reads the view's period only through activePeriod, and productType only
            // through appImage. So in single-type mode a click changes the highlight but still
            // prices yearly and monthly.
            primaryToggle?.applySelection(primary)
            secondaryToggle?.applySelection(!primary)
            updatePrices()
        })
        return toggle
    }

    /**
     * Card with a rounded background, a title badge at the top and labels stacked at fixed top
     * offsets 37, 81, 108 and 142. The labels start invisible behind a centred spinner until
     * showPrice runs.
     */
    internal class ProductToggle : _RelativeLayout() {
        private lateinit var backgroundView: android.view.View
        private lateinit var trialLabel: Label
        private lateinit var priceLabel: Label
        private lateinit var detailLabel: Label
        private lateinit var discountLabel: Label
        private lateinit var titleLabel: Label
        private lateinit var priceLayout: _RelativeLayout
        private lateinit var progressBar: android.view.View

        init {
            withLayout {
                // The 11 top margin is half the badge's 22 height, so the badge straddles the
                // background's top edge.
                backgroundView = android.view.View(activity).add().apply {
                    matchWidth()
                    matchHeight()
                    marginTop(11)
                    configure { backgroundDrawable = roundedDrawableSingle(8, Colors.translucentWhite) }
                }.view

                // This local shadows the priceLayout property, which is why it is copied into the
                // property after the block.
                val priceLayout = _RelativeLayout().add().apply {
                    centerHorizontal()
                    alignParentTop()
                    size(88, 22)
                    configure {
                        // Stays invisible until applySelection shows it.
                        visibility = android.view.View.INVISIBLE
                        backgroundDrawable = roundedDrawableSingle(4, Colors.blue)
                    }

                    titleLabel =
                        Label(size = 12, weight = FontWeight.SEMIBOLD, color = Colors.white).add().apply {
                            configure {
                                setTextAlign(TextAlign.CENTER)
                                setMaxLines(1)
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                            }
                            centerInParent()
                        }.view
                }.view

                this@ProductToggle.priceLayout = priceLayout

                discountLabel =
                    Label(size = 16, weight = FontWeight.SEMIBOLD, color = Colors.white).add().apply {
                        configure {
                            setMaxLines(1)
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }
                        centerHorizontal()
                        alignParentTop(37)
                        view.visibility = android.view.View.INVISIBLE
                    }.view

                priceLabel =
                    Label(size = 20, weight = FontWeight.SEMIBOLD, color = Colors.white).add().apply {
                        configure {
                            setMaxLines(1)
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }
                        centerHorizontal()
                        alignParentTop(81)
                        view.visibility = android.view.View.INVISIBLE
                    }.view

                trialLabel =
                    Label(size = 13, weight = FontWeight.SEMIBOLD, color = Colors.white).add().apply {
                        configure {
                            setMaxLines(1)
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }
                        centerHorizontal()
                        alignParentTop(108)
                        view.visibility = android.view.View.INVISIBLE
                    }.view

                detailLabel =
                    Label(size = 13, weight = FontWeight.MEDIUM, color = Colors.white).add().apply {
                        configure {
                            setMaxLines(1)
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }
                        centerHorizontal()
                        alignParentTop(142)
                        view.visibility = android.view.View.INVISIBLE
                    }.view

                // Visible from creation until showPrice hides it.
                progressBar = ProgressBar(
                    activity,
                    null,
                    android.R.attr.progressBarStyleSmall
                ).add().apply {
                    centerInParent()
                }.view
            }
        }

        fun applySelection(selected: Boolean) {
            // Only the last argument depends on selection, 8 when selected and 0 otherwise; the
            // first three values are shared by both states.
            backgroundView.backgroundDrawable = roundedDrawableSingle(
                8,
                Colors.translucentWhite,
                Colors.blue,
                if (selected) {
                    8
                } else {
                    0
                }
            )

            // A null title fails the == true test just like an empty one. In this class only the
            // primary toggle gets a title, so the secondary card's badge stays hidden.
            if (selected && titleLabel.text?.isNotEmpty() == true) {
                priceLayout.show()
            } else {
                priceLayout.hide()
            }
        }

        fun setDiscount(s: String) {
            discountLabel.text = s
        }

        fun showPrice(priceLabel: String) {
            // Text set earlier through setDiscount, setTrial or setDetail stays hidden until this
            // call. A card whose price key is missing keeps its spinner.
            progressBar.hide()
            this.priceLabel.text = priceLabel
            discountLabel.show()
            this.priceLabel.show()
            trialLabel.show()
            detailLabel.show()
        }

        fun setTitle(s: String?) {
            titleLabel.text = s
        }

        fun setTrial(s: String) {
            trialLabel.text = s
        }

        fun setDetail(detailLabel: String) {
            this.detailLabel.text = detailLabel
        }
    }

    /**
     * Prices are looked up by Triple(period, productType, null). The detailed label goes only to
     * the primary card. If priceLabels is null, the whole block below is skipped, including
     * discount, trial, icons and title.
     */
    fun updatePrices() {
        controller.detailedPriceLabels?.get(Triple(periodOrYearly(), controller.defaultProductType, null))?.let { price ->
            primaryToggle?.setDetail(price)
        }

        controller.priceLabels?.let { priceLabels ->
            priceLabels[Triple(periodOrYearly(), controller.defaultProductType, null)]?.let { price ->
                primaryToggle?.showPrice(price)
            }
            priceLabels[Triple(periodOrMonthly(), controller.productType, null)]?.let { price ->
                secondaryToggle?.showPrice(price)
            }

            // Example in single-type mode: the primary card gets Strings.yearlyLabel and
            // Strings.perYear, and the secondary gets Strings.monthly and Strings.perMonth. In
            // both-type mode, the discount text follows the controller's product type instead of
            // the period.
            listOf(
                Triple(primaryToggle, periodOrYearly(), controller.defaultProductType),
                Triple(secondaryToggle, periodOrMonthly(), controller.productType)
            ).forEach { (toggle, period, productType) ->
                toggle?.setDiscount(
                    if (controller.hasBothProductTypes()) {
                        // Both when expressions cover every enum value, so adding a ProductType or
                        // ProductPeriod value breaks compilation here.
                        when (productType) {
                            ProductType.BUNDLE -> Strings.allApps
                            ProductType.SINGLE_APP -> descriptionFor(App.appType)
                        }
                    } else {
                        when (period) {
                            ProductPeriod.MONTHLY -> Strings.monthly
                            ProductPeriod.YEARLY -> Strings.yearlyLabel
                        }
                    }
                )
                toggle?.setTrial(
                    when (period) {
                        ProductPeriod.MONTHLY -> Strings.perMonth
                        ProductPeriod.YEARLY -> Strings.perYear
                    }
                )
            }

            // Icons are re-fetched because appImage's flag depends on the chosen productType.
            appIcons.forEach { (product, imageView) ->
                imageView.setImage(
                    appImage(product)!!
                )
            }

            // applySelection reads this title to decide badge visibility, so a changed title shows
            // or hides the badge only at the next applySelection call.
            primaryToggle?.setTitle(controller.footerText)
        }
    }
}
