/*
 * Runs the account-opening screen that collects a bank card number and a card photo, then submits
 * them for the current step. onCreate builds a fixed list of 20 banks for the tip popup, asks the
 * presenter to load the page for step, and wires the click and text listeners. The loaded page
 * pre-fills the card number and fetches any saved card image. Image bytes are uploaded through the
 * presenter, and the upload result keeps the file bean that the submit reads. A submit result that
 * names a step goes to OpenAccountStepUtils, and this screen closes only if that navigation
 * reports success.
 */
package com.lanlaren.app.ui.openaccount

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.ImageUploadActivity
import com.lanlaren.app.databinding.ActivityOpenAccountBankCardBinding
import com.lanlaren.app.model.openaccount.BankBean
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.ImageUtils
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.loading.Gloading
import kotlin.jvm.JvmField
import okhttp3.ResponseBody

@Route(path = "/app/open_account_bank")
class OpenAccountBankCardActivity : ImageUploadActivity<OpenAccountSignatureActivityPresenter>(),
    OpenAccountSignatureActivityView {

    /**
     * Route parameter filled by the injector before onCreate runs. It is sent as "step" both when
     * loading the page and when submitting.
     */
    @JvmField
    @Autowired(name = "step")
    var step: String = OpenAccountStepUtils.agreementStep

    /**
     * Assigned in onCreate, so any callback that touches the views must not run before it.
     */
    lateinit var viewBinding: ActivityOpenAccountBankCardBinding
    /**
     * In this class only a non-null upload result sets this, and nothing here sets it back to
     * false. The text watcher reads it so the submit button stays enabled while the card number is
     * empty.
     */
    var cardImageUploaded: Boolean = false
    /**
     * Latest upload result, or null after an upload that returned nothing. Its data.file_id
     * becomes the "card_img" submit parameter.
     */
    private var cardImageBean: UploadFileBean? = null
    /**
     * Page data from the last successful load. Its pre field decides where the back button
     * navigates.
     */
    private var pageBean: OpenAccountPageBean? = null
    /**
     * Filled once in onCreate and handed to the tip popup as its options.
     */
    private val banks = ArrayList<BankBean>()
    /**
     * The content view comes from the view binding set in onCreate, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Decodes the downloaded body into a bitmap and saves it as a JPEG named by the md5 of key, so
     * the same key maps to the same file. Glide's requestManager then loads that file's uri into
     * imageView. requestManager must already be set.
     */
    override fun showSignatureImage(
        responseBody: ResponseBody,
        key: String?,
        imageView: ImageView
    ) {
        viewBinding.bankCardImgLayout.visibility = View.VISIBLE
        viewBinding.bankCardTipLayout.visibility = View.GONE
        val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
        val photo = ImageUtils.saveBitmap(this, bitmap, BankUtil.md5(key) + ".jpg")
        val requestManager = requestManager!!
        requestManager.load(photo.uri).into(imageView)
    }

    /**
     * A null bitmap is ignored. Otherwise the preview is shown in place of the tip layout.
     */
    override fun onImageReady(list: Bitmap?) {
        if (list != null) {
            viewBinding.bankCardImg.setImageBitmap(list)
            viewBinding.bankCardImgLayout.visibility = View.VISIBLE
            viewBinding.bankCardTipLayout.visibility = View.GONE
        }
    }

    /**
     * Wraps the full image in a one-element list and uploads it on the UI thread. previewBytes and
     * index are not used.
     */
    override fun onImageBytes(
        imageBytes: ByteArray?,
        previewBytes: ByteArray?,
        index: Int
    ) {
        runOnUiThread {
            if (imageBytes != null) {
                val tmp = ArrayList<ByteArray>()
                tmp.add(imageBytes)
                presenter.uploadSignature(tmp)
            }
        }
    }

    override fun onPdfBytes(
        pdfBytes: ByteArray?,
        previewBytes: ByteArray?,
        index: Int,
        fileName: String?
    ) {
    }

    /**
     * Success shows the image and enables submit. A null result shows the tip layout again and
     * clears cardImageBean.
     */
    override fun onUploadFile(result: UploadFileBean?) {
        if(result==null){
            viewBinding.bankCardImgLayout.visibility = View.GONE
            viewBinding.bankCardTipLayout.visibility = View.VISIBLE
        }else{
            viewBinding.bankCardImgLayout.visibility = View.VISIBLE
            viewBinding.bankCardTipLayout.visibility = View.GONE
            cardImageUploaded = true
            viewBinding.btnSubmit.isEnabled = true
        }
        cardImageBean = result
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * Gloading's retry callback calls this after showLoadingState, so the page is reloaded for the
     * same step.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadOpenAccountPage(step)
    }

    /**
     * Only two fields are read, and only when their default_value is a non-null JSON primitive
     * with non-empty text. A card_img URL starts an image download that ends in
     * showSignatureImage. A card_no value is written into the input, where the watcher from
     * onCreate, once attached, enables submit.
     */
    override fun onSignaturePage(result: OpenAccountPageResult?) {
        if(result!=null){
            val data = result.data
            if(data!=null){
                pageBean = data
                if(!CollectionUtils.isNullOrEmpty(data.fields)){
                    data.fields?.forEach {
                        if("card_img".equals(it.field_name)){
                            val element = it.default_value
                            if(element!=null){
                                if(!element.isJsonNull && element.isJsonPrimitive){
                                    val url = element.asString
                                    if(!TextUtils.isEmpty(url)){
                                        presenter.loadSignatureImage(url,viewBinding.bankCardImg)
                                    }
                                }
                            }
                        }else if("card_no".equals(it.field_name)){
                            val element = it.default_value
                            if(element!=null){
                                if(!element.isJsonNull && element.isJsonPrimitive){
                                    val card = element.asString
                                    if(!TextUtils.isEmpty(card)){
                                        viewBinding.bankCardInput.editText.setText(card)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null result, missing data or blank step leaves the screen open, as does a navigation that
     * returns false.
     */
    override fun onSignatureSubmitResult(result: OpenAccountSubmitResult?) {
        if(result!=null){
            val data = result.data
            if(data!=null && !TextUtils.isEmpty(data.step)){
                if(OpenAccountStepUtils.navigateToStep(data.step!!,data.status,data.additional_status)){
                    finish()
                }
            }
        }
    }

    /**
     * super.onClick runs before the double-click guard, so only this class's handling is
     * throttled.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if(BankUtil.isDoubleClick()){
            return
        }
        val id = v?.id
        if(id == R.id.back_img){
            // Back closes the screen directly when no page has loaded or the page has no pre step.
            // With a pre step, the screen closes only if navigating to it succeeded.
            val pageBean = pageBean
            if(pageBean!=null){
                val pre = pageBean.pre
                if(pre!=null){
                    if(OpenAccountStepUtils.navigateToStep(pre,null,null)){
                        finish()
                    }
                }else{
                    finish()
                }
            }else{
                finish()
            }
        }else if(id == R.id.tip_img){
            // The popup's height is capped at the window height minus 80 dp. For example, a 2000 px
            // window at density 3 gives 2000 − 240 = 1760.
            OpenAccountBankTipWindow(this)
                .setTitle(getString(R.string.open_account_text_53))
                .setOptions(banks)
                .setMaxHeight(WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(this,80f))
                .showPopupWindow()
        }else if(id == R.id.btn_submit){
            // step and card_no are always sent, even when card_no is empty. card_img is added only
            // when the last upload produced a file_id, as its text form.
            val params = HashMap<String,String>()
            params.put("step",step)
            params.put("card_no",viewBinding.bankCardInput.getText().toString())
            val bean = cardImageBean
            if(bean!=null){
                val bean1 = bean.data
                if(bean1!=null){
                    val id = bean1.file_id
                    if(id!=null){
                        params.put("card_img",id.toString())
                    }
                }
            }
            presenter.submitOpenAccount(params)
        }
    }

    /**
     * Builds the holder only once, wrapped around rootFrame, so this needs viewBinding already
     * inflated. The first callback shows loading and then reloads through onRetry. The second
     * callback closes the screen.
     */
    override fun initGloading() {
        var holder = gloadingHolder
        if(holder == null){
            holder = Gloading.getDefault().wrap(viewBinding.rootFrame,true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                },{
                    finish()
                })
            gloadingHolder = (holder)
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Dismissing any dialog clears Gloading's status view.
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * The binding must be inflated and set before anything below touches viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountBankCardBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        banks.add(BankBean(R.drawable.bank_04,getString(R.string.open_account_text_bank1)))
        banks.add(BankBean(R.drawable.bank_1306,getString(R.string.open_account_text_bank2)))
        banks.add(BankBean(R.drawable.bank_21,getString(R.string.open_account_text_bank3)))
        banks.add(BankBean(R.drawable.bank_31,getString(R.string.open_account_text_bank4)))
        banks.add(BankBean(R.drawable.bank_45,getString(R.string.open_account_text_bank5)))
        banks.add(BankBean(R.drawable.bank_51,getString(R.string.open_account_text_bank6)))
        banks.add(BankBean(R.drawable.bank_61,getString(R.string.open_account_text_bank7)))
        banks.add(BankBean(R.drawable.bank_71,getString(R.string.open_account_text_bank8)))
        banks.add(BankBean(R.drawable.bank_81,getString(R.string.open_account_text_bank9)))
        banks.add(BankBean(R.drawable.bank_91,getString(R.string.open_account_text_bank10)))
        banks.add(BankBean(R.drawable.bank_101,getString(R.string.open_account_text_bank11)))
        banks.add(BankBean(R.drawable.bank_111,getString(R.string.open_account_text_bank12)))
        banks.add(BankBean(R.drawable.bank_121,getString(R.string.open_account_text_bank13)))
        banks.add(BankBean(R.drawable.bank_131,getString(R.string.open_account_text_bank14)))
        banks.add(BankBean(R.drawable.bank_141,getString(R.string.open_account_text_bank15)))
        banks.add(BankBean(R.drawable.bank_151,getString(R.string.open_account_text_bank16)))
        banks.add(BankBean(R.drawable.bank_161,getString(R.string.open_account_text_bank17)))
        banks.add(BankBean(R.drawable.bank_171,getString(R.string.open_account_text_bank18)))
        banks.add(BankBean(R.drawable.bank_181,getString(R.string.open_account_text_bank19)))
        banks.add(BankBean(R.drawable.bank_191,getString(R.string.open_account_text_bank20)))
        // The page load is requested before the listeners are attached.
        presenter.loadOpenAccountPage(step)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        viewBinding.tipImg.setOnClickListener(this)
        // In Chinese the highlighted part goes before the rest of the tip
        if(ChangeLanguageHelper.isChinese()){
            val prefix = getString(R.string.open_account_text_49)
            val link = getString(R.string.open_account_text_51)
            val spannableStringBuilder = SpannableStringBuilder()
            // The link text is coloured blue, and SPAN_INCLUSIVE_INCLUSIVE lets the span cover
            // text typed at either edge.
            spannableStringBuilder.append(link,ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(prefix)
            viewBinding.bankCardTip.text = spannableStringBuilder
        }else{
            val prefix = getString(R.string.open_account_text_49)
            val link = getString(R.string.open_account_text_51)
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(prefix)
            spannableStringBuilder.append(link,ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            viewBinding.bankCardTip.text = spannableStringBuilder
        }
        // Example: empty text with no upload disables submit. Clearing the text after a successful
        // upload keeps submit enabled.
        viewBinding.bankCardInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if((s!=null && !TextUtils.isEmpty(s.toString())) || cardImageUploaded){
                    viewBinding.btnSubmit.isEnabled = true
                }else{
                    viewBinding.btnSubmit.isEnabled = false
                }
            }
        })

        // Tapping the placeholder or the shown image both call configureFromUri with the same
        // pic_clip route at a 3_2 aspect ratio, so picking again follows the same upload path.
        viewBinding.bankCardTipLayout.setOnClickListener {
            configureFromUri("bano://gate/app/pic_clip?mask_type=0&source=1&api_type=1&aspect_ratio=3_2")
        }
        viewBinding.bankCardImg.setOnClickListener {
            configureFromUri("bano://gate/app/pic_clip?mask_type=0&source=1&api_type=1&aspect_ratio=3_2")
        }
    }
}
