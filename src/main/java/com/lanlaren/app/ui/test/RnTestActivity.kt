/*
 * A test screen that reads a React Native component name and a folder name from two text fields
 * and opens MyReactActivity with them, or opens the React Native developer settings. Every button
 * goes through onClick, which drops rapid repeat taps via BankUtil.isDoubleClick before
 * dispatching on the view id.
 */
package com.lanlaren.app.ui.test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.ActivityRnTestBinding
import com.lanlaren.app.ui.rn.MyReactActivity
import com.lanlaren.app.util.BankUtil
import com.facebook.react.devsupport.DevSettingsActivity

class RnTestActivity : BaseActivity(){

    lateinit var viewBinding: ActivityRnTestBinding

    /**
     * Returns 0; the content view comes from the binding inflated in onCreate instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        if (BankUtil.isDoubleClick())
            return

        if (v?.id == R.id.rn_test){
            // Opens the developer settings in a new task and finishes this screen, so it is not
            // left underneath.
            val intent = Intent(this, DevSettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            this.finish()
        }else if (v?.id == R.id.back_img){
            this.finish()
        }else if (v?.id == R.id.rn_test_btn){
            startRnActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRnTestBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        viewBinding.rnTest.setOnClickListener(this)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.rnTestBtn.setOnClickListener(this)
    }

    fun startRnActivity(){
        val intent = Intent(this, MyReactActivity::class.java )
        // Both values go through fields on MyReactActivity's class rather than intent extras, so
        // they are set before the launch and persist until overwritten; surrounding blanks are
        // trimmed.
        MyReactActivity.MAIN_COMPONENT_NAME = viewBinding.componentName.text.toString().trim()
        MyReactActivity.PARENT_DIRS_NAME = viewBinding.dirName.text.toString().trim()
        startActivity(intent)
    }
}
