/*
 * Shows a PDF inside the app by resolving a download URL from the routed extras, caching the file
 * under the app's external files directory and paging through it with a ViewPager whose pages are
 * bitmaps drawn by PdfRenderer. onCreate builds the cache name and calls loadPdf. loadPdf either
 * reuses a non-empty cached file or asks PdfViewerActivityPresenter to download it, then opens the
 * renderer. openRenderer keeps the ParcelFileDescriptor and PdfRenderer in fields that onDestroy
 * closes, and the share button sends the same cached file through a FileProvider URI. The window
 * is marked secure, so screenshots of the document are blocked.
 */
package com.lanlaren.app.ui.setting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.ActivityPdfViewerBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.net.HttpModule
import com.lanlaren.app.net.download.FileCallBack
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.StatusBarUtil
import com.github.chrisbanes.photoview.PhotoView
import kotlin.jvm.JvmField
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

@Route(path = "/app/pdf")
class PdfViewerActivity : BasePresenterActivity<PdfViewerActivityPresenter>(), PdfViewer {

    @Autowired(name = "name")
    @JvmField
    var fileName: String? = null

    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    @Autowired(name = "file_id")
    @JvmField
    var fileId: String? = null

    /**
     * When true, any cached copy is deleted and the PDF is downloaded again on every open.
     */
    @Autowired(name = "always_downloads")
    @JvmField
    var alwaysDownloads = false

    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    private var pdfFile: File? = null
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Cache-name prefix built in onCreate from the file name and the URL hash; loadPdf and the
     * share button both append Constants.osName and .pdf to it.
     */
    private var filePrefix: String = ""
    override fun getLayoutId(): Int {
        return 0
    }

    public override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.btn_left -> {
                finish()
            }
            // Rebuilds the same cache path loadPdf used and shares only a file that exists and is
            // non-empty, so nothing is shared before a download has written data.
            R.id.share_btn2 -> {
                pdfFile = File(
                    getExternalFilesDir(null), filePrefix + Constants.osName + ".pdf"
                )
                val shareFile = pdfFile
                if (shareFile != null) {
                    if (shareFile.exists() && shareFile.length() > 0) {
                        sharePdf()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Without a url, the file id becomes base host plus /api/v1/download/ plus the id; with
        // neither, the screen closes at once.
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(fileId)) {
                finish()
                return
            } else {
                val sb = StringBuffer()
                sb.append(HttpModule.getBaseHost(MyApplication.instance(), false))
                sb.append("/api/v1/download/")
                sb.append(fileId)
                url = sb.toString()
            }
        }
        if (!TextUtils.isEmpty(fileName)) {
            binding.titlePdf.text = fileName
            // Only the last path segment is kept, so a name like docs/terms.pdf gives the prefix
            // terms.pdf_. The md5 of the url follows, keeping different URLs with the same name in
            // separate files.
            filePrefix = File(fileName!!).name + "_"
        }
        if (!TextUtils.isEmpty(url)) {
            filePrefix += BankUtil.md5(url) + "_"
        }
        binding.backBtnLayout.btnLeft.setOnClickListener ( this )
        binding.shareBtn.setOnClickListener ( this )
        val manager = windowManager
        screenWidth = manager.defaultDisplay.width
        screenHeight =
            manager.defaultDisplay.height - BankUtil.dpToPx(this, resources.getDimension(R.dimen.action_bar_height)) - StatusBarUtil.getStatusBarHeight(this)
        loadPdf()
    }

