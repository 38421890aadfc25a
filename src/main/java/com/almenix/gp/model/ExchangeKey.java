/*
 * Response bean for a key exchange: data holds a server key, a token and its expiry. expire_at is
 * kept as an unparsed string.
 */
package com.almenix.gp.model;

@JsonBean
public class ExchangeKey extends BaseResult{
    public ExchangeData data;

    @Override
    public String toString() {
        return "ExchangeKey{" +
                "data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so it is tied to an enclosing ExchangeKey instance.
     */
    @JsonBean
    public class ExchangeData {
        public String server_key;
        public String token;
        public String expire_at;

        @Override
        public String toString() {
            return "ExchangeData{" +
                    "server_key='" + server_key + '\'' +
                    ", token='" + token + '\'' +
                    ", expire_at='" + expire_at + '\'' +
                    '}';
        }
    }
}
