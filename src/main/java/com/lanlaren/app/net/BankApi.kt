package com.lanlaren.app.net

/*
 * The bank's endpoints, relative to the base host (HttpModule.getBaseHost; LineInterceptor sends them to
 * the line in Constants.baseUrl). GET calls carry their parameters in the query; POST calls carry a JSON
 * object (fields listed, encrypted as a whole by HttpModule.proceedEncrypted). Fields in [brackets] come in
 * the "_clientParamsEncrypt" header and are AES-encrypted one by one into the body. Uploads are multipart.
 * Headers no_token: sent without Authorization; no_encrypt: body sent in plain text.
 *
 * auth
 *   POST api/auth/public-key             body = the client's RSA public key (plain text) [no_token, no_encrypt]
 *   POST api/auth/token/refresh          refresh_token, grant_type [no_token]
 *   POST api/auth/sms/send               scene, username, type [no_token]
 *   POST api/auth/login/sms              username, verify_code, country_code, type [no_token]
 *   POST api/auth/login/biometric        username, [password] [no_token]
 *   POST api/auth/logout
 * app
 *   GET  api/app/config
 *   GET  api/app/countries
 *   GET  api/app/countries/default
 *   GET  api/app/languages
 *   GET  api/app/update
 *   GET  api/app/announcement
 *   GET  api/app/home                    time_zone
 *   GET  api/app/welcome-popup
 *   POST api/app/welcome-popup/close
 *   GET  api/app/popup                   type, version, position
 *   POST api/app/popup/close             id
 *   POST api/app/tips/close              state
 *   POST api/app/ad/close                ad_id
 *   POST api/app/ad/vote                 ad_id
 *   GET  api/app/resource                code
 *   GET  api/app/agreement               type
 *   POST api/app/agreement               type, version
 *   POST api/app/feedback                content, files, contact, time_zone
 *   POST api/app/complaint               content, files, time_zone
 * user
 *   GET  api/user/info
 *   GET  api/user/config
 *   GET  api/user/share
 *   GET  api/user/search                 keyword
 *   POST api/user/language               language
 *   POST api/user/avatar                 avatar
 *   POST api/user/bano-id                bano_id
 *   POST api/user/invite                 token, invite_code, skip
 *   POST api/user/biometric              action, session_token
 *   POST api/user/email/bind/code        email
 *   POST api/user/email/bind/verify      code
 *   POST api/user/email/modify/code      email
 *   POST api/user/email/modify/phone-code
 *   POST api/user/email/modify/phone-verify code
 *   POST api/user/email/modify           code, email
 *   POST api/user/mobile/modify/email-code
 *   POST api/user/mobile/modify/email-verify code
 *   POST api/user/mobile/modify/code     phone
 *   POST api/user/mobile/modify/verify   code
 *   POST api/user/mobile/modify          code, username
 * security code (PIN) and date of birth
 *   POST api/security/code/check         [security_code]
 *   POST api/security/code/set           [security_code]
 *   POST api/security/code/modify        birth, [security_code]
 *   POST api/security/code/verify        [security_code]
 *   POST api/security/password/verify    type, session_token, [login_password], [pay_password]
 *   POST api/security/code/sms
 *   POST api/security/birth/verify       birth
 * close the account
 *   GET  api/close-account/reasons
 *   POST api/close-account/reason        reason, option
 *   POST api/close-account/email-code
 *   POST api/close-account/email-verify  code
 *   POST api/close-account/phone-code
 *   POST api/close-account/phone-verify  code
 *   POST api/close-account/birth         birth
 *   POST api/close-account
 * accounts
 *   GET  api/account/list                currency
 *   GET  api/account/pay-from            currency
 *   GET  api/account/details             currency
 *   GET  api/account/multi
 *   POST api/account/apply               currency
 *   GET  api/account/default
 *   POST api/account/default             currency
 *   GET  api/account/additional-info     id
 *   POST api/account/additional-info     id, first_reason, file_id
 *   GET  api/account/statement/dates     time_zone
 * open an account
 *   GET  api/open-account/state          reset
 *   GET  api/open-account/submit-state
 *   GET  api/open-account/step           step
 *   POST api/open-account/submit         the page's name/value pairs
 *   POST api/open-account/taxes          step, taxes[{id, country_code, tax_no}]
 *   GET  api/open-account/funding-source
 *   GET  api/open-account/funding-source/step step
 *   POST api/open-account/funding-source step, answers[{survey, answer}]
 *   GET  api/open-account/occupation
 *   GET  api/open-account/occupation/step step
 *   POST api/open-account/occupation     step, answers[{survey, answer}]
 * addresses
 *   GET  api/address/search              address, country_code
 *   GET  api/address/search/au           address
 *   GET  api/address/details             id
 *   POST api/address/check               the address's name/value pairs
 *   POST api/open-account/face/cid       meta_info
 *   POST api/open-account/authorization/cancel
 *   GET  api/open-account/pay/accounts
 *   GET  api/open-account/pay/wait
 *   POST api/open-account/pay/cancel
 *   POST api/open-account/pay/deposit    from_bus, user_code, amount, bank_code, channel, request_id
 * transactions
 *   GET  api/flow/list                   card_number, flow_type, status, direction, uid, mid, contact_name,
 *                                        datetime_start, datetime_end, keyword, currency, min_amount,
 *                                        max_amount, detail_type, request_flag
 *   GET  api/flow/dates
 *   GET  api/flow/details                order_no
 *   GET  api/flow/classify
 *   POST api/flow/classify               order_no, classify, type
 *   POST api/flow/remark                 order_no, remark, extra, type
 *   GET  api/flow/report-classify
 *   POST api/flow/feedback               order_no, files, type, reason, details, time_zone
 *   GET  api/flow/link-order             link_type, order_id
 *   GET  api/flow/deposit-order          order_no, token
 *   GET  api/flow/union-pay/check        order_no
 *   POST api/flow/cancel                 order_no
 * payment and recipients
 *   GET  api/payment/bank-contacts
 *   POST api/payment/bank-contacts       the contact's name/value pairs
 *   POST api/payment/bank-contacts/delete contact_id
 *   GET  api/payment/bpay-contacts
 *   GET  api/payment/bpay-contacts/form
 *   POST api/payment/bpay-contacts       the contact's name/value pairs
 *   POST api/payment/bpay-contacts/delete contact_id
 *   GET  api/payment/bank-fields         currency
 *   GET  api/payment/pay-id/check        pay_id, pay_id_type
 *   GET  api/payment/config              type, currency
 *   GET  api/payment/fields              currency, bank_name, country_name
 *   GET  api/payment/union-fee           bank_code, card_type, amount, currency
 *   GET  api/payment/exchange-extra      client_account_id, currency_from, amount, currency_to, to_client
 *   GET  api/payment/currencies
 *   POST api/payment/transfer            payer_id, payer_name, account_id, amount, card_number, exp_date,
 *                                        bank_type, bank_country, bank_code, desc_bank, union_fee, request_id,
 *                                        remark, event_code, event_title, event_description, event_message
 *   POST api/payment/union-pay           payer_id, payer_name, amount, account_id, remark, request_id
 * friends
 *   GET  api/friends/bano                keyword
 *   GET  api/friends/bano/request        keyword
 *   GET  api/friends/phone-contacts      keyword
 *   GET  api/friends/check               phone
 *   POST api/friends/bano                fuid, name
 *   POST api/friends/bano/delete         fuid
 *   GET  api/friends/non-bano
 *   POST api/friends/non-bano            name, contact
 *   POST api/friends/non-bano/delete     type, friend_id
 *   GET  api/friends/search              keyword
 * request money and split bills
 *   POST api/request/create              title, type, amount, payers[], remark, note, file_ids[], nonce, split, extra
 *   POST api/request/payers              id, payers[]
 *   GET  api/request/bill                order_id
 *   GET  api/request/order               pay_type, order_id
 *   GET  api/request/payments            order_type, order_key
 *   POST api/request/pay                 order_id, session_id, event_code, event_title, event_description, event_message
 *   POST api/request/confirm-payment     order_id
 *   POST api/request/remind              order_id
 *   POST api/request/reject              order_id
 *   POST api/request/block               order_id
 *   POST api/request/receive-all         order_id
 *   POST api/request/cease               order_id
 * add money
 *   GET  api/deposit/pay-list            currency
 *   GET  api/deposit/status              id
 *   POST api/deposit/google-pay          transfer_id, amount, payment_info
 *   POST api/deposit/google-pay/billing  order_id, payment_info, billing_name, billing_address, billing_city, billing_country
 *   POST api/deposit/google-pay/session  session_id, customer_id, product_id, currency, rec_amount, amount
 * exchange
 *   GET  api/exchange/accounts
 *   GET  api/exchange/currencies         event_code, event_title, event_description, event_message
 *   GET  api/exchange/extra              extra_id, order_id, from, to, remark, event_code, event_message
 *   POST api/exchange/security           from_id, to_id, amount, request_id
 *   POST api/exchange/trade              from_id, to_id, amount, request_id
 * stocks (api/stock/inst, hour-line and k-line answer protobuf: StockInstInfoResult, TimeLineInfoResult, StockKInfoResult)
 *   GET  api/stock/inst                  stock_id, type
 *   GET  api/stock/hour-line             stock_id
 *   GET  api/stock/k-line                stock_id, type, start_time, end_time, k_type
 *   GET  api/stock/account               trade_account
 *   GET  api/stock/account/status
 *   POST api/stock/account/status/refresh
 *   GET  api/stock/account/popup
 *   GET  api/stock/home-list             trade_account
 *   GET  api/stock/holding               trade_account
 *   GET  api/stock/holding/list          trade_account
 *   GET  api/stock/holding/detail        trade_account, symbol
 *   GET  api/stock/search                keyword
 *   GET  api/stock/check                 trade_account, symbol
 *   POST api/stock/watch                 trade_account, symbol, name
 *   POST api/stock/watch/delete          trade_account, symbol
 *   GET  api/stock/handicap-fields       trade_account, symbol
 *   GET  api/stock/place-info            symbol, type
 *   GET  api/stock/shares                trade_account, symbol, side, amount, share, price, order_type
 *   GET  api/stock/review                trade_account, symbol, side, amount, share, price, order_type, biz_type
 *   POST api/stock/order                 trade_account, symbol, side, share, price, order_type, time_in_force, client_order_id
 *   GET  api/stock/order                 trade_account, order_id
 *   GET  api/stock/orders/pending        trade_account
 *   POST api/stock/order/cancel          trade_account, order_id
 * card
 *   GET  api/card/list
 *   GET  api/card/details                card_id
 *   POST api/card/support                the request's name/value pairs
 *   POST api/card/apply                  virtual_physical, logo, card_payment, event_code, event_title, event_description, event_message
 *   POST api/card/step                   card_id, the step's name/value pairs
 *   POST api/card/failed                 card_id
 *   POST api/card/block                  card_id, block, event_code, event_title, event_description, event_message
 *   POST api/card/close                  card_id, event_code, event_title, event_description, event_message
 *   POST api/card/limit                  card_id, info, limit_val, event_code, event_title, event_description, event_message
 *   POST api/card/setting                card_id, key, value, event_code, event_title, event_description, event_message
 *   POST api/card/pin                    card_id, [pin]
 *   POST api/card/activate               card_id, [pin]
 *   GET  api/card/activate/status        request_id
 *   GET  api/card/deduction-settings
 *   POST api/card/deduction-settings     codes (the payment order's account codes, joined by ",")
 * inbox and push
 *   GET  api/inbox/list                  first, last, page_size, time_zone
 *   GET  api/inbox/unread
 *   GET  api/inbox/groups                time_zone
 *   GET  api/inbox/items                 type, last, page_size, time_zone
 *   POST api/inbox/read                  notice_id
 *   POST api/inbox/read-all
 *   POST api/push/read                   message_id
 * out-of-band check
 *   GET  api/oob/details                 id
 *   POST api/oob/submit                  action, id
 * files
 *   GET  api/file                        file_id   (raw file bytes)
 *   POST api/file/upload                 multipart "files" (one part per file)
 *   POST api/file/upload/multi           multipart "files" (file name carries its type)
 *   POST api/cdn/upload                  multipart "files"
 * full addresses (@Url): statistics beacons, mini-app manifest and bundles, pages' own requests (sendBaseRequest:
 * GET with the JSON's fields as query, or POST with the JSON as body; auth level 0 sends no Authorization)
 */

