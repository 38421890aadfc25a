/*
 * Hosts the login steps in a Navigation component graph and picks the starting step from router
 * arguments. onCreate may first redirect a logged-in user on step 0 to the main tabs, or send a
 * non-Chinese user who has not seen the guide to the guide. It then copies the transfer text into
 * a companion field and inflates the graph at the requested step. onResume closes the screen on
 * step 0 once both login flags report a logged-in user.
 */
package com.lanlaren.app.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.base.Constants
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.SharedPreferenceUtils
import kotlin.jvm.JvmField

@Route(path = "/app/login")
class LoginActivity : BaseActivity() {
    /**
     * Set from the "page" router extra; 0 to 3 pick login_step1 to login_step4, and any other
     * value leaves navigation untouched.
     */
    @JvmField
    @Autowired(name = "page")
    var pageIndex = 0

    @Autowired(name = "toast")
    @JvmField
    var toastFlag = false

    @Autowired(name = "transfer")
    @JvmField
    var transferText: String=""

    override fun showLoading() {}

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the base setup sees it.
        statusBarEnabled = false
        super.onCreate(savedInstanceState)

        // finish() only schedules closing, so onCreate keeps running and still builds the
        // navigation below.
        if (pageIndex == 0 && userCenter!!.isLoggedIn) {
            RouterUtils.openTab()
            finish()
        }

        val showGuidePage = SharedPreferenceUtils.getUserPreferences(this)
            .getBoolean("show_guide", true)
        // The guide counts as unseen when the preference is absent; Chinese users never get the
        // guide.
        if (!ChangeLanguageHelper.isChinese() && showGuidePage) {
            RouterUtils.openGuide()
            finish()
        }
        val rootView = findViewById<View>(R.id.root_layout)
        this.fitBottomNavigationBarAndroid15(rootView)
        // 跳转至步骤页面
        transferStr=transferText
        navigateToStep(pageIndex)
    }

    override fun onResume() {
        super.onResume()
        if (pageIndex == 0 && userCenter!!.isLoggedIn && Constants.loggedIn) {
            finish()
        }
    }

    fun navigateToStep(index: Int) {
        // Each step rebuilds the graph with that step as its start and pops up to it inclusively.
        // For example, index 1 with toastFlag true opens login_step2 with "toast"=true and leaves
        // no earlier step on the back stack.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navGraph: NavGraph = navHostFragment.navController.navInflater.inflate(R.navigation.login_navigation)
        when (index) {
            0 -> {
                navGraph.setStartDestination(R.id.login_step1)
                navHostFragment.navController.graph = navGraph
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.login_step1, null,
                    NavOptions.Builder().setPopUpTo(R.id.login_step1, true).build())
            }

            1 -> {
                val args = Bundle()
                args.putBoolean("toast", toastFlag)
                navGraph.setStartDestination(R.id.login_step2)
                navHostFragment.navController.graph = navGraph
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.login_step2, args,
                    NavOptions.Builder().setPopUpTo(R.id.login_step2, true).build())
            }

            2 -> {
                navGraph.setStartDestination(R.id.login_step3)
                navHostFragment.navController.graph = navGraph
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.login_step3, null,
                    NavOptions.Builder().setPopUpTo(R.id.login_step3, true).build())
            }

            3 -> {
                navGraph.setStartDestination(R.id.login_step4)
                navHostFragment.navController.graph = navGraph
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.login_step4, null,
                    NavOptions.Builder().setPopUpTo(R.id.login_step4, true).build())
            }

            else -> {}
        }
    }
    companion object {
        /**
         * Shared across instances and overwritten on every onCreate.
         */
        var transferStr: String? = ""
    }

}
