/*
 * Shows one image on a preview page. The image comes from one of three argument keys: a url
 * string, a uri string, or a file id. onCreate copies the arguments into fields, and onViewCreated
 * loads the first non-empty one into the preview view with Glide. For a file id, the presenter
 * downloads the bytes and passes them back through showImage. showImage decodes them, saves them
 * as a local jpg and then loads that file. The fragment's view is the root of its view binding.
 */
package com.lanlaren.app.ui.imgePreview

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.databinding.ImagePreFragmentBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ImagePreViewFragment : BasePresenterFragment<ImagePreViewFragmentPresenter>(),
    ImagePreViewFragmentView {
    private val binding by viewBinding(ImagePreFragmentBinding::inflate)
    /**
     * onCreate sets each of these three fields from the arguments. A key missing from the bundle
     * gives null, which TextUtils.isEmpty treats the same as an empty string.
     */
    private var url: String? = ""
    private var secondUrl: String? = ""
    private var fileId: String? = ""

    companion object {

        /**
         * Each factory method puts exactly one key into the arguments, so only one branch in
         * onViewCreated can match for a fragment built this way.
         */
        fun newInstance(url: String): ImagePreViewFragment {
            val fragment = ImagePreViewFragment()
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }

        fun newInstance2(url: String): ImagePreViewFragment {
            val fragment = ImagePreViewFragment()
            val args = Bundle()
            args.putString("url2", url)
            fragment.arguments = args
            return fragment
        }

        fun newInstance3(fileId: String): ImagePreViewFragment {
            val fragment = ImagePreViewFragment()
            val args = Bundle()
            args.putString("file_id", fileId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The presenter calls this with the downloaded body and the view to fill. The coroutine runs
     * in the fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed. Any
     * exception thrown while decoding, saving or loading, including one from a null
     * requestManager, falls through to the placeholder image.
     */
    override fun showImage(post: ResponseBody, fileId: String?, ivPreview: ImageView) {
        lifecycleScope.launch {
            try {
                showEmptyView()
                val bitmap = BitmapFactory.decodeStream(post.byteStream())
                // Cache the downloaded image as a local file named after the hashed file id
                val photo = ImageUtils.saveBitmap(context, bitmap, BankUtil.md5(fileId) + ".jpg")
                requestManager!!.load(photo.uri).centerInside()
                    .placeholder(R.drawable.pop_img_placeholder) //图片加载出来前，显示的图片
                    .error(R.drawable.pop_img_placeholder) //图片加载失败后，显示的图片
                    .into(ivPreview)
            } catch (e: Exception) {
                ivPreview.setImageResource(R.drawable.pop_img_placeholder)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no bundle, so the fragment must be created
        // through one of the factory methods.
        requireArguments()?.let { bundle ->
            url = bundle.getString("url")
            secondUrl = bundle.getString("url2")
            fileId = bundle.getString("file_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The branches are checked in order: url, then url2, then file id. If all three are empty,
        // nothing is loaded.
        when {
            !TextUtils.isEmpty(url) -> {
                showLoading()
                val requestBuilder = requestManager?.load(url)
                // Both callbacks return false, so Glide still delivers the drawable or the error
                // to the target itself. The listener only adds the showEmptyView call that follows
                // the earlier showLoading.
                requestBuilder?.addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showEmptyView()
                        return false
                    }

                    override fun onResourceReady(
                        load: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        showEmptyView()
                        return false
                    }

                })?.into(binding.preView)

            }
            !TextUtils.isEmpty(secondUrl) -> {
                showLoading()
                // Unlike the first branch, this string is parsed into a Uri before loading, for
                // example a content or file uri string.
                val requestBuilder = requestManager?.load(Uri.parse(secondUrl))
                requestBuilder?.addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showEmptyView()
                        return false
                    }

                    override fun onResourceReady(
                        load: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        showEmptyView()
                        return false
                    }

                })?.into(binding.preView)
            }
            !TextUtils.isEmpty(fileId) -> {
                showLoading()
                // The scale type is set here because in this path the image arrives later through
                // showImage, which also uses centerInside.
                binding.preView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The presenter fetches the file and calls showImage with this same view.
                presenter.loadImage(fileId, binding.preView)
            }
        }
    }
}