import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.CountriesBean
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.PublicKeyBean
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.UpdateResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.AccountApplyResult
import com.lanlaren.app.model.account.AccountDetails
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.AccountListSetting
import com.lanlaren.app.model.account.AgreementResult
import com.lanlaren.app.model.account.BankFieldsList2
import com.lanlaren.app.model.account.BpayContactFormResult
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.ExchangeExtra
import com.lanlaren.app.model.account.MultiAccountList
import com.lanlaren.app.model.account.SendMsgResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.account.WelcomeWindowResult
import com.lanlaren.app.model.addMoney.PayListResult
import com.lanlaren.app.model.addMoney.TransactionMoneyResult
import com.lanlaren.app.model.ali.AliZimCid
import com.lanlaren.app.model.announcement.AnnouncementResult
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.closeAccount.CloseAccountReason
import com.lanlaren.app.model.closeAccount.closeAccountSubmit
import com.lanlaren.app.model.exchange.ExchangeAccountResult
import com.lanlaren.app.model.exchange.ExchangeTradingCurrencies
import com.lanlaren.app.model.exchange.ExchangeTradingExtraResult
import com.lanlaren.app.model.exchange.TradingExchangeResult
import com.lanlaren.app.model.flows.FlowsDetailsResult
import com.lanlaren.app.model.flows.ReportClassifyBean
import com.lanlaren.app.model.home.HomeResult2
import com.lanlaren.app.model.home.UniversalPop
import com.lanlaren.app.model.inbox.InboxGroupListResult
import com.lanlaren.app.model.inbox.InboxResult
import com.lanlaren.app.model.inbox.UnReadNoticeResult
import com.lanlaren.app.model.invest.InvestmentResult2
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.BillDataResult
import com.lanlaren.app.model.nimucard.CardActiveResult
import com.lanlaren.app.model.nimucard.CardActiveStatusResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.model.nimucard.DeductionSettings
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.model.oob.OobDetailsResult
import com.lanlaren.app.model.openaccount.AdditionalInfoResult
import com.lanlaren.app.model.openaccount.AddressDenyResult
import com.lanlaren.app.model.openaccount.CurrentFundingSourceResult
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveys
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountPayAccountListResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.openaccount.SubmitFundingSource
import com.lanlaren.app.model.openaccount.SubmitStateCheckResult
import com.lanlaren.app.model.openaccount.WaitOpenAccountPayResult
import com.lanlaren.app.model.pay.BankContacts
import com.lanlaren.app.model.pay.BanoCheckFriend
import com.lanlaren.app.model.pay.BanoFriends
import com.lanlaren.app.model.pay.PayInfo
import com.lanlaren.app.model.pay.PaymentConfig
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.pay.UnionFee
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsResult
import com.lanlaren.app.model.request.BillOrderAADetailsResult2
import com.lanlaren.app.model.request.BillOrderAADetailsResult3
import com.lanlaren.app.model.request.CloseOrderResult2
import com.lanlaren.app.model.request.ConfirmPaymentResult
import com.lanlaren.app.model.request.GetRequestNoBanoFriendsResult
import com.lanlaren.app.model.request.LinkOrderResult
import com.lanlaren.app.model.request.RequestInOrderDetailsResult
import com.lanlaren.app.model.request.SearchUser2Result
import com.lanlaren.app.model.request.SearchUserResult
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.request.requestCollectConfirmResult
import com.lanlaren.app.model.setting.BanoIdBean
import com.lanlaren.app.model.setting.LanguageList
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.setting.UserShareResult
import com.lanlaren.app.model.statements.BillDateResult
import com.lanlaren.app.model.statements.BillResult
import com.lanlaren.app.model.stock.HoldingDetail
import com.lanlaren.app.model.stock.HoldingList
import com.lanlaren.app.model.stock.OrderResult
import com.lanlaren.app.model.stock.OrderSubmit
import com.lanlaren.app.model.stock.PendingOrder
import com.lanlaren.app.model.stock.PlaceInfo
import com.lanlaren.app.model.stock.ReviewInfo
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockAccountPopup
import com.lanlaren.app.model.stock.StockAccountStatus
import com.lanlaren.app.model.stock.StockAccountStatusRefresh
import com.lanlaren.app.model.stock.StockCheck
import com.lanlaren.app.model.stock.StockHandicapFields
import com.lanlaren.app.model.stock.StockHolding
import com.lanlaren.app.model.stock.StockHomeList
import com.lanlaren.app.model.stock.StockSearchList
import com.lanlaren.app.model.stock.StockShares
import com.lanlaren.app.model.transfer.BoltCheckPayIdResult
import com.lanlaren.app.model.transfer.TransferCurrencyResult
import com.lanlaren.app.model.transfer.TransferResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.model.upload.UploadImageBean
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface BankApi {

    // auth
    @Headers("no_token: 1", "no_encrypt: 1")
    @POST("api/auth/public-key")
    fun getPublicKey2(@Body clientPublicKey: String): Call<PublicKeyBean>

    @Headers("no_token: 1")
    @POST("api/auth/token/refresh")
    fun refreshToken(@Body body: String): Call<RegisterBean>

    @Headers("no_token: 1")
    @POST("api/auth/sms/send")
    fun sendMsg(@Body body: String): Flowable<SendMsgResult>

    @Headers("no_token: 1")
    @POST("api/auth/login/sms")
    fun loginWithCode(@Body body: String): Flowable<RegisterBean>

    @Headers("no_token: 1")
    @POST("api/auth/login/biometric")
    fun loginBiometric(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<RegisterBean>

    @POST("api/auth/logout")
    fun logout(): Flowable<BaseResult>

    // app
    @GET("api/app/config")
    fun getConfig(): Flowable<ConfigBean>

    @GET("api/app/countries")
    fun getCountries(): Flowable<CountriesBean>

    @GET("api/app/countries/default")
    fun getDefaultCountry(): Flowable<CountryBean>

    @GET("api/app/languages")
    fun getLanguages(): Flowable<LanguageList>

    @GET("api/app/update")
    fun checkAppUpdate(): Flowable<UpdateResult>

    @GET("api/app/announcement")
    fun getAnnouncement(): Call<AnnouncementResult>

    @GET("api/app/announcement")
    fun getAnnouncementFlowable(): Flowable<AnnouncementResult>

    @GET("api/app/home")
    fun getHome(@Query("time_zone") timeZone: String?): Flowable<HomeResult2>

    @GET("api/app/welcome-popup")
    fun getFirstWelcomePopup(): Flowable<WelcomeWindowResult>

    @POST("api/app/welcome-popup/close")
    fun closeWelcomePopup(): Flowable<BaseResult>

    @GET("api/app/popup")
    fun getUniversalPop(@Query("type") type: String?, @Query("version") version: String?, @Query("position") position: String?): Flowable<UniversalPop>

    @POST("api/app/popup/close")
    fun closeUniversalPop(@Body body: String): Flowable<BaseResult>

    @POST("api/app/tips/close")
    fun closeTips(@Body body: String): Flowable<BaseResult>

    @POST("api/app/ad/close")
    fun closeAd(@Body body: String): Flowable<BaseResult>

    @POST("api/app/ad/vote")
    fun updateVote(@Body body: String): Flowable<BaseResult>

    @GET("api/app/resource")
    fun getCfgResource(@Query("code") code: String?): Flowable<InvestmentResult2>

    @GET("api/app/agreement")
    fun getAgreement(@Query("type") type: String?): Flowable<AgreementResult>

    @POST("api/app/agreement")
    fun saveAgreement(@Body body: String): Flowable<BaseResult>

    @POST("api/app/feedback")
    fun submitFeedback(@Body body: String): Flowable<BaseResult>

    @POST("api/app/complaint")
    fun submitComplaint(@Body body: String): Flowable<BaseResult>

    // user
    @GET("api/user/info")
    fun getUserInfo(): Flowable<UserInfoResult>

    @GET("api/user/config")
    fun getUserConfig(): Flowable<ConfigBean>

    @GET("api/user/share")
    fun getUserShare(): Flowable<UserShareResult>

    @GET("api/user/search")
    fun searchUser(@Query("keyword") keyword: String?): Flowable<SearchUserResult>

    @POST("api/user/language")
    fun uploadLanguage(@Body body: String): Flowable<BaseResult>

    @POST("api/user/avatar")
    fun uploadAvatar(@Body body: String): Flowable<BaseResult>

    @POST("api/user/bano-id")
    fun updateBanoId(@Body body: String): Flowable<BanoIdBean>

    @POST("api/user/invite")
    fun bindInvite(@Body body: String): Flowable<BaseResult>

    @POST("api/user/biometric")
    fun biometricAction(@Body body: String): Flowable<BiometricBean>

    @POST("api/user/email/bind/code")
    fun sendEmailCodeForBind(@Body body: String): Flowable<SendCodeForBindEmailResult>

    @POST("api/user/email/bind/verify")
    fun verifyEmailCodeForBind(@Body body: String): Flowable<BaseResult>

    @POST("api/user/email/modify/code")
    fun sendEmailCodeForModifyEmail(@Body body: String): Flowable<SendCodeForBindEmailResult>

    @POST("api/user/email/modify/phone-code")
    fun sendPhoneCodeForModifyEmail(): Flowable<SendCodeForBindEmailResult>

    @POST("api/user/email/modify/phone-verify")
    fun verifyPhoneCodeForModifyEmail(@Body body: String): Flowable<BaseResult>

    @POST("api/user/email/modify")
    fun modifyEmail(@Body body: String): Flowable<BaseResult>

    @POST("api/user/mobile/modify/email-code")
    fun sendEmailCodeForModifyMobile(): Flowable<SendCodeForBindEmailResult>

    @POST("api/user/mobile/modify/email-verify")
    fun verifyEmailCodeForModifyMobile(@Body body: String): Flowable<BaseResult>

    @POST("api/user/mobile/modify/code")
    fun sendPhoneCodeForModifyPhone(@Body body: String): Flowable<SendCodeForBindEmailResult>

    @POST("api/user/mobile/modify/verify")
    fun validatePhoneCode(@Body body: String): Flowable<SendCodeForBindEmailResult>

    @POST("api/user/mobile/modify")
    fun modifyMobile(@Body body: String): Flowable<BaseResult>

    // security code (PIN) and date of birth
    @POST("api/security/code/check")
    fun formatSecurityCode(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<BaseResult>

    @POST("api/security/code/set")
    fun setSecurityCode(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<BaseResult>

    @POST("api/security/code/modify")
    fun modifySecurityCode(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<BaseResult>

    @POST("api/security/code/verify")
    fun validateSecurityCode(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<BaseResult>

    @POST("api/security/password/verify")
    fun validateSecurityCodeWithPassword(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<BaseResult>

    @POST("api/security/code/sms")
    fun sendSecurityCodeByPhone(): Flowable<SendCodeForBindEmailResult>

    @POST("api/security/birth/verify")
    fun validateBirth(@Body body: String): Flowable<BaseResult>

    // close the account
    @GET("api/close-account/reasons")
    fun getCloseAccountReasons(): Flowable<CloseAccountReason>

    @POST("api/close-account/reason")
    fun submitCloseAccountReason(@Body body: String): Flowable<BaseResult>

    @POST("api/close-account/email-code")
    fun sendEmailCodeForCloseAccount(): Flowable<SendCodeForBindEmailResult>

    @POST("api/close-account/email-verify")
    fun verifyEmailCodeForCloseAccount(@Body body: String): Flowable<BaseResult>

    @POST("api/close-account/phone-code")
    fun sendPhoneCodeForCloseAccount(): Flowable<SendCodeForBindEmailResult>

    @POST("api/close-account/phone-verify")
    fun verifyPhoneCodeForCloseAccount(@Body body: String): Flowable<BaseResult>

    @POST("api/close-account/birth")
    fun submitCloseAccountBirth(@Body body: String): Flowable<closeAccountSubmit>

    @POST("api/close-account")
    fun closeAccount(): Flowable<BaseResult>

    // accounts
    @GET("api/account/list")
    fun getAccounts(@Query("currency") currency: String?): Flowable<AccountList>

    @GET("api/account/pay-from")
    fun getAccountList(@Query("currency") currency: String?): Flowable<AccountList>

    @GET("api/account/details")
    fun getAccountDetails(@Query("currency") currency: String?): Flowable<AccountDetails>

    @GET("api/account/multi")
    fun getMultiAccounts(): Flowable<MultiAccountList>

    @POST("api/account/apply")
    fun applyAccount(@Body body: String): Flowable<AccountApplyResult>

    @GET("api/account/default")
    fun getDefaultAccounts(): Flowable<AccountListSetting>

    @POST("api/account/default")
    fun setDefaultMutilAccounts(@Body body: String): Flowable<BaseResult>

    @GET("api/account/additional-info")
    fun getAdditionalInfo(@Query("id") id: String?): Flowable<AdditionalInfoResult>

    @POST("api/account/additional-info")
    fun commitAdditionalInfo(@Body body: String): Flowable<BaseResult>

    @GET("api/account/statement/dates")
    fun getBillDate(@Query("time_zone") timeZone: String?): Flowable<BillDateResult>

    // open an account
    @GET("api/open-account/state")
    fun getOpenAccountState(@Query("reset") reset: Boolean?): Flowable<OpenAccount>

    @GET("api/open-account/submit-state")
    fun getOpenAccountSubmitState(): Flowable<SubmitStateCheckResult>

    @GET("api/open-account/step")
    fun getOpenAccountStep(@Query("step") step: String?): Flowable<OpenAccountPageResult>

    @POST("api/open-account/submit")
    fun submitOpenAccount(@Body body: String): Flowable<OpenAccountSubmitResult>

    @POST("api/open-account/taxes")
    fun submitTaxes(@Body body: String): Flowable<OpenAccountSubmitResult>

    @GET("api/open-account/funding-source")
    fun getCurrentFundingSource(): Flowable<CurrentFundingSourceResult>

    @GET("api/open-account/funding-source/step")
    fun getFundingSourceStep(@Query("step") step: String?): Flowable<CurrentFundingSourceSurveys>

    @POST("api/open-account/funding-source")
    fun submitFundingSource(@Body body: String): Flowable<SubmitFundingSource>

    @GET("api/open-account/occupation")
    fun getCurrentOccupationProfessions(): Flowable<CurrentFundingSourceResult>

    @GET("api/open-account/occupation/step")
    fun getOccupationProfessionsStep(@Query("step") step: String?): Flowable<CurrentFundingSourceSurveys>

    @POST("api/open-account/occupation")
    fun submitOccupationProfessions(@Body body: String): Flowable<SubmitFundingSource>

    @GET("api/address/search")
    fun searchAddress(@Query("address") address: String?, @Query("country_code") countryCode: String?): Flowable<SearchAddressResult>

    @GET("api/address/details")
    fun getAddressDetails(@Query("id") id: String?): Flowable<AddressDetailsResult>

    @POST("api/address/check")
    fun checkAddressDeny(@Body body: String): Flowable<AddressDenyResult>

    @POST("api/open-account/face/cid")
    fun getAliZimCid(@Body body: String): Flowable<AliZimCid>

    @POST("api/open-account/authorization/cancel")
    fun cancelOpenAccountAuthorization(): Flowable<BaseResult>

    @GET("api/open-account/pay/accounts")
    fun getOpenAccountPayAccounts(): Flowable<OpenAccountPayAccountListResult>

    @GET("api/open-account/pay/wait")
    fun waitOpenAccountPay(): Flowable<WaitOpenAccountPayResult>

    @POST("api/open-account/pay/cancel")
    fun cancelOpenAccountPay(): Flowable<BaseResult>

    @POST("api/open-account/pay/deposit")
    fun unionPayDepositByCurrency(@Body body: String): Flowable<TransactionResult>

    // transactions
    @GET("api/flow/list")
    fun getCardBill(@QueryMap query: Map<String, String>): Flowable<TransferResult>

    @GET("api/flow/dates")
    fun getCardBillDate(): Flowable<BillDataResult>

    @GET("api/flow/details")
    fun getFlowDetailsByOrderNo(@Query("order_no") orderNo: String?): Flowable<FlowsDetailsResult>

    @GET("api/flow/classify")
    fun getTransferClassify(): Flowable<TransferClassify>

    @POST("api/flow/classify")
    fun classifyTransfer(@Body body: String): Flowable<BaseResult>

    @POST("api/flow/remark")
    fun updateTransferRemark(@Body body: String): Flowable<BaseResult>

    @GET("api/flow/report-classify")
    fun getReportClassify(): Flowable<ReportClassifyBean>

    @POST("api/flow/feedback")
    fun submitOrderFeedback(@Body body: String): Flowable<BaseResult>

    @GET("api/flow/link-order")
    fun getLinkRequestOrder(@Query("link_type") linkType: String?, @Query("order_id") orderId: String?): Flowable<LinkOrderResult>

    @GET("api/flow/deposit-order")
    fun getDepositOrder(@Query("order_no") orderNo: String?, @Query("token") token: String?): Flowable<TransactionResult>

    @GET("api/flow/union-pay/check")
    fun checkUnionPayOrder(@Query("order_no") orderNo: String?): Flowable<TransactionResult>

    @POST("api/flow/cancel")
    fun cancelTransOrder(@Body body: String): Flowable<CloseOrderResult2>

    // payment and recipients
    @GET("api/payment/bank-contacts")
    fun getBankContacts(): Flowable<BankContacts>

    @POST("api/payment/bank-contacts")
    fun addBankContact(@Body body: String): Flowable<BaseResult>

    @POST("api/payment/bank-contacts/delete")
    fun deleteBankContact(@Body body: String): Flowable<BaseResult>

    @GET("api/payment/bpay-contacts")
    fun getBpayContacts(): Flowable<BankContacts>

    @GET("api/payment/bpay-contacts/form")
    fun getBpayContactForm(): Flowable<BpayContactFormResult>

    @POST("api/payment/bpay-contacts")
    fun addBpayContact(@Body body: String): Flowable<BaseResult>

    @POST("api/payment/bpay-contacts/delete")
    fun deleteBpayContact(@Body body: String): Flowable<BaseResult>

    @GET("api/payment/bank-fields")
    fun getBankFieldsList(@Query("currency") currency: String?): Flowable<BankFieldsList2>

    @GET("api/payment/pay-id/check")
    fun checkPayId(@Query("pay_id") payId: String?, @Query("pay_id_type") payIdType: String?): Flowable<BoltCheckPayIdResult>

    @GET("api/payment/config")
    fun getPaymentConfig(@Query("type") type: String?, @Query("currency") currency: String?): Flowable<PaymentConfig>

    @GET("api/payment/fields")
    fun getPayTransferFields(@Query("currency") currency: String?, @Query("bank_name") bankName: String?, @Query("country_name") countryName: String?): Flowable<PayInfo>

    @GET("api/payment/union-fee")
    fun getUnionFee(@Query("bank_code") bankCode: String?, @Query("card_type") cardType: String?, @Query("amount") amount: String?, @Query("currency") currency: String?): Flowable<UnionFee>

    @GET("api/payment/exchange-extra")
    fun getExchangeExtra(@QueryMap query: Map<String, String>): Flowable<ExchangeExtra>

    @GET("api/payment/currencies")
    fun getTransferCurrencies(): Flowable<TransferCurrencyResult>

    @POST("api/payment/transfer")
    fun submitTransaction(@Body body: String): Flowable<TransactionResult>

    @POST("api/payment/union-pay")
    fun unionPayDeposit(@Body body: String): Flowable<TransactionResult>

    // friends
    @GET("api/friends/bano")
    fun getBanoFriends(@Query("keyword") keyword: String?): Flowable<BanoFriends>

    @GET("api/friends/bano/request")
    fun getBanoFriends2(@Query("keyword") keyword: String?): Flowable<BanoFriends>

    @GET("api/friends/phone-contacts")
    fun getPhoneContacts(@Query("keyword") keyword: String?): Flowable<BanoFriends>

    @GET("api/friends/check")
    fun getBanoCheckFriend(@Query("phone") phone: String?): Flowable<BanoCheckFriend>

    @POST("api/friends/bano")
    fun addBanoFriend(@Body body: String): Flowable<BaseResult>

    @POST("api/friends/bano/delete")
    fun deleteBanoFriend(@Body body: String): Flowable<BaseResult>

    @GET("api/friends/non-bano")
    fun getRequestNoBanoFriends(): Flowable<GetRequestNoBanoFriendsResult>

    @POST("api/friends/non-bano")
    fun addRequestNoBanoFriends(@Body body: String): Flowable<AddRequestNoBanoFriendsResult>

    @POST("api/friends/non-bano/delete")
    fun deleteNonBanoFriend(@Body body: String): Flowable<BaseResult>

    @GET("api/friends/search")
    fun getRequestSearch(@Query("keyword") keyword: String?): Flowable<SearchUser2Result>

    // request money and split bills
    @POST("api/request/create")
    fun createRequest(@Body body: String): Flowable<createRequestResult>

    @POST("api/request/payers")
    fun addRequestPayers(@Body body: String): Flowable<createRequestResult>

    @GET("api/request/bill")
    fun getBillInfo(@Query("order_id") orderId: String?): Flowable<BillResult>

    @GET("api/request/order")
    fun getAARequestOrder(@Query("pay_type") payType: String?, @Query("order_id") orderId: String?): Flowable<BillOrderAADetailsResult3>

    @GET("api/request/payments")
    fun getAADetailsPaymentList(@Query("order_type") orderType: String?, @Query("order_key") orderKey: String?): Flowable<BillOrderAADetailsResult2>

    @POST("api/request/pay")
    fun requestPay(@Body body: String): Flowable<RequestInOrderDetailsResult>

    @POST("api/request/confirm-payment")
    fun confirmPayment(@Body body: String): Flowable<ConfirmPaymentResult>

    @POST("api/request/remind")
    fun remindRequestOrder(@Body body: String): Flowable<BaseResult>

    @POST("api/request/reject")
    fun rejectAARequest(@Body body: String): Flowable<BaseResult>

    @POST("api/request/block")
    fun blockRequest(@Body body: String): Flowable<BaseResult>

    @POST("api/request/receive-all")
    fun receiveAllRequests(@Body body: String): Flowable<BaseResult>

    @POST("api/request/cease")
    fun confirmRequestCease(@Body body: String): Flowable<requestCollectConfirmResult>

    // add money
    @GET("api/deposit/pay-list")
    fun getPayList(@Query("currency") currency: String?): Flowable<PayListResult>

    @GET("api/deposit/status")
    fun checkDepositStatus(@Query("id") id: String?): Flowable<TransactionMoneyResult>

    @POST("api/deposit/google-pay")
    fun depositByGooglePay(@Body body: String): Flowable<TransactionMoneyResult>

    @POST("api/deposit/google-pay/billing")
    fun depositByGooglePayWithBilling(@Body body: String): Flowable<TransactionMoneyResult>

    @POST("api/deposit/google-pay/session")
    fun getGooglePayDeposit(@Body body: String): Flowable<ResponseBody>

    // exchange
    @GET("api/exchange/accounts")
    fun getExchangeAccounts(): Flowable<ExchangeAccountResult>

    @GET("api/exchange/currencies")
    fun getExchangeTradingCurrencies(@QueryMap query: Map<String, String>): Flowable<ExchangeTradingCurrencies>

    @GET("api/exchange/extra")
    fun getExchangeTradingExtra(@QueryMap query: Map<String, String>): Flowable<ExchangeTradingExtraResult>

    @POST("api/exchange/security")
    fun securityExchange(@Body body: String): Flowable<TradingExchangeResult>

    @POST("api/exchange/trade")
    fun tradeExchange(@Body body: String): Flowable<TradingExchangeResult>

    // stocks
    @GET("api/stock/inst")
    fun getStockInst(@Query("stock_id") stockId: String?, @Query("type") type: String?): Flowable<ResponseBody>

    @GET("api/stock/hour-line")
    fun getStockHourLine(@Query("stock_id") stockId: String?): Flowable<ResponseBody>

    @GET("api/stock/k-line")
    fun getStockLine(@Query("stock_id") stockId: String?, @Query("type") type: String?, @Query("start_time") startTime: String?,
                     @Query("end_time") endTime: String?, @Query("k_type") kType: String?): Flowable<ResponseBody>

    @GET("api/stock/account")
    fun getStockAccount(@Query("trade_account") tradeAccount: String?): Flowable<StockAccount>

    @GET("api/stock/account/status")
    fun requestStockAccountStatus(): Flowable<StockAccountStatus>

    @POST("api/stock/account/status/refresh")
    fun refreshStockAccountStatus(): Flowable<StockAccountStatusRefresh>

    @GET("api/stock/account/popup")
    fun requestStockAccountPopup(): Flowable<StockAccountPopup>

    @GET("api/stock/home-list")
    fun getStockHomeList(@Query("trade_account") tradeAccount: String?): Flowable<StockHomeList>

    @GET("api/stock/holding")
    fun getStockHolding(@Query("trade_account") tradeAccount: String?): Flowable<StockHolding>

    @GET("api/stock/holding/list")
    fun getHoldingList(@Query("trade_account") tradeAccount: String?): Flowable<HoldingList>

    @GET("api/stock/holding/detail")
    fun getHoldingDetail(@Query("trade_account") tradeAccount: String?, @Query("symbol") symbol: String?): Flowable<HoldingDetail>

    @GET("api/stock/search")
    fun searchStock(@Query("keyword") keyword: String?): Flowable<StockSearchList>

    @GET("api/stock/check")
    fun checkStock(@Query("trade_account") tradeAccount: String?, @Query("symbol") symbol: String?): Flowable<StockCheck>

    @POST("api/stock/watch")
    fun addStock(@Body body: String): Flowable<BaseResult>

    @POST("api/stock/watch/delete")
    fun deleteStock(@Body body: String): Flowable<BaseResult>

    @GET("api/stock/handicap-fields")
    fun getStockHandicapFields(@Query("trade_account") tradeAccount: String?, @Query("symbol") symbol: String?): Flowable<StockHandicapFields>

    @GET("api/stock/place-info")
    fun getPlaceInfo(@Query("symbol") symbol: String?, @Query("type") type: Int?): Flowable<PlaceInfo>

    @GET("api/stock/shares")
    fun getStockShares(@QueryMap query: Map<String, String>): Flowable<StockShares>

    @GET("api/stock/review")
    fun getReviewInfo(@QueryMap query: Map<String, String>): Flowable<ReviewInfo>

    @POST("api/stock/order")
    fun submitOrder(@Body body: String): Flowable<OrderSubmit>

    @GET("api/stock/order")
    fun getOrderResult(@Query("trade_account") tradeAccount: String?, @Query("order_id") orderId: String?): Flowable<OrderResult>

    @GET("api/stock/orders/pending")
    fun getPendingOrders(@Query("trade_account") tradeAccount: String?): Flowable<PendingOrder>

    @POST("api/stock/order/cancel")
    fun cancelOrder(@Body body: String): Flowable<BaseResult>

    // card
    @GET("api/card/list")
    fun getCardList(): Flowable<CardListBean>

    @GET("api/card/details")
    fun getNimuCardDetails(@Query("card_id") cardId: String?): Flowable<NimuCardDetailsResult>

    @POST("api/card/support")
    fun getCardSupport(@Body body: String): Flowable<CardApplyResult>

    @POST("api/card/apply")
    fun applyCard(@Body body: String): Flowable<CardApplyResult>

    @POST("api/card/step")
    fun submitNimucardStep(@Body body: String): Flowable<SubmitNimucardStepResult>

    @POST("api/card/failed")
    fun reportFailedNimuCard(@Body body: String): Flowable<BaseResult>

    @GET("api/address/search/au")
    fun searchAddressAU(@Query("address") address: String?): Flowable<SearchAddressResult>

    @POST("api/card/block")
    fun submitNimucardBlock(@Body body: String): Flowable<SecurityResult>

    @POST("api/card/close")
    fun submitNimucardClosed(@Body body: String): Flowable<SecurityResult>

    @POST("api/card/limit")
    fun submitNimucardLimit(@Body body: String): Flowable<SecurityResult>

    @POST("api/card/setting")
    fun submitNimucardSetting(@Body body: String): Flowable<SecurityResult>

    @POST("api/card/pin")
    fun setCardPin(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<BaseResult>

    @POST("api/card/activate")
    fun activateCard(@Body body: String, @Header("_clientParamsEncrypt") secrets: String): Flowable<CardActiveResult>

    @GET("api/card/activate/status")
    fun cardActiveStatus(@Query("request_id") requestId: String?): Flowable<CardActiveStatusResult>

    @GET("api/card/deduction-settings")
    fun getDeductionSettings(): Flowable<DeductionSettings>

    @POST("api/card/deduction-settings")
    fun saveDeductionSettings(@Body body: String): Flowable<BaseResult>

    // inbox and push
    @GET("api/inbox/list")
    fun getInboxes(@Query("first") first: String?, @Query("last") last: String?, @Query("page_size") pageSize: String?,
                   @Query("time_zone") timeZone: String?): Flowable<InboxResult>

    @GET("api/inbox/unread")
    fun getUnreadNotice(): Flowable<UnReadNoticeResult>

    @GET("api/inbox/groups")
    fun getInboxGroups(@Query("time_zone") timeZone: String?): Flowable<InboxGroupListResult>

    @GET("api/inbox/items")
    fun getInboxItems(@Query("type") type: String?, @Query("last") last: String?, @Query("page_size") pageSize: String?,
                      @Query("time_zone") timeZone: String?): Flowable<InboxResult>

    @POST("api/inbox/read")
    fun readNotice(@Body body: String): Flowable<BaseResult>

    @POST("api/inbox/read-all")
    fun readAllNotices(): Flowable<BaseResult>

    @POST("api/push/read")
    fun markMessageRead(@Body body: String): Flowable<BaseResult>

    // out-of-band check
    @GET("api/oob/details")
    fun getOobDetails(@Query("id") id: String?): Flowable<OobDetailsResult>

    @POST("api/oob/submit")
    fun submitOob(@Body body: String): Flowable<BaseResult>

    // files
    @Streaming
    @GET("api/file")
    fun getFileById(@Query("file_id") fileId: String?): Flowable<ResponseBody>

    @Multipart
    @POST("api/file/upload")
    fun uploadFiles(@Part files: List<MultipartBody.Part>): Flowable<UploadFileBean>

    @Multipart
    @POST("api/file/upload")
    fun uploadFilesForResponse(@Part files: List<MultipartBody.Part>): Flowable<ResponseBody>

    @Multipart
    @POST("api/file/upload/multi")
    fun uploadMultiFiles(@Part files: List<MultipartBody.Part>): Flowable<UploadFileBean>

    @Multipart
    @POST("api/cdn/upload")
    fun uploadCdnImages(@Part files: List<MultipartBody.Part>): Flowable<UploadImageBean>

    @Multipart
    @POST("api/cdn/upload")
    fun uploadCdnImagesForResponse(@Part files: List<MultipartBody.Part>): Flowable<ResponseBody>

    // full addresses
    @GET
    fun getUrl(@Url url: String): Flowable<ResponseBody>

    @Streaming
    @GET
    fun downloadUrl(@Url url: String): Flowable<ResponseBody>

    @GET
    fun requestUrl(@Url url: String, @QueryMap query: Map<String, String>, @HeaderMap headers: Map<String, String>): Flowable<ResponseBody>

    @POST
    fun requestUrl(@Url url: String, @Body body: String, @HeaderMap headers: Map<String, String>): Flowable<ResponseBody>
}
