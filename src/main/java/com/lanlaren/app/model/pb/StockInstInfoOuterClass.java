package com.lanlaren.app.model.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;

public final class StockInstInfoOuterClass {

    /**
     * Lite message with private setters. Each setter writes one field and ORs that field's
     * presence bit into one of the four bitField words below.
     */
    public static final class StockInstInfo extends GeneratedMessageLite<StockInstInfo, StockInstInfo.Builder> implements StockInstInfoOrBuilder {
        /**
         * Each optional field has one presence bit in these four words. Setters only OR bits in
         * with "|=", so none of them clears a bit, and overwriting a field leaves its bit set. A
         * bit is worth 1 << n: for example 4194304 is 1 << 22 and 1073741824 is 1 << 30.
         */
        private int bitField0_;
        /**
         * In bitField1_, bits 0 to 16 cover mediumDeal through toRate, bits 22 to 24 cover b8Qty,
         * b9 and b9Qty, and bits 27 to 31 cover s6 to s8. None of these setters uses bits 17 to
         * 21, 25 or 26.
         */
        private int bitField1_;
        /**
         * None of these setters uses bit 8 of bitField2_. Every other bit from 0 to 31 belongs to
         * exactly one field.
         */
        private int bitField2_;
        /**
         * bitField3_ uses only bits 0 to 6 (masks 1 to 64). The order is stockTradingHours,
         * cfdTradingHours, decimalPoints, tieredMargin, canGoShort, tradingStat, tradingStat2.
         */
        private int bitField3_;
        private int bigDeal_;
        /**
         * Quantities, share counts and volume are kept as long, while prices, rates and ratios are
         * kept as strings. No parsing, range check or rounding is applied to the string fields
         * here.
         */
        private long b8Qty_;
        private long b9Qty_;
        private int canGoShort_;
        private int decimalPoints_;
        private long disabled_;
        private int down_;
        private int gubaDown_;
        private int gubaUp_;
        private int hasCfd_;
        private int hugeDeal_;
        private int isOpen_;
        private int mediumDeal_;
        private int newsDown_;
        private int newsUp_;
        private int reportDown_;
        private int reportUp_;
        private long s10Qty_;
        private long s1Qty_;
        private long s2Qty_;
        private long s3Qty_;
        private long s4Qty_;
        private long s5Qty_;
        private long s6Qty_;
        private long s7Qty_;
        private long s8Qty_;
        private long s9Qty_;
        private int smallDeal_;
        private int snsDown_;
        private int snsUp_;
        private long susp_;
        private long totalShare_;
        private long tradeShare_;
        private int tradingStat2_;
        private int tradingStat_;
        private int trend_;
        private int up_;
        private long vol_;
        private int weiboDown_;
        private int weiboUp_;
        /**
         * String fields start as "" rather than null, and every String setter rejects null before
         * storing.
         */
        private String secuCode_ = "";
        private String instant_ = "";
        private String open_ = "";
        private String high_ = "";
        private String low_ = "";
        private String close_ = "";
        private String volMoney_ = "";
        private String chgRate_ = "";
        private String chgQty_ = "";
        private String s1_ = "";
        private String s2_ = "";
        private String s3_ = "";
        private String s4_ = "";
        private String s5_ = "";
        private String peRate_ = "";
        private String toRate_ = "";
        private String b9_ = "";
        private String s6_ = "";
        private String s7_ = "";
        private String s8_ = "";
        private String s9_ = "";
        private String s10_ = "";
        private String upLimit_ = "";
        private String downLimit_ = "";
        private String pubTime_ = "";
        private String tradeCap_ = "";
        private String totalCap_ = "";
        private String pbRate_ = "";
        private String leverage_ = "";
        private String oneyearHigh_ = "";
        private String oneyearLow_ = "";
        private String stockValue_ = "";
        private String margin_ = "";
        private String chName_ = "";
        private String bps_ = "";
        private String priceLevel_ = "";
        private String handNum_ = "";
        private String dividendYield_ = "";
        private String tenDaysVolume_ = "";
        private String initialMarginRatio_ = "";
        private String minimumMarginRatio_ = "";
        private String overnightMarginRatio_ = "";
        private String stockTradingHours_ = "";
        private String cfdTradingHours_ = "";
        private String tieredMargin_ = "";



        private void setB8Qty(long value) {
            // This is bit 22 of bitField1_. The bit is set for any value, 0 included, so an
            // explicit zero can be told apart by its bit from a field that was never set.
            this.bitField1_ |= 4194304;
            this.b8Qty_ = value;
        }

