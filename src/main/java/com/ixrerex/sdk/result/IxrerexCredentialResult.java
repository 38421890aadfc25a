package com.ixrerex.sdk.result;

import java.io.Serializable;

/**
 * What a check read from one credential; IxrerexIDResult for an ID document.
 */
public class IxrerexCredentialResult implements Serializable {
}
