/*
 * Response bean for a card's display profile, with the card id, profile name and image URL nested
 * under data.
 */
package com.almenix.gp.model;

@JsonBean
public class CardProfile extends BaseResult {
    public CardData data;

@JsonBean
public class CardData {
        public String card_id;
        public String profile_name;
        public String card_img_url;

    /**
     * card_id is left out, so only the profile name and image URL are printed.
     */
    @Override
    public String toString() {
        return "CardData{" +
                "profile_name='" + profile_name + '\'' +
                ", card_img_url='" + card_img_url + '\'' +
                '}';
    }
}
}
