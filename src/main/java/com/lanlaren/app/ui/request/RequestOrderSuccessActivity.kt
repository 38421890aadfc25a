/*
 * Shows a success page for a request order when it is opened with type 18 or 19 and a non-null
 * detail, and finishes at once otherwise. Both types fill the same three views from detail: the
 * user name in a formatted heading, amount_dis and pay_time. They differ only in the heading
 * format string. The back icon closes the screen through onClick, behind a double-click check.
 */
package com.lanlaren.app.ui.request

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityRequestOrderSuccessBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.request.BillOrderAADetailsData
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.StatusBarUtil

@Route(path = "/app/request_success")
class RequestOrderSuccessActivity : RequestBaseActivity<RequestOrderSuccessActivityPresenter>(), RequestOrderSuccessActivityView {
    /**
     * Route extra; null closes the screen in onCreate.
     */
    @JvmField
    @Autowired(name = "detail")
    var detail: BillOrderAADetailsData? = null

    /**
     * Only 18 and 19 are accepted; null, the default -1 or any other value finishes the activity.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int? = -1

    /**
     * Returns 0; the layout comes from binding rather than this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    val binding by viewBinding(ActivityRequestOrderSuccessBinding::inflate)

    override fun onClick(view: View?) {
        super.onClick(view)
        // Checked after super.onClick, so the base class still sees every tap, including repeated
        // ones.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (view?.id) {
            R.id.ic_back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set when the base onCreate runs.
        statusBarEnabled=false
        super.onCreate(savedInstanceState)
        // Types 18 and 19 fall through; anything else finishes and returns before any view is set
        // up.
        if (type ==18 || type ==19){

        }else{
            finish()
            return
        }

        if ( detail == null) {
            finish()
            return
        }

        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(android.R.id.content))

        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.color_blue2_3F96FF), 0
        )
        fitBottomNavigationBarAndroid15(binding.root)

        // The two branches differ only in the heading string.
        if (type ==18){
            binding.textTop.text = String.format(
                getString(R.string.request_order_success_t),
                detail?.user_name
            )

            binding.orderAmount.text = detail?.amount_dis

            binding.textTime.text = detail?.pay_time

        }else if (type ==19){

            binding.textTop.text = String.format(
                getString(R.string.request_order_success_t2),
                detail?.user_name
            )

            binding.orderAmount.text = detail?.amount_dis

            binding.textTime.text = detail?.pay_time

        }


        binding.icBack.setOnClickListener(this)

    }


    companion object {


    }
}
