/*
 * Turns the screens' plain arguments into calls on BankApi. Each public method packs its arguments
 * with one of the private helpers: json or jsonOf for a JSON body, secrets for the separate second
 * string, query for URL parameters, and parts or single for multipart files. It then returns
 * BankApi's result without subscribing to it. The class holds only the injected BankApi and Gson
 * and caches nothing, so its methods can be called in any order. sendBaseRequest is the one
 * generic path: it builds headers and a query or body from JSON text given at run time.
 */
package com.lanlaren.app.net;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.model.CountriesBean;
import com.lanlaren.app.model.CountryBean;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.model.UpdateResult;
import com.lanlaren.app.model.UserInfoResult;
import com.lanlaren.app.model.account.AccountApplyResult;
import com.lanlaren.app.model.account.AccountDetails;
import com.lanlaren.app.model.account.AccountList;
import com.lanlaren.app.model.account.AccountListSetting;
import com.lanlaren.app.model.account.AgreementResult;
import com.lanlaren.app.model.account.BankFieldsList2;
import com.lanlaren.app.model.account.BpayContactFormResult;
import com.lanlaren.app.model.account.ConfigBean;
import com.lanlaren.app.model.account.ExchangeExtra;
import com.lanlaren.app.model.account.MultiAccountList;
import com.lanlaren.app.model.account.SendMsgResult;
import com.lanlaren.app.model.account.TransferClassify;
import com.lanlaren.app.model.account.WelcomeWindowResult;
import com.lanlaren.app.model.addMoney.PayListResult;
import com.lanlaren.app.model.addMoney.TransactionMoneyResult;
import com.lanlaren.app.model.ali.AliZimCid;
import com.lanlaren.app.model.announcement.AnnouncementResult;
import com.lanlaren.app.model.biometric.BiometricBean;
import com.lanlaren.app.model.closeAccount.CloseAccountReason;
import com.lanlaren.app.model.closeAccount.closeAccountSubmit;
import com.lanlaren.app.model.exchange.ExchangeAccountResult;
import com.lanlaren.app.model.exchange.ExchangeTradingCurrencies;
import com.lanlaren.app.model.exchange.ExchangeTradingExtraResult;
import com.lanlaren.app.model.exchange.TradingExchangeResult;
import com.lanlaren.app.model.flows.FlowsDetailsResult;
import com.lanlaren.app.model.flows.ReportClassifyBean;
import com.lanlaren.app.model.home.HomeResult2;
import com.lanlaren.app.model.home.UniversalPop;
import com.lanlaren.app.model.inbox.InboxGroupListResult;
import com.lanlaren.app.model.inbox.InboxResult;
import com.lanlaren.app.model.inbox.UnReadNoticeResult;
import com.lanlaren.app.model.invest.InvestmentResult2;
import com.lanlaren.app.model.nimucard.AddressDetailsResult;
import com.lanlaren.app.model.nimucard.BillDataResult;
import com.lanlaren.app.model.nimucard.CardActiveResult;
import com.lanlaren.app.model.nimucard.CardActiveStatusResult;
import com.lanlaren.app.model.nimucard.CardApplyResult;
import com.lanlaren.app.model.nimucard.CardListBean;
import com.lanlaren.app.model.nimucard.DeductionSettings;
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult;
import com.lanlaren.app.model.nimucard.SearchAddressResult;
import com.lanlaren.app.model.nimucard.SecurityResult;
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult;
import com.lanlaren.app.model.oob.OobDetailsResult;
import com.lanlaren.app.model.openaccount.AdditionalInfoResult;
import com.lanlaren.app.model.openaccount.AddressDenyResult;
import com.lanlaren.app.model.openaccount.AnswerBean;
import com.lanlaren.app.model.openaccount.CurrentFundingSourceResult;
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveys;
import com.lanlaren.app.model.openaccount.MultiUploadFile;
import com.lanlaren.app.model.openaccount.OpenAccount;
import com.lanlaren.app.model.openaccount.OpenAccountPageResult;
import com.lanlaren.app.model.openaccount.OpenAccountPayAccountListResult;
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult;
import com.lanlaren.app.model.openaccount.SubmitFundingSource;
import com.lanlaren.app.model.openaccount.SubmitStateCheckResult;
import com.lanlaren.app.model.openaccount.TaxDefaultValue;
import com.lanlaren.app.model.openaccount.WaitOpenAccountPayResult;
import com.lanlaren.app.model.pay.BankContacts;
import com.lanlaren.app.model.pay.BanoCheckFriend;
import com.lanlaren.app.model.pay.BanoFriends;
import com.lanlaren.app.model.pay.PayInfo;
import com.lanlaren.app.model.pay.PaymentConfig;
import com.lanlaren.app.model.pay.TransactionResult;
import com.lanlaren.app.model.pay.UnionFee;
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsResult;
import com.lanlaren.app.model.request.BillOrderAADetailsResult2;
import com.lanlaren.app.model.request.BillOrderAADetailsResult3;
import com.lanlaren.app.model.request.CloseOrderResult2;
import com.lanlaren.app.model.request.ConfirmPaymentResult;
import com.lanlaren.app.model.request.GetRequestNoBanoFriendsResult;
import com.lanlaren.app.model.request.LinkOrderResult;
import com.lanlaren.app.model.request.RequestInOrderDetailsResult;
import com.lanlaren.app.model.request.SearchUser2Result;
import com.lanlaren.app.model.request.SearchUserResult;
import com.lanlaren.app.model.request.createRequestResult;
import com.lanlaren.app.model.request.requestCollectConfirmResult;
import com.lanlaren.app.model.setting.BanoIdBean;
import com.lanlaren.app.model.setting.LanguageList;
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult;
import com.lanlaren.app.model.setting.UserShareResult;
import com.lanlaren.app.model.statements.BillDateResult;
import com.lanlaren.app.model.statements.BillResult;
import com.lanlaren.app.model.stock.HoldingDetail;
import com.lanlaren.app.model.stock.HoldingList;
import com.lanlaren.app.model.stock.OrderResult;
import com.lanlaren.app.model.stock.OrderSubmit;
import com.lanlaren.app.model.stock.PendingOrder;
import com.lanlaren.app.model.stock.PlaceInfo;
import com.lanlaren.app.model.stock.ReviewInfo;
import com.lanlaren.app.model.stock.StockAccount;
import com.lanlaren.app.model.stock.StockAccountPopup;
import com.lanlaren.app.model.stock.StockAccountStatus;
import com.lanlaren.app.model.stock.StockAccountStatusRefresh;
import com.lanlaren.app.model.stock.StockCheck;
import com.lanlaren.app.model.stock.StockHandicapFields;
import com.lanlaren.app.model.stock.StockHolding;
import com.lanlaren.app.model.stock.StockHomeList;
import com.lanlaren.app.model.stock.StockSearchList;
import com.lanlaren.app.model.stock.StockShares;
import com.lanlaren.app.model.transfer.BoltCheckPayIdResult;
import com.lanlaren.app.model.transfer.TransferCurrencyResult;
import com.lanlaren.app.model.transfer.TransferResult;
import com.lanlaren.app.model.upload.UploadFileBean;
import com.lanlaren.app.model.upload.UploadImageBean;
import com.lanlaren.app.ui.request.AAPerson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Builds each bank request from the screens' arguments and hands it to BankApi. JSON bodies are written with
 * the injected Gson; PINs and passwords go in the "_clientParamsEncrypt" header so that HttpModule encrypts
 * them field by field.
 */