        private void setB9(String value) {
            // The null check runs before the bit is set. A null argument throws
            // NullPointerException and leaves both the field and its presence bit unchanged.
            Objects.requireNonNull(value);
            this.bitField1_ |= 8388608;
            this.b9_ = value;
        }

        private void setB9Bytes(ByteString value) {
            // The bytes are converted before the bit is set, so a null ByteString throws here with
            // the bit still clear. This setter and setB9 must use the same mask, bit 23 of
            // bitField1_, or the two setters would disagree on presence.
            this.b9_ = value.toStringUtf8();
            this.bitField1_ |= 8388608;
        }

        private void setB9Qty(long value) {
            this.bitField1_ |= 16777216;
            this.b9Qty_ = value;
        }

        private void setBigDeal(int value) {
            this.bitField0_ |= 1073741824;
            this.bigDeal_ = value;
        }

        /**
         * Each String setter and its Bytes twin share one mask. Here both use 2097152, bit 21 of
         * bitField2_, so a new field must give both the same bit.
         */
        private void setBps(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 2097152;
            this.bps_ = value;
        }

        private void setBpsBytes(ByteString value) {
            this.bps_ = value.toStringUtf8();
            this.bitField2_ |= 2097152;
        }

        private void setCanGoShort(int value) {
            this.bitField3_ |= 16;
            this.canGoShort_ = value;
        }

        private void setCfdTradingHours(String value) {
            Objects.requireNonNull(value);
            this.bitField3_ |= 2;
            this.cfdTradingHours_ = value;
        }

        private void setCfdTradingHoursBytes(ByteString value) {
            this.cfdTradingHours_ = value.toStringUtf8();
            this.bitField3_ |= 2;
        }

        private void setChName(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 1048576;
            this.chName_ = value;
        }

        private void setChNameBytes(ByteString value) {
            this.chName_ = value.toStringUtf8();
            this.bitField2_ |= 1048576;
        }

        private void setChgQty(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 512;
            this.chgQty_ = value;
        }

        private void setChgQtyBytes(ByteString value) {
            this.chgQty_ = value.toStringUtf8();
            this.bitField0_ |= 512;
        }

        private void setChgRate(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 256;
            this.chgRate_ = value;
        }

        private void setChgRateBytes(ByteString value) {
            this.chgRate_ = value.toStringUtf8();
            this.bitField0_ |= 256;
        }

        private void setClose(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 32;
            this.close_ = value;
        }

        private void setCloseBytes(ByteString value) {
            this.close_ = value.toStringUtf8();
            this.bitField0_ |= 32;
        }

        private void setDecimalPoints(int value) {
            this.bitField3_ |= 4;
            this.decimalPoints_ = value;
        }

        /**
         * disabled and susp are long fields at bits 26 and 27 of bitField2_ (67108864, 134217728).
         */
        private void setDisabled(long value) {
            this.bitField2_ |= 67108864;
            this.disabled_ = value;
        }

        private void setDividendYield(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 16777216;
            this.dividendYield_ = value;
        }

        private void setDividendYieldBytes(ByteString value) {
            this.dividendYield_ = value.toStringUtf8();
            this.bitField2_ |= 16777216;
        }

        private void setDown(int value) {
            this.bitField1_ |= 8;
            this.down_ = value;
        }

        private void setDownLimit(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 64;
            this.downLimit_ = value;
        }

        private void setDownLimitBytes(ByteString value) {
            this.downLimit_ = value.toStringUtf8();
            this.bitField2_ |= 64;
        }

        private void setGubaDown(int value) {
            this.bitField1_ |= 32;
            this.gubaDown_ = value;
        }

        private void setGubaUp(int value) {
            this.bitField1_ |= 16;
            this.gubaUp_ = value;
        }

        private void setHandNum(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 8388608;
            this.handNum_ = value;
        }

        private void setHandNumBytes(ByteString value) {
            this.handNum_ = value.toStringUtf8();
            this.bitField2_ |= 8388608;
        }

        private void setHasCfd(int value) {
            // This is bit 31 of bitField2_, its top bit. The remaining fields start over at bit 0
            // of bitField3_.
            this.bitField2_ |= Integer.MIN_VALUE;
            this.hasCfd_ = value;
        }

        private void setHigh(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 8;
            this.high_ = value;
        }

