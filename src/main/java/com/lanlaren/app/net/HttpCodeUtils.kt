/*
 * Classifies HTTP responses by status: a success, or 400, 401, 410, 411 or 412, counts as
 * acceptable, and 410 to 412 count as key expiry.
 */
package com.lanlaren.app.net

import com.lanlaren.app.model.RegisterBean

object HttpCodeUtils {

    fun isAcceptable(response: okhttp3.Response): Boolean {

        return response.isSuccessful || response.code == 401 || response.code == 400 || response.code == 410 || response.code == 411 ||
                response.code == 412
    }

    fun isUnexpectedError(response: okhttp3.Response): Boolean {
        // Exact negation of isAcceptable, so 404 or 500 give true.
        return !response.isSuccessful && response.code != 401 && response.code != 400 && response.code != 412 && response.code != 411 && response.code != 410
    }

    fun isKeyExpired(response: okhttp3.Response): Boolean {
        return response.code == 412 || response.code == 410 || response.code == 411
    }

    fun isAuthError(response: retrofit2.Response<RegisterBean>?): Boolean {
        // A null response is never an auth error, and 500 counts as one alongside 400 and 401.
        response?:let{
            return false
        }
        return response.code() == 400 || response.code() == 401 || response.code() == 500
    }


}
