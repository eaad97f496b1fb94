package com.evradex.client.views.start

import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.start.MenuPage
import com.evradex.client.getReceivePromoEmails
import com.evradex.client.getUnlinkFromFacebook
import com.evradex.client.getUnlinkFromGoogle
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.add
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Trackers
import com.evradex.client.widget.CustomRow
import com.evradex.client.widget.Label
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableRowInit
import com.evradex.client.widget.TableView
import com.evradex.client.widget.defaultTableSeparator

/**
 * The menu page: the account, the user's data, support and links, as the rows of a table.
 */
class MenuPageView : AbstractView(), View {
    private lateinit var titleLabel: Label
    private lateinit var tableView: TableView

    override val root: _RelativeLayout = createRelativeLayout {
        titleLabel = addPageTitle()

        addPageContent(true) {
            tableView = add(TableView(MenuPageViewRootClosure1x1x1(this@MenuPageView), null)) {
                fillParent()
            }
        }
    }

    fun refresh() {
        titleLabel.text = MenuPage.userName
        tableView.reload()
    }

    /** Shows the rows as the manifest has them again, e.g. the promo email toggle after a failed change. */
    fun onResume() = refresh()

    internal fun getContents(): TableContents {
        val page = MenuPage
        val loggedIn = manifest.email != null
        val rows = mutableListOf<TableRowInit>()

        manifest.latestMessage?.let { rows += StructuredRow.create(it.title, null) { page.showMessage() } }
        manifest.membershipLabel?.let { rows += StructuredRow.create(it, null) { page.showLoading() } }

        rows += CustomRow.headerRow(Strings.account)
        manifest.email?.let { rows += StructuredRow.create(Strings.email, it, MenuPageViewGetContentsClosure3x1(page)) }
        if (loggedIn) {
            rows += StructuredRow.create(Strings.getUnlinkFromFacebook(), null, MenuPageViewGetContentsClosure4(page))
            rows += StructuredRow.create(Strings.getUnlinkFromGoogle(), null, MenuPageViewGetContentsClosure5(page))
            val passwordLabel = if (manifest.hasPassword) Strings.editPassword() else Strings.setPassword
            rows += StructuredRow.create(passwordLabel, null, MenuPageViewGetContentsClosure6(page))
            rows += StructuredRow.structuredRow(56, true) {
                addTextColumn(Strings.getReceivePromoEmails())
                addToggle(manifest.isPromotionalEmailSubscribed) { page.promotionalEmailsClicked() }
            }
        }
        rows += StructuredRow.create(Strings.language, null, MenuPageViewGetContentsClosure8(page))
        manifest.subscriptions.forEach { rows += StructuredRow.create(Strings.subscription, it.title) { page.showSubscription(it) } }
        rows += StructuredRow.create(Strings.restorePurchasesLabel, null) { App.restorePurchases() }
        rows += StructuredRow.create(Strings.enterCodeLabel, null) { page.enterCodeClicked() }

        rows += CustomRow.headerRow(Strings.myData)
        if (manifest.favoritesEnabled) {
            rows += StructuredRow.create(manifest.favoritesTitle, null, MenuPageViewGetContentsClosure9)
        }
        if (manifest.showHistoryPage) {
            rows += StructuredRow.create(Strings.clearPracticeHistory, null) { page.clearAllHistoryClicked() }
        }
        if (loggedIn) {
            rows += StructuredRow.create(Strings.deleteAccountLabel, null) { page.deleteAccountClicked() }
        }
        if (Trackers.isGooglePlayServicesAvailable && !Trackers.hasFitPermissions) {
            rows += StructuredRow.create(Strings.connectFitLabel, null) { page.googleFitClicked() }
        }

        rows += CustomRow.headerRow(Strings.support())
        rows += StructuredRow.create(Strings.support(), null, MenuPageViewGetContentsClosure22x1(page))
        rows += StructuredRow.create(Strings.reloadAppLabel, null) { page.reloadApp() }
        manifest.websiteUrl?.let { rows += StructuredRow.create(it, null) { page.openWebsite() } }
        if (manifest.appLinks.isNotEmpty()) {
            rows += CustomRow.headerRow(Strings.otherApps)
        }
        manifest.appLinks.forEach { rows += StructuredRow.create(it.link.label, null, MenuPageViewGetContentsClosure23x1(it.link)) }

        rows += if (loggedIn) {
            StructuredRow.create(Strings.logoutLabel, null, MenuPageViewGetContentsClosure25(page))
        } else {
            StructuredRow.create(Strings.signUpOrLogin(), null, MenuPageViewGetContentsClosure24(page))
        }

        return TableContents(rows, defaultTableSeparator())
    }
}