        private void setHighBytes(ByteString value) {
            this.high_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        private void setHugeDeal(int value) {
            // This is bit 31 of bitField0_, next to bigDeal at bit 30. mediumDeal and smallDeal
            // continue at bits 0 and 1 of bitField1_.
            this.bitField0_ |= Integer.MIN_VALUE;
            this.hugeDeal_ = value;
        }

        private void setInitialMarginRatio(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 268435456;
            this.initialMarginRatio_ = value;
        }

        private void setInitialMarginRatioBytes(ByteString value) {
            this.initialMarginRatio_ = value.toStringUtf8();
            this.bitField2_ |= 268435456;
        }

        private void setInstant(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.instant_ = value;
        }

        private void setInstantBytes(ByteString value) {
            this.instant_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setIsOpen(int value) {
            this.bitField2_ |= 131072;
            this.isOpen_ = value;
        }

        private void setLeverage(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 16384;
            this.leverage_ = value;
        }

        private void setLeverageBytes(ByteString value) {
            this.leverage_ = value.toStringUtf8();
            this.bitField2_ |= 16384;
        }

        private void setLow(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 16;
            this.low_ = value;
        }

        private void setLowBytes(ByteString value) {
            this.low_ = value.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void setMargin(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 524288;
            this.margin_ = value;
        }

        private void setMarginBytes(ByteString value) {
            this.margin_ = value.toStringUtf8();
            this.bitField2_ |= 524288;
        }

        private void setMediumDeal(int value) {
            this.bitField1_ |= 1;
            this.mediumDeal_ = value;
        }

        private void setMinimumMarginRatio(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 536870912;
            this.minimumMarginRatio_ = value;
        }

        private void setMinimumMarginRatioBytes(ByteString value) {
            this.minimumMarginRatio_ = value.toStringUtf8();
            this.bitField2_ |= 536870912;
        }

        private void setNewsDown(int value) {
            this.bitField1_ |= 128;
            this.newsDown_ = value;
        }

        private void setNewsUp(int value) {
            this.bitField1_ |= 64;
            this.newsUp_ = value;
        }

        private void setOneyearHigh(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 32768;
            this.oneyearHigh_ = value;
        }

        private void setOneyearHighBytes(ByteString value) {
            this.oneyearHigh_ = value.toStringUtf8();
            this.bitField2_ |= 32768;
        }

        private void setOneyearLow(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 65536;
            this.oneyearLow_ = value;
        }

        private void setOneyearLowBytes(ByteString value) {
            this.oneyearLow_ = value.toStringUtf8();
            this.bitField2_ |= 65536;
        }

        private void setOpen(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.open_ = value;
        }

        private void setOpenBytes(ByteString value) {
            this.open_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private void setOvernightMarginRatio(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 1073741824;
            this.overnightMarginRatio_ = value;
        }

        private void setOvernightMarginRatioBytes(ByteString value) {
            this.overnightMarginRatio_ = value.toStringUtf8();
            this.bitField2_ |= 1073741824;
        }

        private void setPbRate(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 8192;
            this.pbRate_ = value;
        }

        private void setPbRateBytes(ByteString value) {
            this.pbRate_ = value.toStringUtf8();
            this.bitField2_ |= 8192;
        }

        private void setPeRate(String value) {
            Objects.requireNonNull(value);
            this.bitField1_ |= 32768;
            this.peRate_ = value;
        }

        private void setPeRateBytes(ByteString value) {
            this.peRate_ = value.toStringUtf8();
            this.bitField1_ |= 32768;
        }

        private void setPriceLevel(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 4194304;
            this.priceLevel_ = value;
        }

        private void setPriceLevelBytes(ByteString value) {
            this.priceLevel_ = value.toStringUtf8();
            this.bitField2_ |= 4194304;
        }

        private void setPubTime(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 128;
            this.pubTime_ = value;
        }

        private void setPubTimeBytes(ByteString value) {
            this.pubTime_ = value.toStringUtf8();
            this.bitField2_ |= 128;
        }

        private void setReportDown(int value) {
            this.bitField1_ |= 2048;
            this.reportDown_ = value;
        }

        private void setReportUp(int value) {
            this.bitField1_ |= 1024;
            this.reportUp_ = value;
        }

        private void setS1(String value) {
            Objects.requireNonNull(value);
            // s1 to s5 each take two adjacent bits of bitField0_, price first and quantity second.
            // s1 uses bits 20 and 21 (1048576, 2097152), and the pairs run up to s5 at bits 28 and
            // 29 (268435456, 536870912).
            this.bitField0_ |= 1048576;
            this.s1_ = value;
        }

        private void setS10(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 8;
            this.s10_ = value;
        }

        private void setS10Bytes(ByteString value) {
            this.s10_ = value.toStringUtf8();
            this.bitField2_ |= 8;
        }

        private void setS10Qty(long value) {
            this.bitField2_ |= 16;
            this.s10Qty_ = value;
        }

        private void setS1Bytes(ByteString value) {
            this.s1_ = value.toStringUtf8();
            this.bitField0_ |= 1048576;
        }

        private void setS1Qty(long value) {
            this.bitField0_ |= 2097152;
            this.s1Qty_ = value;
        }

        private void setS2(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4194304;
            this.s2_ = value;
        }

        private void setS2Bytes(ByteString value) {
            this.s2_ = value.toStringUtf8();
            this.bitField0_ |= 4194304;
        }

        private void setS2Qty(long value) {
            this.bitField0_ |= 8388608;
            this.s2Qty_ = value;
        }

        private void setS3(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 16777216;
            this.s3_ = value;
        }

        private void setS3Bytes(ByteString value) {
            this.s3_ = value.toStringUtf8();
            this.bitField0_ |= 16777216;
        }

        private void setS3Qty(long value) {
            this.bitField0_ |= 33554432;
            this.s3Qty_ = value;
        }

        private void setS4(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 67108864;
            this.s4_ = value;
        }

        private void setS4Bytes(ByteString value) {
            this.s4_ = value.toStringUtf8();
            this.bitField0_ |= 67108864;
        }

        private void setS4Qty(long value) {
            this.bitField0_ |= 134217728;
            this.s4Qty_ = value;
        }

        private void setS5(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 268435456;
            this.s5_ = value;
        }

        private void setS5Bytes(ByteString value) {
            this.s5_ = value.toStringUtf8();
            this.bitField0_ |= 268435456;
        }

        private void setS5Qty(long value) {
            this.bitField0_ |= 536870912;
            this.s5Qty_ = value;
        }

        private void setS6(String value) {
            Objects.requireNonNull(value);
            // s6 and s7 follow the same price/quantity pairing at bits 27 to 30 of bitField1_.
            // s8's price bit then takes bit 31.
            this.bitField1_ |= 134217728;
            this.s6_ = value;
        }

        private void setS6Bytes(ByteString value) {
            this.s6_ = value.toStringUtf8();
            this.bitField1_ |= 134217728;
        }

        private void setS6Qty(long value) {
            this.bitField1_ |= 268435456;
            this.s6Qty_ = value;
        }

        private void setS7(String value) {
            Objects.requireNonNull(value);
            this.bitField1_ |= 536870912;
            this.s7_ = value;
        }

        private void setS7Bytes(ByteString value) {
            this.s7_ = value.toStringUtf8();
            this.bitField1_ |= 536870912;
        }

        private void setS7Qty(long value) {
            this.bitField1_ |= 1073741824;
            this.s7Qty_ = value;
        }

        private void setS8(String value) {
            Objects.requireNonNull(value);
            // Integer.MIN_VALUE is 0x80000000, bit 31, the top bit of bitField1_. s8Qty therefore
            // starts the next word at bit 0 of bitField2_, so a level's price and quantity bits
            // need not share a word.
            this.bitField1_ |= Integer.MIN_VALUE;
            this.s8_ = value;
        }

        private void setS8Bytes(ByteString value) {
            this.s8_ = value.toStringUtf8();
            this.bitField1_ |= Integer.MIN_VALUE;
        }

        private void setS8Qty(long value) {
            // This is bit 0 of bitField2_, the word after s8's bit. The s8 pair straddles
            // bitField1_ and bitField2_.
            this.bitField2_ |= 1;
            this.s8Qty_ = value;
        }

        private void setS9(String value) {
            Objects.requireNonNull(value);
            // s9 and s10 pair at bits 1 to 4 of bitField2_, with masks 2, 4, 8 and 16.
            this.bitField2_ |= 2;
            this.s9_ = value;
        }

        private void setS9Bytes(ByteString value) {
            this.s9_ = value.toStringUtf8();
            this.bitField2_ |= 2;
        }

        private void setS9Qty(long value) {
            this.bitField2_ |= 4;
            this.s9Qty_ = value;
        }

        private void setSecuCode(String value) {
            Objects.requireNonNull(value);
            // Bits 0 to 9 of bitField0_ hold the quote header fields in order. The masks are
            // secuCode 1, instant 2, open 4, high 8, low 16, close 32, vol 64, volMoney 128,
            // chgRate 256 and chgQty 512.
            this.bitField0_ |= 1;
            this.secuCode_ = value;
        }

        private void setSecuCodeBytes(ByteString value) {
            this.secuCode_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setSmallDeal(int value) {
            this.bitField1_ |= 2;
            this.smallDeal_ = value;
        }

        private void setSnsDown(int value) {
            this.bitField1_ |= 8192;
            this.snsDown_ = value;
        }

        private void setSnsUp(int value) {
            this.bitField1_ |= 4096;
            this.snsUp_ = value;
        }

        private void setStockTradingHours(String value) {
            Objects.requireNonNull(value);
            this.bitField3_ |= 1;
            this.stockTradingHours_ = value;
        }

        private void setStockTradingHoursBytes(ByteString value) {
            this.stockTradingHours_ = value.toStringUtf8();
            this.bitField3_ |= 1;
        }

        private void setStockValue(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 262144;
            this.stockValue_ = value;
        }

        private void setStockValueBytes(ByteString value) {
            this.stockValue_ = value.toStringUtf8();
            this.bitField2_ |= 262144;
        }

        private void setSusp(long value) {
            this.bitField2_ |= 134217728;
            this.susp_ = value;
        }

        private void setTenDaysVolume(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 33554432;
            this.tenDaysVolume_ = value;
        }

        private void setTenDaysVolumeBytes(ByteString value) {
            this.tenDaysVolume_ = value.toStringUtf8();
            this.bitField2_ |= 33554432;
        }

        private void setTieredMargin(String value) {
            Objects.requireNonNull(value);
            this.bitField3_ |= 8;
            this.tieredMargin_ = value;
        }

        private void setTieredMarginBytes(ByteString value) {
            this.tieredMargin_ = value.toStringUtf8();
            this.bitField3_ |= 8;
        }

        private void setToRate(String value) {
            Objects.requireNonNull(value);
            this.bitField1_ |= 65536;
            this.toRate_ = value;
        }

        private void setToRateBytes(ByteString value) {
            this.toRate_ = value.toStringUtf8();
            this.bitField1_ |= 65536;
        }

        private void setTotalCap(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 4096;
            this.totalCap_ = value;
        }

        private void setTotalCapBytes(ByteString value) {
            this.totalCap_ = value.toStringUtf8();
            this.bitField2_ |= 4096;
        }

        private void setTotalShare(long value) {
            this.bitField2_ |= 1024;
            this.totalShare_ = value;
        }

        private void setTradeCap(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 2048;
            this.tradeCap_ = value;
        }

        private void setTradeCapBytes(ByteString value) {
            this.tradeCap_ = value.toStringUtf8();
            this.bitField2_ |= 2048;
        }

        private void setTradeShare(long value) {
            this.bitField2_ |= 512;
            this.tradeShare_ = value;
        }

        private void setTradingStat(int value) {
            this.bitField3_ |= 32;
            this.tradingStat_ = value;
        }

        /**
         * Mask 64 is 1 << 6, the highest bit any setter here uses in bitField3_.
         */
        private void setTradingStat2(int value) {
            this.bitField3_ |= 64;
            this.tradingStat2_ = value;
        }

        private void setTrend(int value) {
            this.bitField1_ |= 16384;
            this.trend_ = value;
        }

        private void setUp(int value) {
            this.bitField1_ |= 4;
            this.up_ = value;
        }

        private void setUpLimit(String value) {
            Objects.requireNonNull(value);
            this.bitField2_ |= 32;
            this.upLimit_ = value;
        }

        private void setUpLimitBytes(ByteString value) {
            this.upLimit_ = value.toStringUtf8();
            this.bitField2_ |= 32;
        }

        private void setVol(long value) {
            this.bitField0_ |= 64;
            this.vol_ = value;
        }

        private void setVolMoney(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 128;
            this.volMoney_ = value;
        }

        private void setVolMoneyBytes(ByteString value) {
            this.volMoney_ = value.toStringUtf8();
            this.bitField0_ |= 128;
        }

        private void setWeiboDown(int value) {
            this.bitField1_ |= 512;
            this.weiboDown_ = value;
        }

        private void setWeiboUp(int value) {
            this.bitField1_ |= 256;
            this.weiboUp_ = value;
        }

        // Clears the b9 field of the given message.
        public static void resetAmp(StockInstInfo to) {
            // The message is changed in place, and a null argument throws NullPointerException at
            // this call.
            to.clearB9();
        }

    }

}
