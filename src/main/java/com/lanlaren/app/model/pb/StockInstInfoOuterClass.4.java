package com.lanlaren.app.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds the StockInstInfo message type together with the read-only interface shared by the message
 * and its builder. The outer class keeps no state of its own.
 */
public final class StockInstInfoOuterClass {
    /**
     * Immutable once built; all changes go through Builder. The self-referencing type arguments
     * let inherited parse and builder methods return StockInstInfo and Builder directly, without
     * casts.
     */
    public static final class StockInstInfo extends
            GeneratedMessageLite< StockInstInfo, Builder >
            implements StockInstInfoOrBuilder {        
        /**
         * Mutable staging object for one message. Each setter changes only this builder's own
         * instance and returns this, so calls can be chained. A message already returned by
         * build() is not affected by later calls. Nothing here synchronizes, so use one builder
         * from one thread at a time.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<StockInstInfo, Builder>
                implements StockInstInfoOrBuilder {
            public Builder setLowBytes(ByteString value) {
                // copyOnWrite must run before the write in every setter. After build() the
                // builder's instance is shared with the returned message, so writing without
                // copying first would change a message that callers treat as immutable. Once a
                // copy is made, later setters before the next build() reuse it, so a whole chain
                // of setters costs one copy.
                copyOnWrite();
                // The write goes through a static helper on StockInstInfo because the field
                // storage belongs to the message class. Every setter below has the same three
                // steps in the same order: copy, delegate, return this. A new setter should keep
                // that order.
                StockInstInfo.applySetLowBytes(instance, value);
                return this;
            }
            /**
             * String fields come in pairs of setters, one taking a String and one taking a
             * ByteString for the same field name. This method passes the value on unchanged; any
             * conversion or checking is left to the helper it calls.
             */
            public Builder setMargin(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetMargin(instance, value);
                return this;
            }
            public Builder setMarginBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetMarginBytes(instance, value);
                return this;
            }
            /**
             * Counter-style int setters take any int value, including negative ones. No range
             * check happens here, and there is no other validation before the value reaches the
             * helper.
             */
            public Builder setMediumDeal(int value) {
                copyOnWrite();
                StockInstInfo.applySetMediumDeal(instance, value);
                return this;
            }
            public Builder setMinimumMarginRatio(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetMinimumMarginRatio(instance, value);
                return this;
            }
            public Builder setMinimumMarginRatioBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetMinimumMarginRatioBytes(instance, value);
                return this;
            }
            public Builder setNewsDown(int value) {
                copyOnWrite();
                StockInstInfo.applySetNewsDown(instance, value);
                return this;
            }
            public Builder setNewsUp(int value) {
                copyOnWrite();
                StockInstInfo.applySetNewsUp(instance, value);
                return this;
            }
            /**
             * Like most price, ratio and cap fields in this message, this one is carried as text,
             * not as a number. Callers format and parse the value themselves: setting "12.50"
             * stores those five characters, not a decimal amount, and no check here confirms the
             * text is numeric.
             */
            public Builder setOneyearHigh(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetOneyearHigh(instance, value);
                return this;
            }
            public Builder setOneyearHighBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetOneyearHighBytes(instance, value);
                return this;
            }
            public Builder setOneyearLow(java.lang.String value) {
                copyOnWrite();
                // The helper names are not uniform; some have a Set in the name and some do not.
                // When editing a setter, find its helper by field name rather than by prefix.
                StockInstInfo.applyOneyearLow(instance, value);
                return this;
            }
            public Builder setOneyearLowBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyOneyearLowBytes(instance, value);
                return this;
            }
            public Builder setOpen(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyOpen(instance, value);
                return this;
            }
            public Builder setOpenBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyOpenBytes(instance, value);
                return this;
            }
            public Builder setOvernightMarginRatio(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyOvernightMarginRatio(instance, value);
                return this;
            }
            public Builder setOvernightMarginRatioBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyOvernightMarginRatioBytes(instance, value);
                return this;
            }
            public Builder setPbRate(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyPbRate(instance, value);
                return this;
            }
            public Builder setPbRateBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyPbRateBytes(instance, value);
                return this;
            }
            public Builder setPeRate(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyPeRate(instance, value);
                return this;
            }
            public Builder setPeRateBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyPeRateBytes(instance, value);
                return this;
            }
            public Builder setPriceLevel(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyPriceLevel(instance, value);
                return this;
            }
            public Builder setPriceLevelBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyPriceLevelBytes(instance, value);
                return this;
            }
            public Builder setPubTime(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyPubTime(instance, value);
                return this;
            }
            public Builder setPubTimeBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyPubTimeBytes(instance, value);
                return this;
            }
            public Builder setReportDown(int value) {
                copyOnWrite();
                StockInstInfo.applyReportDown(instance, value);
                return this;
            }
            public Builder setReportUp(int value) {
                copyOnWrite();
                StockInstInfo.applyReportUp(instance, value);
                return this;
            }
            /**
             * Each numbered S level is written through separate setters: one for the String value
             * and one for the long quantity. When a level is updated, set both so the pair stays
             * consistent.
             */
            public Builder setS1(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyS1(instance, value);
                return this;
            }
            /**
             * Setters are in alphabetical order of field name, which is why S10 and its Bytes and
             * Qty forms come between S1 and S1Bytes.
             */
            public Builder setS10(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyS10(instance, value);
                return this;
            }
            public Builder setS10Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyS10Bytes(instance, value);
                return this;
            }
            /**
             * Quantity setters take a Java long, which is signed and 64-bit. Values above
             * Long.MAX_VALUE cannot be passed, and a negative value is passed through as is, with
             * no range check in this method.
             */
            public Builder setS10Qty(long value) {
                copyOnWrite();
                StockInstInfo.applyS10Qty(instance, value);
                return this;
            }
            public Builder setS1Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyS1Bytes(instance, value);
                return this;
            }
            public Builder setS1Qty(long value) {
                copyOnWrite();
                StockInstInfo.applyS1Qty(instance, value);
                return this;
            }
            public Builder setS2(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyS2(instance, value);
                return this;
            }
            public Builder setS2Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyS2Bytes(instance, value);
                return this;
            }
            public Builder setS2Qty(long value) {
                copyOnWrite();
                StockInstInfo.applyS2Qty(instance, value);
                return this;
            }
            public Builder setS3(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyS3(instance, value);
                return this;
            }
            public Builder setS3Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyS3Bytes(instance, value);
                return this;
            }
            public Builder setS3Qty(long value) {
                copyOnWrite();
                StockInstInfo.applyS3Qty(instance, value);
                return this;
            }
            public Builder setS4(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyS4(instance, value);
                return this;
            }
            public Builder setS4Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetS4Bytes(instance, value);
                return this;
            }
            public Builder setS4Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetS4Qty(instance, value);
                return this;
            }
            public Builder setS5(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetS5(instance, value);
                return this;
            }
            public Builder setS5Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetS5Bytes(instance, value);
                return this;
            }
            public Builder setS5Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetS5Qty(instance, value);
                return this;
            }
            public Builder setS6(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetS6(instance, value);
                return this;
            }
            public Builder setS6Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetS6Bytes(instance, value);
                return this;
            }
            public Builder setS6Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetS6Qty(instance, value);
                return this;
            }
            public Builder setS7(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetS7(instance, value);
                return this;
            }
            public Builder setS7Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetS7Bytes(instance, value);
                return this;
            }
            public Builder setS7Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetS7Qty(instance, value);
                return this;
            }
            public Builder setS8(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetS8(instance, value);
                return this;
            }
            public Builder setS8Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetS8Bytes(instance, value);
                return this;
            }
            public Builder setS8Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetS8Qty(instance, value);
                return this;
            }
            public Builder setS9(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetS9(instance, value);
                return this;
            }
            public Builder setS9Bytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetS9Bytes(instance, value);
                return this;
            }
            public Builder setS9Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetS9Qty(instance, value);
                return this;
            }
            public Builder setSecuCode(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetSecuCode(instance, value);
                return this;
            }
            public Builder setSecuCodeBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applySetSecuCodeBytes(instance, value);
                return this;
            }
            public Builder setSmallDeal(int value) {
                copyOnWrite();
                StockInstInfo.applySetSmallDeal(instance, value);
                return this;
            }
            public Builder setSnsDown(int value) {
                copyOnWrite();
                StockInstInfo.applySetSnsDown(instance, value);
                return this;
            }
            public Builder setSnsUp(int value) {
                copyOnWrite();
                StockInstInfo.applySetSnsUp(instance, value);
                return this;
            }
            public Builder setStockTradingHours(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applySetStockTradingHours(instance, value);
                return this;
            }
            public Builder setStockTradingHoursBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyStockTradingHoursBytes(instance, value);
                return this;
            }
            public Builder setStockValue(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyStockValue(instance, value);
                return this;
            }
            public Builder setStockValueBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyStockValueBytes(instance, value);
                return this;
            }
            public Builder setSusp(long value) {
                copyOnWrite();
                StockInstInfo.applySusp(instance, value);
                return this;
            }
            public Builder setTenDaysVolume(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyTenDaysVolume(instance, value);
                return this;
            }
            public Builder setTenDaysVolumeBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyTenDaysVolumeBytes(instance, value);
                return this;
            }
            public Builder setTieredMargin(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyTieredMargin(instance, value);
                return this;
            }
            public Builder setTieredMarginBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyTieredMarginBytes(instance, value);
                return this;
            }
            public Builder setToRate(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyToRate(instance, value);
                return this;
            }
            public Builder setToRateBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyToRateBytes(instance, value);
                return this;
            }
            public Builder setTotalCap(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyTotalCap(instance, value);
                return this;
            }
            public Builder setTotalCapBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyTotalCapBytes(instance, value);
                return this;
            }
            public Builder setTotalShare(long value) {
                copyOnWrite();
                StockInstInfo.applyTotalShare(instance, value);
                return this;
            }
            public Builder setTradeCap(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyTradeCap(instance, value);
                return this;
            }
            public Builder setTradeCapBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyTradeCapBytes(instance, value);
                return this;
            }
            public Builder setTradeShare(long value) {
                copyOnWrite();
                StockInstInfo.applyTradeShare(instance, value);
                return this;
            }
            public Builder setTradingStat(int value) {
                copyOnWrite();
                StockInstInfo.applyTradingStat(instance, value);
                return this;
            }
            public Builder setTradingStat2(int value) {
                copyOnWrite();
                StockInstInfo.applyTradingStat2(instance, value);
                return this;
            }
            public Builder setTrend(int value) {
                copyOnWrite();
                StockInstInfo.applyTrend(instance, value);
                return this;
            }
            public Builder setUp(int value) {
                copyOnWrite();
                StockInstInfo.applyUp(instance, value);
                return this;
            }
            public Builder setUpLimit(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyUpLimit(instance, value);
                return this;
            }
            public Builder setUpLimitBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyUpLimitBytes(instance, value);
                return this;
            }
            public Builder setVol(long value) {
                copyOnWrite();
                StockInstInfo.applyVol(instance, value);
                return this;
            }
            public Builder setVolMoney(java.lang.String value) {
                copyOnWrite();
                StockInstInfo.applyVolMoney(instance, value);
                return this;
            }
            public Builder setVolMoneyBytes(
                ByteString value) {
                copyOnWrite();
                StockInstInfo.applyVolMoneyBytes(instance, value);
                return this;
            }
            public Builder setWeiboDown(int value) {
                copyOnWrite();
                StockInstInfo.applyWeiboDown(instance, value);
                return this;
            }
            public Builder setWeiboUp(int value) {
                copyOnWrite();
                StockInstInfo.applyWeiboUp(instance, value);
                return this;
            }           
            /**
             * Private, so only code inside StockInstInfoOuterClass can create a Builder.
             */
            private Builder() {
                // The builder starts on the shared default instance instead of allocating a new
                // one. The first setter's copyOnWrite makes the private copy, so the default
                // instance itself is never written.
                super(StockInstInfo.fetchDefaultInstance());
            }
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads
     * values can accept either one. When a field was never set, its getter returns the type
     * default: an empty string, or zero for int and long. Call the matching hasX to tell an unset
     * field from one set to that default.
     */
    public interface StockInstInfoOrBuilder extends MessageLiteOrBuilder {
        String getAmp();

        /**
         * Each getXBytes accessor gives the same string field as a ByteString, for callers that
         * want raw bytes rather than a decoded String.
         */
        ByteString getAmpBytes();

        String getB1();

        String getB10();

        ByteString getB10Bytes();

        long getB10Qty();

        ByteString getB1Bytes();

        long getB1Qty();

        String getB2();

        ByteString getB2Bytes();

        long getB2Qty();

        String getB3();

        ByteString getB3Bytes();

        long getB3Qty();

        String getB4();

        ByteString getB4Bytes();

        long getB4Qty();

        String getB5();

        ByteString getB5Bytes();

        long getB5Qty();

        String getB6();

        ByteString getB6Bytes();

        long getB6Qty();

        String getB7();

        ByteString getB7Bytes();

        long getB7Qty();

        String getB8();

        ByteString getB8Bytes();

        long getB8Qty();

        String getB9();

        ByteString getB9Bytes();

        long getB9Qty();

        int getBigDeal();

        String getBps();

        ByteString getBpsBytes();

        int getCanGoShort();

        String getCfdTradingHours();

        ByteString getCfdTradingHoursBytes();

        String getChName();

        ByteString getChNameBytes();

        String getChgQty();

        ByteString getChgQtyBytes();

        String getChgRate();

        ByteString getChgRateBytes();

        String getClose();

        ByteString getCloseBytes();

        int getDecimalPoints();

        long getDisabled();

        String getDividendYield();

        ByteString getDividendYieldBytes();

        int getDown();

        String getDownLimit();

        ByteString getDownLimitBytes();

        int getGubaDown();

        int getGubaUp();

        String getHandNum();

        ByteString getHandNumBytes();

        int getHasCfd();

        String getHigh();

        ByteString getHighBytes();

        int getHugeDeal();

        String getInitialMarginRatio();

        ByteString getInitialMarginRatioBytes();

        String getInstant();

        ByteString getInstantBytes();

        int getIsOpen();

        String getLeverage();

        ByteString getLeverageBytes();

        String getLow();

        ByteString getLowBytes();

        String getMargin();

        ByteString getMarginBytes();

        int getMediumDeal();

        String getMinimumMarginRatio();

        ByteString getMinimumMarginRatioBytes();

        int getNewsDown();

        int getNewsUp();

        String getOneyearHigh();

        ByteString getOneyearHighBytes();

        String getOneyearLow();

        ByteString getOneyearLowBytes();

        String getOpen();

        ByteString getOpenBytes();

        String getOvernightMarginRatio();

        ByteString getOvernightMarginRatioBytes();

        String getPbRate();

        ByteString getPbRateBytes();

        String getPeRate();

        ByteString getPeRateBytes();

        String getPriceLevel();

        ByteString getPriceLevelBytes();

        String getPubTime();

        ByteString getPubTimeBytes();

        int getReportDown();

        int getReportUp();

        String getS1();

        String getS10();

        ByteString getS10Bytes();

        long getS10Qty();

        ByteString getS1Bytes();

        long getS1Qty();

        String getS2();

        ByteString getS2Bytes();

        long getS2Qty();

        String getS3();

        ByteString getS3Bytes();

        long getS3Qty();

        String getS4();

        ByteString getS4Bytes();

        long getS4Qty();

        String getS5();

        ByteString getS5Bytes();

        long getS5Qty();

        String getS6();

        ByteString getS6Bytes();

        long getS6Qty();

        String getS7();

        ByteString getS7Bytes();

        long getS7Qty();

        String getS8();

        ByteString getS8Bytes();

        long getS8Qty();

        String getS9();

        ByteString getS9Bytes();

        long getS9Qty();

        String getSecuCode();

        ByteString getSecuCodeBytes();

        int getSmallDeal();

        int getSnsDown();

        int getSnsUp();

        String getStockTradingHours();

        ByteString getStockTradingHoursBytes();

        String getStockValue();

        ByteString getStockValueBytes();

        long getSusp();

        String getTenDaysVolume();

        ByteString getTenDaysVolumeBytes();

        String getTieredMargin();

        ByteString getTieredMarginBytes();

        String getToRate();

        ByteString getToRateBytes();

        String getTotalCap();

        ByteString getTotalCapBytes();

        long getTotalShare();

        String getTradeCap();

        ByteString getTradeCapBytes();

        long getTradeShare();

        int getTradingStat();

        int getTradingStat2();

        int getTrend();

        int getUp();

        String getUpLimit();

        ByteString getUpLimitBytes();

        long getVol();

        String getVolMoney();

        ByteString getVolMoneyBytes();

        int getWeiboDown();

        int getWeiboUp();

        /**
         * Every field has a presence check, but the Bytes accessors have none. Each is another
         * view of a string field that already has one, so its presence is read through that
         * field's hasX.
         */
        boolean hasAmp();

        boolean hasB1();

        boolean hasB10();

        boolean hasB10Qty();

        boolean hasB1Qty();

        boolean hasB2();

        boolean hasB2Qty();

        boolean hasB3();

        boolean hasB3Qty();

        boolean hasB4();

        boolean hasB4Qty();

        boolean hasB5();

        boolean hasB5Qty();

        boolean hasB6();

        boolean hasB6Qty();

        boolean hasB7();

        boolean hasB7Qty();

        boolean hasB8();

        boolean hasB8Qty();

        boolean hasB9();

        boolean hasB9Qty();

        boolean hasBigDeal();

        boolean hasBps();

        boolean hasCanGoShort();

        boolean hasCfdTradingHours();

        boolean hasChName();

        boolean hasChgQty();

        boolean hasChgRate();

        boolean hasClose();

        boolean hasDecimalPoints();

        boolean hasDisabled();

        boolean hasDividendYield();

        boolean hasDown();

        boolean hasDownLimit();

        boolean hasGubaDown();

        boolean hasGubaUp();

        boolean hasHandNum();

        boolean hasHasCfd();

        boolean hasHigh();

        boolean hasHugeDeal();

        boolean hasInitialMarginRatio();

        boolean hasInstant();

        boolean hasIsOpen();

        boolean hasLeverage();

        boolean hasLow();

        boolean hasMargin();

        boolean hasMediumDeal();

        boolean hasMinimumMarginRatio();

        boolean hasNewsDown();

        boolean hasNewsUp();

        boolean hasOneyearHigh();

        boolean hasOneyearLow();

        boolean hasOpen();

        boolean hasOvernightMarginRatio();

        boolean hasPbRate();

        boolean hasPeRate();

        boolean hasPriceLevel();

        boolean hasPubTime();

        boolean hasReportDown();

        boolean hasReportUp();

        boolean hasS1();

        boolean hasS10();

        boolean hasS10Qty();

        boolean hasS1Qty();

        boolean hasS2();

        boolean hasS2Qty();

        boolean hasS3();

        boolean hasS3Qty();

        boolean hasS4();

        boolean hasS4Qty();

        boolean hasS5();

        boolean hasS5Qty();

        boolean hasS6();

        boolean hasS6Qty();

        boolean hasS7();

        boolean hasS7Qty();

        boolean hasS8();

        boolean hasS8Qty();

        boolean hasS9();

        boolean hasS9Qty();

        boolean hasSecuCode();

        boolean hasSmallDeal();

        boolean hasSnsDown();

        boolean hasSnsUp();

        boolean hasStockTradingHours();

        boolean hasStockValue();

        boolean hasSusp();

        boolean hasTenDaysVolume();

        boolean hasTieredMargin();

        boolean hasToRate();

        boolean hasTotalCap();

        boolean hasTotalShare();

        boolean hasTradeCap();

        boolean hasTradeShare();

        boolean hasTradingStat();

        boolean hasTradingStat2();

        boolean hasTrend();

        boolean hasUp();

        boolean hasUpLimit();

        boolean hasVol();

        boolean hasVolMoney();

        boolean hasWeiboDown();

        boolean hasWeiboUp();
    }
}
