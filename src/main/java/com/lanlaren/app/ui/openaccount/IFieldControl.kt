package com.lanlaren.app.ui.openaccount

/**
 * <pre>
 *     desc   marker for views whose field can be enabled or disabled
 * </pre>
 */
interface IFieldControl
