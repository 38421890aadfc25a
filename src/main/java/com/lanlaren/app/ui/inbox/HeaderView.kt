package com.lanlaren.app.ui.inbox

import android.content.Context
import android.util.AttributeSet
import com.lanlaren.app.ui.RefreshClassicsHeader

/**
 * Pull-to-refresh header of the inbox item list, with the app's own texts.
 */
class HeaderView(context: Context, attrs: AttributeSet?) : RefreshClassicsHeader(context, attrs)
