package com.lanlaren.app.googlepay;

import android.app.Activity;

import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.Utility;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains helper static methods for dealing with the Payments API.
 */
public class PaymentsUtil {

    /**
     * 100.0 is exact as a double, so this equals 100; for example 12.34 times it gives 1234.00.
     */
    public static final BigDecimal centsMultiplier = new BigDecimal(100.0);

    /**
     * These defaults are public and mutable; every builder below reads them at call time, so
     * values set elsewhere apply only to requests built afterward.
     */
    public static String gatewayMerchantId = "exampleGatewayMerchantId";
    public static String gateway = "example";
    /**
     * Passed unchanged to WalletOptions; changing it affects only clients created afterward.
     */
    public static int environment = 3;
    public static String tokenizationType = "PAYMENT_GATEWAY";
    public static String merchantName = "Example Merchant";
    public static String totalPriceStatus = "FINAL";
    public static String cardPaymentType = "CARD";
    public static String countryCode = "US";
    public static String checkoutOption = "DEFAULT";
    public static String billingAddressFormat = "FULL";

    public static Boolean allowCreditCards = true;
    public static Boolean allowPrepaidCards = false;
    public static Boolean billingAddressRequired = true;
    public static Boolean shippingAddressRequired = true;
    public static Boolean phoneNumberRequired = true;

