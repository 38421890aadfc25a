/*
 * Shows the result screen after a request is sent, filled from route extras: the link flag,
 * amount, num, symbol, singleName and a return url. onCreate picks one message by the link flag,
 * num and UI language, then styles it so the symbol is 2sp smaller than the 20sp text around it
 * and the amount is blue. Short messages are styled by highlightAmount, and the longer ones are
 * assembled span by span. The close button, the got-it button and back all do the same thing:
 * broadcast finish_request locally, then route to url.
 */
package com.lanlaren.app.ui.request

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityRequestOrderResultBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.StatusBarUtil

@Route(path = "/app/request_result_order")
class RequestOrderResultActivity : RequestBaseActivity<RequestOrderResultActivityPresenter>(),
    RequestOrderResultActivityView {
    /**
     * Route extra "link"; when true the link wording is shown and num and singleName are not read.
     */
    @JvmField
    @Autowired(name = "link")
    var isLink: Boolean = false

    /**
     * Returns 0; the content view is set from viewBinding in onCreate, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityRequestOrderResultBinding

    /**
     * Expected to begin with symbol, because the hand-built messages drop symbol.length characters
     * from its front to get the part after the symbol.
     */
    @JvmField
    @Autowired(name = "amount")
    var amount: String = ""

    /**
     * Parsed as an integer when isLink is false: exactly 1 selects the singleName wording, any
     * other number the wording that shows num itself. Text that is not a number throws, and the
     * catch below absorbs it.
     */
    @JvmField
    @Autowired(name = "num")
    var num: String = ""

    /**
     * Destination passed to RouterUtils whenever the screen is left by either button or by back.
     */
    @JvmField
    @Autowired(name = "url")
    var url: String = ""

    /**
     * Drawn at 18sp, 2sp smaller than the surrounding 20sp text.
     */
    @JvmField
    @Autowired(name = "symbol")
    var symbol: String = ""

    /**
     * Shown in blue at the end of the message only when num is 1, the language is not Chinese and
     * the name is non-empty.
     */
    @JvmField
    @Autowired(name = "single_name")
    var singleName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarEnabled = false
        StatusBarUtil.setTransparentForImageView(this, findViewById(android.R.id.content))
        // Light status bar mode is requested only outside the night theme.
        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.color_white), 0
        )
        viewBinding = ActivityRequestOrderResultBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        fitBottomNavigationBarAndroid15(viewBinding.root)
        // An exception while building the message, such as a non-numeric num or an amount shorter
        // than symbol, is printed and the listeners below are still attached, leaving resultInfo
        // as inflated.
        try {
            if (isLink) {
                if (ChangeLanguageHelper.isChinese()) {
                    // Chinese text puts amount first, so symbol sits at index 0 and
                    // highlightAmount takes its branch with no prefix piece.
                    val text = amount + " " + getString(R.string.request_2_result_61)
                    viewBinding.resultInfo.setText(highlightAmount(text, amount, symbol, 20))
                } else {
                    // Non-Chinese text puts a lead-in string before amount, so highlightAmount
                    // sizes that prefix as its own 20sp piece.
                    val text = getString(R.string.request_2_result_71) + amount + "\n " + getString(R.string.request_2_result_81)

                    viewBinding.resultInfo.setText(highlightAmount(text, amount, symbol, 20))
                }
            } else
                if (!TextUtils.isEmpty(num) && Integer.parseInt(num) == 1) {
                    if (ChangeLanguageHelper.isChinese()) {
                        val text = amount + " " + getString(R.string.request_2_result_6)
                        viewBinding.resultInfo.setText(highlightAmount(text, amount, symbol, 20))
                    } else {
                        // Without a name the message is plain text, and highlightAmount does all
                        // the sizing and coloring.
                        if (TextUtils.isEmpty(singleName)) {
                            val text = getString(R.string.request_2_result_7) + amount + "\n" + getString(
                                R.string.request_2_result_8
                            ) + getString(
                                R.string.request_2_result_9
                            )
                            viewBinding.resultInfo.setText(highlightAmount(text, amount, symbol, 20))
                        } else {
                            // Builds by hand the same layout highlightAmount would make: prefix at
                            // 20sp, symbol at 18sp, the rest of the amount at 20sp, then the
                            // second line. This lets singleName carry its own blue span.
                            val builder = SpannableStringBuilder()
                            builder.append(
                                getString(R.string.request_2_result_7),
                                AbsoluteSizeSpan(20, true),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            builder.append(
                                symbol,
                                AbsoluteSizeSpan(18, true),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            // amount without its first symbol.length characters; for example,
                            // symbol "$" and amount "$12.50" give "12.50". An amount shorter than
                            // symbol throws here.
                            builder.append(
                                amount.substring(symbol.length),
                                AbsoluteSizeSpan(20, true),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            builder.append(
                                "\n"+getString(
                                    R.string.request_2_result_8
                                ),
                                AbsoluteSizeSpan(20, true),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            // Colored with the same blue as the amount.
                            builder.append(
                                singleName,
                                ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            // The symbol and digits appended above spell out amount when amount
                            // starts with symbol, so this finds that run and colors it blue.
                            val amountIndex = builder.indexOf(amount)
                            builder.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),
                                amountIndex,
                                amountIndex + amount.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.resultInfo.setText(builder)

                        }
                    }

                } else {
                    if (ChangeLanguageHelper.isChinese()) {
                        val text = amount + " " + getString(R.string.request_2_result_4)
                        viewBinding.resultInfo.setText(highlightAmount(text, amount, symbol, 20))
                    } else {
                        // Same hand-built layout as the singleName case, but the second line wraps
                        // num in blue between two strings.
                        val builder = SpannableStringBuilder()

                        builder.append(
                            getString(R.string.request_2_result_1),
                            AbsoluteSizeSpan(20, true),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        builder.append(
                            symbol,
                            AbsoluteSizeSpan(18, true),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        builder.append(
                            amount.substring(symbol.length),
                            AbsoluteSizeSpan(20, true),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        builder.append(
                            "\n"+getString(
                                R.string.request_2_result_2
                            ),
                            AbsoluteSizeSpan(20, true),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        builder.append(
                            num,
                            ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        builder.append(
                            getString(R.string.request_2_result_3),
                            AbsoluteSizeSpan(20, true),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // Locates amount as rebuilt from symbol plus its remaining digits and
                        // colors that whole run blue.
                        val amountIndex = builder.indexOf(amount)

                        builder.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),
                            amountIndex,
                            amountIndex + amount.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        viewBinding.resultInfo.setText(builder)

                    }
                }

        }catch (e:Exception){
            e.printStackTrace()
        }

        viewBinding.btnClose.setOnClickListener { onPrimaryButtonClick() }

        viewBinding.gotBtn.setOnClickListener { onSecondaryButtonClick() }

        // Sends a fixed parameter string through the presenter's requestByParam each time the
        // screen is created.
        presenter.requestByParam("bano_aafz_success_page_show")
        // Back is intercepted while this activity is alive and acts like the buttons, except that
        // it skips the double-click check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If localBroadcastManager is null, no finish_request broadcast is sent, but
                // routing to url still happens.
                localBroadcastManager?.sendBroadcast(Intent("finish_request"))
                RouterUtils.instance.routeUrl(url, this@RequestOrderResultActivity)
            }
        })

    }

    /**
     * isDoubleClick filters rapid repeat taps, so the broadcast and the route fire once per burst
     * of taps.
     */
    private fun onPrimaryButtonClick() {
        if (!BankUtil.isDoubleClick()) {
            localBroadcastManager?.sendBroadcast(Intent("finish_request"))
            RouterUtils.instance.routeUrl(url, this@RequestOrderResultActivity)
        }
    }

    /**
     * Same steps as onPrimaryButtonClick, so both buttons lead to url.
     */
    private fun onSecondaryButtonClick() {
        if (!BankUtil.isDoubleClick()) {
            localBroadcastManager?.sendBroadcast(Intent("finish_request"))
            RouterUtils.instance.routeUrl(url, this@RequestOrderResultActivity)
        }
    }


    companion object

    /**
     * Splits origin at the first symbol into up to three pieces: text before it at textSize sp,
     * the symbol at textSize-2 sp, and the rest at textSize sp. It then colors the first
     * occurrence of amount blue. Because the pieces are appended in order, the built text equals
     * origin, so indexes found in origin are valid in builder. Example: origin "Paid $12.50",
     * symbol "$", amount "$12.50", textSize 20 gives "Paid " at 20sp, "$" at 18sp, "12.50" at
     * 20sp, and blue over 5..11. If any input is empty or origin lacks symbol, origin is returned
     * with no styling.
     */
    fun highlightAmount(
        origin: String,
        amount: String,
        symbol: String,
        textSize: Int
    ): CharSequence? {
        if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(amount) && origin.contains(
                symbol
            )
        ) {
            val builder = SpannableStringBuilder()
            // 查找关键词的起始索引
            val startIndex = origin.indexOf(symbol)
            // startIndex is 0 or more here because origin contains symbol; 0 means symbol leads,
            // which the else branch handles without a prefix piece.
            if (startIndex > 0) {
                // 添加关键词之前的文本，使用默认大小
                builder.append(
                    origin.subSequence(0, startIndex),
                    AbsoluteSizeSpan(textSize, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.append(
                    symbol,
                    AbsoluteSizeSpan(textSize - 2, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // 添加关键词之后的文本
                builder.append(
                    origin.substring(startIndex + symbol.length),
                    AbsoluteSizeSpan(textSize, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                // 添加关键词，使用自定义大小
                builder.append(
                    symbol,
                    AbsoluteSizeSpan(textSize - 2, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // 添加关键词之后的文本
                builder.append(
                    origin.substring(startIndex + symbol.length),
                    AbsoluteSizeSpan(textSize, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // Searched in origin; the index is valid in builder because builder holds the same
            // characters.
            if (origin.contains(amount)) {
                val amountIndex = origin.indexOf(amount)

                builder.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_blue1_0069FF)),
                    amountIndex,
                    amountIndex + amount.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            return builder

        } else {

            // Returned as a plain String, so callers get unstyled text.
            return origin
        }
    }
}
