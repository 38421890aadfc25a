/*
 * Response bean that lists wallet tokens for cards. data.records holds one entry per token with
 * its ids, status, expiry, suffix and requestor. token_service_provider sits at the top level
 * beside the inherited code and msg.
 */
package com.almenix.gp.model;

import java.util.ArrayList;

@JsonBean
public class CardWalletToken extends BaseResult{
    public String token_service_provider;
    public CardWalletTokenData data;
@JsonBean
public class CardWalletTokenData {
    /**
     * Has no initializer, so it stays null unless records are supplied.
     */
    public ArrayList<CardWalletTokenBean> records;
@JsonBean
public class CardWalletTokenBean {
        public String id;
        public String external_reference;
        public String current_status;
        public String expiration_date;
        public String card_id;
        public String token_suffix;
        public String provision_id;
        public String wallet_id;
        public String primary_account_number_unique_reference;
        public String token_requestor_id;
        public String token_requestor_name;
}
}
}
