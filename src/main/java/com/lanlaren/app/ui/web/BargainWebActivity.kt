/*
 * Hosts a WebFragment that shows a URL taken from ARouter fields, intent extras or the launch URI,
 * under a title bar whose back button walks the web history and whose share button sends the
 * current page URL. onCreate resolves and checks the URL, puts the encrypted uid into it for the
 * app's own hosts when args asks, then adds the fragment. Image and PDF bytes from the upload base
 * class and all activity results are passed on to that fragment, and the fragment sets the title
 * back through ReSetTitleListener.
 */
package com.lanlaren.app.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebBackForwardList
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.ImageUploadActivity
import com.lanlaren.app.databinding.BargainWebLayoutBinding
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.UrlHandler
import com.lanlaren.app.util.Utility
import kotlin.jvm.JvmField

@Route(path = "/app/web")
class BargainWebActivity : ImageUploadActivity<BargainWebActivityPresenter>(), WebFragment.ReSetTitleListener, BargainWebView {

    @JvmField
    @Autowired(name = "navi_hide")
    var naviHide: Int = 0// 是否隐藏头部， 1是： 0：否
    @JvmField
    @Autowired(name = "args")
    var args = ""
    @JvmField
    @Autowired(name = "url")
    var url = ""
    /**
     * The URL actually loaded, after the fallbacks and encryption; onResume also uses it for
     * screen tracking.
     */
    private var currentUrl: String? = null
    private lateinit var binding: BargainWebLayoutBinding
    private var webFragment: WebFragment? = null
    /**
     * Set by setNavHidden; while true the back button closes the activity instead of walking the
     * web history.
     */
    private var navHidden = false
    override fun getLayoutId(): Int {
        return 0
    }


    override fun onImageReady(bitmap: Bitmap?) {

    }

    /**
     * If the fragment has not been created, the safe call drops the bytes.
     */
    override fun onImageBytes(imageData: ByteArray?, previewData: ByteArray?, code: Int) {
        webFragment?.relayPhotoBytes(imageData, previewData, code)
    }

    override fun onPdfBytes(imageData: ByteArray?, previewData: ByteArray?, code: Int, name: String) {
        webFragment?.uploadPhotoBytes(imageData, previewData, code, name)
    }

    /**
     * With hidden true, the title layout is shown but its text is cleared and made invisible. With
     * false, the routed naviHide flag decides whether the whole layout is removed or only the
     * title is shown.
     */
    fun setNavHidden(hidden: Boolean) {
        navHidden = hidden
        if (hidden) {
            binding.titleLayout.visibility = View.VISIBLE
            binding.titleWeb.visibility = View.INVISIBLE
            binding.titleWeb.text = ""
        } else {
            if (naviHide == 1) {
                binding.titleLayout.visibility = View.GONE
            } else {
                binding.titleWeb.visibility = View.VISIBLE
            }
        }
    }

