/*
 * Picks the fragment for an investment tab: a "web" tab gets a WebFragment on its href, code
 * "stock_opening" gets OpenStockAccountFragment, and other typed tabs get InvestFeedFragment. A
 * null or untyped tab gets an empty Fragment.
 */
package com.lanlaren.app.ui.investment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lanlaren.app.model.invest.InvestmentTab2;
import com.lanlaren.app.ui.stock.OpenStockAccountFragment;
import com.lanlaren.app.ui.web.WebFragment;

public class DyConfigCode {
    public static Fragment createFragmentForTab(InvestmentTab2 investmentTab) {
        if (investmentTab != null && !TextUtils.isEmpty(investmentTab.getType())) {
            if (investmentTab.getType().equals("web")) {
                // The href must be non-empty and start with "http", which also admits "https";
                // otherwise the web tab falls back to an empty Fragment.
                if (TextUtils.isEmpty(investmentTab.getHref()) || !investmentTab.getHref().startsWith("http")) {
                    return new Fragment();
                }
                return WebFragment.newInstance(investmentTab.getHref());
            }
            if (investmentTab.getCode().equals("stock_opening")) {
                return OpenStockAccountFragment.Companion.newInstance(investmentTab);
            }
            return InvestFeedFragment.Companion.newInstance(investmentTab);

        }
        return new Fragment();
    }
}
