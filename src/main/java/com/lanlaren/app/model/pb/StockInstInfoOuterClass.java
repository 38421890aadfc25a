package com.lanlaren.app.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import unnamed.BuilderTag;

/**
 * Holds the protobuf-lite message types of the stock quote: StockInstInfo (one instrument) and
 * StockInstInfoResult (the answer of the quote call), with their builders. Field numbers follow the
 * presence bits: bit n of bitField0_ is field n + 1, bitField1_ starts at 33, bitField2_ at 65,
 * bitField3_ at 97.
 */
public final class StockInstInfoOuterClass {
    /**
     * Lite message for one instrument's quote and reference fields. Its values change only through
     * Builder, which copies before its first write.
     */
    public static final class StockInstInfo extends GeneratedMessageLite<StockInstInfo, StockInstInfo.Builder>
            implements StockInstInfoOrBuilder {
        /**
         * Shared, immutable prototype. Every parse and builder call starts from it, so it must
         * never be modified; a change would leak into every message parsed afterwards.
         */
        private static final StockInstInfo DEFAULT_INSTANCE = new StockInstInfo();

        private static volatile Parser<StockInstInfo> PARSER;

        /**
         * Presence flags are spread over four int words, one bit per field. A set bit means the
         * field was explicitly assigned or read from the wire. Example: bitField0_ == 0x441 means
         * secuCode (0x1), vol (0x40) and b1 (0x400) are present and everything else in that word
         * is absent. Every mask must be unique within its word, or two has-methods would report
         * each other's state.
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

        /**
         * String fields are initialised to "" rather than null, so getters and the Bytes variants
         * never see a null here. An absent field yields "" and an empty ByteString.
         */
        private String secuCode_ = "";

        private String instant_ = "";

        private String open_ = "";

        private String high_ = "";

        private String low_ = "";

        private String close_ = "";

        private long vol_;

        private String volMoney_ = "";

        private String chgRate_ = "";

        private String chgQty_ = "";

        private String b1_ = "";

        private long b1Qty_;

        private String b2_ = "";

        private long b2Qty_;

        private String b3_ = "";

        private long b3Qty_;

        private String b4_ = "";

        private long b4Qty_;

        private String b5_ = "";

        private long b5Qty_;

        private String s1_ = "";

        private long s1Qty_;

        private String s2_ = "";

        private long s2Qty_;

        private String s3_ = "";

        private long s3Qty_;

        private String s4_ = "";

        private long s4Qty_;

        private String s5_ = "";

        private long s5Qty_;

        private int bigDeal_;

        private int hugeDeal_;

        private int mediumDeal_;

        /**
         * Scalar fields start at 0 and string fields at "". A getter therefore cannot tell "unset"
         * from "set to the default". Use the matching has-method for that; for example,
         * getSmallDeal() returns 0 in both cases, and only hasSmallDeal() tells them apart.
         */
        private int smallDeal_;

        private int up_;

        private int down_;

        private int gubaUp_;

        private int gubaDown_;

        private int newsUp_;

        private int newsDown_;

        private int weiboUp_;

        private int weiboDown_;

        private int reportUp_;

        private int reportDown_;

        private int snsUp_;

        private int snsDown_;

        private int trend_;

        private String peRate_ = "";

        private String toRate_ = "";

        private String b6_ = "";

        private long b6Qty_;

        private String b7_ = "";

        private long b7Qty_;

        private String b8_ = "";

        /**
         * Quantities, share counts and volume are kept as long, while prices, rates and ratios are
         * kept as strings. No parsing, range check or rounding is applied to the string fields
         * here.
         */
        private long b8Qty_;

        private String b9_ = "";

        private long b9Qty_;

        private String b10_ = "";

        private long b10Qty_;

        private String s6_ = "";

        private long s6Qty_;

        private String s7_ = "";

        private long s7Qty_;

        private String s8_ = "";

        private long s8Qty_;

        private String s9_ = "";

        private long s9Qty_;

        private String s10_ = "";

        private long s10Qty_;

        private String upLimit_ = "";

        private String downLimit_ = "";

        private String pubTime_ = "";

        private String amp_ = "";

        private long tradeShare_;

        private long totalShare_;

        private String tradeCap_ = "";

        private String totalCap_ = "";

        private String pbRate_ = "";

        private String leverage_ = "";

        private String oneyearHigh_ = "";

        private String oneyearLow_ = "";

        private int isOpen_;

        private String stockValue_ = "";

        private String margin_ = "";

        private String chName_ = "";

        private String bps_ = "";

        private String priceLevel_ = "";

        private String handNum_ = "";

        private String dividendYield_ = "";

        private String tenDaysVolume_ = "";

        private long disabled_;

        /**
         * susp, totalShare, tradeShare and vol are held as long, so counts above Integer.MAX_VALUE
         * (2147483647) are kept without overflow.
         */
        private long susp_;

        private String initialMarginRatio_ = "";

        private String minimumMarginRatio_ = "";

        private String overnightMarginRatio_ = "";

        private int hasCfd_;

        private String stockTradingHours_ = "";

        private String cfdTradingHours_ = "";

        private int decimalPoints_;

        private String tieredMargin_ = "";

        private int canGoShort_;

        private int tradingStat_;

        private int tradingStat2_;

        static {
            GeneratedMessageLite.registerDefaultInstance(StockInstInfo.class, DEFAULT_INSTANCE);
        }

        private StockInstInfo() {
        }

        @Override
        public String getSecuCode() {
            return secuCode_;
        }

        @Override
        public com.google.protobuf.ByteString
            getSecuCodeBytes() {
            // Each call encodes the string to UTF-8 and allocates a new ByteString. Callers in hot
            // paths should keep the result rather than call this repeatedly.
            return com.google.protobuf.ByteString.copyFromUtf8(secuCode_);
        }

        @Override
        public boolean hasSecuCode() {
            return (bitField0_ & 1) != 0;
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

        private void clearSecuCode() {
            bitField0_ &= ~0x1;
            secuCode_ = "";
        }

        @Override
        public String getInstant() {
            return instant_;
        }

        @Override
        public ByteString getInstantBytes() {
            return ByteString.copyFromUtf8(instant_);
        }

        @Override
        public boolean hasInstant() {
            return (bitField0_ & 2) != 0;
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

        private void clearInstant() {
            bitField0_ &= ~0x2;
            instant_ = "";
        }

        @Override
        public String getOpen() {
            return open_;
        }

        @Override
        public ByteString getOpenBytes() {
            return ByteString.copyFromUtf8(open_);
        }

        @Override
        public boolean hasOpen() {
            return (bitField0_ & 4) != 0;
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

        private void clearOpen() {
            bitField0_ &= ~0x4;
            open_ = "";
        }

        @Override
        public String getHigh() {
            return high_;
        }

        @Override
        public ByteString getHighBytes() {
            return ByteString.copyFromUtf8(high_);
        }

        @Override
        public boolean hasHigh() {
            return (bitField0_ & 8) != 0;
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

        private void clearHigh() {
            bitField0_ &= ~0x8;
            high_ = "";
        }

        @Override
        public String getLow() {
            return low_;
        }

        @Override
        public ByteString getLowBytes() {
            return ByteString.copyFromUtf8(low_);
        }

        @Override
        public boolean hasLow() {
            return (bitField0_ & 0x10) != 0;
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

        private void clearLow() {
            bitField0_ &= ~0x10;
            low_ = "";
        }

        @Override
        public String getClose() {
            return close_;
        }

        @Override
        public ByteString getCloseBytes() {
            return ByteString.copyFromUtf8(close_);
        }

        @Override
        public boolean hasClose() {
            return (bitField0_ & 0x20) != 0;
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

        private void clearClose() {
            bitField0_ &= ~0x20;
            close_ = "";
        }

        @Override
        public long getVol() {
            return vol_;
        }

        @Override
        public boolean hasVol() {
            return (bitField0_ & 0x40) != 0;
        }

        private void setVol(long value) {
            this.bitField0_ |= 64;
            this.vol_ = value;
        }

        private void clearVol() {
            bitField0_ &= ~0x40;
            vol_ = 0L;
        }

        @Override
        public java.lang.String getVolMoney() {
            return volMoney_;
        }

        @Override
        public com.google.protobuf.ByteString
            getVolMoneyBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(volMoney_);
        }

        @Override
        public boolean hasVolMoney() {
            return (bitField0_ & 0x80) != 0;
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

        private void clearVolMoney() {
            bitField0_ &= ~0x80;
            volMoney_ = "";
        }

        @Override
        public String getChgRate() {
            return chgRate_;
        }

        @Override
        public ByteString getChgRateBytes() {
            return ByteString.copyFromUtf8(chgRate_);
        }

        @Override
        public boolean hasChgRate() {
            return (bitField0_ & 0x100) != 0;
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

        private void clearChgRate() {
            bitField0_ &= ~0x100;
            chgRate_ = "";
        }

        @Override
        public String getChgQty() {
            return chgQty_;
        }

        @Override
        public ByteString getChgQtyBytes() {
            return ByteString.copyFromUtf8(chgQty_);
        }

        @Override
        public boolean hasChgQty() {
            return (bitField0_ & 0x200) != 0;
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

        private void clearChgQty() {
            bitField0_ &= ~0x200;
            chgQty_ = "";
        }

        @Override
        public String getB1() {
            return b1_;
        }

        @Override
        public ByteString getB1Bytes() {
            return ByteString.copyFromUtf8(b1_);
        }

        @Override
        public boolean hasB1() {
            return (bitField0_ & 0x400) != 0;
        }

        private void setB1(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x400;
            b1_ = value;
        }

        private void setB1Bytes(ByteString value) {
            b1_ = value.toStringUtf8();
            bitField0_ |= 0x400;
        }

        private void clearB1() {
            bitField0_ &= ~0x400;
            b1_ = "";
        }

        @Override
        public long getB1Qty() {
            return b1Qty_;
        }

        @Override
        public boolean hasB1Qty() {
            return (bitField0_ & 0x800) != 0;
        }

        private void setB1Qty(long value) {
            bitField0_ |= 0x800;
            b1Qty_ = value;
        }

        private void clearB1Qty() {
            bitField0_ &= ~0x800;
            b1Qty_ = 0L;
        }

        @Override
        public String getB2() {
            return b2_;
        }

        @Override
        public ByteString getB2Bytes() {
            return ByteString.copyFromUtf8(b2_);
        }

        @Override
        public boolean hasB2() {
            return (bitField0_ & 0x1000) != 0;
        }

        private void setB2(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x1000;
            b2_ = value;
        }

        private void setB2Bytes(ByteString value) {
            b2_ = value.toStringUtf8();
            bitField0_ |= 0x1000;
        }

        private void clearB2() {
            bitField0_ &= ~0x1000;
            b2_ = "";
        }

        @Override
        public long getB2Qty() {
            return b2Qty_;
        }

        @Override
        public boolean hasB2Qty() {
            return (bitField0_ & 0x2000) != 0;
        }

        private void setB2Qty(long value) {
            bitField0_ |= 0x2000;
            b2Qty_ = value;
        }

        private void clearB2Qty() {
            bitField0_ &= ~0x2000;
            b2Qty_ = 0L;
        }

        @Override
        public String getB3() {
            return b3_;
        }

        @Override
        public ByteString getB3Bytes() {
            return ByteString.copyFromUtf8(b3_);
        }

        @Override
        public boolean hasB3() {
            return (bitField0_ & 0x4000) != 0;
        }

        private void setB3(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x4000;
            b3_ = value;
        }

        private void setB3Bytes(ByteString value) {
            b3_ = value.toStringUtf8();
            bitField0_ |= 0x4000;
        }

        private void clearB3() {
            bitField0_ &= ~0x4000;
            b3_ = "";
        }

        @Override
        public long getB3Qty() {
            return b3Qty_;
        }

        @Override
        public boolean hasB3Qty() {
            return (bitField0_ & 0x8000) != 0;
        }

        private void setB3Qty(long value) {
            bitField0_ |= 0x8000;
            b3Qty_ = value;
        }

        private void clearB3Qty() {
            bitField0_ &= ~0x8000;
            b3Qty_ = 0L;
        }

        @Override
        public String getB4() {
            return b4_;
        }

        @Override
        public ByteString getB4Bytes() {
            return ByteString.copyFromUtf8(b4_);
        }

        @Override
        public boolean hasB4() {
            return (bitField0_ & 0x10000) != 0;
        }

        private void setB4(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x10000;
            b4_ = value;
        }

        private void setB4Bytes(ByteString value) {
            b4_ = value.toStringUtf8();
            bitField0_ |= 0x10000;
        }

        private void clearB4() {
            bitField0_ &= ~0x10000;
            b4_ = "";
        }

        @Override
        public long getB4Qty() {
            return b4Qty_;
        }

        @Override
        public boolean hasB4Qty() {
            return (bitField0_ & 0x20000) != 0;
        }

        private void setB4Qty(long value) {
            bitField0_ |= 0x20000;
            b4Qty_ = value;
        }

        private void clearB4Qty() {
            bitField0_ &= ~0x20000;
            b4Qty_ = 0L;
        }

        @Override
        public String getB5() {
            return b5_;
        }

        @Override
        public ByteString getB5Bytes() {
            return ByteString.copyFromUtf8(b5_);
        }

        @Override
        public boolean hasB5() {
            return (bitField0_ & 0x40000) != 0;
        }

        private void setB5(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x40000;
            b5_ = value;
        }

        private void setB5Bytes(ByteString value) {
            b5_ = value.toStringUtf8();
            bitField0_ |= 0x40000;
        }

        private void clearB5() {
            bitField0_ &= ~0x40000;
            b5_ = "";
        }

        @Override
        public long getB5Qty() {
            return b5Qty_;
        }

        @Override
        public boolean hasB5Qty() {
            return (bitField0_ & 0x80000) != 0;
        }

        private void setB5Qty(long value) {
            bitField0_ |= 0x80000;
            b5Qty_ = value;
        }

        private void clearB5Qty() {
            bitField0_ &= ~0x80000;
            b5Qty_ = 0L;
        }

        @Override
        public String getS1() {
            return s1_;
        }

        @Override
        public ByteString getS1Bytes() {
            return ByteString.copyFromUtf8(s1_);
        }

        @Override
        public boolean hasS1() {
            return (bitField0_ & 0x100000) != 0;
        }

        private void setS1(String value) {
            Objects.requireNonNull(value);
            // s1 to s5 each take two adjacent bits of bitField0_, price first and quantity second.
            // s1 uses bits 20 and 21 (1048576, 2097152), and the pairs run up to s5 at bits 28 and
            // 29 (268435456, 536870912).
            this.bitField0_ |= 1048576;
            this.s1_ = value;
        }

        private void setS1Bytes(ByteString value) {
            this.s1_ = value.toStringUtf8();
            this.bitField0_ |= 1048576;
        }

        private void clearS1() {
            bitField0_ &= ~0x100000;
            s1_ = "";
        }

        @Override
        public long getS1Qty() {
            return s1Qty_;
        }

        @Override
        public boolean hasS1Qty() {
            return (bitField0_ & 0x200000) != 0;
        }

        private void setS1Qty(long value) {
            this.bitField0_ |= 2097152;
            this.s1Qty_ = value;
        }

        private void clearS1Qty() {
            bitField0_ &= ~0x200000;
            s1Qty_ = 0L;
        }

        @Override
        public String getS2() {
            return s2_;
        }

        @Override
        public ByteString getS2Bytes() {
            return ByteString.copyFromUtf8(s2_);
        }

        @Override
        public boolean hasS2() {
            return (bitField0_ & 0x400000) != 0;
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

        private void clearS2() {
            bitField0_ &= ~0x400000;
            s2_ = "";
        }

        @Override
        public long getS2Qty() {
            return s2Qty_;
        }

        @Override
        public boolean hasS2Qty() {
            return (bitField0_ & 0x800000) != 0;
        }

        private void setS2Qty(long value) {
            this.bitField0_ |= 8388608;
            this.s2Qty_ = value;
        }

        private void clearS2Qty() {
            bitField0_ &= ~0x800000;
            s2Qty_ = 0L;
        }

        @Override
        public String getS3() {
            return s3_;
        }

        @Override
        public ByteString getS3Bytes() {
            return ByteString.copyFromUtf8(s3_);
        }

        @Override
        public boolean hasS3() {
            return (bitField0_ & 0x1000000) != 0;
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

        private void clearS3() {
            bitField0_ &= ~0x1000000;
            s3_ = "";
        }

        @Override
        public long getS3Qty() {
            return s3Qty_;
        }

        @Override
        public boolean hasS3Qty() {
            return (bitField0_ & 0x2000000) != 0;
        }

        private void setS3Qty(long value) {
            this.bitField0_ |= 33554432;
            this.s3Qty_ = value;
        }

        private void clearS3Qty() {
            bitField0_ &= ~0x2000000;
            s3Qty_ = 0L;
        }

        @Override
        public String getS4() {
            return s4_;
        }

        @Override
        public ByteString getS4Bytes() {
            return ByteString.copyFromUtf8(s4_);
        }

        @Override
        public boolean hasS4() {
            return (bitField0_ & 0x4000000) != 0;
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

        private void clearS4() {
            bitField0_ &= ~0x4000000;
            s4_ = "";
        }

        @Override
        public long getS4Qty() {
            return s4Qty_;
        }

        @Override
        public boolean hasS4Qty() {
            return (bitField0_ & 0x8000000) != 0;
        }

        private void setS4Qty(long value) {
            this.bitField0_ |= 134217728;
            this.s4Qty_ = value;
        }

        private void clearS4Qty() {
            bitField0_ &= ~0x8000000;
            s4Qty_ = 0L;
        }

        @Override
        public String getS5() {
            return s5_;
        }

        @Override
        public ByteString getS5Bytes() {
            return ByteString.copyFromUtf8(s5_);
        }

        @Override
        public boolean hasS5() {
            return (bitField0_ & 0x10000000) != 0;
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

        private void clearS5() {
            bitField0_ &= ~0x10000000;
            s5_ = "";
        }

        @Override
        public long getS5Qty() {
            return s5Qty_;
        }

        @Override
        public boolean hasS5Qty() {
            return (bitField0_ & 0x20000000) != 0;
        }

        private void setS5Qty(long value) {
            this.bitField0_ |= 536870912;
            this.s5Qty_ = value;
        }

        private void clearS5Qty() {
            bitField0_ &= ~0x20000000;
            s5Qty_ = 0L;
        }

        @Override
        public int getBigDeal() {
            return bigDeal_;
        }

        @Override
        public boolean hasBigDeal() {
            return (bitField0_ & 0x40000000) != 0;
        }

        private void setBigDeal(int value) {
            this.bitField0_ |= 1073741824;
            this.bigDeal_ = value;
        }

        private void clearBigDeal() {
            bitField0_ &= ~0x40000000;
            bigDeal_ = 0;
        }

        @Override
        public int getHugeDeal() {
            return hugeDeal_;
        }

        @Override
        public boolean hasHugeDeal() {
            // Uses the sign bit of bitField0_, so the same rule applies: compare with != 0, never
            // with > 0.
            return (bitField0_ & 0x80000000) != 0;
        }

        private void setHugeDeal(int value) {
            // This is bit 31 of bitField0_, next to bigDeal at bit 30. mediumDeal and smallDeal
            // continue at bits 0 and 1 of bitField1_.
            this.bitField0_ |= Integer.MIN_VALUE;
            this.hugeDeal_ = value;
        }

        private void clearHugeDeal() {
            bitField0_ &= ~0x80000000;
            hugeDeal_ = 0;
        }

        @Override
        public int getMediumDeal() {
            return mediumDeal_;
        }

        @Override
        public boolean hasMediumDeal() {
            return (bitField1_ & 1) != 0;
        }

        private void setMediumDeal(int value) {
            this.bitField1_ |= 1;
            this.mediumDeal_ = value;
        }

        private void clearMediumDeal() {
            bitField1_ &= ~0x1;
            mediumDeal_ = 0;
        }

        @Override
        public int getSmallDeal() {
            return smallDeal_;
        }

        @Override
        public boolean hasSmallDeal() {
            return (bitField1_ & 2) != 0;
        }

        private void setSmallDeal(int value) {
            this.bitField1_ |= 2;
            this.smallDeal_ = value;
        }

        private void clearSmallDeal() {
            bitField1_ &= ~0x2;
            smallDeal_ = 0;
        }

        @Override
        public int getUp() {
            return up_;
        }

        @Override
        public boolean hasUp() {
            return (bitField1_ & 4) != 0;
        }

        private void setUp(int value) {
            this.bitField1_ |= 4;
            this.up_ = value;
        }

        private void clearUp() {
            bitField1_ &= ~0x4;
            up_ = 0;
        }

        @Override
        public int getDown() {
            return down_;
        }

        @Override
        public boolean hasDown() {
            return (bitField1_ & 8) != 0;
        }

        private void setDown(int value) {
            this.bitField1_ |= 8;
            this.down_ = value;
        }

        private void clearDown() {
            bitField1_ &= ~0x8;
            down_ = 0;
        }

        @Override
        public int getGubaUp() {
            return gubaUp_;
        }

        @Override
        public boolean hasGubaUp() {
            return (bitField1_ & 0x10) != 0;
        }

        private void setGubaUp(int value) {
            this.bitField1_ |= 16;
            this.gubaUp_ = value;
        }

        private void clearGubaUp() {
            bitField1_ &= ~0x10;
            gubaUp_ = 0;
        }

        @Override
        public int getGubaDown() {
            return gubaDown_;
        }

        @Override
        public boolean hasGubaDown() {
            return (bitField1_ & 0x20) != 0;
        }

        private void setGubaDown(int value) {
            this.bitField1_ |= 32;
            this.gubaDown_ = value;
        }

        private void clearGubaDown() {
            bitField1_ &= ~0x20;
            gubaDown_ = 0;
        }

        @Override
        public int getNewsUp() {
            return newsUp_;
        }

        @Override
        public boolean hasNewsUp() {
            return (bitField1_ & 0x40) != 0;
        }

        private void setNewsUp(int value) {
            this.bitField1_ |= 64;
            this.newsUp_ = value;
        }

        private void clearNewsUp() {
            bitField1_ &= ~0x40;
            newsUp_ = 0;
        }

        @Override
        public int getNewsDown() {
            return newsDown_;
        }

        @Override
        public boolean hasNewsDown() {
            return (bitField1_ & 0x80) != 0;
        }

        private void setNewsDown(int value) {
            this.bitField1_ |= 128;
            this.newsDown_ = value;
        }

        private void clearNewsDown() {
            bitField1_ &= ~0x80;
            newsDown_ = 0;
        }

        @Override
        public int getWeiboUp() {
            return weiboUp_;
        }

        @Override
        public boolean hasWeiboUp() {
            return (bitField1_ & 0x100) != 0;
        }

        private void setWeiboUp(int value) {
            this.bitField1_ |= 256;
            this.weiboUp_ = value;
        }

        private void clearWeiboUp() {
            bitField1_ &= ~0x100;
            weiboUp_ = 0;
        }

        @Override
        public int getWeiboDown() {
            return weiboDown_;
        }

        @Override
        public boolean hasWeiboDown() {
            return (bitField1_ & 0x200) != 0;
        }

        private void setWeiboDown(int value) {
            this.bitField1_ |= 512;
            this.weiboDown_ = value;
        }

        private void clearWeiboDown() {
            bitField1_ &= ~0x200;
            weiboDown_ = 0;
        }

        @Override
        public int getReportUp() {
            return reportUp_;
        }

        @Override
        public boolean hasReportUp() {
            return (bitField1_ & 0x400) != 0;
        }

        private void setReportUp(int value) {
            this.bitField1_ |= 1024;
            this.reportUp_ = value;
        }

        private void clearReportUp() {
            bitField1_ &= ~0x400;
            reportUp_ = 0;
        }

        @Override
        public int getReportDown() {
            return reportDown_;
        }

        @Override
        public boolean hasReportDown() {
            return (bitField1_ & 0x800) != 0;
        }

        private void setReportDown(int value) {
            this.bitField1_ |= 2048;
            this.reportDown_ = value;
        }

        private void clearReportDown() {
            bitField1_ &= ~0x800;
            reportDown_ = 0;
        }

        @Override
        public int getSnsUp() {
            return snsUp_;
        }

        @Override
        public boolean hasSnsUp() {
            return (bitField1_ & 0x1000) != 0;
        }

        private void setSnsUp(int value) {
            this.bitField1_ |= 4096;
            this.snsUp_ = value;
        }

        private void clearSnsUp() {
            bitField1_ &= ~0x1000;
            snsUp_ = 0;
        }

        @Override
        public int getSnsDown() {
            return snsDown_;
        }

        @Override
        public boolean hasSnsDown() {
            return (bitField1_ & 0x2000) != 0;
        }

        private void setSnsDown(int value) {
            this.bitField1_ |= 8192;
            this.snsDown_ = value;
        }

        private void clearSnsDown() {
            bitField1_ &= ~0x2000;
            snsDown_ = 0;
        }

        @Override
        public int getTrend() {
            return trend_;
        }

        @Override
        public boolean hasTrend() {
            return (bitField1_ & 0x4000) != 0;
        }

        private void setTrend(int value) {
            this.bitField1_ |= 16384;
            this.trend_ = value;
        }

        private void clearTrend() {
            bitField1_ &= ~0x4000;
            trend_ = 0;
        }

        @Override
        public String getPeRate() {
            return peRate_;
        }

        @Override
        public ByteString getPeRateBytes() {
            return ByteString.copyFromUtf8(peRate_);
        }

        @Override
        public boolean hasPeRate() {
            return (bitField1_ & 0x8000) != 0;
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

        private void clearPeRate() {
            bitField1_ &= ~0x8000;
            peRate_ = "";
        }

        @Override
        public java.lang.String getToRate() {
            return toRate_;
        }

        @Override
        public com.google.protobuf.ByteString
            getToRateBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(toRate_);
        }

        @Override
        public boolean hasToRate() {
            return (bitField1_ & 0x10000) != 0;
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

        private void clearToRate() {
            bitField1_ &= ~0x10000;
            toRate_ = "";
        }

        @Override
        public String getB6() {
            return b6_;
        }

        @Override
        public ByteString getB6Bytes() {
            return ByteString.copyFromUtf8(b6_);
        }

        @Override
        public boolean hasB6() {
            return (bitField1_ & 0x20000) != 0;
        }

        private void setB6(String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x20000;
            b6_ = value;
        }

        private void setB6Bytes(ByteString value) {
            b6_ = value.toStringUtf8();
            bitField1_ |= 0x20000;
        }

        private void clearB6() {
            bitField1_ &= ~0x20000;
            b6_ = "";
        }

        @Override
        public long getB6Qty() {
            return b6Qty_;
        }

        @Override
        public boolean hasB6Qty() {
            return (bitField1_ & 0x40000) != 0;
        }

        private void setB6Qty(long value) {
            bitField1_ |= 0x40000;
            b6Qty_ = value;
        }

        private void clearB6Qty() {
            bitField1_ &= ~0x40000;
            b6Qty_ = 0L;
        }

        @Override
        public String getB7() {
            return b7_;
        }

        @Override
        public ByteString getB7Bytes() {
            return ByteString.copyFromUtf8(b7_);
        }

        @Override
        public boolean hasB7() {
            return (bitField1_ & 0x80000) != 0;
        }

        private void setB7(String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x80000;
            b7_ = value;
        }

        private void setB7Bytes(ByteString value) {
            b7_ = value.toStringUtf8();
            bitField1_ |= 0x80000;
        }

        private void clearB7() {
            bitField1_ &= ~0x80000;
            b7_ = "";
        }

        @Override
        public long getB7Qty() {
            return b7Qty_;
        }

        @Override
        public boolean hasB7Qty() {
            return (bitField1_ & 0x100000) != 0;
        }

        private void setB7Qty(long value) {
            bitField1_ |= 0x100000;
            b7Qty_ = value;
        }

        private void clearB7Qty() {
            bitField1_ &= ~0x100000;
            b7Qty_ = 0L;
        }

        @Override
        public String getB8() {
            return b8_;
        }

        @Override
        public ByteString getB8Bytes() {
            return ByteString.copyFromUtf8(b8_);
        }

        @Override
        public boolean hasB8() {
            return (bitField1_ & 0x200000) != 0;
        }

        private void setB8(String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x200000;
            b8_ = value;
        }

        private void setB8Bytes(ByteString value) {
            b8_ = value.toStringUtf8();
            bitField1_ |= 0x200000;
        }

        private void clearB8() {
            bitField1_ &= ~0x200000;
            b8_ = "";
        }

        @Override
        public long getB8Qty() {
            return b8Qty_;
        }

        @Override
        public boolean hasB8Qty() {
            return (bitField1_ & 0x400000) != 0;
        }

        private void setB8Qty(long value) {
            // This is bit 22 of bitField1_. The bit is set for any value, 0 included, so an
            // explicit zero can be told apart by its bit from a field that was never set.
            this.bitField1_ |= 4194304;
            this.b8Qty_ = value;
        }

        private void clearB8Qty() {
            bitField1_ &= ~0x400000;
            b8Qty_ = 0L;
        }

        @Override
        public String getB9() {
            return b9_;
        }

        @Override
        public ByteString getB9Bytes() {
            return ByteString.copyFromUtf8(b9_);
        }

        @Override
        public boolean hasB9() {
            return (bitField1_ & 0x800000) != 0;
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

        private void clearB9() {
            bitField1_ &= ~0x800000;
            b9_ = "";
        }

        @Override
        public long getB9Qty() {
            return b9Qty_;
        }

        @Override
        public boolean hasB9Qty() {
            return (bitField1_ & 0x1000000) != 0;
        }

        private void setB9Qty(long value) {
            this.bitField1_ |= 16777216;
            this.b9Qty_ = value;
        }

        private void clearB9Qty() {
            bitField1_ &= ~0x1000000;
            b9Qty_ = 0L;
        }

        @Override
        public String getB10() {
            return b10_;
        }

        @Override
        public ByteString getB10Bytes() {
            return ByteString.copyFromUtf8(b10_);
        }

        @Override
        public boolean hasB10() {
            return (bitField1_ & 0x2000000) != 0;
        }

        private void setB10(String value) {
            Objects.requireNonNull(value);
            bitField1_ |= 0x2000000;
            b10_ = value;
        }

        private void setB10Bytes(ByteString value) {
            b10_ = value.toStringUtf8();
            bitField1_ |= 0x2000000;
        }

        private void clearB10() {
            bitField1_ &= ~0x2000000;
            b10_ = "";
        }

        @Override
        public long getB10Qty() {
            return b10Qty_;
        }

        @Override
        public boolean hasB10Qty() {
            return (bitField1_ & 0x4000000) != 0;
        }

        private void setB10Qty(long value) {
            bitField1_ |= 0x4000000;
            b10Qty_ = value;
        }

        private void clearB10Qty() {
            bitField1_ &= ~0x4000000;
            b10Qty_ = 0L;
        }

        @Override
        public String getS6() {
            return s6_;
        }

        @Override
        public ByteString getS6Bytes() {
            return ByteString.copyFromUtf8(s6_);
        }

        @Override
        public boolean hasS6() {
            return (bitField1_ & 0x8000000) != 0;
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

        private void clearS6() {
            bitField1_ &= ~0x8000000;
            s6_ = "";
        }

        @Override
        public long getS6Qty() {
            return s6Qty_;
        }

        @Override
        public boolean hasS6Qty() {
            return (bitField1_ & 0x10000000) != 0;
        }

        private void setS6Qty(long value) {
            this.bitField1_ |= 268435456;
            this.s6Qty_ = value;
        }

        private void clearS6Qty() {
            bitField1_ &= ~0x10000000;
            s6Qty_ = 0L;
        }

        @Override
        public String getS7() {
            return s7_;
        }

        @Override
        public ByteString getS7Bytes() {
            return ByteString.copyFromUtf8(s7_);
        }

        @Override
        public boolean hasS7() {
            return (bitField1_ & 0x20000000) != 0;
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

        private void clearS7() {
            bitField1_ &= ~0x20000000;
            s7_ = "";
        }

        @Override
        public long getS7Qty() {
            return s7Qty_;
        }

        @Override
        public boolean hasS7Qty() {
            return (bitField1_ & 0x40000000) != 0;
        }

        private void setS7Qty(long value) {
            this.bitField1_ |= 1073741824;
            this.s7Qty_ = value;
        }

        private void clearS7Qty() {
            bitField1_ &= ~0x40000000;
            s7Qty_ = 0L;
        }

        @Override
        public String getS8() {
            return s8_;
        }

        @Override
        public ByteString getS8Bytes() {
            return ByteString.copyFromUtf8(s8_);
        }

        @Override
        public boolean hasS8() {
            // Uses the sign bit of bitField1_. A word with this flag set reads as negative, so
            // keep the != 0 comparison.
            return (bitField1_ & 0x80000000) != 0;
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

        private void clearS8() {
            bitField1_ &= ~0x80000000;
            s8_ = "";
        }

        @Override
        public long getS8Qty() {
            return s8Qty_;
        }

        @Override
        public boolean hasS8Qty() {
            // s8 and s8Qty sit in different words. s8 is the top bit of bitField1_, and s8Qty
            // wraps to bit 0 of bitField2_. Paired flags are not guaranteed to share a word.
            return (bitField2_ & 1) != 0;
        }

        private void setS8Qty(long value) {
            // This is bit 0 of bitField2_, the word after s8's bit. The s8 pair straddles
            // bitField1_ and bitField2_.
            this.bitField2_ |= 1;
            this.s8Qty_ = value;
        }

        private void clearS8Qty() {
            bitField2_ &= ~0x1;
            s8Qty_ = 0L;
        }

        @Override
        public String getS9() {
            return s9_;
        }

        @Override
        public ByteString getS9Bytes() {
            return ByteString.copyFromUtf8(s9_);
        }

        @Override
        public boolean hasS9() {
            return (bitField2_ & 2) != 0;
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

        private void clearS9() {
            bitField2_ &= ~0x2;
            s9_ = "";
        }

        @Override
        public long getS9Qty() {
            return s9Qty_;
        }

        @Override
        public boolean hasS9Qty() {
            return (bitField2_ & 4) != 0;
        }

        private void setS9Qty(long value) {
            this.bitField2_ |= 4;
            this.s9Qty_ = value;
        }

        private void clearS9Qty() {
            bitField2_ &= ~0x4;
            s9Qty_ = 0L;
        }

        @Override
        public String getS10() {
            return s10_;
        }

        @Override
        public ByteString getS10Bytes() {
            return ByteString.copyFromUtf8(s10_);
        }

        @Override
        public boolean hasS10() {
            return (bitField2_ & 8) != 0;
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

        private void clearS10() {
            bitField2_ &= ~0x8;
            s10_ = "";
        }

        @Override
        public long getS10Qty() {
            return s10Qty_;
        }

        @Override
        public boolean hasS10Qty() {
            return (bitField2_ & 0x10) != 0;
        }

        private void setS10Qty(long value) {
            this.bitField2_ |= 16;
            this.s10Qty_ = value;
        }

        private void clearS10Qty() {
            bitField2_ &= ~0x10;
            s10Qty_ = 0L;
        }

        @Override
        public java.lang.String getUpLimit() {
            return upLimit_;
        }

        @Override
        public com.google.protobuf.ByteString
            getUpLimitBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(upLimit_);
        }

        @Override
        public boolean hasUpLimit() {
            return (bitField2_ & 0x20) != 0;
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

        private void clearUpLimit() {
            bitField2_ &= ~0x20;
            upLimit_ = "";
        }

        @Override
        public String getDownLimit() {
            return downLimit_;
        }

        @Override
        public ByteString getDownLimitBytes() {
            return ByteString.copyFromUtf8(downLimit_);
        }

        @Override
        public boolean hasDownLimit() {
            return (bitField2_ & 0x40) != 0;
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

        private void clearDownLimit() {
            bitField2_ &= ~0x40;
            downLimit_ = "";
        }

        @Override
        public String getPubTime() {
            return pubTime_;
        }

        @Override
        public ByteString getPubTimeBytes() {
            return ByteString.copyFromUtf8(pubTime_);
        }

        @Override
        public boolean hasPubTime() {
            return (bitField2_ & 0x80) != 0;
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

        private void clearPubTime() {
            bitField2_ &= ~0x80;
            pubTime_ = "";
        }

        @Override
        public String getAmp() {
            return amp_;
        }

        @Override
        public ByteString getAmpBytes() {
            return ByteString.copyFromUtf8(amp_);
        }

        @Override
        public boolean hasAmp() {
            return (bitField2_ & 0x100) != 0;
        }

        private void setAmp(String value) {
            Objects.requireNonNull(value);
            bitField2_ |= 0x100;
            amp_ = value;
        }

        private void setAmpBytes(ByteString value) {
            amp_ = value.toStringUtf8();
            bitField2_ |= 0x100;
        }

        private void clearAmp() {
            bitField2_ &= ~0x100;
            amp_ = "";
        }

        @Override
        public long getTradeShare() {
            return tradeShare_;
        }

        @Override
        public boolean hasTradeShare() {
            return (bitField2_ & 0x200) != 0;
        }

        private void setTradeShare(long value) {
            this.bitField2_ |= 512;
            this.tradeShare_ = value;
        }

        private void clearTradeShare() {
            bitField2_ &= ~0x200;
            tradeShare_ = 0L;
        }

        @Override
        public long getTotalShare() {
            return totalShare_;
        }

        @Override
        public boolean hasTotalShare() {
            return (bitField2_ & 0x400) != 0;
        }

        private void setTotalShare(long value) {
            this.bitField2_ |= 1024;
            this.totalShare_ = value;
        }

        private void clearTotalShare() {
            bitField2_ &= ~0x400;
            totalShare_ = 0L;
        }

        @Override
        public java.lang.String getTradeCap() {
            return tradeCap_;
        }

        @Override
        public com.google.protobuf.ByteString
            getTradeCapBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tradeCap_);
        }

        @Override
        public boolean hasTradeCap() {
            return (bitField2_ & 0x800) != 0;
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

        private void clearTradeCap() {
            bitField2_ &= ~0x800;
            tradeCap_ = "";
        }

        @Override
        public java.lang.String getTotalCap() {
            return totalCap_;
        }

        @Override
        public com.google.protobuf.ByteString
            getTotalCapBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(totalCap_);
        }

        @Override
        public boolean hasTotalCap() {
            return (bitField2_ & 0x1000) != 0;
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

        private void clearTotalCap() {
            bitField2_ &= ~0x1000;
            totalCap_ = "";
        }

        @Override
        public String getPbRate() {
            return pbRate_;
        }

        @Override
        public ByteString getPbRateBytes() {
            return ByteString.copyFromUtf8(pbRate_);
        }

        @Override
        public boolean hasPbRate() {
            return (bitField2_ & 0x2000) != 0;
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

        private void clearPbRate() {
            bitField2_ &= ~0x2000;
            pbRate_ = "";
        }

        @Override
        public String getLeverage() {
            return leverage_;
        }

        @Override
        public ByteString getLeverageBytes() {
            return ByteString.copyFromUtf8(leverage_);
        }

        @Override
        public boolean hasLeverage() {
            return (bitField2_ & 0x4000) != 0;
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

        private void clearLeverage() {
            bitField2_ &= ~0x4000;
            leverage_ = "";
        }

        @Override
        public String getOneyearHigh() {
            return oneyearHigh_;
        }

        @Override
        public ByteString getOneyearHighBytes() {
            return ByteString.copyFromUtf8(oneyearHigh_);
        }

        @Override
        public boolean hasOneyearHigh() {
            return (bitField2_ & 0x8000) != 0;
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

        private void clearOneyearHigh() {
            bitField2_ &= ~0x8000;
            oneyearHigh_ = "";
        }

        @Override
        public String getOneyearLow() {
            return oneyearLow_;
        }

        @Override
        public ByteString getOneyearLowBytes() {
            return ByteString.copyFromUtf8(oneyearLow_);
        }

        @Override
        public boolean hasOneyearLow() {
            return (bitField2_ & 0x10000) != 0;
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

        private void clearOneyearLow() {
            bitField2_ &= ~0x10000;
            oneyearLow_ = "";
        }

        @Override
        public int getIsOpen() {
            return isOpen_;
        }

        @Override
        public boolean hasIsOpen() {
            return (bitField2_ & 0x20000) != 0;
        }

        private void setIsOpen(int value) {
            this.bitField2_ |= 131072;
            this.isOpen_ = value;
        }

        private void clearIsOpen() {
            bitField2_ &= ~0x20000;
            isOpen_ = 0;
        }

        @Override
        public java.lang.String getStockValue() {
            return stockValue_;
        }

        @Override
        public com.google.protobuf.ByteString
            getStockValueBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(stockValue_);
        }

        @Override
        public boolean hasStockValue() {
            return (bitField2_ & 0x40000) != 0;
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

        private void clearStockValue() {
            bitField2_ &= ~0x40000;
            stockValue_ = "";
        }

        @Override
        public String getMargin() {
            return margin_;
        }

        @Override
        public ByteString getMarginBytes() {
            return ByteString.copyFromUtf8(margin_);
        }

        @Override
        public boolean hasMargin() {
            return (bitField2_ & 0x80000) != 0;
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

        private void clearMargin() {
            bitField2_ &= ~0x80000;
            margin_ = "";
        }

        @Override
        public String getChName() {
            return chName_;
        }

        @Override
        public ByteString getChNameBytes() {
            return ByteString.copyFromUtf8(chName_);
        }

        @Override
        public boolean hasChName() {
            return (bitField2_ & 0x100000) != 0;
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

        private void clearChName() {
            bitField2_ &= ~0x100000;
            chName_ = "";
        }

        @Override
        public String getBps() {
            return bps_;
        }

        @Override
        public ByteString getBpsBytes() {
            return ByteString.copyFromUtf8(bps_);
        }

        @Override
        public boolean hasBps() {
            return (bitField2_ & 0x200000) != 0;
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

        private void clearBps() {
            bitField2_ &= ~0x200000;
            bps_ = "";
        }

        @Override
        public String getPriceLevel() {
            return priceLevel_;
        }

        @Override
        public ByteString getPriceLevelBytes() {
            return ByteString.copyFromUtf8(priceLevel_);
        }

        @Override
        public boolean hasPriceLevel() {
            return (bitField2_ & 0x400000) != 0;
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

        private void clearPriceLevel() {
            bitField2_ &= ~0x400000;
            priceLevel_ = "";
        }

        @Override
        public String getHandNum() {
            return handNum_;
        }

        @Override
        public ByteString getHandNumBytes() {
            return ByteString.copyFromUtf8(handNum_);
        }

        @Override
        public boolean hasHandNum() {
            return (bitField2_ & 0x800000) != 0;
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

        private void clearHandNum() {
            bitField2_ &= ~0x800000;
            handNum_ = "";
        }

        @Override
        public String getDividendYield() {
            return dividendYield_;
        }

        @Override
        public ByteString getDividendYieldBytes() {
            return ByteString.copyFromUtf8(dividendYield_);
        }

        @Override
        public boolean hasDividendYield() {
            return (bitField2_ & 0x1000000) != 0;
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

        private void clearDividendYield() {
            bitField2_ &= ~0x1000000;
            dividendYield_ = "";
        }

        @Override
        public java.lang.String getTenDaysVolume() {
            return tenDaysVolume_;
        }

        @Override
        public com.google.protobuf.ByteString
            getTenDaysVolumeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tenDaysVolume_);
        }

        @Override
        public boolean hasTenDaysVolume() {
            return (bitField2_ & 0x2000000) != 0;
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

        private void clearTenDaysVolume() {
            bitField2_ &= ~0x2000000;
            tenDaysVolume_ = "";
        }

        @Override
        public long getDisabled() {
            return disabled_;
        }

        @Override
        public boolean hasDisabled() {
            return (bitField2_ & 0x4000000) != 0;
        }

        /**
         * disabled and susp are long fields at bits 26 and 27 of bitField2_ (67108864, 134217728).
         */
        private void setDisabled(long value) {
            this.bitField2_ |= 67108864;
            this.disabled_ = value;
        }

        private void clearDisabled() {
            bitField2_ &= ~0x4000000;
            disabled_ = 0L;
        }

        @Override
        public long getSusp() {
            return susp_;
        }

        @Override
        public boolean hasSusp() {
            return (bitField2_ & 0x8000000) != 0;
        }

        private void setSusp(long value) {
            this.bitField2_ |= 134217728;
            this.susp_ = value;
        }

        private void clearSusp() {
            bitField2_ &= ~0x8000000;
            susp_ = 0L;
        }

        @Override
        public String getInitialMarginRatio() {
            return initialMarginRatio_;
        }

        @Override
        public ByteString getInitialMarginRatioBytes() {
            return ByteString.copyFromUtf8(initialMarginRatio_);
        }

        @Override
        public boolean hasInitialMarginRatio() {
            return (bitField2_ & 0x10000000) != 0;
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

        private void clearInitialMarginRatio() {
            bitField2_ &= ~0x10000000;
            initialMarginRatio_ = "";
        }

        @Override
        public String getMinimumMarginRatio() {
            return minimumMarginRatio_;
        }

        @Override
        public ByteString getMinimumMarginRatioBytes() {
            return ByteString.copyFromUtf8(minimumMarginRatio_);
        }

        @Override
        public boolean hasMinimumMarginRatio() {
            return (bitField2_ & 0x20000000) != 0;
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

        private void clearMinimumMarginRatio() {
            bitField2_ &= ~0x20000000;
            minimumMarginRatio_ = "";
        }

        @Override
        public String getOvernightMarginRatio() {
            return overnightMarginRatio_;
        }

        @Override
        public ByteString getOvernightMarginRatioBytes() {
            return ByteString.copyFromUtf8(overnightMarginRatio_);
        }

        @Override
        public boolean hasOvernightMarginRatio() {
            return (bitField2_ & 0x40000000) != 0;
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

        private void clearOvernightMarginRatio() {
            bitField2_ &= ~0x40000000;
            overnightMarginRatio_ = "";
        }

        @Override
        public int getHasCfd() {
            return hasCfd_;
        }

        @Override
        public boolean hasHasCfd() {
            // 0x80000000 is the sign bit, so a word with only this flag set is negative
            // (-2147483648). The test has to stay "!= 0"; a "> 0" test would report the field as
            // absent exactly when it is set.
            return (bitField2_ & 0x80000000) != 0;
        }

        private void setHasCfd(int value) {
            // This is bit 31 of bitField2_, its top bit. The remaining fields start over at bit 0
            // of bitField3_.
            this.bitField2_ |= Integer.MIN_VALUE;
            this.hasCfd_ = value;
        }

        private void clearHasCfd() {
            bitField2_ &= ~0x80000000;
            hasCfd_ = 0;
        }

        @Override
        public java.lang.String getStockTradingHours() {
            return stockTradingHours_;
        }

        @Override
        public com.google.protobuf.ByteString
            getStockTradingHoursBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(stockTradingHours_);
        }

        @Override
        public boolean hasStockTradingHours() {
            return (bitField3_ & 1) != 0;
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

        private void clearStockTradingHours() {
            bitField3_ &= ~0x1;
            stockTradingHours_ = "";
        }

        @Override
        public String getCfdTradingHours() {
            return cfdTradingHours_;
        }

        @Override
        public ByteString getCfdTradingHoursBytes() {
            return ByteString.copyFromUtf8(cfdTradingHours_);
        }

        @Override
        public boolean hasCfdTradingHours() {
            return (bitField3_ & 2) != 0;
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

        private void clearCfdTradingHours() {
            bitField3_ &= ~0x2;
            cfdTradingHours_ = "";
        }

        @Override
        public int getDecimalPoints() {
            return decimalPoints_;
        }

        @Override
        public boolean hasDecimalPoints() {
            return (bitField3_ & 4) != 0;
        }

        private void setDecimalPoints(int value) {
            this.bitField3_ |= 4;
            this.decimalPoints_ = value;
        }

        private void clearDecimalPoints() {
            bitField3_ &= ~0x4;
            decimalPoints_ = 0;
        }

        @Override
        public java.lang.String getTieredMargin() {
            return tieredMargin_;
        }

        @Override
        public com.google.protobuf.ByteString
            getTieredMarginBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tieredMargin_);
        }

        @Override
        public boolean hasTieredMargin() {
            return (bitField3_ & 8) != 0;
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

        private void clearTieredMargin() {
            bitField3_ &= ~0x8;
            tieredMargin_ = "";
        }

        @Override
        public int getCanGoShort() {
            return canGoShort_;
        }

        @Override
        public boolean hasCanGoShort() {
            return (bitField3_ & 0x10) != 0;
        }

        private void setCanGoShort(int value) {
            this.bitField3_ |= 16;
            this.canGoShort_ = value;
        }

        private void clearCanGoShort() {
            bitField3_ &= ~0x10;
            canGoShort_ = 0;
        }

        @Override
        public int getTradingStat() {
            return tradingStat_;
        }

        @Override
        public boolean hasTradingStat() {
            return (bitField3_ & 0x20) != 0;
        }

        private void setTradingStat(int value) {
            this.bitField3_ |= 32;
            this.tradingStat_ = value;
        }

        private void clearTradingStat() {
            bitField3_ &= ~0x20;
            tradingStat_ = 0;
        }

        @Override
        public int getTradingStat2() {
            return tradingStat2_;
        }

        @Override
        public boolean hasTradingStat2() {
            return (bitField3_ & 0x40) != 0;
        }

        /**
         * Mask 64 is 1 << 6, the highest bit any setter here uses in bitField3_.
         */
        private void setTradingStat2(int value) {
            this.bitField3_ |= 64;
            this.tradingStat2_ = value;
        }

        private void clearTradingStat2() {
            bitField3_ &= ~0x40;
            tradingStat2_ = 0;
        }

        // Clears the amp field of the given message.
        public static void resetAmp(StockInstInfo to) {
            // The message is changed in place, and a null argument throws NullPointerException at
            // this call.
            to.clearAmp();
        }

        /**
         * The returned builder starts with a copy of info's fields and presence bits. Later edits
         * to the builder do not change info.
         */
        public static StockInstInfo.Builder newBuilder(StockInstInfo info) {
            return DEFAULT_INSTANCE.createBuilder(info);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from the same stream. If the stream is already at its end
         * before the prefix, the result is null rather than an exception.
         */
        public static StockInstInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferException. Fields missing from the input keep
         * their defaults, and their has-bits stay clear. Empty input gives a message whose
         * has-methods all return false.
         */
        public static StockInstInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }

        /**
         * Parses without an extension registry. Any extension fields in the data are not resolved
         * as extensions.
         */
        public static StockInstInfo parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static StockInstInfo parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static StockInstInfo parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static StockInstInfo parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

        /**
         * Consumes the stream to its end and treats everything read as one message. For streams
         * that carry several messages, use parseDelimitedFrom instead.
         */
        public static StockInstInfo parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static StockInstInfo parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        /**
         * Reads from the current position of the coded stream. The caller keeps ownership of the
         * stream and its limits.
         */
        public static StockInstInfo parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static StockInstInfo parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static StockInstInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Parser<StockInstInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StockInstInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\001\147\000\004\001\147\147\000\000\000\001\u1008\000\002\u1008\001\003\u1008\002\004\u1008\003\005\u1008\004\006\u1008\005\007\u1002\006\010\u1008\007\011\u1008\010\012\u1008\011\013\u1008\012\014\u1002\013\015\u1008\014\016\u1002\015\017\u1008\016\020\u1002\017\021\u1008\020\022\u1002\021\023\u1008\022\024\u1002\023\025\u1008\024\026\u1002\025\027\u1008\026\030\u1002\027\031\u1008\030\032\u1002\031\033\u1008\032\034\u1002\033\035\u1008\034\036\u1002\035\037\u1004\036\040\u1004\037\041\u1004\040\042\u1004\041\043\u1004\042\044\u1004\043\045\u1004\044\046\u1004\045\047\u1004\046\050\u1004\047\051\u1004\050\052\u1004\051\053\u1004\052\054\u1004\053\055\u1004\054\056\u1004\055\057\u1004\056\060\u1008\057\061\u1008\060\062\u1008\061\063\u1002\062\064\u1008\063\065\u1002\064\066\u1008\065\067\u1002\066\070\u1008\067\071\u1002\070\072\u1008\071\073\u1002\072\074\u1008\073\075\u1002\074\076\u1008\075\077\u1002\076\100\u1008\077\101\u1002\100\102\u1008\101\103\u1002\102\104\u1008\103\105\u1002\104\106\u1008\105\107\u1008\106\110\u1008\107\111\u1008\110\112\u1002\111\113\u1002\112\114\u1008\113\115\u1008\114\116\u1008\115\117\u1008\116\120\u1008\117\121\u1008\120\122\u1004\121\123\u1008\122\124\u1008\123\125\u1008\124\126\u1008\125\127\u1008\126\130\u1008\127\131\u1008\130\132\u1008\131\133\u1002\132\134\u1002\133\135\u1008\134\136\u1008\135\137\u1008\136\140\u1004\137\141\u1008\140\142\u1008\141\143\u1004\142\144\u1008\143\145\u1004\144\146\u1004\145\147\u1004\146",
                            new Object[] {"bitField0_", "bitField1_", "bitField2_", "bitField3_", "secuCode_", "instant_", "open_", "high_", "low_", "close_", "vol_", "volMoney_", "chgRate_", "chgQty_", "b1_", "b1Qty_", "b2_", "b2Qty_", "b3_", "b3Qty_", "b4_", "b4Qty_", "b5_", "b5Qty_", "s1_", "s1Qty_", "s2_", "s2Qty_", "s3_", "s3Qty_", "s4_", "s4Qty_", "s5_", "s5Qty_", "bigDeal_", "hugeDeal_", "mediumDeal_", "smallDeal_", "up_", "down_", "gubaUp_", "gubaDown_", "newsUp_", "newsDown_", "weiboUp_", "weiboDown_", "reportUp_", "reportDown_", "snsUp_", "snsDown_", "trend_", "peRate_", "toRate_", "b6_", "b6Qty_", "b7_", "b7Qty_", "b8_", "b8Qty_", "b9_", "b9Qty_", "b10_", "b10Qty_", "s6_", "s6Qty_", "s7_", "s7Qty_", "s8_", "s8Qty_", "s9_", "s9Qty_", "s10_", "s10Qty_", "upLimit_", "downLimit_", "pubTime_", "amp_", "tradeShare_", "totalShare_", "tradeCap_", "totalCap_", "pbRate_", "leverage_", "oneyearHigh_", "oneyearLow_", "isOpen_", "stockValue_", "margin_", "chName_", "bps_", "priceLevel_", "handNum_", "dividendYield_", "tenDaysVolume_", "disabled_", "susp_", "initialMarginRatio_", "minimumMarginRatio_", "overnightMarginRatio_", "hasCfd_", "stockTradingHours_", "cfdTradingHours_", "decimalPoints_", "tieredMargin_", "canGoShort_", "tradingStat_", "tradingStat2_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<StockInstInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (StockInstInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StockInstInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable builder over the StockInstInfo held in the inherited field instance. Every
         * getter and has method here reads that instance directly, so they reflect all setters
         * called so far on this builder. Nothing in these methods synchronizes, so a builder
         * shared across threads needs outside locking.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StockInstInfo, StockInstInfo.Builder>
                implements StockInstInfoOrBuilder {
            /**
             * Private, so only code inside StockInstInfoOuterClass can create a Builder.
             */
            private Builder() {
                // The builder starts on the shared default instance instead of allocating a new
                // one. The first setter's copyOnWrite makes the private copy, so the default
                // instance itself is never written.
                super(DEFAULT_INSTANCE);
            }

            /**
             * The tag argument is never read; this builds the same object as the no-argument
             * constructor.
             */
            public Builder(BuilderTag tag) {
              this();
            }

            @Override
            public String getSecuCode() {
                return instance.getSecuCode();
            }

            @Override
            public ByteString getSecuCodeBytes() {
                return instance.getSecuCodeBytes();
            }

            @Override
            public boolean hasSecuCode() {
                return instance.hasSecuCode();
            }

            public Builder setSecuCode(java.lang.String value) {
                copyOnWrite();
                instance.setSecuCode(value);
                return this;
            }

            public Builder setSecuCodeBytes(
                ByteString value) {
                copyOnWrite();
                instance.setSecuCodeBytes(value);
                return this;
            }

            public Builder clearSecuCode() {
                copyOnWrite();
                instance.clearSecuCode();
                return this;
            }

            @Override
            public String getInstant() {
                return instance.getInstant();
            }

            @Override
            public ByteString getInstantBytes() {
                return instance.getInstantBytes();
            }

            @Override
            public boolean hasInstant() {
                return instance.hasInstant();
            }

            public StockInstInfo.Builder setInstant(String value) {
                copyOnWrite();
                instance.setInstant(value);
                return this;
            }

            public StockInstInfo.Builder setInstantBytes(ByteString bytes) {
                copyOnWrite();
                instance.setInstantBytes(bytes);
                return this;
            }

            public Builder clearInstant() {
                copyOnWrite();
                instance.clearInstant();
                return this;
            }

            @Override
            public String getOpen() {
                return instance.getOpen();
            }

            @Override
            public ByteString getOpenBytes() {
                return instance.getOpenBytes();
            }

            @Override
            public boolean hasOpen() {
                return instance.hasOpen();
            }

            public Builder setOpen(java.lang.String value) {
                copyOnWrite();
                instance.setOpen(value);
                return this;
            }

            public Builder setOpenBytes(
                ByteString value) {
                copyOnWrite();
                instance.setOpenBytes(value);
                return this;
            }

            public Builder clearOpen() {
                copyOnWrite();
                instance.clearOpen();
                return this;
            }

            @Override
            public String getHigh() {
                return instance.getHigh();
            }

            @Override
            public ByteString getHighBytes() {
                return instance.getHighBytes();
            }

            @Override
            public boolean hasHigh() {
                return instance.hasHigh();
            }

            public StockInstInfo.Builder setHigh(String value) {
                copyOnWrite();
                instance.setHigh(value);
                return this;
            }

            public StockInstInfo.Builder setHighBytes(ByteString bytes) {
                copyOnWrite();
                instance.setHighBytes(bytes);
                return this;
            }

            public Builder clearHigh() {
                copyOnWrite();
                instance.clearHigh();
                return this;
            }

            @Override
            public String getLow() {
                return instance.getLow();
            }

            @Override
            public ByteString getLowBytes() {
                return instance.getLowBytes();
            }

            @Override
            public boolean hasLow() {
                return instance.hasLow();
            }

            public StockInstInfo.Builder setLow(String value) {
                copyOnWrite();
                instance.setLow(value);
                return this;
            }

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
                instance.setLowBytes(value);
                return this;
            }

            public Builder clearLow() {
                copyOnWrite();
                instance.clearLow();
                return this;
            }

            @Override
            public String getClose() {
                return instance.getClose();
            }

            @Override
            public ByteString getCloseBytes() {
                return instance.getCloseBytes();
            }

            @Override
            public boolean hasClose() {
                return instance.hasClose();
            }

            /**
             * Prices and rates are stored as String, so the exact text given is kept. For example,
             * "12.30" keeps its trailing zero, which a double would drop as 12.3. Parsing and
             * rounding are left to the reader.
             */
            public StockInstInfo.Builder setClose(String value) {
                copyOnWrite();
                instance.setClose(value);
                return this;
            }

            public StockInstInfo.Builder setCloseBytes(ByteString bytes) {
                copyOnWrite();
                instance.setCloseBytes(bytes);
                return this;
            }

            public Builder clearClose() {
              copyOnWrite();
              instance.clearClose();
              return this;
            }

            @Override
            public long getVol() {
                return instance.getVol();
            }

            @Override
            public boolean hasVol() {
                return instance.hasVol();
            }

            public Builder setVol(long value) {
                copyOnWrite();
                instance.setVol(value);
                return this;
            }

            public Builder clearVol() {
                copyOnWrite();
                instance.clearVol();
                return this;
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
            public boolean hasVolMoney() {
                return instance.hasVolMoney();
            }

            public Builder setVolMoney(java.lang.String value) {
                copyOnWrite();
                instance.setVolMoney(value);
                return this;
            }

            public Builder setVolMoneyBytes(
                ByteString value) {
                copyOnWrite();
                instance.setVolMoneyBytes(value);
                return this;
            }

            public Builder clearVolMoney() {
                copyOnWrite();
                instance.clearVolMoney();
                return this;
            }

            @Override
            public String getChgRate() {
                return instance.getChgRate();
            }

            @Override
            public ByteString getChgRateBytes() {
                return instance.getChgRateBytes();
            }

            @Override
            public boolean hasChgRate() {
                return instance.hasChgRate();
            }

            public StockInstInfo.Builder setChgRate(String value) {
                copyOnWrite();
                instance.setChgRate(value);
                return this;
            }

            public StockInstInfo.Builder setChgRateBytes(ByteString bytes) {
                copyOnWrite();
                instance.setChgRateBytes(bytes);
                return this;
            }

            public Builder clearChgRate() {
              copyOnWrite();
              instance.clearChgRate();
              return this;
            }

            @Override
            public String getChgQty() {
                return instance.getChgQty();
            }

            @Override
            public ByteString getChgQtyBytes() {
                return instance.getChgQtyBytes();
            }

            @Override
            public boolean hasChgQty() {
                return instance.hasChgQty();
            }

            public StockInstInfo.Builder setChgQty(String value) {
                copyOnWrite();
                instance.setChgQty(value);
                return this;
            }

            public StockInstInfo.Builder setChgQtyBytes(ByteString bytes) {
                copyOnWrite();
                instance.setChgQtyBytes(bytes);
                return this;
            }

            public Builder clearChgQty() {
              copyOnWrite();
              instance.clearChgQty();
              return this;
            }

            @Override
            public String getB1() {
                return instance.getB1();
            }

            @Override
            public ByteString getB1Bytes() {
                return instance.getB1Bytes();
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

            public StockInstInfo.Builder setB1(String value) {
                copyOnWrite();
                instance.setB1(value);
                return this;
            }

            public StockInstInfo.Builder setB1Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB1Bytes(bytes);
                return this;
            }

            /**
             * After this call, hasB1() is false and getB1 returns the default value. The change affects
             * only this builder's copy.
             */
            public Builder clearB1() {
              copyOnWrite();
              instance.clearB1();
              return this;
            }

            @Override
            public long getB1Qty() {
                return instance.getB1Qty();
            }

            @Override
            public boolean hasB1Qty() {
                return instance.hasB1Qty();
            }

            public StockInstInfo.Builder setB1Qty(long value) {
                copyOnWrite();
                instance.setB1Qty(value);
                return this;
            }

            public Builder clearB1Qty() {
              copyOnWrite();
              instance.clearB1Qty();
              return this;
            }

            @Override
            public String getB2() {
                return instance.getB2();
            }

            @Override
            public ByteString getB2Bytes() {
                return instance.getB2Bytes();
            }

            @Override
            public boolean hasB2() {
                return instance.hasB2();
            }

            public StockInstInfo.Builder setB2(String value) {
                copyOnWrite();
                instance.setB2(value);
                return this;
            }

            public StockInstInfo.Builder setB2Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB2Bytes(bytes);
                return this;
            }

            public Builder clearB2() {
              copyOnWrite();
              instance.clearB2();
              return this;
            }

            @Override
            public long getB2Qty() {
                return instance.getB2Qty();
            }

            @Override
            public boolean hasB2Qty() {
                return instance.hasB2Qty();
            }

            public StockInstInfo.Builder setB2Qty(long value) {
                copyOnWrite();
                instance.setB2Qty(value);
                return this;
            }

            public Builder clearB2Qty() {
              copyOnWrite();
              instance.clearB2Qty();
              return this;
            }

            @Override
            public String getB3() {
                return instance.getB3();
            }

            @Override
            public ByteString getB3Bytes() {
                return instance.getB3Bytes();
            }

            @Override
            public boolean hasB3() {
                return instance.hasB3();
            }

            public StockInstInfo.Builder setB3(String value) {
                copyOnWrite();
                instance.setB3(value);
                return this;
            }

            public StockInstInfo.Builder setB3Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB3Bytes(bytes);
                return this;
            }

            public Builder clearB3() {
              copyOnWrite();
              instance.clearB3();
              return this;
            }

            @Override
            public long getB3Qty() {
                return instance.getB3Qty();
            }

            @Override
            public boolean hasB3Qty() {
                return instance.hasB3Qty();
            }

            public StockInstInfo.Builder setB3Qty(long value) {
                copyOnWrite();
                instance.setB3Qty(value);
                return this;
            }

            public Builder clearB3Qty() {
              copyOnWrite();
              instance.clearB3Qty();
              return this;
            }

            @Override
            public String getB4() {
                return instance.getB4();
            }

            @Override
            public ByteString getB4Bytes() {
                return instance.getB4Bytes();
            }

            @Override
            public boolean hasB4() {
                return instance.hasB4();
            }

            public StockInstInfo.Builder setB4(String value) {
                copyOnWrite();
                instance.setB4(value);
                return this;
            }

            public StockInstInfo.Builder setB4Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB4Bytes(bytes);
                return this;
            }

            public Builder clearB4() {
              copyOnWrite();
              instance.clearB4();
              return this;
            }

            @Override
            public long getB4Qty() {
                return instance.getB4Qty();
            }

            @Override
            public boolean hasB4Qty() {
                return instance.hasB4Qty();
            }

            public StockInstInfo.Builder setB4Qty(long value) {
                copyOnWrite();
                instance.setB4Qty(value);
                return this;
            }

            public Builder clearB4Qty() {
              copyOnWrite();
              instance.clearB4Qty();
              return this;
            }

            @Override
            public String getB5() {
                return instance.getB5();
            }

            @Override
            public ByteString getB5Bytes() {
                return instance.getB5Bytes();
            }

            @Override
            public boolean hasB5() {
                return instance.hasB5();
            }

            public StockInstInfo.Builder setB5(String value) {
                copyOnWrite();
                instance.setB5(value);
                return this;
            }

            public StockInstInfo.Builder setB5Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB5Bytes(bytes);
                return this;
            }

            public Builder clearB5() {
              copyOnWrite();
              instance.clearB5();
              return this;
            }

            @Override
            public long getB5Qty() {
                return instance.getB5Qty();
            }

            @Override
            public boolean hasB5Qty() {
                return instance.hasB5Qty();
            }

            public StockInstInfo.Builder setB5Qty(long value) {
                copyOnWrite();
                instance.setB5Qty(value);
                return this;
            }

            public Builder clearB5Qty() {
              copyOnWrite();
              instance.clearB5Qty();
              return this;
            }

            @Override
            public String getS1() {
                return instance.getS1();
            }

            @Override
            public ByteString getS1Bytes() {
                return instance.getS1Bytes();
            }

            @Override
            public boolean hasS1() {
                return instance.hasS1();
            }

            /**
             * Each numbered S level is written through separate setters: one for the String value
             * and one for the long quantity. When a level is updated, set both so the pair stays
             * consistent.
             */
            public Builder setS1(java.lang.String value) {
                copyOnWrite();
                instance.setS1(value);
                return this;
            }

            public Builder setS1Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS1Bytes(value);
                return this;
            }

            public Builder clearS1() {
                copyOnWrite();
                instance.clearS1();
                return this;
            }

            @Override
            public long getS1Qty() {
                return instance.getS1Qty();
            }

            @Override
            public boolean hasS1Qty() {
                return instance.hasS1Qty();
            }

            public Builder setS1Qty(long value) {
                copyOnWrite();
                instance.setS1Qty(value);
                return this;
            }

            public Builder clearS1Qty() {
                copyOnWrite();
                instance.clearS1Qty();
                return this;
            }

            @Override
            public String getS2() {
                return instance.getS2();
            }

            @Override
            public ByteString getS2Bytes() {
                return instance.getS2Bytes();
            }

            @Override
            public boolean hasS2() {
                return instance.hasS2();
            }

            public Builder setS2(java.lang.String value) {
                copyOnWrite();
                instance.setS2(value);
                return this;
            }

            public Builder setS2Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS2Bytes(value);
                return this;
            }

            public Builder clearS2() {
                copyOnWrite();
                instance.clearS2();
                return this;
            }

            @Override
            public long getS2Qty() {
                return instance.getS2Qty();
            }

            @Override
            public boolean hasS2Qty() {
                return instance.hasS2Qty();
            }

            public Builder setS2Qty(long value) {
                copyOnWrite();
                instance.setS2Qty(value);
                return this;
            }

            public Builder clearS2Qty() {
                copyOnWrite();
                instance.clearS2Qty();
                return this;
            }

            @Override
            public String getS3() {
                return instance.getS3();
            }

            @Override
            public ByteString getS3Bytes() {
                return instance.getS3Bytes();
            }

            @Override
            public boolean hasS3() {
                return instance.hasS3();
            }

            public Builder setS3(java.lang.String value) {
                copyOnWrite();
                instance.setS3(value);
                return this;
            }

            public Builder setS3Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS3Bytes(value);
                return this;
            }

            public Builder clearS3() {
                copyOnWrite();
                instance.clearS3();
                return this;
            }

            @Override
            public long getS3Qty() {
                return instance.getS3Qty();
            }

            @Override
            public boolean hasS3Qty() {
                return instance.hasS3Qty();
            }

            public Builder setS3Qty(long value) {
                copyOnWrite();
                instance.setS3Qty(value);
                return this;
            }

            public Builder clearS3Qty() {
                copyOnWrite();
                instance.clearS3Qty();
                return this;
            }

            @Override
            public String getS4() {
                return instance.getS4();
            }

            @Override
            public ByteString getS4Bytes() {
                return instance.getS4Bytes();
            }

            @Override
            public boolean hasS4() {
                return instance.hasS4();
            }

            public Builder setS4(java.lang.String value) {
                copyOnWrite();
                instance.setS4(value);
                return this;
            }

            public Builder setS4Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS4Bytes(value);
                return this;
            }

            public Builder clearS4() {
                copyOnWrite();
                instance.clearS4();
                return this;
            }

            @Override
            public long getS4Qty() {
                return instance.getS4Qty();
            }

            @Override
            public boolean hasS4Qty() {
                return instance.hasS4Qty();
            }

            public Builder setS4Qty(long value) {
                copyOnWrite();
                instance.setS4Qty(value);
                return this;
            }

            public Builder clearS4Qty() {
                copyOnWrite();
                instance.clearS4Qty();
                return this;
            }

            @Override
            public String getS5() {
                return instance.getS5();
            }

            @Override
            public ByteString getS5Bytes() {
                return instance.getS5Bytes();
            }

            @Override
            public boolean hasS5() {
                return instance.hasS5();
            }

            public Builder setS5(java.lang.String value) {
                copyOnWrite();
                instance.setS5(value);
                return this;
            }

            public Builder setS5Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS5Bytes(value);
                return this;
            }

            public Builder clearS5() {
                copyOnWrite();
                instance.clearS5();
                return this;
            }

            @Override
            public long getS5Qty() {
                return instance.getS5Qty();
            }

            @Override
            public boolean hasS5Qty() {
                return instance.hasS5Qty();
            }

            public Builder setS5Qty(long value) {
                copyOnWrite();
                instance.setS5Qty(value);
                return this;
            }

            public Builder clearS5Qty() {
                copyOnWrite();
                instance.clearS5Qty();
                return this;
            }

            @Override
            public int getBigDeal() {
                return instance.getBigDeal();
            }

            @Override
            public boolean hasBigDeal() {
                return instance.hasBigDeal();
            }

            /**
             * The deal-count setters take int and apply no bounds check in this builder, so
             * negative values are accepted.
             */
            public StockInstInfo.Builder setBigDeal(int value) {
                copyOnWrite();
                instance.setBigDeal(value);
                return this;
            }

            public Builder clearBigDeal() {
              copyOnWrite();
              instance.clearBigDeal();
              return this;
            }

            @Override
            public int getHugeDeal() {
                return instance.getHugeDeal();
            }

            @Override
            public boolean hasHugeDeal() {
                return instance.hasHugeDeal();
            }

            public StockInstInfo.Builder setHugeDeal(int value) {
                copyOnWrite();
                instance.setHugeDeal(value);
                return this;
            }

            public Builder clearHugeDeal() {
                copyOnWrite();
                instance.clearHugeDeal();
                return this;
            }

            @Override
            public int getMediumDeal() {
                return instance.getMediumDeal();
            }

            @Override
            public boolean hasMediumDeal() {
                return instance.hasMediumDeal();
            }

            /**
             * Counter-style int setters take any int value, including negative ones. No range
             * check happens here, and there is no other validation before the value reaches the
             * helper.
             */
            public Builder setMediumDeal(int value) {
                copyOnWrite();
                instance.setMediumDeal(value);
                return this;
            }

            public Builder clearMediumDeal() {
                copyOnWrite();
                instance.clearMediumDeal();
                return this;
            }

            @Override
            public int getSmallDeal() {
                return instance.getSmallDeal();
            }

            @Override
            public boolean hasSmallDeal() {
                return instance.hasSmallDeal();
            }

            public Builder setSmallDeal(int value) {
                copyOnWrite();
                instance.setSmallDeal(value);
                return this;
            }

            public Builder clearSmallDeal() {
                copyOnWrite();
                instance.clearSmallDeal();
                return this;
            }

            @Override
            public int getUp() {
                return instance.getUp();
            }

            @Override
            public boolean hasUp() {
                return instance.hasUp();
            }

            public Builder setUp(int value) {
                copyOnWrite();
                instance.setUp(value);
                return this;
            }

            public Builder clearUp() {
                copyOnWrite();
                instance.clearUp();
                return this;
            }

            @Override
            public int getDown() {
                return instance.getDown();
            }

            @Override
            public boolean hasDown() {
                return instance.hasDown();
            }

            public StockInstInfo.Builder setDown(int value) {
                copyOnWrite();
                instance.setDown(value);
                return this;
            }

            public Builder clearDown() {
                copyOnWrite();
                instance.clearDown();
                return this;
            }

            @Override
            public int getGubaUp() {
                return instance.getGubaUp();
            }

            @Override
            public boolean hasGubaUp() {
                return instance.hasGubaUp();
            }

            public StockInstInfo.Builder setGubaUp(int value) {
                copyOnWrite();
                instance.setGubaUp(value);
                return this;
            }

            public Builder clearGubaUp() {
                copyOnWrite();
                instance.clearGubaUp();
                return this;
            }

            @Override
            public int getGubaDown() {
                return instance.getGubaDown();
            }

            @Override
            public boolean hasGubaDown() {
                return instance.hasGubaDown();
            }

            public StockInstInfo.Builder setGubaDown(int value) {
                copyOnWrite();
                instance.setGubaDown(value);
                return this;
            }

            public Builder clearGubaDown() {
                copyOnWrite();
                instance.clearGubaDown();
                return this;
            }

            @Override
            public int getNewsUp() {
                return instance.getNewsUp();
            }

            @Override
            public boolean hasNewsUp() {
                return instance.hasNewsUp();
            }

            public Builder setNewsUp(int value) {
                copyOnWrite();
                instance.setNewsUp(value);
                return this;
            }

            public Builder clearNewsUp() {
                copyOnWrite();
                instance.clearNewsUp();
                return this;
            }

            @Override
            public int getNewsDown() {
                return instance.getNewsDown();
            }

            @Override
            public boolean hasNewsDown() {
                return instance.hasNewsDown();
            }

            public Builder setNewsDown(int value) {
                copyOnWrite();
                instance.setNewsDown(value);
                return this;
            }

            public Builder clearNewsDown() {
                copyOnWrite();
                instance.clearNewsDown();
                return this;
            }

            @Override
            public int getWeiboUp() {
                return instance.getWeiboUp();
            }

            @Override
            public boolean hasWeiboUp() {
                return instance.hasWeiboUp();
            }

            public Builder setWeiboUp(int value) {
                copyOnWrite();
                instance.setWeiboUp(value);
                return this;
            }

            public Builder clearWeiboUp() {
                copyOnWrite();
                instance.clearWeiboUp();
                return this;
            }

            @Override
            public int getWeiboDown() {
                return instance.getWeiboDown();
            }

            @Override
            public boolean hasWeiboDown() {
                return instance.hasWeiboDown();
            }

            public Builder setWeiboDown(int value) {
                copyOnWrite();
                instance.setWeiboDown(value);
                return this;
            }

            public Builder clearWeiboDown() {
                copyOnWrite();
                instance.clearWeiboDown();
                return this;
            }

            @Override
            public int getReportUp() {
                return instance.getReportUp();
            }

            @Override
            public boolean hasReportUp() {
                return instance.hasReportUp();
            }

            public Builder setReportUp(int value) {
                copyOnWrite();
                instance.setReportUp(value);
                return this;
            }

            public Builder clearReportUp() {
                copyOnWrite();
                instance.clearReportUp();
                return this;
            }

            @Override
            public int getReportDown() {
                return instance.getReportDown();
            }

            @Override
            public boolean hasReportDown() {
                return instance.hasReportDown();
            }

            public Builder setReportDown(int value) {
                copyOnWrite();
                instance.setReportDown(value);
                return this;
            }

            public Builder clearReportDown() {
                copyOnWrite();
                instance.clearReportDown();
                return this;
            }

            @Override
            public int getSnsUp() {
                return instance.getSnsUp();
            }

            @Override
            public boolean hasSnsUp() {
                return instance.hasSnsUp();
            }

            public Builder setSnsUp(int value) {
                copyOnWrite();
                instance.setSnsUp(value);
                return this;
            }

            public Builder clearSnsUp() {
                copyOnWrite();
                instance.clearSnsUp();
                return this;
            }

            @Override
            public int getSnsDown() {
                return instance.getSnsDown();
            }

            @Override
            public boolean hasSnsDown() {
                return instance.hasSnsDown();
            }

            public Builder setSnsDown(int value) {
                copyOnWrite();
                instance.setSnsDown(value);
                return this;
            }

            public Builder clearSnsDown() {
                copyOnWrite();
                instance.clearSnsDown();
                return this;
            }

            @Override
            public int getTrend() {
                return instance.getTrend();
            }

            @Override
            public boolean hasTrend() {
                return instance.hasTrend();
            }

            public Builder setTrend(int value) {
                copyOnWrite();
                instance.setTrend(value);
                return this;
            }

            public Builder clearTrend() {
                copyOnWrite();
                instance.clearTrend();
                return this;
            }

            @Override
            public String getPeRate() {
                return instance.getPeRate();
            }

            @Override
            public ByteString getPeRateBytes() {
                return instance.getPeRateBytes();
            }

            @Override
            public boolean hasPeRate() {
                return instance.hasPeRate();
            }

            public Builder setPeRate(java.lang.String value) {
                copyOnWrite();
                instance.setPeRate(value);
                return this;
            }

            public Builder setPeRateBytes(
                ByteString value) {
                copyOnWrite();
                instance.setPeRateBytes(value);
                return this;
            }

            public Builder clearPeRate() {
                copyOnWrite();
                instance.clearPeRate();
                return this;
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
            public boolean hasToRate() {
                return instance.hasToRate();
            }

            public Builder setToRate(java.lang.String value) {
                copyOnWrite();
                instance.setToRate(value);
                return this;
            }

            public Builder setToRateBytes(
                ByteString value) {
                copyOnWrite();
                instance.setToRateBytes(value);
                return this;
            }

            public Builder clearToRate() {
                copyOnWrite();
                instance.clearToRate();
                return this;
            }

            @Override
            public String getB6() {
                return instance.getB6();
            }

            @Override
            public ByteString getB6Bytes() {
                return instance.getB6Bytes();
            }

            @Override
            public boolean hasB6() {
                return instance.hasB6();
            }

            public StockInstInfo.Builder setB6(String value) {
                copyOnWrite();
                instance.setB6(value);
                return this;
            }

            public StockInstInfo.Builder setB6Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB6Bytes(bytes);
                return this;
            }

            public Builder clearB6() {
              copyOnWrite();
              instance.clearB6();
              return this;
            }

            @Override
            public long getB6Qty() {
                return instance.getB6Qty();
            }

            @Override
            public boolean hasB6Qty() {
                return instance.hasB6Qty();
            }

            public StockInstInfo.Builder setB6Qty(long value) {
                copyOnWrite();
                instance.setB6Qty(value);
                return this;
            }

            public Builder clearB6Qty() {
              copyOnWrite();
              instance.clearB6Qty();
              return this;
            }

            @Override
            public String getB7() {
                return instance.getB7();
            }

            @Override
            public ByteString getB7Bytes() {
                return instance.getB7Bytes();
            }

            @Override
            public boolean hasB7() {
                return instance.hasB7();
            }

            public StockInstInfo.Builder setB7(String value) {
                copyOnWrite();
                instance.setB7(value);
                return this;
            }

            public StockInstInfo.Builder setB7Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB7Bytes(bytes);
                return this;
            }

            public Builder clearB7() {
              copyOnWrite();
              instance.clearB7();
              return this;
            }

            @Override
            public long getB7Qty() {
                return instance.getB7Qty();
            }

            @Override
            public boolean hasB7Qty() {
                return instance.hasB7Qty();
            }

            public StockInstInfo.Builder setB7Qty(long value) {
                copyOnWrite();
                instance.setB7Qty(value);
                return this;
            }

            public Builder clearB7Qty() {
              copyOnWrite();
              instance.clearB7Qty();
              return this;
            }

            @Override
            public String getB8() {
                return instance.getB8();
            }

            @Override
            public ByteString getB8Bytes() {
                return instance.getB8Bytes();
            }

            @Override
            public boolean hasB8() {
                return instance.hasB8();
            }

            public StockInstInfo.Builder setB8(String value) {
                copyOnWrite();
                instance.setB8(value);
                return this;
            }

            public StockInstInfo.Builder setB8Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB8Bytes(bytes);
                return this;
            }

            public Builder clearB8() {
              copyOnWrite();
              instance.clearB8();
              return this;
            }

            @Override
            public long getB8Qty() {
                return instance.getB8Qty();
            }

            @Override
            public boolean hasB8Qty() {
                return instance.hasB8Qty();
            }

            public StockInstInfo.Builder setB8Qty(long value) {
                copyOnWrite();
                instance.setB8Qty(value);
                return this;
            }

            public Builder clearB8Qty() {
              copyOnWrite();
              instance.clearB8Qty();
              return this;
            }

            @Override
            public String getB9() {
                return instance.getB9();
            }

            @Override
            public ByteString getB9Bytes() {
                return instance.getB9Bytes();
            }

            @Override
            public boolean hasB9() {
                return instance.hasB9();
            }

            public StockInstInfo.Builder setB9(String value) {
                copyOnWrite();
                instance.setB9(value);
                return this;
            }

            public StockInstInfo.Builder setB9Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB9Bytes(bytes);
                return this;
            }

            public Builder clearB9() {
              copyOnWrite();
              instance.clearB9();
              return this;
            }

            @Override
            public long getB9Qty() {
                return instance.getB9Qty();
            }

            @Override
            public boolean hasB9Qty() {
                return instance.hasB9Qty();
            }

            public StockInstInfo.Builder setB9Qty(long value) {
                copyOnWrite();
                instance.setB9Qty(value);
                return this;
            }

            public Builder clearB9Qty() {
              copyOnWrite();
              instance.clearB9Qty();
              return this;
            }

            @Override
            public String getB10() {
                return instance.getB10();
            }

            @Override
            public ByteString getB10Bytes() {
                return instance.getB10Bytes();
            }

            @Override
            public boolean hasB10() {
                return instance.hasB10();
            }

            public StockInstInfo.Builder setB10(String value) {
                copyOnWrite();
                instance.setB10(value);
                return this;
            }

            public StockInstInfo.Builder setB10Bytes(ByteString bytes) {
                copyOnWrite();
                instance.setB10Bytes(bytes);
                return this;
            }

            public Builder clearB10() {
              copyOnWrite();
              instance.clearB10();
              return this;
            }

            @Override
            public long getB10Qty() {
                return instance.getB10Qty();
            }

            @Override
            public boolean hasB10Qty() {
                return instance.hasB10Qty();
            }

            /**
             * Quantity setters take long and apply no range check here, so zero and negative
             * values are stored as given.
             */
            public StockInstInfo.Builder setB10Qty(long value) {
                copyOnWrite();
                instance.setB10Qty(value);
                return this;
            }

            public Builder clearB10Qty() {
              copyOnWrite();
              instance.clearB10Qty();
              return this;
            }

            @Override
            public String getS6() {
                return instance.getS6();
            }

            @Override
            public ByteString getS6Bytes() {
                return instance.getS6Bytes();
            }

            @Override
            public boolean hasS6() {
                return instance.hasS6();
            }

            public Builder setS6(java.lang.String value) {
                copyOnWrite();
                instance.setS6(value);
                return this;
            }

            public Builder setS6Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS6Bytes(value);
                return this;
            }

            public Builder clearS6() {
                copyOnWrite();
                instance.clearS6();
                return this;
            }

            @Override
            public long getS6Qty() {
                return instance.getS6Qty();
            }

            @Override
            public boolean hasS6Qty() {
                return instance.hasS6Qty();
            }

            public Builder setS6Qty(long value) {
                copyOnWrite();
                instance.setS6Qty(value);
                return this;
            }

            public Builder clearS6Qty() {
                copyOnWrite();
                instance.clearS6Qty();
                return this;
            }

            @Override
            public String getS7() {
                return instance.getS7();
            }

            @Override
            public ByteString getS7Bytes() {
                return instance.getS7Bytes();
            }

            @Override
            public boolean hasS7() {
                return instance.hasS7();
            }

            public Builder setS7(java.lang.String value) {
                copyOnWrite();
                instance.setS7(value);
                return this;
            }

            public Builder setS7Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS7Bytes(value);
                return this;
            }

            public Builder clearS7() {
                copyOnWrite();
                instance.clearS7();
                return this;
            }

            @Override
            public long getS7Qty() {
                return instance.getS7Qty();
            }

            @Override
            public boolean hasS7Qty() {
                return instance.hasS7Qty();
            }

            public Builder setS7Qty(long value) {
                copyOnWrite();
                instance.setS7Qty(value);
                return this;
            }

            public Builder clearS7Qty() {
                copyOnWrite();
                instance.clearS7Qty();
                return this;
            }

            @Override
            public String getS8() {
                return instance.getS8();
            }

            @Override
            public ByteString getS8Bytes() {
                return instance.getS8Bytes();
            }

            @Override
            public boolean hasS8() {
                return instance.hasS8();
            }

            public Builder setS8(java.lang.String value) {
                copyOnWrite();
                instance.setS8(value);
                return this;
            }

            public Builder setS8Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS8Bytes(value);
                return this;
            }

            public Builder clearS8() {
                copyOnWrite();
                instance.clearS8();
                return this;
            }

            @Override
            public long getS8Qty() {
                return instance.getS8Qty();
            }

            @Override
            public boolean hasS8Qty() {
                return instance.hasS8Qty();
            }

            public Builder setS8Qty(long value) {
                copyOnWrite();
                instance.setS8Qty(value);
                return this;
            }

            public Builder clearS8Qty() {
                copyOnWrite();
                instance.clearS8Qty();
                return this;
            }

            @Override
            public String getS9() {
                return instance.getS9();
            }

            @Override
            public ByteString getS9Bytes() {
                return instance.getS9Bytes();
            }

            @Override
            public boolean hasS9() {
                return instance.hasS9();
            }

            public Builder setS9(java.lang.String value) {
                copyOnWrite();
                instance.setS9(value);
                return this;
            }

            public Builder setS9Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS9Bytes(value);
                return this;
            }

            public Builder clearS9() {
                copyOnWrite();
                instance.clearS9();
                return this;
            }

            @Override
            public long getS9Qty() {
                return instance.getS9Qty();
            }

            @Override
            public boolean hasS9Qty() {
                return instance.hasS9Qty();
            }

            public Builder setS9Qty(long value) {
                copyOnWrite();
                instance.setS9Qty(value);
                return this;
            }

            public Builder clearS9Qty() {
                copyOnWrite();
                instance.clearS9Qty();
                return this;
            }

            @Override
            public String getS10() {
                return instance.getS10();
            }

            @Override
            public ByteString getS10Bytes() {
                return instance.getS10Bytes();
            }

            @Override
            public boolean hasS10() {
                return instance.hasS10();
            }

            /**
             * Setters are in alphabetical order of field name, which is why S10 and its Bytes and
             * Qty forms come between S1 and S1Bytes.
             */
            public Builder setS10(java.lang.String value) {
                copyOnWrite();
                instance.setS10(value);
                return this;
            }

            public Builder setS10Bytes(
                ByteString value) {
                copyOnWrite();
                instance.setS10Bytes(value);
                return this;
            }

            public Builder clearS10() {
                copyOnWrite();
                instance.clearS10();
                return this;
            }

            @Override
            public long getS10Qty() {
                return instance.getS10Qty();
            }

            @Override
            public boolean hasS10Qty() {
                return instance.hasS10Qty();
            }

            /**
             * Quantity setters take a Java long, which is signed and 64-bit. Values above
             * Long.MAX_VALUE cannot be passed, and a negative value is passed through as is, with
             * no range check in this method.
             */
            public Builder setS10Qty(long value) {
                copyOnWrite();
                instance.setS10Qty(value);
                return this;
            }

            public Builder clearS10Qty() {
                copyOnWrite();
                instance.clearS10Qty();
                return this;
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
            public boolean hasUpLimit() {
                return instance.hasUpLimit();
            }

            public Builder setUpLimit(java.lang.String value) {
                copyOnWrite();
                instance.setUpLimit(value);
                return this;
            }

            public Builder setUpLimitBytes(
                ByteString value) {
                copyOnWrite();
                instance.setUpLimitBytes(value);
                return this;
            }

            public Builder clearUpLimit() {
                copyOnWrite();
                instance.clearUpLimit();
                return this;
            }

            @Override
            public String getDownLimit() {
                return instance.getDownLimit();
            }

            @Override
            public ByteString getDownLimitBytes() {
                return instance.getDownLimitBytes();
            }

            @Override
            public boolean hasDownLimit() {
                return instance.hasDownLimit();
            }

            public StockInstInfo.Builder setDownLimit(String value) {
                copyOnWrite();
                instance.setDownLimit(value);
                return this;
            }

            public StockInstInfo.Builder setDownLimitBytes(ByteString bytes) {
                copyOnWrite();
                instance.setDownLimitBytes(bytes);
                return this;
            }

            public Builder clearDownLimit() {
                copyOnWrite();
                instance.clearDownLimit();
                return this;
            }

            @Override
            public String getPubTime() {
                return instance.getPubTime();
            }

            @Override
            public ByteString getPubTimeBytes() {
                return instance.getPubTimeBytes();
            }

            @Override
            public boolean hasPubTime() {
                return instance.hasPubTime();
            }

            public Builder setPubTime(java.lang.String value) {
                copyOnWrite();
                instance.setPubTime(value);
                return this;
            }

            public Builder setPubTimeBytes(
                ByteString value) {
                copyOnWrite();
                instance.setPubTimeBytes(value);
                return this;
            }

            public Builder clearPubTime() {
                copyOnWrite();
                instance.clearPubTime();
                return this;
            }

            @Override
            public String getAmp() {
                return instance.getAmp();
            }

            @Override
            public ByteString getAmpBytes() {
                return instance.getAmpBytes();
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
             * copyOnWrite must run before the write. A message already returned by build() may
             * still share this builder's instance, and writing first would change that built
             * message. The same step leads every setter below, and each returns this so calls can
             * be chained.
             */
            public StockInstInfo.Builder setAmp(String value) {
                copyOnWrite();
                instance.setAmp(value);
                return this;
            }

            /**
             * The Bytes setter takes the field's value as a ByteString instead of a String. In
             * protobuf's convention for string fields, these bytes are read back as UTF-8 by
             * getAmp, so pass UTF-8 text.
             */
            public StockInstInfo.Builder setAmpBytes(ByteString bytes) {
                copyOnWrite();
                instance.setAmpBytes(bytes);
                return this;
            }

            /**
             * Resets amp to its default and clears its presence bit, so hasAmp() returns false on the
             * next build.
             */
            public Builder clearAmp() {
              // Must run before the mutation. The builder's instance may already be shared with a
              // message returned by build(). copyOnWrite gives the builder its own copy first; without
              // it, clearing here would silently change a message that was already built.
              copyOnWrite();
              instance.clearAmp();
              return this;
            }

            @Override
            public long getTradeShare() {
                return instance.getTradeShare();
            }

            @Override
            public boolean hasTradeShare() {
                return instance.hasTradeShare();
            }

            public Builder setTradeShare(long value) {
                copyOnWrite();
                instance.setTradeShare(value);
                return this;
            }

            public Builder clearTradeShare() {
                copyOnWrite();
                instance.clearTradeShare();
                return this;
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
            public boolean hasTotalShare() {
                return instance.hasTotalShare();
            }

            public Builder setTotalShare(long value) {
                copyOnWrite();
                instance.setTotalShare(value);
                return this;
            }

            public Builder clearTotalShare() {
                copyOnWrite();
                instance.clearTotalShare();
                return this;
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
            public boolean hasTradeCap() {
                return instance.hasTradeCap();
            }

            public Builder setTradeCap(java.lang.String value) {
                copyOnWrite();
                instance.setTradeCap(value);
                return this;
            }

            public Builder setTradeCapBytes(
                ByteString value) {
                copyOnWrite();
                instance.setTradeCapBytes(value);
                return this;
            }

            public Builder clearTradeCap() {
                copyOnWrite();
                instance.clearTradeCap();
                return this;
            }

            @Override
            public String getTotalCap() {
                return instance.getTotalCap();
            }

            @Override
            public ByteString getTotalCapBytes() {
                return instance.getTotalCapBytes();
            }

            @Override
            public boolean hasTotalCap() {
                return instance.hasTotalCap();
            }

            public Builder setTotalCap(java.lang.String value) {
                copyOnWrite();
                instance.setTotalCap(value);
                return this;
            }

            public Builder setTotalCapBytes(
                ByteString value) {
                copyOnWrite();
                instance.setTotalCapBytes(value);
                return this;
            }

            public Builder clearTotalCap() {
                copyOnWrite();
                instance.clearTotalCap();
                return this;
            }

            @Override
            public String getPbRate() {
                return instance.getPbRate();
            }

            @Override
            public ByteString getPbRateBytes() {
                return instance.getPbRateBytes();
            }

            @Override
            public boolean hasPbRate() {
                return instance.hasPbRate();
            }

            public Builder setPbRate(java.lang.String value) {
                copyOnWrite();
                instance.setPbRate(value);
                return this;
            }

            public Builder setPbRateBytes(
                ByteString value) {
                copyOnWrite();
                instance.setPbRateBytes(value);
                return this;
            }

            public Builder clearPbRate() {
                copyOnWrite();
                instance.clearPbRate();
                return this;
            }

            @Override
            public String getLeverage() {
                return instance.getLeverage();
            }

            @Override
            public ByteString getLeverageBytes() {
                return instance.getLeverageBytes();
            }

            @Override
            public boolean hasLeverage() {
                return instance.hasLeverage();
            }

            public StockInstInfo.Builder setLeverage(String value) {
                copyOnWrite();
                instance.setLeverage(value);
                return this;
            }

            public StockInstInfo.Builder setLeverageBytes(ByteString bytes) {
                copyOnWrite();
                instance.setLeverageBytes(bytes);
                return this;
            }

            public Builder clearLeverage() {
                copyOnWrite();
                instance.clearLeverage();
                return this;
            }

            @Override
            public String getOneyearHigh() {
                return instance.getOneyearHigh();
            }

            @Override
            public ByteString getOneyearHighBytes() {
                return instance.getOneyearHighBytes();
            }

            @Override
            public boolean hasOneyearHigh() {
                return instance.hasOneyearHigh();
            }

            /**
             * Like most price, ratio and cap fields in this message, this one is carried as text,
             * not as a number. Callers format and parse the value themselves: setting "12.50"
             * stores those five characters, not a decimal amount, and no check here confirms the
             * text is numeric.
             */
            public Builder setOneyearHigh(java.lang.String value) {
                copyOnWrite();
                instance.setOneyearHigh(value);
                return this;
            }

            public Builder setOneyearHighBytes(
                ByteString value) {
                copyOnWrite();
                instance.setOneyearHighBytes(value);
                return this;
            }

            public Builder clearOneyearHigh() {
                copyOnWrite();
                instance.clearOneyearHigh();
                return this;
            }

            @Override
            public String getOneyearLow() {
                return instance.getOneyearLow();
            }

            @Override
            public ByteString getOneyearLowBytes() {
                return instance.getOneyearLowBytes();
            }

            @Override
            public boolean hasOneyearLow() {
                return instance.hasOneyearLow();
            }

            public Builder setOneyearLow(java.lang.String value) {
                copyOnWrite();
                // The helper names are not uniform; some have a Set in the name and some do not.
                // When editing a setter, find its helper by field name rather than by prefix.
                instance.setOneyearLow(value);
                return this;
            }

            public Builder setOneyearLowBytes(
                ByteString value) {
                copyOnWrite();
                instance.setOneyearLowBytes(value);
                return this;
            }

            public Builder clearOneyearLow() {
                copyOnWrite();
                instance.clearOneyearLow();
                return this;
            }

            @Override
            public int getIsOpen() {
                return instance.getIsOpen();
            }

            @Override
            public boolean hasIsOpen() {
                return instance.hasIsOpen();
            }

            /**
             * IsOpen is an int, not a boolean, so any integer can be stored. Code reading it must
             * decide how to treat values other than 0 and 1.
             */
            public StockInstInfo.Builder setIsOpen(int value) {
                copyOnWrite();
                instance.setIsOpen(value);
                return this;
            }

            public Builder clearIsOpen() {
                copyOnWrite();
                instance.clearIsOpen();
                return this;
            }

            @Override
            public String getStockValue() {
                return instance.getStockValue();
            }

            @Override
            public ByteString getStockValueBytes() {
                return instance.getStockValueBytes();
            }

            @Override
            public boolean hasStockValue() {
                return instance.hasStockValue();
            }

            public Builder setStockValue(java.lang.String value) {
                copyOnWrite();
                instance.setStockValue(value);
                return this;
            }

            public Builder setStockValueBytes(
                ByteString value) {
                copyOnWrite();
                instance.setStockValueBytes(value);
                return this;
            }

            public Builder clearStockValue() {
                copyOnWrite();
                instance.clearStockValue();
                return this;
            }

            @Override
            public String getMargin() {
                return instance.getMargin();
            }

            @Override
            public ByteString getMarginBytes() {
                return instance.getMarginBytes();
            }

            @Override
            public boolean hasMargin() {
                return instance.hasMargin();
            }

            /**
             * String fields come in pairs of setters, one taking a String and one taking a
             * ByteString for the same field name. This method passes the value on unchanged; any
             * conversion or checking is left to the helper it calls.
             */
            public Builder setMargin(java.lang.String value) {
                copyOnWrite();
                instance.setMargin(value);
                return this;
            }

            public Builder setMarginBytes(
                ByteString value) {
                copyOnWrite();
                instance.setMarginBytes(value);
                return this;
            }

            public Builder clearMargin() {
                copyOnWrite();
                instance.clearMargin();
                return this;
            }

            @Override
            public String getChName() {
                return instance.getChName();
            }

            @Override
            public ByteString getChNameBytes() {
                return instance.getChNameBytes();
            }

            @Override
            public boolean hasChName() {
                return instance.hasChName();
            }

            public StockInstInfo.Builder setChName(String value) {
                copyOnWrite();
                instance.setChName(value);
                return this;
            }

            public StockInstInfo.Builder setChNameBytes(ByteString bytes) {
                copyOnWrite();
                instance.setChNameBytes(bytes);
                return this;
            }

            public Builder clearChName() {
              copyOnWrite();
              instance.clearChName();
              return this;
            }

            @Override
            public String getBps() {
                return instance.getBps();
            }

            @Override
            public ByteString getBpsBytes() {
                return instance.getBpsBytes();
            }

            @Override
            public boolean hasBps() {
                return instance.hasBps();
            }

            public StockInstInfo.Builder setBps(String value) {
                copyOnWrite();
                instance.setBps(value);
                return this;
            }

            public StockInstInfo.Builder setBpsBytes(ByteString bytes) {
                copyOnWrite();
                instance.setBpsBytes(bytes);
                return this;
            }

            public Builder clearBps() {
              copyOnWrite();
              instance.clearBps();
              return this;
            }

            @Override
            public String getPriceLevel() {
                return instance.getPriceLevel();
            }

            @Override
            public ByteString getPriceLevelBytes() {
                return instance.getPriceLevelBytes();
            }

            @Override
            public boolean hasPriceLevel() {
                return instance.hasPriceLevel();
            }

            public Builder setPriceLevel(java.lang.String value) {
                copyOnWrite();
                instance.setPriceLevel(value);
                return this;
            }

            public Builder setPriceLevelBytes(
                ByteString value) {
                copyOnWrite();
                instance.setPriceLevelBytes(value);
                return this;
            }

            public Builder clearPriceLevel() {
                copyOnWrite();
                instance.clearPriceLevel();
                return this;
            }

            @Override
            public String getHandNum() {
                return instance.getHandNum();
            }

            @Override
            public ByteString getHandNumBytes() {
                return instance.getHandNumBytes();
            }

            @Override
            public boolean hasHandNum() {
                return instance.hasHandNum();
            }

            public StockInstInfo.Builder setHandNum(String value) {
                copyOnWrite();
                instance.setHandNum(value);
                return this;
            }

            public StockInstInfo.Builder setHandNumBytes(ByteString bytes) {
                copyOnWrite();
                instance.setHandNumBytes(bytes);
                return this;
            }

            public Builder clearHandNum() {
                copyOnWrite();
                instance.clearHandNum();
                return this;
            }

            @Override
            public String getDividendYield() {
                return instance.getDividendYield();
            }

            @Override
            public ByteString getDividendYieldBytes() {
                return instance.getDividendYieldBytes();
            }

            @Override
            public boolean hasDividendYield() {
                return instance.hasDividendYield();
            }

            public StockInstInfo.Builder setDividendYield(String value) {
                copyOnWrite();
                instance.setDividendYield(value);
                return this;
            }

            public StockInstInfo.Builder setDividendYieldBytes(ByteString bytes) {
                copyOnWrite();
                instance.setDividendYieldBytes(bytes);
                return this;
            }

            public Builder clearDividendYield() {
              copyOnWrite();
              instance.clearDividendYield();
              return this;
            }

            @Override
            public String getTenDaysVolume() {
                return instance.getTenDaysVolume();
            }

            /**
             * In protobuf's convention, a Bytes getter exposes the UTF-8 encoding of the matching
             * String field. This lets callers forward the value without decoding it into a String.
             */
            @Override
            public ByteString getTenDaysVolumeBytes() {
                return instance.getTenDaysVolumeBytes();
            }

            @Override
            public boolean hasTenDaysVolume() {
                return instance.hasTenDaysVolume();
            }

            public Builder setTenDaysVolume(java.lang.String value) {
                copyOnWrite();
                instance.setTenDaysVolume(value);
                return this;
            }

            public Builder setTenDaysVolumeBytes(
                ByteString value) {
                copyOnWrite();
                instance.setTenDaysVolumeBytes(value);
                return this;
            }

            public Builder clearTenDaysVolume() {
                copyOnWrite();
                instance.clearTenDaysVolume();
                return this;
            }

            @Override
            public long getDisabled() {
                return instance.getDisabled();
            }

            @Override
            public boolean hasDisabled() {
                return instance.hasDisabled();
            }

            /**
             * setDisabled takes long, unlike the int-typed flags such as setIsOpen. An int
             * argument widens to long automatically, but a long needs a cast when passed to the
             * int setters.
             */
            public StockInstInfo.Builder setDisabled(long value) {
                copyOnWrite();
                instance.setDisabled(value);
                return this;
            }

            public Builder clearDisabled() {
              copyOnWrite();
              instance.clearDisabled();
              return this;
            }

            @Override
            public long getSusp() {
                return instance.getSusp();
            }

            @Override
            public boolean hasSusp() {
                return instance.hasSusp();
            }

            public Builder setSusp(long value) {
                copyOnWrite();
                instance.setSusp(value);
                return this;
            }

            public Builder clearSusp() {
                copyOnWrite();
                instance.clearSusp();
                return this;
            }

            @Override
            public String getInitialMarginRatio() {
                return instance.getInitialMarginRatio();
            }

            @Override
            public ByteString getInitialMarginRatioBytes() {
                return instance.getInitialMarginRatioBytes();
            }

            @Override
            public boolean hasInitialMarginRatio() {
                return instance.hasInitialMarginRatio();
            }

            public StockInstInfo.Builder setInitialMarginRatio(String value) {
                copyOnWrite();
                instance.setInitialMarginRatio(value);
                return this;
            }

            public StockInstInfo.Builder setInitialMarginRatioBytes(ByteString bytes) {
                copyOnWrite();
                instance.setInitialMarginRatioBytes(bytes);
                return this;
            }

            public Builder clearInitialMarginRatio() {
                copyOnWrite();
                instance.clearInitialMarginRatio();
                return this;
            }

            @Override
            public String getMinimumMarginRatio() {
                return instance.getMinimumMarginRatio();
            }

            @Override
            public ByteString getMinimumMarginRatioBytes() {
                return instance.getMinimumMarginRatioBytes();
            }

            @Override
            public boolean hasMinimumMarginRatio() {
                return instance.hasMinimumMarginRatio();
            }

            public Builder setMinimumMarginRatio(java.lang.String value) {
                copyOnWrite();
                instance.setMinimumMarginRatio(value);
                return this;
            }

            public Builder setMinimumMarginRatioBytes(
                ByteString value) {
                copyOnWrite();
                instance.setMinimumMarginRatioBytes(value);
                return this;
            }

            public Builder clearMinimumMarginRatio() {
                copyOnWrite();
                instance.clearMinimumMarginRatio();
                return this;
            }

            @Override
            public String getOvernightMarginRatio() {
                return instance.getOvernightMarginRatio();
            }

            @Override
            public ByteString getOvernightMarginRatioBytes() {
                return instance.getOvernightMarginRatioBytes();
            }

            @Override
            public boolean hasOvernightMarginRatio() {
                return instance.hasOvernightMarginRatio();
            }

            public Builder setOvernightMarginRatio(java.lang.String value) {
                copyOnWrite();
                instance.setOvernightMarginRatio(value);
                return this;
            }

            public Builder setOvernightMarginRatioBytes(
                ByteString value) {
                copyOnWrite();
                instance.setOvernightMarginRatioBytes(value);
                return this;
            }

            public Builder clearOvernightMarginRatio() {
                copyOnWrite();
                instance.clearOvernightMarginRatio();
                return this;
            }

            @Override
            public int getHasCfd() {
                return instance.getHasCfd();
            }

            @Override
            public boolean hasHasCfd() {
                return instance.hasHasCfd();
            }

            /**
             * HasCfd is also an int, so the same reading rule applies: values other than 0 and 1
             * are stored unchanged.
             */
            public StockInstInfo.Builder setHasCfd(int value) {
                copyOnWrite();
                instance.setHasCfd(value);
                return this;
            }

            public Builder clearHasCfd() {
                copyOnWrite();
                instance.clearHasCfd();
                return this;
            }

            @Override
            public String getStockTradingHours() {
                return instance.getStockTradingHours();
            }

            @Override
            public ByteString getStockTradingHoursBytes() {
                return instance.getStockTradingHoursBytes();
            }

            @Override
            public boolean hasStockTradingHours() {
                return instance.hasStockTradingHours();
            }

            public Builder setStockTradingHours(java.lang.String value) {
                copyOnWrite();
                instance.setStockTradingHours(value);
                return this;
            }

            public Builder setStockTradingHoursBytes(
                ByteString value) {
                copyOnWrite();
                instance.setStockTradingHoursBytes(value);
                return this;
            }

            public Builder clearStockTradingHours() {
                copyOnWrite();
                instance.clearStockTradingHours();
                return this;
            }

            @Override
            public String getCfdTradingHours() {
                return instance.getCfdTradingHours();
            }

            @Override
            public ByteString getCfdTradingHoursBytes() {
                return instance.getCfdTradingHoursBytes();
            }

            @Override
            public boolean hasCfdTradingHours() {
                return instance.hasCfdTradingHours();
            }

            public StockInstInfo.Builder setCfdTradingHours(String value) {
                copyOnWrite();
                instance.setCfdTradingHours(value);
                return this;
            }

            public StockInstInfo.Builder setCfdTradingHoursBytes(ByteString bytes) {
                copyOnWrite();
                instance.setCfdTradingHoursBytes(bytes);
                return this;
            }

            public Builder clearCfdTradingHours() {
              copyOnWrite();
              instance.clearCfdTradingHours();
              return this;
            }

            @Override
            public int getDecimalPoints() {
                return instance.getDecimalPoints();
            }

            @Override
            public boolean hasDecimalPoints() {
                return instance.hasDecimalPoints();
            }

            /**
             * The value is stored as given. This builder checks no range, so readers using it for
             * formatting must handle negative or very large counts themselves.
             */
            public StockInstInfo.Builder setDecimalPoints(int value) {
                copyOnWrite();
                instance.setDecimalPoints(value);
                return this;
            }

            /**
             * Resets decimalPoints and clears its presence bit in the highest flag word (0x4).
             */
            public Builder clearDecimalPoints() {
              copyOnWrite();
              instance.clearDecimalPoints();
              return this;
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
            public boolean hasTieredMargin() {
                return instance.hasTieredMargin();
            }

            public Builder setTieredMargin(java.lang.String value) {
                copyOnWrite();
                instance.setTieredMargin(value);
                return this;
            }

            public Builder setTieredMarginBytes(
                ByteString value) {
                copyOnWrite();
                instance.setTieredMarginBytes(value);
                return this;
            }

            public Builder clearTieredMargin() {
                copyOnWrite();
                instance.clearTieredMargin();
                return this;
            }

            @Override
            public int getCanGoShort() {
                return instance.getCanGoShort();
            }

            @Override
            public boolean hasCanGoShort() {
                return instance.hasCanGoShort();
            }

            /**
             * CanGoShort is stored as an int like the other flags. This setter does not narrow it
             * to 0 or 1.
             */
            public StockInstInfo.Builder setCanGoShort(int value) {
                copyOnWrite();
                instance.setCanGoShort(value);
                return this;
            }

            /**
             * Clearing a flag field such as canGoShort resets it to its default and also drops its
             * presence bit. A cleared field is therefore not the same as one explicitly set to false.
             */
            public Builder clearCanGoShort() {
              copyOnWrite();
              instance.clearCanGoShort();
              return this;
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
            public boolean hasTradingStat() {
                return instance.hasTradingStat();
            }

            public Builder setTradingStat(int value) {
                copyOnWrite();
                instance.setTradingStat(value);
                return this;
            }

            public Builder clearTradingStat() {
                copyOnWrite();
                instance.clearTradingStat();
                return this;
            }

            @Override
            public int getTradingStat2() {
                return instance.getTradingStat2();
            }

            @Override
            public boolean hasTradingStat2() {
                return instance.hasTradingStat2();
            }

            public Builder setTradingStat2(int value) {
                copyOnWrite();
                instance.setTradingStat2(value);
                return this;
            }

            public Builder clearTradingStat2() {
                copyOnWrite();
                instance.clearTradingStat2();
                return this;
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

    /**
     * The answer of the quote call: code and msg as in the JSON answers, and the instruments asked for.
     * Fields: 1 code (int32), 2 msg (string), 3 stock_info (repeated StockInstInfo).
     */
    public static final class StockInstInfoResult extends GeneratedMessageLite<StockInstInfoResult, StockInstInfoResult.Builder> {
        private static final StockInstInfoResult DEFAULT_INSTANCE = new StockInstInfoResult();
        private static volatile Parser<StockInstInfoResult> PARSER;
        private int bitField0_;
        private int code_;
        private String msg_ = "";
        private Internal.ProtobufList<StockInstInfo> stockInfo_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(StockInstInfoResult.class, DEFAULT_INSTANCE);
        }

        private StockInstInfoResult() {
        }

        public int getCode() {
            return code_;
        }

        public String getMsg() {
            return msg_;
        }

        public List<StockInstInfo> getStockInfoList() {
            return stockInfo_;
        }

        private void setCode(int value) {
            bitField0_ |= 0x1;
            code_ = value;
        }

        private void setMsg(String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x2;
            msg_ = value;
        }

        private void addStockInfo(StockInstInfo value) {
            Objects.requireNonNull(value);
            if (!stockInfo_.isModifiable()) {
                stockInfo_ = GeneratedMessageLite.mutableCopy(stockInfo_);
            }
            stockInfo_.add(value);
        }

        public static StockInstInfoResult parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StockInstInfoResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u001b",
                            new Object[] {"bitField0_", "code_", "msg_", "stockInfo_", StockInstInfo.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<StockInstInfoResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (StockInstInfoResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StockInstInfoResult>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StockInstInfoResult, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            public Builder addStockInfo(StockInstInfo value) {
                copyOnWrite();
                instance.addStockInfo(value);
                return this;
            }
        }
    }

}
