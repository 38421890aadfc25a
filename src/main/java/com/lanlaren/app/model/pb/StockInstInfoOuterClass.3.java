package com.lanlaren.app.model.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Final holder class that only serves as a namespace for the nested StockInstInfo message.
 */
public final class StockInstInfoOuterClass {

    /**
     * Lite message for one instrument's quote and reference fields. Its values change only through
     * Builder, which copies before its first write.
     */
    public static final class StockInstInfo extends GeneratedMessageLite<StockInstInfo, StockInstInfo.Builder>
            implements StockInstInfoOrBuilder {

        /**
         * Mutable builder over the StockInstInfo held in the inherited field instance. Every
         * getter and has method here reads that instance directly, so they reflect all setters
         * called so far on this builder. Nothing in these methods synchronizes, so a builder
         * shared across threads needs outside locking.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StockInstInfo, StockInstInfo.Builder>
                implements StockInstInfoOrBuilder {

            /**
             * In protobuf's convention, a Bytes getter exposes the UTF-8 encoding of the matching
             * String field. This lets callers forward the value without decoding it into a String.
             */
            @Override
            public ByteString getTenDaysVolumeBytes() {
                return instance.getTenDaysVolumeBytes();
            }

            @Override
            public String getTieredMargin() {
                return instance.getTieredMargin();
            }

            @Override
            public ByteString getTieredMarginBytes() {
                return instance.getTieredMarginBytes();
            }

            @Override
            public String getToRate() {
                return instance.getToRate();
            }

            @Override
            public ByteString getToRateBytes() {
                return instance.getToRateBytes();
            }

            @Override
            public String getTotalCap() {
                return instance.getTotalCap();
            }

            @Override
            public ByteString getTotalCapBytes() {
                return instance.getTotalCapBytes();
            }

            /**
             * The share count is a long because counts can pass int's limit of 2,147,483,647, e.g.
             * 3,000,000,000 shares.
             */
            @Override
            public long getTotalShare() {
                return instance.getTotalShare();
            }

            @Override
            public String getTradeCap() {
                return instance.getTradeCap();
            }

            @Override
            public ByteString getTradeCapBytes() {
                return instance.getTradeCapBytes();
            }

            @Override
            public long getTradeShare() {
                return instance.getTradeShare();
            }

            /**
             * int status and counter fields. Calling the getter alone cannot tell an unset field
             * from one set to the same value, so check hasTradingStat where that matters.
             */
            @Override
            public int getTradingStat() {
                return instance.getTradingStat();
            }

            @Override
            public int getTradingStat2() {
                return instance.getTradingStat2();
            }

            @Override
            public int getTrend() {
                return instance.getTrend();
            }

            @Override
            public int getUp() {
                return instance.getUp();
            }

            @Override
            public String getUpLimit() {
                return instance.getUpLimit();
            }

            @Override
            public ByteString getUpLimitBytes() {
                return instance.getUpLimitBytes();
            }

            @Override
            public long getVol() {
                return instance.getVol();
            }

            @Override
            public String getVolMoney() {
                return instance.getVolMoney();
            }

            @Override
            public ByteString getVolMoneyBytes() {
                return instance.getVolMoneyBytes();
            }

            @Override
            public int getWeiboDown() {
                return instance.getWeiboDown();
            }

            @Override
            public int getWeiboUp() {
                return instance.getWeiboUp();
            }

            /**
             * The has methods report whether a field was set. That differs from comparing the
             * getter to a default, because a field set to its default value still counts as
             * present.
             */
            @Override
            public boolean hasAmp() {
                return instance.hasAmp();
            }

            /**
             * Each price and quantity field has its own has method and reports presence on its
             * own. A price can be present while its matching Qty field is not, so check both
             * before pairing them.
             */
            @Override
            public boolean hasB1() {
                return instance.hasB1();
            }

            @Override
            public boolean hasB10() {
                return instance.hasB10();
            }

            @Override
            public boolean hasB10Qty() {
                return instance.hasB10Qty();
            }

            @Override
            public boolean hasB1Qty() {
                return instance.hasB1Qty();
            }

            @Override
            public boolean hasB2() {
                return instance.hasB2();
            }

            @Override
            public boolean hasB2Qty() {
                return instance.hasB2Qty();
            }

            @Override
            public boolean hasB3() {
                return instance.hasB3();
            }

            @Override
            public boolean hasB3Qty() {
                return instance.hasB3Qty();
            }

            @Override
            public boolean hasB4() {
                return instance.hasB4();
            }

            @Override
            public boolean hasB4Qty() {
                return instance.hasB4Qty();
            }

            @Override
            public boolean hasB5() {
                return instance.hasB5();
            }

            @Override
            public boolean hasB5Qty() {
                return instance.hasB5Qty();
            }

            @Override
            public boolean hasB6() {
                return instance.hasB6();
            }

            @Override
            public boolean hasB6Qty() {
                return instance.hasB6Qty();
            }

            @Override
            public boolean hasB7() {
                return instance.hasB7();
            }

            @Override
            public boolean hasB7Qty() {
                return instance.hasB7Qty();
            }

            @Override
            public boolean hasB8() {
                return instance.hasB8();
            }

            @Override
            public boolean hasB8Qty() {
                return instance.hasB8Qty();
            }

            @Override
            public boolean hasB9() {
                return instance.hasB9();
            }

            @Override
            public boolean hasB9Qty() {
                return instance.hasB9Qty();
            }

            @Override
            public boolean hasBigDeal() {
                return instance.hasBigDeal();
            }

            @Override
            public boolean hasBps() {
                return instance.hasBps();
            }

            @Override
            public boolean hasCanGoShort() {
                return instance.hasCanGoShort();
            }

            @Override
            public boolean hasCfdTradingHours() {
                return instance.hasCfdTradingHours();
            }

            @Override
            public boolean hasChName() {
                return instance.hasChName();
            }

            @Override
            public boolean hasChgQty() {
                return instance.hasChgQty();
            }

            @Override
            public boolean hasChgRate() {
                return instance.hasChgRate();
            }

            @Override
            public boolean hasClose() {
                return instance.hasClose();
            }

            @Override
            public boolean hasDecimalPoints() {
                return instance.hasDecimalPoints();
            }

            @Override
            public boolean hasDisabled() {
                return instance.hasDisabled();
            }

            @Override
            public boolean hasDividendYield() {
                return instance.hasDividendYield();
            }

            @Override
            public boolean hasDown() {
                return instance.hasDown();
            }

            @Override
            public boolean hasDownLimit() {
                return instance.hasDownLimit();
            }

            @Override
            public boolean hasGubaDown() {
                return instance.hasGubaDown();
            }

            @Override
            public boolean hasGubaUp() {
                return instance.hasGubaUp();
            }

            @Override
            public boolean hasHandNum() {
                return instance.hasHandNum();
            }

            @Override
            public boolean hasHasCfd() {
                return instance.hasHasCfd();
            }

            @Override
            public boolean hasHigh() {
                return instance.hasHigh();
            }

            @Override
            public boolean hasHugeDeal() {
                return instance.hasHugeDeal();
            }

            @Override
            public boolean hasInitialMarginRatio() {
                return instance.hasInitialMarginRatio();
            }

            @Override
            public boolean hasInstant() {
                return instance.hasInstant();
            }

            @Override
            public boolean hasIsOpen() {
                return instance.hasIsOpen();
            }

            @Override
            public boolean hasLeverage() {
                return instance.hasLeverage();
            }

            @Override
            public boolean hasLow() {
                return instance.hasLow();
            }

            @Override
            public boolean hasMargin() {
                return instance.hasMargin();
            }

            @Override
            public boolean hasMediumDeal() {
                return instance.hasMediumDeal();
            }

            @Override
            public boolean hasMinimumMarginRatio() {
                return instance.hasMinimumMarginRatio();
            }

            @Override
            public boolean hasNewsDown() {
                return instance.hasNewsDown();
            }

            @Override
            public boolean hasNewsUp() {
                return instance.hasNewsUp();
            }

            @Override
            public boolean hasOneyearHigh() {
                return instance.hasOneyearHigh();
            }

            @Override
            public boolean hasOneyearLow() {
                return instance.hasOneyearLow();
            }

            @Override
            public boolean hasOpen() {
                return instance.hasOpen();
            }

            @Override
            public boolean hasOvernightMarginRatio() {
                return instance.hasOvernightMarginRatio();
            }

            @Override
            public boolean hasPbRate() {
                return instance.hasPbRate();
            }

            @Override
            public boolean hasPeRate() {
                return instance.hasPeRate();
            }

            @Override
            public boolean hasPriceLevel() {
                return instance.hasPriceLevel();
            }

            @Override
            public boolean hasPubTime() {
                return instance.hasPubTime();
            }

            @Override
            public boolean hasReportDown() {
                return instance.hasReportDown();
            }

            @Override
            public boolean hasReportUp() {
                return instance.hasReportUp();
            }

            @Override
            public boolean hasS1() {
                return instance.hasS1();
            }

            @Override
            public boolean hasS10() {
                return instance.hasS10();
            }

            @Override
            public boolean hasS10Qty() {
                return instance.hasS10Qty();
            }

            @Override
            public boolean hasS1Qty() {
                return instance.hasS1Qty();
            }

            @Override
            public boolean hasS2() {
                return instance.hasS2();
            }

            @Override
            public boolean hasS2Qty() {
                return instance.hasS2Qty();
            }

            @Override
            public boolean hasS3() {
                return instance.hasS3();
            }

            @Override
            public boolean hasS3Qty() {
                return instance.hasS3Qty();
            }

            @Override
            public boolean hasS4() {
                return instance.hasS4();
            }

            @Override
            public boolean hasS4Qty() {
                return instance.hasS4Qty();
            }

            @Override
            public boolean hasS5() {
                return instance.hasS5();
            }

            @Override
            public boolean hasS5Qty() {
                return instance.hasS5Qty();
            }

            @Override
            public boolean hasS6() {
                return instance.hasS6();
            }

            @Override
            public boolean hasS6Qty() {
                return instance.hasS6Qty();
            }

            @Override
            public boolean hasS7() {
                return instance.hasS7();
            }

            @Override
            public boolean hasS7Qty() {
                return instance.hasS7Qty();
            }

            @Override
            public boolean hasS8() {
                return instance.hasS8();
            }

            @Override
            public boolean hasS8Qty() {
                return instance.hasS8Qty();
            }

            @Override
            public boolean hasS9() {
                return instance.hasS9();
            }

            @Override
            public boolean hasS9Qty() {
                return instance.hasS9Qty();
            }

            @Override
            public boolean hasSecuCode() {
                return instance.hasSecuCode();
            }

            @Override
            public boolean hasSmallDeal() {
                return instance.hasSmallDeal();
            }

            @Override
            public boolean hasSnsDown() {
                return instance.hasSnsDown();
            }

            @Override
            public boolean hasSnsUp() {
                return instance.hasSnsUp();
            }

            @Override
            public boolean hasStockTradingHours() {
                return instance.hasStockTradingHours();
            }

            @Override
            public boolean hasStockValue() {
                return instance.hasStockValue();
            }

            @Override
            public boolean hasSusp() {
                return instance.hasSusp();
            }

            @Override
            public boolean hasTenDaysVolume() {
                return instance.hasTenDaysVolume();
            }

            @Override
            public boolean hasTieredMargin() {
                return instance.hasTieredMargin();
            }

            @Override
            public boolean hasToRate() {
                return instance.hasToRate();
            }

            @Override
            public boolean hasTotalCap() {
                return instance.hasTotalCap();
            }

            @Override
            public boolean hasTotalShare() {
                return instance.hasTotalShare();
            }

            @Override
            public boolean hasTradeCap() {
                return instance.hasTradeCap();
            }

            @Override
            public boolean hasTradeShare() {
                return instance.hasTradeShare();
            }

            @Override
            public boolean hasTradingStat() {
                return instance.hasTradingStat();
            }

            @Override
            public boolean hasTradingStat2() {
                return instance.hasTradingStat2();
            }

            @Override
            public boolean hasTrend() {
                return instance.hasTrend();
            }

            @Override
            public boolean hasUp() {
                return instance.hasUp();
            }

            @Override
            public boolean hasUpLimit() {
                return instance.hasUpLimit();
            }

            @Override
            public boolean hasVol() {
                return instance.hasVol();
            }

            @Override
            public boolean hasVolMoney() {
                return instance.hasVolMoney();
            }

            @Override
            public boolean hasWeiboDown() {
                return instance.hasWeiboDown();
            }

            @Override
            public boolean hasWeiboUp() {
                return instance.hasWeiboUp();
            }

            /**
             * copyOnWrite must run before the write. A message already returned by build() may
             * still share this builder's instance, and writing first would change that built
             * message. The same step leads every setter below, and each returns this so calls can
             * be chained.
             */
            public StockInstInfo.Builder setAmp(String value) {
                copyOnWrite();
                StockInstInfo.applyAmp(instance, value);
                return this;
            }

            /**
             * The Bytes setter takes the field's value as a ByteString instead of a String. In
             * protobuf's convention for string fields, these bytes are read back as UTF-8 by
             * getAmp, so pass UTF-8 text.
             */
            public StockInstInfo.Builder setAmpBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyAmpBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB1(String value) {
                copyOnWrite();
                StockInstInfo.applyB1(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB10(String value) {
                copyOnWrite();
                StockInstInfo.applyB10(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB10Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB10Bytes(instance, bytes);
                return this;
            }

            /**
             * Quantity setters take long and apply no range check here, so zero and negative
             * values are stored as given.
             */
            public StockInstInfo.Builder setB10Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB10Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB1Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB1Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB1Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB1Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB2(String value) {
                copyOnWrite();
                StockInstInfo.applySetB2(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB2Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB2Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB2Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB2Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB3(String value) {
                copyOnWrite();
                StockInstInfo.applySetB3(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB3Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB3Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB3Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB3Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB4(String value) {
                copyOnWrite();
                StockInstInfo.applySetB4(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB4Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB4Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB4Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB4Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB5(String value) {
                copyOnWrite();
                StockInstInfo.applySetB5(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB5Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB5Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB5Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB5Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB6(String value) {
                copyOnWrite();
                StockInstInfo.applySetB6(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB6Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB6Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB6Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB6Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB7(String value) {
                copyOnWrite();
                StockInstInfo.applySetB7(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB7Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetB7Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB7Qty(long value) {
                copyOnWrite();
                StockInstInfo.applySetB7Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB8(String value) {
                copyOnWrite();
                StockInstInfo.applySetB8(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB8Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyB8Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB8Qty(long value) {
                copyOnWrite();
                StockInstInfo.applyB8Qty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB9(String value) {
                copyOnWrite();
                StockInstInfo.applyB9(instance, value);
                return this;
            }

            public StockInstInfo.Builder setB9Bytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyB9Bytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setB9Qty(long value) {
                copyOnWrite();
                StockInstInfo.applyB9Qty(instance, value);
                return this;
            }

            /**
             * The deal-count setters take int and apply no bounds check in this builder, so
             * negative values are accepted.
             */
            public StockInstInfo.Builder setBigDeal(int value) {
                copyOnWrite();
                StockInstInfo.applyBigDeal(instance, value);
                return this;
            }

            public StockInstInfo.Builder setBps(String value) {
                copyOnWrite();
                StockInstInfo.applyBps(instance, value);
                return this;
            }

            public StockInstInfo.Builder setBpsBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyBpsBytes(instance, bytes);
                return this;
            }

            /**
             * CanGoShort is stored as an int like the other flags. This setter does not narrow it
             * to 0 or 1.
             */
            public StockInstInfo.Builder setCanGoShort(int value) {
                copyOnWrite();
                StockInstInfo.applyCanGoShort(instance, value);
                return this;
            }

            public StockInstInfo.Builder setCfdTradingHours(String value) {
                copyOnWrite();
                StockInstInfo.applyCfdTradingHours(instance, value);
                return this;
            }

            public StockInstInfo.Builder setCfdTradingHoursBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyCfdTradingHoursBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setChName(String value) {
                copyOnWrite();
                StockInstInfo.applyChName(instance, value);
                return this;
            }

            public StockInstInfo.Builder setChNameBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyChNameBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setChgQty(String value) {
                copyOnWrite();
                StockInstInfo.applyChgQty(instance, value);
                return this;
            }

            public StockInstInfo.Builder setChgQtyBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyChgQtyBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setChgRate(String value) {
                copyOnWrite();
                StockInstInfo.applyChgRate(instance, value);
                return this;
            }

            public StockInstInfo.Builder setChgRateBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyChgRateBytes(instance, bytes);
                return this;
            }

            /**
             * Prices and rates are stored as String, so the exact text given is kept. For example,
             * "12.30" keeps its trailing zero, which a double would drop as 12.3. Parsing and
             * rounding are left to the reader.
             */
            public StockInstInfo.Builder setClose(String value) {
                copyOnWrite();
                StockInstInfo.applyClose(instance, value);
                return this;
            }

            public StockInstInfo.Builder setCloseBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyCloseBytes(instance, bytes);
                return this;
            }

            /**
             * The value is stored as given. This builder checks no range, so readers using it for
             * formatting must handle negative or very large counts themselves.
             */
            public StockInstInfo.Builder setDecimalPoints(int value) {
                copyOnWrite();
                StockInstInfo.applyDecimalPoints(instance, value);
                return this;
            }

            /**
             * setDisabled takes long, unlike the int-typed flags such as setIsOpen. An int
             * argument widens to long automatically, but a long needs a cast when passed to the
             * int setters.
             */
            public StockInstInfo.Builder setDisabled(long value) {
                copyOnWrite();
                StockInstInfo.applyDisabled(instance, value);
                return this;
            }

            public StockInstInfo.Builder setDividendYield(String value) {
                copyOnWrite();
                StockInstInfo.applyDividendYield(instance, value);
                return this;
            }

            public StockInstInfo.Builder setDividendYieldBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyDividendYieldBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setDown(int value) {
                copyOnWrite();
                StockInstInfo.applyDown(instance, value);
                return this;
            }

            public StockInstInfo.Builder setDownLimit(String value) {
                copyOnWrite();
                StockInstInfo.applyDownLimit(instance, value);
                return this;
            }

            public StockInstInfo.Builder setDownLimitBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applyDownLimitBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setGubaDown(int value) {
                copyOnWrite();
                StockInstInfo.applyGubaDown(instance, value);
                return this;
            }

            public StockInstInfo.Builder setGubaUp(int value) {
                copyOnWrite();
                StockInstInfo.applyGubaUp(instance, value);
                return this;
            }

            public StockInstInfo.Builder setHandNum(String value) {
                copyOnWrite();
                StockInstInfo.applyHandNum(instance, value);
                return this;
            }

            public StockInstInfo.Builder setHandNumBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetHandNumBytes(instance, bytes);
                return this;
            }

            /**
             * HasCfd is also an int, so the same reading rule applies: values other than 0 and 1
             * are stored unchanged.
             */
            public StockInstInfo.Builder setHasCfd(int value) {
                copyOnWrite();
                StockInstInfo.applySetHasCfd(instance, value);
                return this;
            }

            public StockInstInfo.Builder setHigh(String value) {
                copyOnWrite();
                StockInstInfo.applySetHigh(instance, value);
                return this;
            }

            public StockInstInfo.Builder setHighBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetHighBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setHugeDeal(int value) {
                copyOnWrite();
                StockInstInfo.applySetHugeDeal(instance, value);
                return this;
            }

            public StockInstInfo.Builder setInitialMarginRatio(String value) {
                copyOnWrite();
                StockInstInfo.applySetInitialMarginRatio(instance, value);
                return this;
            }

            public StockInstInfo.Builder setInitialMarginRatioBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetInitialMarginRatioBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setInstant(String value) {
                copyOnWrite();
                StockInstInfo.applySetInstant(instance, value);
                return this;
            }

            public StockInstInfo.Builder setInstantBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetInstantBytes(instance, bytes);
                return this;
            }

            /**
             * IsOpen is an int, not a boolean, so any integer can be stored. Code reading it must
             * decide how to treat values other than 0 and 1.
             */
            public StockInstInfo.Builder setIsOpen(int value) {
                copyOnWrite();
                StockInstInfo.applySetIsOpen(instance, value);
                return this;
            }

            public StockInstInfo.Builder setLeverage(String value) {
                copyOnWrite();
                StockInstInfo.applySetLeverage(instance, value);
                return this;
            }

            public StockInstInfo.Builder setLeverageBytes(ByteString bytes) {
                copyOnWrite();
                StockInstInfo.applySetLeverageBytes(instance, bytes);
                return this;
            }

            public StockInstInfo.Builder setLow(String value) {
                copyOnWrite();
                StockInstInfo.applySetLow(instance, value);
                return this;
            }

        }
    }
}
