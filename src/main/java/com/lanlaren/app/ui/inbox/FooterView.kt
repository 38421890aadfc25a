package com.lanlaren.app.ui.inbox

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Load-more footer of the inbox item list.
 */
class FooterView(context: Context, attrs: AttributeSet?) : ClassicsFooter(context, attrs)
