/*
 * Response bean that describes a card for tokenization: last four digits, provider, display name,
 * holder contact and billing address, plus a token block. The nesting follows the reply's
 * structure: data leads to CardData, then token_inf, then funding_account_info, then
 * encrypted_payload. Each nested type is a non-static inner class, so an instance belongs to an
 * instance of the class around it. The toString methods call down the tree, so printing the result
 * prints every level except Address, which has no override.
 */
package com.almenix.gp.model;

@JsonBean
public class CardTokenResult extends BaseResult{

    public CardData data;

    @Override
    public String toString() {
        return "CardTokenResult{" +
                "data=" + data +
                '}';
    }

    @JsonBean
    public class CardData {
        public String pan_last4;
        public String token_service_provider;
        public String display_name;
        public String phone;
        public String card_holder_name;
        /**
         * These two are nested objects rather than strings, each mapped to its own inner class
         * below.
         */
        public Address address_inf;
        public TokenInf token_inf;

        @Override
        public String toString() {
            return "CardData{" +
                    "pan_last4='" + pan_last4 + '\'' +
                    ", token_service_provider='" + token_service_provider + '\'' +
                    ", display_name='" + display_name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", card_holder_name='" + card_holder_name + '\'' +
                    ", address_inf=" + address_inf +
                    ", token_inf=" + token_inf +
                    '}';
        }

        /**
         * Has no toString override, so CardData.toString shows it in Object's default
         * class-name-and-hash form.
         */
        @JsonBean
        public class Address {
            public String address_line1;
            public String address_line2;
            public String city;
            public String state;
            public String postcode;
            public String country;
            public String type;
        }

        /**
         * Pairs the funding account block with a separate string value; both stay null when the
         * reply leaves them out.
         */
        @JsonBean
        public class TokenInf {
            public FundingAccountInfo funding_account_info;
            public String tokenization_authentication_value;

            @Override
            public String toString() {
                return "TokenInf{" +
                        "funding_account_info=" + funding_account_info +
                        ", tokenization_authentication_value='" + tokenization_authentication_value + '\'' +
                        '}';
            }
        }

        @JsonBean
        public class FundingAccountInfo {
            public EncryptedPayload encrypted_payload;

            @Override
            public String toString() {
                return "FundingAccountInfo{" +
                        "encrypted_payload=" + encrypted_payload +
                        '}';
            }

            /**
             * Every field is held as a plain string, and nothing in this class decodes, decrypts
             * or checks them.
             */
            @JsonBean
            public class EncryptedPayload {
                public String encrypted_data;
                public String public_key_fingerprint;
                public String encrypted_key;
                public String oaep_hashing_algorithm;
                public String iv;

                @Override
                public String toString() {
                    return "EncryptedPayload{" +
                            "encrypted_data='" + encrypted_data + '\'' +
                            ", public_key_fingerprint='" + public_key_fingerprint + '\'' +
                            ", encrypted_key='" + encrypted_key + '\'' +
                            ", oaep_hashing_algorithm='" + oaep_hashing_algorithm + '\'' +
                            ", iv='" + iv + '\'' +
                            '}';
                }
            }
        }
    }
}
