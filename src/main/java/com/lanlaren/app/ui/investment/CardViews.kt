/*
 * Marker interface that adds nothing beyond what BaseView already declares.
 */
package com.lanlaren.app.ui.investment

import com.lanlaren.app.base.BaseView

interface CardViews : BaseView