public class RetrofitHelper {

    /**
     * Every multipart part built here carries this generic binary type, whatever the bytes hold.
     * So the JPEGs that uploadMultiFiles makes from bitmaps also go out as
     * application/octet-stream.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * Every public method ends in this Retrofit interface. This class adds no retry, caching or
     * thread switching, so choosing schedulers for the returned Flowable is up to the caller.
     */
    private final BankApi bankApi;
    /**
     * Writes every JSON body here and parses no answers. Whether a null value shows up as a JSON
     * null or is dropped with its key depends on how the injected instance was configured, not on
     * this class.
     */
    private final Gson gson;

    /**
     * The dependency injector supplies both collaborators. No other fields exist, so one instance
     * can be shared by every caller.
     */
    @Inject
    public RetrofitHelper(BankApi bankApi, Gson gson) {
        this.bankApi = bankApi;
        this.gson = gson;
    }

    /**
     * Asks the factory for the user center on each call, passing the application singleton,
     * instead of keeping it in a field. Callers get whatever instance the factory returns at that
     * moment.
     */
    public UserCenter getUserCenter() {
        return UserCenterFactory.getInstance(MyApplication.Companion.instance());
    }

    // JSON object text from key, value pairs
    private String json(Object... keysAndValues) {
        // Insertion order is kept, so fields appear in the text in argument order. A key given
        // twice keeps its first position but takes the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Walks the arguments two at a time. The i + 1 bound drops a trailing key that has no
        // value: json("a", 1, "b") gives {"a":1}, and json() gives {}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Every even-position argument must be a String, or this cast throws
            // ClassCastException. Values may be any type Gson can write, such as the Boolean,
            // Integer and list arguments passed below.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Gson writes Integer and Boolean values as JSON numbers and booleans, and Strings as
        // quoted text. So an amount passed as "10.00" keeps both decimals, and a String that
        // itself holds JSON goes out escaped, not nested.
        return gson.toJson(map);
    }

    private String jsonOf(Map<String, ?> values, Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // A null map is treated as empty, so jsonOf(null) gives {}. The caller's map is read but
        // not changed. Its entries come out in its own iteration order, which for a HashMap is not
        // the order they were put in.
        if (values != null) {
            map.putAll(values);
        }
        // The pairs go in after putAll, so a pair overrides a map entry with the same key. With
        // nameValues {card_id="1", a="2"} and the pair "card_id", "9", the body has card_id "9"
        // and a "2".
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return gson.toJson(map);
    }

    // the fields HttpModule encrypts one by one; empty values are left out
    private String secrets(String... keysAndValues) {
        // Only String values are taken here, so a PIN stays text and leading zeros survive: "0123"
        // is written as "0123", not as the number 123.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null value drops its key as well. secrets("security_code", "x", "login_password",
            // null) gives {"security_code":"x"}, and secrets("password", null) gives {}.
            if (keysAndValues[i + 1] != null) {
                map.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        // The result is a JSON object string even when every value was null. The BankApi method
        // therefore receives {} rather than null when nothing is left.
        return gson.toJson(map);
    }

    // query parameters; null values are left out
    private Map<String, String> query(Object... keysAndValues) {
        // Values become strings here because query parameters are text. Order follows the
        // arguments, and a duplicated key keeps only its last value.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null value leaves the parameter out of the URL entirely, rather than sending an
            // empty value or the word null.
            if (keysAndValues[i + 1] != null) {
                // String.valueOf turns Boolean true into "true" and Integer 2 into "2". As in
                // json, keys must be Strings or the cast throws.
                map.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
            }
        }
        return map;
    }