    override fun onDestroy() {
        // A failure to close is only logged, so super.onDestroy still runs.
        try {
            closeRenderer()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(this, this.javaClass.simpleName, "PDF\u6d4f\u89c8\u9875")
    }

    private fun loadPdf() {
        pdfFile = File(getExternalFilesDir(null), filePrefix + Constants.osName + ".pdf")
        // Downloads when forced, missing or empty; any existing file is deleted first so the old
        // copy is not reused.
        if (alwaysDownloads || !pdfFile!!.exists() || pdfFile!!.length() <= 0) {
            val file = pdfFile
            if (file != null && file.exists()) {
                file.delete()
            }
            showLoading()
            if (url != null) {
                val path = getExternalFilesDir(null)?.absolutePath
                val fileName = filePrefix + Constants.osName + ".pdf"
                presenter.fetchPdfFile(url!!, object : FileCallBack<ResponseBody?>(path, fileName) {
                    override fun onFinish() {
                        // The presenter handles the download on an io thread, so the view work is
                        // posted to the main thread and skipped if the activity is already
                        // finishing.
                        if (!this@PdfViewerActivity.isFinishing) {
                            runOnUiThread {
                                showEmptyView()
                                showPdfFile(pdfFile)
                            }
                        }
                    }
                })
            }
        } else {
            showPdfFile(pdfFile)
        }
    }

    private fun showPdfFile(selectedFile: File?) {
        try {
            // An empty file shows the error text instead of opening a renderer; open errors are
            // only logged.
            if (selectedFile != null && selectedFile.length() == 0L) {
                binding.errorText.visibility = View.VISIBLE
            } else {
                openRenderer(selectedFile)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun openRenderer(file: File?) {
        // The descriptor and renderer stay open in fields because the adapter renders pages lazily
        // while the user pages.
        fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        if (fileDescriptor != null) {
            pdfRenderer = PdfRenderer(fileDescriptor!!)
        }
        binding.pdfViewer.adapter = MyAdapter(pdfRenderer!!)
        if (pdfRenderer != null) {
            binding.pageCurrent.text = "1/" + pdfRenderer!!.pageCount
        }
        binding.pdfViewer.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Page labels are 1-based: position 2 of a 10-page file reads 3/10.
            override fun onPageSelected(position: Int) {
                if (pdfRenderer != null) {
                    val showNum = position + 1
                    binding.pageCurrent.text = (showNum.toString() + "/" + pdfRenderer!!.pageCount)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    @Throws(IOException::class)
    private fun closeRenderer() {
        // The renderer is closed before the descriptor it reads from; the null-checked calls do
        // nothing when nothing was opened.
        pdfRenderer?.close()
        fileDescriptor?.close()
    }

    inner class MyAdapter(  mRenderer:  PdfRenderer) : PagerAdapter() {
        var renderer: PdfRenderer

        init {
            renderer = mRenderer
        }

        /**
         * instantiateItem returns the inflated view itself, so an identity comparison matches a
         * page to its key and destroyItem can remove it directly.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return renderer.pageCount
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(R.layout.pdf_item, null)
            val pdfImageView = view.findViewById<AppCompatImageView>(R.id.iv_pdf) as PhotoView
            // Positions beyond pageCount return the view without adding it to the container.
            if (count > position) {
                // Example: a screenWidth of 1080 and a 612 by 792 page give a width of 1620 and a
                // height of (1080*792/612 = 1397, integer division) * 1.5 = 2095, about 13.6 MB as
                // ARGB_8888.
                val page = renderer.openPage(position)
                // Rendered at 1.5x the screen width, keeping the page's aspect ratio
                val bmp = Bitmap.createBitmap(
                    (screenWidth * 1.5).toInt(),
                    (screenWidth * page.height / page.width * 1.5).toInt(),
                    Bitmap.Config.ARGB_8888
                )
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pdfImageView.setImageBitmap(bmp)
                // PdfRenderer allows only one open page at a time, so each page is closed right
                // after rendering.
                page.close()
                container.addView(view)
            }
            return view
        }
    }
    private val binding: ActivityPdfViewerBinding by viewBinding(ActivityPdfViewerBinding::inflate)

    private fun sharePdf() {
        try {
            // The authority must match the FileProvider declared for this package, and the read
            // grant lets the chosen app open the content URI.
            val dest: Uri = FileProvider.getUriForFile(  this, packageName + ".fileprovider", pdfFile!!  )
			val shareTitle = resources.getString(R.string.pdf_share)
			val shareText = resources.getString(R.string.pdf_share)
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_STREAM, dest)
            sharingIntent.type = "application/pdf"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(sharingIntent, shareTitle))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
