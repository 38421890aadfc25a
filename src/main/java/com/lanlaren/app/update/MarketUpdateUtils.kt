package com.lanlaren.app.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.lanlaren.app.model.AppStore

/**
 * Finds which of the server's app stores are installed and opens the app's page in one.
 */
object MarketUpdateUtils {

    /** Market packages from the last checkMarkets that are installed, in the server's order. */
    val availableMarkets = ArrayList<String>()

    var marketAvailable = false
        private set

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Refreshes availableMarkets and marketAvailable. Returns false when the server lists no
     * store at all.
     */
    fun checkMarkets(context: Context, stores: List<AppStore>?): Boolean {
        availableMarkets.clear()
        stores?.forEach { store ->
            val marketPackage = store.package_name
            if (!marketPackage.isNullOrEmpty() && isPackageInstalled(context, marketPackage)) {
                availableMarkets.add(marketPackage)
            }
        }
        marketAvailable = availableMarkets.isNotEmpty()
        return !stores.isNullOrEmpty()
    }

    /** Opens the page of [appPackage] in the market app [marketPackage]. */
    fun openMarketPage(context: Context, appPackage: String, marketPackage: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
            .setPackage(marketPackage)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun launchMarket(context: Context, appPackage: String, marketPackage: String) {
        openMarketPage(context, appPackage, marketPackage)
    }
}