    fun setBackButtonVisible(visible: Boolean) {
        if (visible) {
            binding.btnShare.visibility = View.VISIBLE
        } else {
            binding.btnShare.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment gets the result, so the WebFragment sees results for requests
        // started through this activity.
        if (supportFragmentManager.fragments != null && supportFragmentManager.fragments.size > 0) {
            val fragmentList: List<Fragment> = supportFragmentManager.fragments
            for (tempFragment: Fragment in fragmentList) {
                tempFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if(id == R.id.btn_left){
            if (navHidden) {
                finish()
                return
            }
            if (supportFragmentManager.findFragmentById(R.id.web_fragment) != null && (supportFragmentManager.findFragmentById(R.id.web_fragment) as WebFragment).webView.canGoBack()) {
                val webView = (supportFragmentManager.findFragmentById(R.id.web_fragment) as WebFragment).webView
                val historyListBack: WebBackForwardList = webView.copyBackForwardList()
                if (historyListBack.currentIndex > 0) {
                    // Skip over consecutive error pages when going back
                    var backIndex = -1
                    var tempIndex = historyListBack.currentIndex - 1
                    while (tempIndex > -1) {
                        val errorHtml = historyListBack.getItemAtIndex(tempIndex).url!!
                        if (errorHtml.startsWith("file:///android_asset/error.html?button=")) {
                            backIndex--
                        } else {
                            break
                        }
                        tempIndex--
                    }
                    // If every earlier entry is an error page, the step count exceeds the history.
                    // For example, currentIndex 2 with entries 1 and 0 both errors gives -3 > 2,
                    // so the activity closes instead.
                    if ((if (backIndex >= 0) backIndex else -backIndex) > historyListBack.currentIndex) {
                        finish()
                        return
                    }
                    webView.goBackOrForward(backIndex)
                    return
                } else {
                    (supportFragmentManager.findFragmentById(R.id.web_fragment) as WebFragment).webView.goBack()
                }
            } else {
                finish()
            }
        }else if(id == R.id.btn_share){
            // Any exception while finding the page URL or starting the chooser is logged and the
            // tap is ignored.
            try {
                if (supportFragmentManager.findFragmentById(R.id.web_fragment) == null) return
                var currentUrl = (supportFragmentManager.findFragmentById(R.id.web_fragment) as WebFragment?)?.webView?.url
                if (currentUrl == null) return
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, currentUrl)
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, "share"))
            }catch (e : Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BargainWebLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        // The URL is taken in this order: the routed url field, then the "url" intent extra, then
        // the "url" query parameter of the launch URI.
        if (TextUtils.isEmpty(url)) {
            currentUrl = intent.getStringExtra("url")
            if (TextUtils.isEmpty(currentUrl)) {
                val data = intent.data
                currentUrl = data?.getQueryParameter("url")
            }
        } else {
            currentUrl = url
        }
        Utility.i("ssssssssssss", " web start $url")
        if (naviHide == 1) {
            binding.titleLayout.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(args)) {
            if ("uid" == args) {
                if (TextUtils.isEmpty(userCenter?.uid)) {
                    finish()
                    return
                }
            }
            // The encrypted uid goes only to the bank's own hosts: the server, its lines and the
            // config's whites, the pages WebFragment lets use the bridge.
            if (isOwnHost(currentUrl)) {
                currentUrl = UrlHandler.buildEncryptedUrl(userCenter?.uid, currentUrl)
            }
        }
        // A present URL must start with "http" and contain no "../", otherwise the activity
        // closes. An empty URL passes, and the fragment is still created with it.
        if (!TextUtils.isEmpty(currentUrl)) {
            if (currentUrl!!.startsWith("http")) {
                if (currentUrl!!.contains("../")) {
                    finish()
                    return
                }
            } else {
                finish()
                return
            }
        }

        binding.backLayoutBind.btnLeft.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)

        // The fragment goes into R.id.web_fragment, which is where onClick looks it up again for
        // back and share.
        webFragment = WebFragment.newInstance(currentUrl)
        webFragment?.setTitleListener(this)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.web_fragment, webFragment!!)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // The host and path are joined into the tracked screen name; a null URL skips tracking.
        val pageUrl = currentUrl
        if (pageUrl != null) {
            DataReportUtils.getInstance().trackScreen(this, BargainWebActivity::class.java.simpleName,
                "网页浏览器页_" + Uri.parse(pageUrl).host + "/" + Uri.parse(pageUrl).path)
        }

    }

    override fun setTitle(title: String?) {
        binding.titleWeb.text = title
    }

    /**
     * True when the URL's host equals, ignoring case, the host of any prefix from
     * WebFragment.buildAllowedPrefixes. A null URL or one without a host gives false.
     */
    private fun isOwnHost(pageUrl: String?): Boolean {
        val host = Uri.parse(pageUrl ?: return false).host ?: return false
        return WebFragment.buildAllowedPrefixes(userCenter).any { host.equals(Uri.parse(it).host, ignoreCase = true) }
    }
}
