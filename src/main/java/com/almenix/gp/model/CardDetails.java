/*
 * Response bean that carries full card data (number, security code, expiry and holder name) under
 * data, beside the inherited code and message.
 */
package com.almenix.gp.model;

@JsonBean
public class CardDetails extends BaseResult {
        public CardData data;
/**
 * A non-static inner class, so each instance belongs to an enclosing CardDetails instance.
 */
@JsonBean
public class CardData {
        public String pan;
        public String cvv;
        public String expiry;
        public String holder_name;

    @Override
    public String toString() {
        return "CardData{" +
                "pan='" + pan + '\'' +
                ", cvv='" + cvv + '\'' +
                ", expiry='" + expiry + '\'' +
                ", holder_name='" + holder_name + '\'' +
                '}';
    }
}
}