    /**
     * Names each file by its place in the list, so three arrays become file0, file1 and file2. A
     * null list gives an empty part list, and the BankApi method is still called with it.
     */
    private List<MultipartBody.Part> parts(List<byte[]> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                parts.add(part("file" + i, files.get(i)));
            }
        }
        return parts;
    }

    private MultipartBody.Part part(String fileName, byte[] bytes) {
        // Every part shares the form field name "files", whichever helper built it. Only the file
        // name tells the parts apart, so one request can repeat that field several times.
        return MultipartBody.Part.createFormData("files", fileName, RequestBody.create(FILE_TYPE, bytes));
    }

    /**
     * Wraps one file in a list so single-file uploads use the same list-taking BankApi methods as
     * batch uploads. Unlike parts, the caller chooses the file name here.
     */
    private List<MultipartBody.Part> single(String fileName, byte[] bytes) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(part(fileName, bytes));
        return parts;
    }

    // auth
    public Flowable<SendMsgResult> sendMsg(String scene, String username, String type) {
        // All three values go in the JSON body. A null argument is handed to Gson as it is,
        // because json, unlike query and secrets, skips no nulls.
        return bankApi.sendMsg(json("scene", scene, "username", username, "type", type));
    }

    public Flowable<RegisterBean> loginWithCode(String username, String verifyCode, String countryCode, String type) {
        // The verification code goes in the ordinary JSON body with the other fields, not through
        // secrets.
        return bankApi.loginWithCode(json("username", username, "verify_code", verifyCode, "country_code", countryCode, "type", type));
    }

    public Flowable<RegisterBean> loginBiometric(String username, String password) {
        // BankApi gets two strings: the username alone as the body, and the password alone through
        // secrets. With a null password the second string is {}.
        return bankApi.loginBiometric(json("username", username), secrets("password", password));
    }

    public Flowable<BaseResult> logout() {
        return bankApi.logout();
    }

    // app
    public Flowable<ConfigBean> getConfig() {
        // getUserConfig below returns the same ConfigBean type through a separate BankApi method.
        return bankApi.getConfig();
    }

    public Flowable<CountriesBean> getCountries() {
        return bankApi.getCountries();
    }

    public Flowable<CountryBean> getDefaultCountry() {
        return bankApi.getDefaultCountry();
    }

    public Flowable<LanguageList> getLanguages() {
        return bankApi.getLanguages();
    }

    public Flowable<UpdateResult> checkAppUpdate() {
        return bankApi.checkAppUpdate();
    }

    public Call<AnnouncementResult> getAnnouncement() {
        // Unlike the other methods, this returns a Retrofit Call. Nothing is sent until the caller
        // runs execute or enqueue, and each Call can run only once. getAnNouncement2 uses a
        // separate BankApi method that returns a Flowable.
        return bankApi.getAnnouncement();
    }

    public Flowable<AnnouncementResult> getAnNouncement2() {
        return bankApi.getAnnouncementFlowable();
    }

    public Flowable<HomeResult2> getHome(String timeZone) {
        return bankApi.getHome(timeZone);
    }

    public Flowable<WelcomeWindowResult> getFirstWelcomePopup() {
        return bankApi.getFirstWelcomePopup();
    }

    public Flowable<BaseResult> closeWelcomePopup() {
        return bankApi.closeWelcomePopup();
    }

    public Flowable<UniversalPop> getUniversalPop(String type, String version, String position) {
        return bankApi.getUniversalPop(type, version, position);
    }

    public Flowable<BaseResult> closeUniversalPop(String id) {
        // The id goes in the body, as in closeTips, closeAd and updateVote below. Nothing is
        // changed locally by these calls.
        return bankApi.closeUniversalPop(json("id", id));
    }

    public Flowable<BaseResult> closeTips(String state) {
        return bankApi.closeTips(json("state", state));
    }

    public Flowable<BaseResult> closeAd(String adId) {
        return bankApi.closeAd(json("ad_id", adId));
    }

    public Flowable<BaseResult> updateVote(String adId) {
        return bankApi.updateVote(json("ad_id", adId));
    }

    public Flowable<InvestmentResult2> getCfgResource(String code) {
        return bankApi.getCfgResource(code);
    }

    public Flowable<AgreementResult> getAgreement(String type) {
        return bankApi.getAgreement(type);
    }

    public Flowable<BaseResult> saveAgreement(String type, String version) {
        return bankApi.saveAgreement(json("type", type, "version", version));
    }

    public Flowable<BaseResult> submitFeedback(String content, String files, String contact, String timeZone) {
        // files is a single String and becomes one JSON string field. Any group of several files
        // must already be packed into that text by the caller, and submitComplaint and
        // submitOrderFeedback work the same way.
        return bankApi.submitFeedback(json("content", content, "files", files, "contact", contact, "time_zone", timeZone));
    }

    public Flowable<BaseResult> submitComplaint(String content, String files, String timeZone) {
        return bankApi.submitComplaint(json("content", content, "files", files, "time_zone", timeZone));
    }

    // user
    public Flowable<UserInfoResult> getUserInfo() {
        return bankApi.getUserInfo();
    }

    public Flowable<ConfigBean> getUserConfig() {
        return bankApi.getUserConfig();
    }

    public Flowable<UserShareResult> getUserShare() {
        return bankApi.getUserShare();
    }

    public Flowable<SearchUserResult> searchUser(String keyword) {
        return bankApi.searchUser(keyword);
    }

    public Flowable<BaseResult> uploadLanguage(String language) {
        return bankApi.uploadLanguage(json("language", language));
    }

    public Flowable<BaseResult> uploadAvatar(String avatar) {
        return bankApi.uploadAvatar(json("avatar", avatar));
    }

    public Flowable<BanoIdBean> updateBanoId(String banoId) {
        return bankApi.updateBanoId(json("bano_id", banoId));
    }

    public Flowable<BaseResult> bindInvite(String token, String inviteCode, Boolean skip) {
        // skip is a Boolean, so Gson writes it as JSON true or false. A null skip reaches Gson as
        // null, and the outcome then depends on its configuration.
        return bankApi.bindInvite(json("token", token, "invite_code", inviteCode, "skip", skip));
    }

    public Flowable<BiometricBean> biometricAction(String action, String sessionToken) {
        return bankApi.biometricAction(json("action", action, "session_token", sessionToken));
    }

    public Flowable<SendCodeForBindEmailResult> sendEmailCodeForBind(String email) {
        return bankApi.sendEmailCodeForBind(json("email", email));
    }

    public Flowable<BaseResult> verifyEmailCodeForBind(String code) {
        return bankApi.verifyEmailCodeForBind(json("code", code));
    }

    public Flowable<SendCodeForBindEmailResult> sendEmailCodeForModifyEmail(String email) {
        return bankApi.sendEmailCodeForModifyEmail(json("email", email));
    }

    public Flowable<SendCodeForBindEmailResult> sendPhoneCodeForModifyEmail() {
        return bankApi.sendPhoneCodeForModifyEmail();
    }

    public Flowable<BaseResult> verifyPhoneCodeForModifyEmail(String code) {
        return bankApi.verifyPhoneCodeForModifyEmail(json("code", code));
    }

    public Flowable<BaseResult> modifyEmail(String code, String email) {
        return bankApi.modifyEmail(json("code", code, "email", email));
    }

    public Flowable<SendCodeForBindEmailResult> sendEmailCodeForModifyMobile() {
        return bankApi.sendEmailCodeForModifyMobile();
    }

    public Flowable<BaseResult> verifyEmailCodeForModifyMobile(String code) {
        return bankApi.verifyEmailCodeForModifyMobile(json("code", code));
    }

    public Flowable<SendCodeForBindEmailResult> sendPhoneCodeForModifyPhone(String phone) {
        return bankApi.sendPhoneCodeForModifyPhone(json("phone", phone));
    }

    public Flowable<SendCodeForBindEmailResult> validatePhoneCode(String code) {
        return bankApi.validatePhoneCode(json("code", code));
    }

    public Flowable<BaseResult> modifyMobile(String code, String username) {
        return bankApi.modifyMobile(json("code", code, "username", username));
    }

    // security code (PIN) and date of birth
    public Flowable<BaseResult> formatSecurityCode(String securityCode) {
        // json() yields the body {}, so the only field this call carries is the code passed
        // through secrets. setSecurityCode and validateSecurityCode build the same pair of
        // strings.
        return bankApi.formatSecurityCode(json(), secrets("security_code", securityCode));
    }

    public Flowable<BaseResult> setSecurityCode(String securityCode) {
        return bankApi.setSecurityCode(json(), secrets("security_code", securityCode));
    }

    public Flowable<BaseResult> modifySecurityCode(String securityCode, String birth) {
        // One request's fields are split across two strings: the date of birth goes in the plain
        // body, and the code goes through secrets.
        return bankApi.modifySecurityCode(json("birth", birth), secrets("security_code", securityCode));
    }

    public Flowable<BaseResult> validateSecurityCode(String securityCode) {
        return bankApi.validateSecurityCode(json(), secrets("security_code", securityCode));
    }

    public Flowable<BaseResult> validateSecurityCodeWithPassword(Integer type, String securityCode, String loginPassword, String payPassword) {
        // Any of the three secrets left null is dropped, so the request carries only the codes and
        // passwords actually given. type goes in the body as a JSON number.
        return bankApi.validateSecurityCodeWithPassword(json("type", type),
                secrets("security_code", securityCode, "login_password", loginPassword, "pay_password", payPassword));
    }

    public Flowable<SendCodeForBindEmailResult> sendSecurityCodeByPhone() {
        return bankApi.sendSecurityCodeByPhone();
    }

    public Flowable<BaseResult> validateBirth(String birth) {
        return bankApi.validateBirth(json("birth", birth));
    }

    // close the account
    public Flowable<CloseAccountReason> getCloseAccountReasons() {
        return bankApi.getCloseAccountReasons();
    }

    public Flowable<BaseResult> submitCloseAccountReason(String reason, String option) {
        return bankApi.submitCloseAccountReason(json("reason", reason, "option", option));
    }

    public Flowable<SendCodeForBindEmailResult> sendEmailCodeForCloseAccount() {
        return bankApi.sendEmailCodeForCloseAccount();
    }

    public Flowable<BaseResult> verifyEmailCodeForCloseAccount(String code) {
        return bankApi.verifyEmailCodeForCloseAccount(json("code", code));
    }

    public Flowable<SendCodeForBindEmailResult> sendPhoneCodeForCloseAccount() {
        return bankApi.sendPhoneCodeForCloseAccount();
    }

    public Flowable<BaseResult> verifyPhoneCodeForCloseAccount(String code) {
        return bankApi.verifyPhoneCodeForCloseAccount(json("code", code));
    }

    public Flowable<closeAccountSubmit> submitCloseAccountBirth(String birth) {
        return bankApi.submitCloseAccountBirth(json("birth", birth));
    }

    public Flowable<BaseResult> closeAccount() {
        return bankApi.closeAccount();
    }

    // accounts
    public Flowable<AccountList> getAccounts(String currency) {
        // getAccounts and getAccountList both return AccountList for a currency, through separate
        // BankApi methods. The currency is passed on unchanged and may be null.
        return bankApi.getAccounts(currency);
    }

    public Flowable<AccountList> getAccountList(String currency) {
        return bankApi.getAccountList(currency);
    }

    public Flowable<AccountDetails> getAccountDetails(String currency) {
        return bankApi.getAccountDetails(currency);
    }

    public Flowable<MultiAccountList> getMultiAccounts() {
        return bankApi.getMultiAccounts();
    }

    public Flowable<AccountApplyResult> applyAccount(String currency) {
        return bankApi.applyAccount(json("currency", currency));
    }

    public Flowable<AccountListSetting> getDefaultAccounts() {
        return bankApi.getDefaultAccounts();
    }

    public Flowable<BaseResult> setDefaultMutilAccounts(String currency) {
        return bankApi.setDefaultMutilAccounts(json("currency", currency));
    }

    public Flowable<AdditionalInfoResult> getAdditionalInfo(String id) {
        return bankApi.getAdditionalInfo(id);
    }

    public Flowable<BaseResult> commitAdditionalInfo(String id, String firstReason, String fileId) {
        return bankApi.commitAdditionalInfo(json("id", id, "first_reason", firstReason, "file_id", fileId));
    }

    public Flowable<BillDateResult> getBillDate(String timeZone) {
        return bankApi.getBillDate(timeZone);
    }

    // open an account
    public Flowable<OpenAccount> getOpenAccountState() {
        // Passes null as the reset argument. getOpenAccountStateReset calls the same BankApi
        // method with a caller-chosen value, so the two differ only in that argument.
        return bankApi.getOpenAccountState(null);
    }

    public Flowable<OpenAccount> getOpenAccountStateReset(Boolean reset) {
        return bankApi.getOpenAccountState(reset);
    }

    public Flowable<SubmitStateCheckResult> getOpenAccountSubmitState() {
        return bankApi.getOpenAccountSubmitState();
    }

    public Flowable<OpenAccountPageResult> getOpenAccountStep(String step) {
        return bankApi.getOpenAccountStep(step);
    }

    public Flowable<OpenAccountSubmitResult> submitOpenAccount(HashMap<String, String> nameValues) {
        // The caller's map entries become the body's top-level fields. A null map sends {}, and
        // addBankContact, addBpayContact, checkAddressDeny and getCardSupport build their bodies
        // the same way.
        return bankApi.submitOpenAccount(jsonOf(nameValues));
    }

    public Flowable<OpenAccountSubmitResult> submitTaxes(String step, ArrayList<TaxDefaultValue> taxes) {
        // Gson writes taxes as a JSON array, turning each TaxDefaultValue into an object from its
        // fields. step goes alongside as a plain field.
        return bankApi.submitTaxes(json("step", step, "taxes", taxes));
    }

    public Flowable<CurrentFundingSourceResult> getCurrentFundingSource() {
        return bankApi.getCurrentFundingSource();
    }

    public Flowable<CurrentFundingSourceSurveys> getFundingSourceStep(String step) {
        return bankApi.getFundingSourceStep(step);
    }

    public Flowable<SubmitFundingSource> submitFundingSource(String step, ArrayList<AnswerBean> answers) {
        // answers becomes a JSON array of objects built from each AnswerBean's fields.
        // submitOccupationProfessions below sends the same shape to its own BankApi method.
        return bankApi.submitFundingSource(json("step", step, "answers", answers));
    }

    public Flowable<CurrentFundingSourceResult> getCurrentOccupationProfessions() {
        return bankApi.getCurrentOccupationProfessions();
    }

    public Flowable<CurrentFundingSourceSurveys> getOccupationProfessionsStep(String step) {
        return bankApi.getOccupationProfessionsStep(step);
    }

    public Flowable<SubmitFundingSource> submitOccupationProfessions(String step, ArrayList<AnswerBean> answers) {
        return bankApi.submitOccupationProfessions(json("step", step, "answers", answers));
    }

    public Flowable<AliZimCid> getAliZimCid(String metaInfo) {
        return bankApi.getAliZimCid(json("meta_info", metaInfo));
    }

    public Flowable<BaseResult> cancelOpenAccountAuthorization() {
        return bankApi.cancelOpenAccountAuthorization();
    }

    public Flowable<OpenAccountPayAccountListResult> getOpenAccountPayAccounts() {
        return bankApi.getOpenAccountPayAccounts();
    }

    public Flowable<WaitOpenAccountPayResult> waitOpenAccountPay() {
        return bankApi.waitOpenAccountPay();
    }

    public Flowable<BaseResult> cancelOpenAccountPay() {
        return bankApi.cancelOpenAccountPay();
    }

    public Flowable<TransactionResult> unionPayDepositByCurrency(String fromBus, String userCode, String amount, String bankCode,
                                                                String channel, String requestId) {
        // amount is a String, so it reaches the body as quoted text with the caller's own
        // formatting. request_id is passed through untouched, so sending the same value twice
        // repeats the same id.
        return bankApi.unionPayDepositByCurrency(json("from_bus", fromBus, "user_code", userCode, "amount", amount,
                "bank_code", bankCode, "channel", channel, "request_id", requestId));
    }

    // addresses
    public Flowable<SearchAddressResult> searchAddress(String address, String countryCode) {
        return bankApi.searchAddress(address, countryCode);
    }

    public Flowable<SearchAddressResult> searchAddressAU(String address) {
        return bankApi.searchAddressAU(address);
    }

    public Flowable<AddressDetailsResult> getAddressDetails(String id) {
        return bankApi.getAddressDetails(id);
    }

    public Flowable<AddressDenyResult> checkAddressDeny(HashMap<String, String> nameValues) {
        return bankApi.checkAddressDeny(jsonOf(nameValues));
    }

    // transactions
    public Flowable<TransferResult> getCardBill(String cardNumber, String flowType, String status, String direction, String uid,
                                                String mid, String contactName, String datetimeStart, String datetimeEnd,
                                                String keyword, String currency, String minAmount, String maxAmount,
                                                String detailType, Boolean requestFlag) {
        // Sent as a query map rather than a body, and each filter left null is left off the URL.
        // For example, with only currency "AUD" and requestFlag false set, the URL carries just
        // currency=AUD and request_flag=false.
        return bankApi.getCardBill(query("card_number", cardNumber, "flow_type", flowType, "status", status,
                "direction", direction, "uid", uid, "mid", mid, "contact_name", contactName, "datetime_start", datetimeStart,
                "datetime_end", datetimeEnd, "keyword", keyword, "currency", currency, "min_amount", minAmount,
                "max_amount", maxAmount, "detail_type", detailType, "request_flag", requestFlag));
    }

    public Flowable<BillDataResult> getCardBillDate() {
        return bankApi.getCardBillDate();
    }

    public Flowable<FlowsDetailsResult> getFlowDetailsByOrderNo(String orderNo) {
        return bankApi.getFlowDetailsByOrderNo(orderNo);
    }

    public Flowable<TransferClassify> getTransferClassify() {
        return bankApi.getTransferClassify();
    }

    public Flowable<BaseResult> classifyTransfer(String orderNo, String classify) {
        return bankApi.classifyTransfer(json("order_no", orderNo, "classify", classify));
    }

    public Flowable<BaseResult> classifyTransferWithType(String orderNo, String classify, String type) {
        // Calls the same BankApi method as classifyTransfer, adding only the type field. With a
        // null type the body differs from classifyTransfer's only in how Gson handles that null.
        return bankApi.classifyTransfer(json("order_no", orderNo, "classify", classify, "type", type));
    }

    public Flowable<BaseResult> updateTransferRemark(String orderNo, String remark, String extra) {
        return bankApi.updateTransferRemark(json("order_no", orderNo, "remark", remark, "extra", extra));
    }

    public Flowable<BaseResult> updateTransferRemarkWithType(String orderNo, String remark, String extra, String type) {
        // Same BankApi method as updateTransferRemark, plus a type field. remark and extra stay
        // plain strings, so JSON text in extra is sent escaped.
        return bankApi.updateTransferRemark(json("order_no", orderNo, "remark", remark, "extra", extra, "type", type));
    }

    public Flowable<ReportClassifyBean> getReportClassify() {
        return bankApi.getReportClassify();
    }

    public Flowable<BaseResult> submitOrderFeedback(String orderNo, String files, String type, String reason, String details,
                                                    String timeZone) {
        return bankApi.submitOrderFeedback(json("order_no", orderNo, "files", files, "type", type, "reason", reason,
                "details", details, "time_zone", timeZone));
    }

    public Flowable<LinkOrderResult> getLinkRequestOrder(String linkType, String orderId) {
        return bankApi.getLinkRequestOrder(linkType, orderId);
    }

    public Flowable<TransactionResult> getDepositOrder(String orderNo, String token) {
        return bankApi.getDepositOrder(orderNo, token);
    }

    public Flowable<TransactionResult> checkUnionPayOrder(String orderNo) {
        return bankApi.checkUnionPayOrder(orderNo);
    }

    public Flowable<CloseOrderResult2> cancelTransOrder(String orderNo) {
        return bankApi.cancelTransOrder(json("order_no", orderNo));
    }

    // payment and recipients
    public Flowable<BankContacts> getBankContacts() {
        return bankApi.getBankContacts();
    }

    public Flowable<BaseResult> addBankContact(HashMap<String, String> nameValues) {
        return bankApi.addBankContact(jsonOf(nameValues));
    }

    public Flowable<BaseResult> deleteBankContact(String contactId) {
        return bankApi.deleteBankContact(json("contact_id", contactId));
    }

    public Flowable<BankContacts> getBpayContacts() {
        return bankApi.getBpayContacts();
    }

    public Flowable<BpayContactFormResult> getBpayContactForm() {
        return bankApi.getBpayContactForm();
    }

    public Flowable<BaseResult> addBpayContact(HashMap<String, String> nameValues) {
        return bankApi.addBpayContact(jsonOf(nameValues));
    }

    public Flowable<BaseResult> deleteBpayContact(String contactId) {
        return bankApi.deleteBpayContact(json("contact_id", contactId));
    }

    public Flowable<BankFieldsList2> getBankFieldsList(String currency) {
        return bankApi.getBankFieldsList(currency);
    }

    public Flowable<BoltCheckPayIdResult> checkPayId(String payId, String payIdType) {
        return bankApi.checkPayId(payId, payIdType);
    }

    public Flowable<PaymentConfig> getPaymentConfig(String type, String currency) {
        return bankApi.getPaymentConfig(type, currency);
    }

    public Flowable<PayInfo> getPayTransferFields(String currency, String bankName, String countryName) {
        return bankApi.getPayTransferFields(currency, bankName, countryName);
    }

    public Flowable<UnionFee> getUnionFee(String bankCode, String cardType, String amount, String currency) {
        return bankApi.getUnionFee(bankCode, cardType, amount, currency);
    }

    public Flowable<ExchangeExtra> getExchangeExtra(String clientAccountId, String currencyFrom, String amount, String currencyTo,
                                                    Boolean toClient) {
        // toClient is a Boolean and becomes "true" or "false". Any null argument is left out of
        // the query, so leaving currencyTo null sends only the other four fields.
        return bankApi.getExchangeExtra(query("client_account_id", clientAccountId, "currency_from", currencyFrom,
                "amount", amount, "currency_to", currencyTo, "to_client", toClient));
    }

    public Flowable<TransferCurrencyResult> getTransferCurrencies() {
        return bankApi.getTransferCurrencies();
    }

    public Flowable<TransactionResult> submitTransaction(String payerId, String payerName, String accountId, String amount,
                                                         String cardNumber, String expDate, String bankType, String bankCountry,
                                                         String bankCode, String descBank, String unionFee, String requestId,
                                                         String remark, Integer eventCode, String eventTitle,
                                                         String eventDescription, String eventMessage) {
        // Seventeen arguments map to seventeen fields in the same order. Only eventCode is an
        // Integer and goes as a JSON number; the amounts and ids stay strings. Pairs must stay
        // matched, since a missing key or value shifts every later pair.
        return bankApi.submitTransaction(json("payer_id", payerId, "payer_name", payerName, "account_id", accountId,
                "amount", amount, "card_number", cardNumber, "exp_date", expDate, "bank_type", bankType,
                "bank_country", bankCountry, "bank_code", bankCode, "desc_bank", descBank, "union_fee", unionFee,
                "request_id", requestId, "remark", remark, "event_code", eventCode, "event_title", eventTitle,
                "event_description", eventDescription, "event_message", eventMessage));
    }

    public Flowable<TransactionResult> unionPayDeposit(String payerId, String payerName, String amount, String accountId,
                                                       String remark, String requestId) {
        // amount and request_id go as strings, as in unionPayDepositByCurrency. The field names
        // and order differ, and there is no bank code or channel here.
        return bankApi.unionPayDeposit(json("payer_id", payerId, "payer_name", payerName, "amount", amount,
                "account_id", accountId, "remark", remark, "request_id", requestId));
    }

    // friends
    public Flowable<BanoFriends> getBanoFriends(String keyword) {
        return bankApi.getBanoFriends(keyword);
    }

    public Flowable<BanoFriends> getBanoFriends2(String keyword) {
        return bankApi.getBanoFriends2(keyword);
    }

    public Flowable<BanoFriends> getPhoneContacts(String keyword) {
        return bankApi.getPhoneContacts(keyword);
    }

    public Flowable<BanoCheckFriend> getBanoCheckFriend(String phone) {
        return bankApi.getBanoCheckFriend(phone);
    }

    public Flowable<BaseResult> addBanoFriend(String fuid, String name) {
        return bankApi.addBanoFriend(json("fuid", fuid, "name", name));
    }

    public Flowable<BaseResult> deleteBanoFriend(String fuid) {
        return bankApi.deleteBanoFriend(json("fuid", fuid));
    }

    public Flowable<GetRequestNoBanoFriendsResult> getRequestNoBanoFriends() {
        return bankApi.getRequestNoBanoFriends();
    }

    public Flowable<AddRequestNoBanoFriendsResult> addRequestNoBanoFriends(String name, String contact) {
        return bankApi.addRequestNoBanoFriends(json("name", name, "contact", contact));
    }

    public Flowable<BaseResult> deleteNonBanoFriend(String type, String friendId) {
        return bankApi.deleteNonBanoFriend(json("type", type, "friend_id", friendId));
    }

    public Flowable<SearchUser2Result> getRequestSearch(String keyword) {
        return bankApi.getRequestSearch(keyword);
    }

    // request money and split bills
    public Flowable<createRequestResult> createRequest(String title, Integer type, String amount, ArrayList<AAPerson> payers,
                                                       String remark, String note, ArrayList<String> fileIds, String nonce,
                                                       String split, String extra) {
        // payers becomes a JSON array of objects written from each AAPerson's fields, fileIds
        // becomes an array of strings, and type is a number. split and extra are plain strings, so
        // any JSON inside them is sent as quoted text.
        return bankApi.createRequest(json("title", title, "type", type, "amount", amount, "payers", payers, "remark", remark,
                "note", note, "file_ids", fileIds, "nonce", nonce, "split", split, "extra", extra));
    }

    public Flowable<createRequestResult> addRequestPayers(String id, ArrayList<AAPerson> payers) {
        // Only the request id and the new payers are sent. The array is built from AAPerson
        // objects the same way as in createRequest.
        return bankApi.addRequestPayers(json("id", id, "payers", payers));
    }

    public Flowable<BillResult> getBillInfo(String orderId) {
        return bankApi.getBillInfo(orderId);
    }

    public Flowable<BillOrderAADetailsResult3> getAARequestOrder(String payType, String orderId) {
        return bankApi.getAARequestOrder(payType, orderId);
    }

    public Flowable<BillOrderAADetailsResult2> getAADetailsPaymentList(String orderType, String orderKey) {
        return bankApi.getAADetailsPaymentList(orderType, orderKey);
    }

    public Flowable<RequestInOrderDetailsResult> requestPay(String orderId, String sessionId, Integer eventCode, String eventTitle,
                                                           String eventDescription, String eventMessage) {
        // The four event fields follow the same pattern as in submitTransaction and the card
        // methods: an Integer code and three strings, each passed through unchanged.
        return bankApi.requestPay(json("order_id", orderId, "session_id", sessionId, "event_code", eventCode,
                "event_title", eventTitle, "event_description", eventDescription, "event_message", eventMessage));
    }

    public Flowable<ConfirmPaymentResult> confirmPayment(String orderId) {
        return bankApi.confirmPayment(json("order_id", orderId));
    }

    public Flowable<BaseResult> remindRequestOrder(String orderId) {
        return bankApi.remindRequestOrder(json("order_id", orderId));
    }

    public Flowable<BaseResult> rejectAARequest(String orderId) {
        return bankApi.rejectAARequest(json("order_id", orderId));
    }

    public Flowable<BaseResult> blockRequest(String orderId) {
        return bankApi.blockRequest(json("order_id", orderId));
    }

    public Flowable<BaseResult> receiveAllRequests(String orderId) {
        return bankApi.receiveAllRequests(json("order_id", orderId));
    }

    public Flowable<requestCollectConfirmResult> confirmRequestCease(String orderId) {
        return bankApi.confirmRequestCease(json("order_id", orderId));
    }

    // add money
    public Flowable<PayListResult> getPayList(String currency) {
        return bankApi.getPayList(currency);
    }

    public Flowable<TransactionMoneyResult> checkDepositStatus(String id) {
        return bankApi.checkDepositStatus(id);
    }

    public Flowable<TransactionMoneyResult> depositByGooglePay(String transferId, String amount, String paymentInfo) {
        // payment_info is a String. If its text is itself JSON, it still goes out as one escaped
        // string field, not as a nested object.
        return bankApi.depositByGooglePay(json("transfer_id", transferId, "amount", amount, "payment_info", paymentInfo));
    }

    public Flowable<TransactionMoneyResult> depositByGooglePayWithBilling(String orderId, String paymentInfo, String billingName,
                                                                          String billingAddress, String billingCity,
                                                                          String billingCountry) {
        return bankApi.depositByGooglePayWithBilling(json("order_id", orderId, "payment_info", paymentInfo,
                "billing_name", billingName, "billing_address", billingAddress, "billing_city", billingCity,
                "billing_country", billingCountry));
    }

    public Flowable<ResponseBody> getGooglePayDeposit(String sessionId, String customerId, String productId, String currency,
                                                      String recAmount, String amount) {
        // The answer is a raw ResponseBody with no model parsing. The caller reads the body itself
        // and must close it, as with every ResponseBody result here.
        return bankApi.getGooglePayDeposit(json("session_id", sessionId, "customer_id", customerId, "product_id", productId,
                "currency", currency, "rec_amount", recAmount, "amount", amount));
    }

    // exchange
    public Flowable<ExchangeAccountResult> getExchangeAccounts() {
        return bankApi.getExchangeAccounts();
    }

    public Flowable<ExchangeTradingCurrencies> getExchangeTradingCurrencies(Integer eventCode, String eventTitle,
                                                                            String eventDescription, String eventMessage) {
        // Each event value goes into the query through query(), so eventCode turns into text, and
        // nulls leave their parameter out.
        return bankApi.getExchangeTradingCurrencies(query("event_code", eventCode, "event_title", eventTitle,
                "event_description", eventDescription, "event_message", eventMessage));
    }

    public Flowable<ExchangeTradingExtraResult> getExchangeTradingExtra(String extraId, String orderId, String from, String to,
                                                                       String remark, String eventCode, String eventMessage) {
        // Here eventCode is a String, while most methods take an Integer. query() turns every
        // value into text, so 5 and "5" both give event_code=5.
        return bankApi.getExchangeTradingExtra(query("extra_id", extraId, "order_id", orderId, "from", from, "to", to,
                "remark", remark, "event_code", eventCode, "event_message", eventMessage));
    }

    public Flowable<TradingExchangeResult> securityExchange(String fromId, String toId, String amount, String requestId) {
        // securityExchange and tradeExchange send the same four fields, but to different BankApi
        // methods.
        return bankApi.securityExchange(json("from_id", fromId, "to_id", toId, "amount", amount, "request_id", requestId));
    }

    public Flowable<TradingExchangeResult> tradeExchange(String fromId, String toId, String amount, String requestId) {
        return bankApi.tradeExchange(json("from_id", fromId, "to_id", toId, "amount", amount, "request_id", requestId));
    }

    // stocks
    public Flowable<ResponseBody> getStockInst(String stockId, String type) {
        return bankApi.getStockInst(stockId, type);
    }

    public Flowable<ResponseBody> getStockHourLine(String stockId) {
        return bankApi.getStockHourLine(stockId);
    }

    public Flowable<ResponseBody> getStockLine(String stockId, String type, String startTime, String endTime, String kType) {
        // All five arguments go straight to BankApi. The candle data comes back as a raw body for
        // the caller to parse and close.
        return bankApi.getStockLine(stockId, type, startTime, endTime, kType);
    }

    public Flowable<StockAccount> getStockAccount(String tradeAccount) {
        return bankApi.getStockAccount(tradeAccount);
    }

    public Flowable<StockAccountStatus> requestStockAccountStatus() {
        return bankApi.requestStockAccountStatus();
    }

    public Flowable<StockAccountStatusRefresh> refreshStockAccountStatus() {
        return bankApi.refreshStockAccountStatus();
    }

    public Flowable<StockAccountPopup> requestStockAccountPopup() {
        return bankApi.requestStockAccountPopup();
    }

    public Flowable<StockHomeList> getStockHomeList(String tradeAccount) {
        return bankApi.getStockHomeList(tradeAccount);
    }

    public Flowable<StockHolding> getStockHolding(String tradeAccount) {
        return bankApi.getStockHolding(tradeAccount);
    }

    public Flowable<HoldingList> getHoldingList(String tradeAccount) {
        return bankApi.getHoldingList(tradeAccount);
    }

    public Flowable<HoldingDetail> getHoldingDetail(String tradeAccount, String symbol) {
        return bankApi.getHoldingDetail(tradeAccount, symbol);
    }

    public Flowable<StockSearchList> searchStock(String keyword) {
        return bankApi.searchStock(keyword);
    }

    public Flowable<StockCheck> checkStock(String tradeAccount, String symbol) {
        return bankApi.checkStock(tradeAccount, symbol);
    }

    public Flowable<BaseResult> addStock(String tradeAccount, String symbol, String name) {
        return bankApi.addStock(json("trade_account", tradeAccount, "symbol", symbol, "name", name));
    }

    public Flowable<BaseResult> deleteStock(String tradeAccount, String symbol) {
        return bankApi.deleteStock(json("trade_account", tradeAccount, "symbol", symbol));
    }

    public Flowable<StockHandicapFields> getStockHandicapFields(String tradeAccount, String symbol) {
        return bankApi.getStockHandicapFields(tradeAccount, symbol);
    }

    public Flowable<PlaceInfo> getPlaceInfo(String symbol, Integer type) {
        return bankApi.getPlaceInfo(symbol, type);
    }

    public Flowable<StockShares> getStockShares(String tradeAccount, String symbol, Integer side, String amount, String share,
                                                String price, Integer orderType) {
        // side and orderType are Integers turned into query text. amount and share are each
        // optional, and whichever is null is left off the URL.
        return bankApi.getStockShares(query("trade_account", tradeAccount, "symbol", symbol, "side", side, "amount", amount,
                "share", share, "price", price, "order_type", orderType));
    }

    public Flowable<ReviewInfo> getReviewInfo(String tradeAccount, String symbol, Integer side, String amount, String share,
                                              String price, Integer orderType, Integer bizType) {
        // Same parameters as getStockShares plus biz_type. All are sent as query text, with nulls
        // dropped.
        return bankApi.getReviewInfo(query("trade_account", tradeAccount, "symbol", symbol, "side", side, "amount", amount,
                "share", share, "price", price, "order_type", orderType, "biz_type", bizType));
    }

    public Flowable<OrderSubmit> submitOrder(String tradeAccount, String symbol, Integer side, String share, String price,
                                             Integer orderType, Integer timeInForce, String clientOrderId) {
        // Carries the trade fields of getReviewInfo in a JSON body, adding time_in_force and
        // client_order_id. There is no amount field, and the three Integer fields are written as
        // JSON numbers.
        return bankApi.submitOrder(json("trade_account", tradeAccount, "symbol", symbol, "side", side, "share", share,
                "price", price, "order_type", orderType, "time_in_force", timeInForce, "client_order_id", clientOrderId));
    }

    public Flowable<OrderResult> getOrderResult(String tradeAccount, String orderId) {
        return bankApi.getOrderResult(tradeAccount, orderId);
    }

    public Flowable<PendingOrder> getPendingOrders(String tradeAccount) {
        return bankApi.getPendingOrders(tradeAccount);
    }

    public Flowable<BaseResult> cancelOrder(String tradeAccount, String orderId) {
        return bankApi.cancelOrder(json("trade_account", tradeAccount, "order_id", orderId));
    }

    // card
    public Flowable<CardListBean> getCardList() {
        return bankApi.getCardList();
    }

    public Flowable<NimuCardDetailsResult> getNimuCardDetails(String cardId) {
        return bankApi.getNimuCardDetails(cardId);
    }

    public Flowable<CardApplyResult> getCardSupport(HashMap<String, String> nameValues) {
        return bankApi.getCardSupport(jsonOf(nameValues));
    }

    public Flowable<CardApplyResult> applyCard(String virtualPhysical, String logo, String cardPayment, Integer eventCode,
                                               String eventTitle, String eventDescription, String eventMessage) {
        return bankApi.applyCard(json("virtual_physical", virtualPhysical, "logo", logo, "card_payment", cardPayment,
                "event_code", eventCode, "event_title", eventTitle, "event_description", eventDescription,
                "event_message", eventMessage));
    }

    public Flowable<SubmitNimucardStepResult> submitNimucardStep(String cardId, HashMap<String, String> nameValues) {
        // The cardId argument is laid over the caller's map. A card_id already in nameValues is
        // replaced, and a null map leaves card_id as the body's only field.
        return bankApi.submitNimucardStep(jsonOf(nameValues, "card_id", cardId));
    }

    public Flowable<BaseResult> reportFailedNimuCard(String cardId) {
        return bankApi.reportFailedNimuCard(json("card_id", cardId));
    }

    public Flowable<SecurityResult> submitNimucardBlock(String cardId, String block, Integer eventCode, String eventTitle,
                                                        String eventDescription, String eventMessage) {
        return bankApi.submitNimucardBlock(json("card_id", cardId, "block", block, "event_code", eventCode,
                "event_title", eventTitle, "event_description", eventDescription, "event_message", eventMessage));
    }

    public Flowable<SecurityResult> submitNimucardClosed(String cardId, Integer eventCode, String eventTitle,
                                                         String eventDescription, String eventMessage) {
        return bankApi.submitNimucardClosed(json("card_id", cardId, "event_code", eventCode, "event_title", eventTitle,
                "event_description", eventDescription, "event_message", eventMessage));
    }

    public Flowable<SecurityResult> submitNimucardLimit(String cardId, String info, String limitVal, Integer eventCode,
                                                        String eventTitle, String eventDescription, String eventMessage) {
        return bankApi.submitNimucardLimit(json("card_id", cardId, "info", info, "limit_val", limitVal,
                "event_code", eventCode, "event_title", eventTitle, "event_description", eventDescription,
                "event_message", eventMessage));
    }

    public Flowable<SecurityResult> submitNimucardSetting(String cardId, String key, String value, Integer eventCode,
                                                          String eventTitle, String eventDescription, String eventMessage) {
        return bankApi.submitNimucardSetting(json("card_id", cardId, "key", key, "value", value, "event_code", eventCode,
                "event_title", eventTitle, "event_description", eventDescription, "event_message", eventMessage));
    }

    public Flowable<BaseResult> setCardPin(String cardId, String pin) {
        // The card id is the body and the PIN alone goes through secrets. A null PIN leaves {} as
        // the second string.
        return bankApi.setCardPin(json("card_id", cardId), secrets("pin", pin));
    }

    public Flowable<CardActiveResult> activateCard(String pin, String cardId) {
        // Takes the PIN first and the card id second, the reverse of setCardPin. The two strings
        // it builds are laid out the same way.
        return bankApi.activateCard(json("card_id", cardId), secrets("pin", pin));
    }

    public Flowable<CardActiveStatusResult> cardActiveStatus(String requestId) {
        return bankApi.cardActiveStatus(requestId);
    }

    public Flowable<DeductionSettings> getDeductionSettings() {
        return bankApi.getDeductionSettings();
    }

    public Flowable<BaseResult> saveDeductionSettings(String codes) {
        // codes is one String field. Several codes must already be joined in that text before the
        // call.
        return bankApi.saveDeductionSettings(json("codes", codes));
    }

    // inbox and push
    public Flowable<InboxResult> getInboxes(String first, String last, String pageSize, String timeZone) {
        return bankApi.getInboxes(first, last, pageSize, timeZone);
    }

    public Flowable<UnReadNoticeResult> getUnreadNotice() {
        return bankApi.getUnreadNotice();
    }

    public Flowable<InboxGroupListResult> getInboxGroups(String timeZone) {
        return bankApi.getInboxGroups(timeZone);
    }

    public Flowable<InboxResult> getInboxItems(String type, String last, String pageSize, String timeZone) {
        return bankApi.getInboxItems(type, last, pageSize, timeZone);
    }

    public Flowable<BaseResult> readNotice(String noticeId) {
        return bankApi.readNotice(json("notice_id", noticeId));
    }

    public Flowable<BaseResult> readAllNotices() {
        return bankApi.readAllNotices();
    }

    public Flowable<BaseResult> markMessageRead(String messageId) {
        return bankApi.markMessageRead(json("message_id", messageId));
    }

    // out-of-band check
    public Flowable<OobDetailsResult> getOobDetails(String id) {
        return bankApi.getOobDetails(id);
    }

    public Flowable<BaseResult> submitOob(String action, String id) {
        // action and id both go in the body. The details fetched by getOobDetails are not read
        // here.
        return bankApi.submitOob(json("action", action, "id", id));
    }

    // files
    public Flowable<ResponseBody> getFileById(String fileId) {
        return bankApi.getFileById(fileId);
    }

    public Flowable<UploadFileBean> uploadFiles(ArrayList<byte[]> files) {
        // Parts are named file0, file1 and so on under the shared "files" field.
        // uploadFilesForResponse builds identical parts but returns the raw body.
        return bankApi.uploadFiles(parts(files));
    }

    public Flowable<ResponseBody> uploadFilesForResponse(ArrayList<byte[]> files) {
        return bankApi.uploadFilesForResponse(parts(files));
    }

    public Flowable<UploadFileBean> uploadFile(byte[] bytes, String fileName) {
        // Same BankApi method as uploadFiles, but with one part named by the caller's fileName
        // instead of file0.
        return bankApi.uploadFiles(single(fileName, bytes));
    }

    public Flowable<UploadFileBean> uploadMultiFiles(ArrayList<MultiUploadFile> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // files must not be null, because size() is called on it directly. The parts helper, by
        // contrast, accepts a null list.
        for (int i = 0; i < files.size(); i++) {
            MultiUploadFile file = files.get(i);
            // Ready bytes take priority; the bitmap is read only when getFileData returns null.
            byte[] bytes = file.getFileData();
            if (bytes == null && file.getBitmap() != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 asks for the least lossy JPEG and so the largest output. The whole
                // encoded image is held in memory before it is copied out.
                file.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
                bytes = stream.toByteArray();
            }
            // An entry with neither bytes nor a bitmap is skipped, but i still counts it, so names
            // can have gaps. Entries with types a, b and c, where b has no data, give parts named
            // a_0 and c_2.
            if (bytes != null) {
                // The name joins the entry's type and its list index. A null type gives a name
                // starting with null_.
                parts.add(part(file.getType() + "_" + i, bytes));
            }
        }
        // If every entry was skipped or the list was empty, the BankApi method is still called,
        // with no parts.
        return bankApi.uploadMultiFiles(parts);
    }

    public Flowable<UploadImageBean> uploadCdnImages(ArrayList<byte[]> images) {
        // Same naming as uploadFiles, but through the image upload method.
        // uploadCdnImagesForResponse returns the raw body instead.
        return bankApi.uploadCdnImages(parts(images));
    }

    public Flowable<ResponseBody> uploadCdnImagesForResponse(ArrayList<byte[]> images) {
        return bankApi.uploadCdnImagesForResponse(parts(images));
    }

    public Flowable<UploadImageBean> uploadCdnFile(byte[] bytes, String fileName) {
        // Sends one named file through the same BankApi method as uploadCdnImages.
        return bankApi.uploadCdnImages(single(fileName, bytes));
    }

    // full addresses
    public Flowable<ResponseBody> getPdfFile(String url) {
        // The url is a full address passed as it is. The file comes back as a raw body for the
        // caller to save and close.
        return bankApi.downloadUrl(url);
    }

    public Flowable<ResponseBody> getRnVersionInfo(String url) {
        // getRnVersionInfo, sendStat and sendStatistics all call the same BankApi getUrl with the
        // address as given, so they differ only in name.
        return bankApi.getUrl(url);
    }

    public Flowable<ResponseBody> sendStat(String url) {
        return bankApi.getUrl(url);
    }

    public Flowable<ResponseBody> sendStatistics(String url) {
        return bankApi.getUrl(url);
    }

    /**
     * A page's own request: GET sends the JSON's fields as the query, anything else posts the JSON. Auth level 0
     * goes without the user's token.
     */
    public Flowable<ResponseBody> sendBaseRequest(String url, String json, String method, Integer authType, String headers) {
        // A HashMap, so the order of headers in the JSON text is not kept.
        Map<String, String> headerMap = new HashMap<>();
        // headers must be the text of a JSON object whose values are strings or numbers, each read
        // with getAsString. {"a":"1","b":2} gives a=1 and b=2. This parsing runs before the method
        // check, so bad header text fails on every path.
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(headers).getAsJsonObject().entrySet()) {
            headerMap.put(entry.getKey(), entry.getValue().getAsString());
        }
        // A null authType counts as 0. The marker is put after the page's own headers, so it
        // replaces any no_token the page sent. A non-zero authType such as 1 adds nothing.
        if (authType == null || authType == 0) {
            headerMap.put("no_token", "1");
        }
        // The test is exact and case-sensitive, so "get" or "Get" falls through to the body path.
        if ("GET".equals(method)) {
            Map<String, String> query = new LinkedHashMap<>();
            // On this path json must be the text of a JSON object, since getAsJsonObject throws
            // IllegalStateException on an array or a plain value.
            JsonObject params = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                // JSON nulls are left out of the query, just as query() leaves out Java nulls.
                if (!entry.getValue().isJsonNull()) {
                    // Primitives lose their JSON quoting, while objects and arrays keep their JSON
                    // text. {"page":2,"name":"a","tags":[1,2]} gives page=2, name=a and
                    // tags=[1,2].
                    query.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
                }
            }
            // The GET path returns here, so no body goes with the query.
            return bankApi.requestUrl(url, query, headerMap);
        }
        // Any other method string, including null, hands the json text to requestUrl unparsed, and
        // the method value itself is not passed on. So malformed body text is not caught here.
        return bankApi.requestUrl(url, json, headerMap);
    }
}
