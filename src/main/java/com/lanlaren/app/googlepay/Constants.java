package com.lanlaren.app.googlepay;

import java.util.Arrays;
import java.util.List;

/**
 * Defaults for the Google Pay request that PaymentsUtil builds.
 */
public class Constants {

    /** Card networks accepted. */
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA");

    /** Card authentication methods accepted: PAN_ONLY and CRYPTOGRAM_3DS. */
    public static final List<String> SUPPORTED_METHODS = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");

    /** ISO 3166-1 alpha-2 codes of the countries a shipping address may be in. */
    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES = Arrays.asList("US", "GB");
}