    /**
     * These hold the same list objects as Constants, not copies, so changes through either name
     * are seen by both.
     */
    public static List<String> allowedCountryCodes = Constants.SHIPPING_SUPPORTED_COUNTRIES;
    public static List<String> allowedCardNetworks = Constants.SUPPORTED_NETWORKS;
    public static List<String> allowedCardAuthMethods = Constants.SUPPORTED_METHODS;

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     *
     * @return Google Pay API base request object.
     * @throws JSONException
     */
    public static JSONObject getBaseRequest() throws JSONException {
        // Returns a fresh object on every call, so both request builders can add fields without
        // affecting each other.
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    /**
     * Creates an instance of {@link PaymentsClient} for use in an {@link Activity} using the
     * configured environment.
     *
     * @param activity is the caller's activity.
     */
    public static PaymentsClient createPaymentsClient(Activity activity) {
        Utility.i("google_pay", " PARAMS_ENVI PARAMS_ENVI :"+environment);
        Wallet.WalletOptions walletOptions =
                new Wallet.WalletOptions.Builder().setEnvironment(environment).build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * Allowed card authentication methods.
     *
     * @return Allowed card auth methods.
     */
    public static JSONArray getAllowedCardAuthMethods() {

        // The guard keeps the logging loop off a null or empty list; the returned array is built
        // either way.
        if (!CollectionUtils.isNullOrEmpty(allowedCardAuthMethods)){
            for (String authMethods : allowedCardAuthMethods) {
                Utility.i("google_pay", " AllowedCardAuthMethods() :"+authMethods);
            }
        }
        // The array is built at call time from whatever the list holds then.
        return new JSONArray(allowedCardAuthMethods);
    }

    /**
     * Allowed card networks.
     *
     * @return Allowed card networks.
     */
    public static JSONArray getAllowedCardNetworks() {

        if (!CollectionUtils.isNullOrEmpty(allowedCardNetworks)){
            for (String cardNetworks : allowedCardNetworks) {
                Utility.i("google_pay", " AllowedCardNetworks() :"+cardNetworks);
            }
        }
        return new JSONArray(allowedCardNetworks);
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    public static JSONObject getBaseCardPaymentMethod() throws JSONException {

        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", cardPaymentType);
        Utility.i("google_pay", " getBaseCardPaymentMethod  type :"+cardPaymentType);

        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", getAllowedCardAuthMethods());
        parameters.put("allowedCardNetworks", getAllowedCardNetworks());
        parameters.put("billingAddressRequired", billingAddressRequired);
        Utility.i("google_pay", " billingAddressRequired :"+billingAddressRequired);

        parameters.put("allowCreditCards", allowCreditCards);

        Utility.i("google_pay", " allowCreditCards :"+allowCreditCards);
        parameters.put("allowPrepaidCards", allowPrepaidCards);
        Utility.i("google_pay", " allowPrepaidCards :"+allowPrepaidCards);

        JSONObject billingAddressParameters = new JSONObject();
        billingAddressParameters.put("format", billingAddressFormat);
        Utility.i("google_pay", " format :"+billingAddressFormat);

        parameters.put("billingAddressParameters", billingAddressParameters);

        cardPaymentMethod.put("parameters", parameters);

        return cardPaymentMethod;
    }

    /**
     * Describe the expected returned payment data for the CARD payment method
     *
     * @return A CARD PaymentMethod describing accepted cards and tokenization.
     * @throws JSONException
     */
    public static JSONObject getCardPaymentMethod() throws JSONException {
        // Adds tokenization on top of the base method; the readiness request uses the base method
        // without it.
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", getTokenizationSpecification());
        return cardPaymentMethod;
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     *
     * @return API version and payment methods supported by the app, or null on a JSON error.
     */
    public static JSONObject getIsReadyToPayRequest() {
        try {
            JSONObject isReadyToPayRequest = getBaseRequest();
            isReadyToPayRequest.put(
                    "allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
            return isReadyToPayRequest;

        } catch (JSONException e) {
            // Callers must check for null; no partial request is returned.
            return null;
        }
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return transactionInfo suitable for use as a transactionInfo property of the PaymentDataRequest
     * object.
     * @throws JSONException
     */
    public static JSONObject getTransactionInfo(String price, String currencyCode)
            throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        // The price string goes in as given, with no parsing or rounding here.
        transactionInfo.put("totalPrice", price);
        transactionInfo.put("totalPriceStatus", totalPriceStatus);
        transactionInfo.put("countryCode", countryCode);
        transactionInfo.put("currencyCode", currencyCode);
        transactionInfo.put("checkoutOption", checkoutOption);
        Utility.i("google_pay", "totalPrice :"+price+" totalPriceStatus :"+totalPriceStatus+" countryCode :"+countryCode+
                " currencyCode :"+currencyCode+" checkoutOption :"+checkoutOption);

        return transactionInfo;
    }

    /**
     * Information about the merchant requesting payment information
     *
     * @return Information about the merchant.
     * @throws JSONException
     */
    public static JSONObject getMerchantInfo() throws JSONException {
        Utility.i("google_pay", "merchantName :"+merchantName);

        return new JSONObject().put("merchantName", merchantName);
    }

    /**
     * Provides the information required to use Google Pay to collect payer information.
     *
     * @param totalPrice
     * @param currencyCode
     * @return PaymentData object describing the information to collect, or null on a JSON error.
     */
    public static JSONObject getPaymentDataRequest(String totalPrice, String currencyCode) {
        try {
            JSONObject tokenObj = getBaseRequest();
            // Unlike the readiness request, this includes the tokenization specification.
            tokenObj.put("allowedPaymentMethods", getAllowedPaymentMethods());

            tokenObj.put("transactionInfo",getTransactionInfo(totalPrice, currencyCode));
            tokenObj.put("merchantInfo", getMerchantInfo());

            tokenObj.put("shippingAddressRequired", shippingAddressRequired);
            Utility.i("google_pay", "shippingAddressRequired :"+shippingAddressRequired);

            JSONObject shippingAddressParameters = new JSONObject();
            shippingAddressParameters.put("phoneNumberRequired", phoneNumberRequired);
            Utility.i("google_pay", "phoneNumberRequired :"+phoneNumberRequired);

            // Copies the list into JSON at call time; the loop below only logs each code.
            JSONArray countryCodes = new JSONArray(allowedCountryCodes);
            shippingAddressParameters.put("allowedCountryCodes", countryCodes);
            for (int i = 0; i < countryCodes.length(); i++) {
                Utility.i("google_pay", "allowedCountryCodes :"+countryCodes.getString(i));
            }

            tokenObj.put("shippingAddressParameters", shippingAddressParameters);


            return tokenObj;
        } catch (JSONException e) {
            // Callers must check for null; no partial request is returned.
            return null;
        }
    }

    /**
     * The payment methods that the API and the app support.
     *
     * @return the card payment method.
     * @throws JSONException if an error occurred.
     */
    public static JSONArray getAllowedPaymentMethods() throws JSONException {
        return new JSONArray().put(getCardPaymentMethod());
    }

    /**
     * Describes how the payment data is tokenized for the payment gateway.
     *
     * @return payment information needed to create a token.
     * @throws JSONException
     */
    public static JSONObject getTokenizationSpecification() throws JSONException {

        // Double-brace initialisation makes anonymous JSONObject subclasses; in this static method
        // they capture no outer instance, and a JSONException from put propagates through the
        // throws clause.
        return new JSONObject() {{
            put("type", tokenizationType);
            put(
                    "parameters", new JSONObject() {{
                        put("gateway", gateway);
                        put("gatewayMerchantId", gatewayMerchantId);
                    }
            });
            // Runs inside the initializer after both puts, so it logs exactly the values stored.
            Utility.i("google_pay", " type :"+tokenizationType+" gateway :"+gateway+" gatewayMerchantId :"+gatewayMerchantId);

        }
        };
    }

}
