package com.lanlaren.app.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderTag;

/**
 * Holds the protobuf-lite message type StockInstInfo and its builder. The message keeps field
 * values and per-field presence flags. All parsing goes through GeneratedMessageLite, using the
 * shared default instance as the schema prototype.
 */
public final class StockInstInfoOuterClass {

    public static final class StockInstInfo extends com.google.protobuf.GeneratedMessageLite<StockInstInfo, StockInstInfo.Builder>
            implements StockInstInfoOrBuilder {
        /**
         * Shared, immutable prototype. Every parse and builder call starts from it, so it must
         * never be modified; a change would leak into every message parsed afterwards.
         */
        private static final StockInstInfo DEFAULT_INSTANCE = new StockInstInfo();
        /**
         * Presence flags are spread over four int words, one bit per field. A set bit means the
         * field was explicitly assigned or read from the wire. Example: bitField0_ == 0x441 means
         * secuCode (0x1), vol (0x40) and b1 (0x400) are present and everything else in that word
         * is absent. Every mask must be unique within its word, or two has-methods would report
         * each other's state.
         */
        private int bitField0_;
        private int bitField1_;
        private int bitField2_;
        /**
         * Only the low seven bits of this word (0x1 to 0x40) are used by the has-methods here. A
         * new flag would start at 0x80.
         */
        private int bitField3_;
        /**
         * Scalar fields start at 0 and string fields at "". A getter therefore cannot tell "unset"
         * from "set to the default". Use the matching has-method for that; for example,
         * getSmallDeal() returns 0 in both cases, and only hasSmallDeal() tells them apart.
         */
        private int smallDeal_;
        private int snsDown_;
        private int snsUp_;
        /**
         * susp, totalShare, tradeShare and vol are held as long, so counts above Integer.MAX_VALUE
         * (2147483647) are kept without overflow.
         */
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
         * String fields are initialised to "" rather than null, so getters and the Bytes variants
         * never see a null here. An absent field yields "" and an empty ByteString.
         */
        private String secuCode_ = "";
        private String volMoney_ = "";
        private String toRate_ = "";
        private String upLimit_ = "";
        private String tradeCap_ = "";
        private String totalCap_ = "";
        private String stockValue_ = "";
        private String tenDaysVolume_ = "";
        private String stockTradingHours_ = "";
        private String tieredMargin_ = "";

        @Override
        public com.google.protobuf.ByteString
            getSecuCodeBytes() {
            // Each call encodes the string to UTF-8 and allocates a new ByteString. Callers in hot
            // paths should keep the result rather than call this repeatedly.
            return com.google.protobuf.ByteString.copyFromUtf8(secuCode_);
        }

        @Override
        public int getSmallDeal() {
            return smallDeal_;
        }

        @Override
        public long getSusp() {
            return susp_;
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
        public java.lang.String getToRate() {
            return toRate_;
        }

        @Override
        public com.google.protobuf.ByteString
            getToRateBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(toRate_);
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
        public long getTradeShare() {
            return tradeShare_;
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
        public long getVol() {
            return vol_;
        }

        @Override
        public int getSnsUp() {
            return snsUp_;
        }

        @Override
        public int getTradingStat2() {
            return tradingStat2_;
        }

        @Override
        public long getTotalShare() {
            return totalShare_;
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
        public int getSnsDown() {
            return snsDown_;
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
        public int getWeiboUp() {
            return weiboUp_;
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
        public java.lang.String getStockTradingHours() {
            return stockTradingHours_;
        }

        @Override
        public com.google.protobuf.ByteString
            getStockTradingHoursBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(stockTradingHours_);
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
        public int getTradingStat() {
            return tradingStat_;
        }

        @Override
        public int getTrend() {
            return trend_;
        }

        @Override
        public int getUp() {
            return up_;
        }

        @Override
        public int getWeiboDown() {
            return weiboDown_;
        }

        @Override
        public boolean hasAmp() {
            return (bitField2_ & 0x100) != 0;
        }

        @Override
        public boolean hasB1() {
            return (bitField0_ & 0x400) != 0;
        }

        @Override
        public boolean hasB10() {
            return (bitField1_ & 0x2000000) != 0;
        }

        @Override
        public boolean hasB10Qty() {
            return (bitField1_ & 0x4000000) != 0;
        }

        @Override
        public boolean hasB1Qty() {
            return (bitField0_ & 0x800) != 0;
        }

        @Override
        public boolean hasB2() {
            return (bitField0_ & 0x1000) != 0;
        }

        @Override
        public boolean hasB2Qty() {
            return (bitField0_ & 0x2000) != 0;
        }

        @Override
        public boolean hasB3() {
            return (bitField0_ & 0x4000) != 0;
        }

        @Override
        public boolean hasB3Qty() {
            return (bitField0_ & 0x8000) != 0;
        }

        @Override
        public boolean hasB4() {
            return (bitField0_ & 0x10000) != 0;
        }

        @Override
        public boolean hasB4Qty() {
            return (bitField0_ & 0x20000) != 0;
        }

        @Override
        public boolean hasB5() {
            return (bitField0_ & 0x40000) != 0;
        }

        @Override
        public boolean hasB5Qty() {
            return (bitField0_ & 0x80000) != 0;
        }

        @Override
        public boolean hasB6() {
            return (bitField1_ & 0x20000) != 0;
        }

        @Override
        public boolean hasB6Qty() {
            return (bitField1_ & 0x40000) != 0;
        }

        @Override
        public boolean hasB7() {
            return (bitField1_ & 0x80000) != 0;
        }

        @Override
        public boolean hasB7Qty() {
            return (bitField1_ & 0x100000) != 0;
        }

        @Override
        public boolean hasB8() {
            return (bitField1_ & 0x200000) != 0;
        }

        @Override
        public boolean hasB8Qty() {
            return (bitField1_ & 0x400000) != 0;
        }

        @Override
        public boolean hasB9() {
            return (bitField1_ & 0x800000) != 0;
        }

        @Override
        public boolean hasB9Qty() {
            return (bitField1_ & 0x1000000) != 0;
        }

        @Override
        public boolean hasBigDeal() {
            return (bitField0_ & 0x40000000) != 0;
        }

        @Override
        public boolean hasBps() {
            return (bitField2_ & 0x200000) != 0;
        }

        @Override
        public boolean hasCanGoShort() {
            return (bitField3_ & 0x10) != 0;
        }

        @Override
        public boolean hasCfdTradingHours() {
            return (bitField3_ & 2) != 0;
        }

        @Override
        public boolean hasChName() {
            return (bitField2_ & 0x100000) != 0;
        }

        @Override
        public boolean hasChgQty() {
            return (bitField0_ & 0x200) != 0;
        }

        @Override
        public boolean hasChgRate() {
            return (bitField0_ & 0x100) != 0;
        }

        @Override
        public boolean hasClose() {
            return (bitField0_ & 0x20) != 0;
        }

        @Override
        public boolean hasDecimalPoints() {
            return (bitField3_ & 4) != 0;
        }

        @Override
        public boolean hasDisabled() {
            return (bitField2_ & 0x4000000) != 0;
        }

        @Override
        public boolean hasDividendYield() {
            return (bitField2_ & 0x1000000) != 0;
        }

        @Override
        public boolean hasDown() {
            return (bitField1_ & 8) != 0;
        }

        @Override
        public boolean hasDownLimit() {
            return (bitField2_ & 0x40) != 0;
        }

        @Override
        public boolean hasGubaDown() {
            return (bitField1_ & 0x20) != 0;
        }

        @Override
        public boolean hasGubaUp() {
            return (bitField1_ & 0x10) != 0;
        }

        @Override
        public boolean hasHandNum() {
            return (bitField2_ & 0x800000) != 0;
        }

        @Override
        public boolean hasHasCfd() {
            // 0x80000000 is the sign bit, so a word with only this flag set is negative
            // (-2147483648). The test has to stay "!= 0"; a "> 0" test would report the field as
            // absent exactly when it is set.
            return (bitField2_ & 0x80000000) != 0;
        }

        @Override
        public boolean hasHigh() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasHugeDeal() {
            // Uses the sign bit of bitField0_, so the same rule applies: compare with != 0, never
            // with > 0.
            return (bitField0_ & 0x80000000) != 0;
        }

        @Override
        public boolean hasInitialMarginRatio() {
            return (bitField2_ & 0x10000000) != 0;
        }

        @Override
        public boolean hasInstant() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasIsOpen() {
            return (bitField2_ & 0x20000) != 0;
        }

        @Override
        public boolean hasLeverage() {
            return (bitField2_ & 0x4000) != 0;
        }

        @Override
        public boolean hasLow() {
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public boolean hasMargin() {
            return (bitField2_ & 0x80000) != 0;
        }

        @Override
        public boolean hasMediumDeal() {
            return (bitField1_ & 1) != 0;
        }

        @Override
        public boolean hasMinimumMarginRatio() {
            return (bitField2_ & 0x20000000) != 0;
        }

        @Override
        public boolean hasNewsDown() {
            return (bitField1_ & 0x80) != 0;
        }

        @Override
        public boolean hasNewsUp() {
            return (bitField1_ & 0x40) != 0;
        }

        @Override
        public boolean hasOneyearHigh() {
            return (bitField2_ & 0x8000) != 0;
        }

        @Override
        public boolean hasOneyearLow() {
            return (bitField2_ & 0x10000) != 0;
        }

        @Override
        public boolean hasOpen() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasOvernightMarginRatio() {
            return (bitField2_ & 0x40000000) != 0;
        }

        @Override
        public boolean hasPbRate() {
            return (bitField2_ & 0x2000) != 0;
        }

        @Override
        public boolean hasPeRate() {
            return (bitField1_ & 0x8000) != 0;
        }

        @Override
        public boolean hasPriceLevel() {
            return (bitField2_ & 0x400000) != 0;
        }

        @Override
        public boolean hasPubTime() {
            return (bitField2_ & 0x80) != 0;
        }

        @Override
        public boolean hasReportDown() {
            return (bitField1_ & 0x800) != 0;
        }

        @Override
        public boolean hasReportUp() {
            return (bitField1_ & 0x400) != 0;
        }

        @Override
        public boolean hasS1() {
            return (bitField0_ & 0x100000) != 0;
        }

        @Override
        public boolean hasS10() {
            return (bitField2_ & 8) != 0;
        }

        @Override
        public boolean hasS10Qty() {
            return (bitField2_ & 0x10) != 0;
        }

        @Override
        public boolean hasS1Qty() {
            return (bitField0_ & 0x200000) != 0;
        }

        @Override
        public boolean hasS2() {
            return (bitField0_ & 0x400000) != 0;
        }

        @Override
        public boolean hasS2Qty() {
            return (bitField0_ & 0x800000) != 0;
        }

        @Override
        public boolean hasS3() {
            return (bitField0_ & 0x1000000) != 0;
        }

        @Override
        public boolean hasS3Qty() {
            return (bitField0_ & 0x2000000) != 0;
        }

        @Override
        public boolean hasS4() {
            return (bitField0_ & 0x4000000) != 0;
        }

        @Override
        public boolean hasS4Qty() {
            return (bitField0_ & 0x8000000) != 0;
        }

        @Override
        public boolean hasS5() {
            return (bitField0_ & 0x10000000) != 0;
        }

        @Override
        public boolean hasS5Qty() {
            return (bitField0_ & 0x20000000) != 0;
        }

        @Override
        public boolean hasS6() {
            return (bitField1_ & 0x8000000) != 0;
        }

        @Override
        public boolean hasS6Qty() {
            return (bitField1_ & 0x10000000) != 0;
        }

        @Override
        public boolean hasS7() {
            return (bitField1_ & 0x20000000) != 0;
        }

        @Override
        public boolean hasS7Qty() {
            return (bitField1_ & 0x40000000) != 0;
        }

        @Override
        public boolean hasS8() {
            // Uses the sign bit of bitField1_. A word with this flag set reads as negative, so
            // keep the != 0 comparison.
            return (bitField1_ & 0x80000000) != 0;
        }

        @Override
        public boolean hasS8Qty() {
            // s8 and s8Qty sit in different words. s8 is the top bit of bitField1_, and s8Qty
            // wraps to bit 0 of bitField2_. Paired flags are not guaranteed to share a word.
            return (bitField2_ & 1) != 0;
        }

        @Override
        public boolean hasS9() {
            return (bitField2_ & 2) != 0;
        }

        @Override
        public boolean hasS9Qty() {
            return (bitField2_ & 4) != 0;
        }

        @Override
        public boolean hasSecuCode() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasSmallDeal() {
            return (bitField1_ & 2) != 0;
        }

        @Override
        public boolean hasSnsDown() {
            return (bitField1_ & 0x2000) != 0;
        }

        @Override
        public boolean hasSnsUp() {
            return (bitField1_ & 0x1000) != 0;
        }

        @Override
        public boolean hasStockTradingHours() {
            return (bitField3_ & 1) != 0;
        }

        @Override
        public boolean hasStockValue() {
            return (bitField2_ & 0x40000) != 0;
        }

        @Override
        public boolean hasSusp() {
            return (bitField2_ & 0x8000000) != 0;
        }

        @Override
        public boolean hasTenDaysVolume() {
            return (bitField2_ & 0x2000000) != 0;
        }

        @Override
        public boolean hasTieredMargin() {
            return (bitField3_ & 8) != 0;
        }

        @Override
        public boolean hasToRate() {
            return (bitField1_ & 0x10000) != 0;
        }

        @Override
        public boolean hasTotalCap() {
            return (bitField2_ & 0x1000) != 0;
        }

        @Override
        public boolean hasTotalShare() {
            return (bitField2_ & 0x400) != 0;
        }

        @Override
        public boolean hasTradeCap() {
            return (bitField2_ & 0x800) != 0;
        }

        @Override
        public boolean hasTradeShare() {
            return (bitField2_ & 0x200) != 0;
        }

        @Override
        public boolean hasTradingStat() {
            return (bitField3_ & 0x20) != 0;
        }

        @Override
        public boolean hasTradingStat2() {
            return (bitField3_ & 0x40) != 0;
        }

        @Override
        public boolean hasTrend() {
            return (bitField1_ & 0x4000) != 0;
        }

        @Override
        public boolean hasUp() {
            return (bitField1_ & 4) != 0;
        }

        @Override
        public boolean hasUpLimit() {
            return (bitField2_ & 0x20) != 0;
        }

        @Override
        public boolean hasVol() {
            return (bitField0_ & 0x40) != 0;
        }

        @Override
        public boolean hasVolMoney() {
            return (bitField0_ & 0x80) != 0;
        }

        @Override
        public boolean hasWeiboDown() {
            return (bitField1_ & 0x200) != 0;
        }

        @Override
        public boolean hasWeiboUp() {
            return (bitField1_ & 0x100) != 0;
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

    /**
     * Mutable builder for StockInstInfo. Every setter or clearer returns this, so calls can be
     * chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StockInstInfo, StockInstInfo.Builder> implements
        StockInstInfoOrBuilder {
      /**
       * The tag argument is never read; this builds the same object as the no-argument
       * constructor.
       */
      public Builder(BuilderTag tag) {
        this();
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
        StockInstInfo.clearAmp(instance);
        return this;
      }

      /**
       * After this call, hasB1() is false and getB1 returns the default value. The change affects
       * only this builder's copy.
       */
      public Builder clearB1() {
        copyOnWrite();
        StockInstInfo.clearB1(instance);
        return this;
      }

      public Builder clearB10() {
        copyOnWrite();
        StockInstInfo.clearB10(instance);
        return this;
      }

      public Builder clearB10Qty() {
        copyOnWrite();
        StockInstInfo.clearB10Qty(instance);
        return this;
      }

      public Builder clearB1Qty() {
        copyOnWrite();
        StockInstInfo.clearB1Qty(instance);
        return this;
      }

      public Builder clearB2() {
        copyOnWrite();
        StockInstInfo.clearB2(instance);
        return this;
      }

      public Builder clearB2Qty() {
        copyOnWrite();
        StockInstInfo.clearB2Qty(instance);
        return this;
      }

      public Builder clearB3() {
        copyOnWrite();
        StockInstInfo.clearB3(instance);
        return this;
      }

      public Builder clearB3Qty() {
        copyOnWrite();
        StockInstInfo.clearB3Qty(instance);
        return this;
      }

      public Builder clearB4() {
        copyOnWrite();
        StockInstInfo.clearB4(instance);
        return this;
      }

      public Builder clearB4Qty() {
        copyOnWrite();
        StockInstInfo.clearB4Qty(instance);
        return this;
      }

      public Builder clearB5() {
        copyOnWrite();
        StockInstInfo.clearB5(instance);
        return this;
      }

      public Builder clearB5Qty() {
        copyOnWrite();
        StockInstInfo.clearB5Qty(instance);
        return this;
      }

      public Builder clearB6() {
        copyOnWrite();
        StockInstInfo.clearB6(instance);
        return this;
      }

      public Builder clearB6Qty() {
        copyOnWrite();
        StockInstInfo.clearB6Qty(instance);
        return this;
      }

      public Builder clearB7() {
        copyOnWrite();
        StockInstInfo.clearB7(instance);
        return this;
      }

      public Builder clearB7Qty() {
        copyOnWrite();
        StockInstInfo.clearB7Qty(instance);
        return this;
      }

      public Builder clearB8() {
        copyOnWrite();
        StockInstInfo.clearB8(instance);
        return this;
      }

      public Builder clearB8Qty() {
        copyOnWrite();
        StockInstInfo.clearB8Qty(instance);
        return this;
      }

      public Builder clearB9() {
        copyOnWrite();
        StockInstInfo.clearB9(instance);
        return this;
      }

      public Builder clearB9Qty() {
        copyOnWrite();
        StockInstInfo.clearB9Qty(instance);
        return this;
      }

      public Builder clearBigDeal() {
        copyOnWrite();
        StockInstInfo.clearBigDeal(instance);
        return this;
      }

      public Builder clearBps() {
        copyOnWrite();
        StockInstInfo.clearBps(instance);
        return this;
      }

      /**
       * Clearing a flag field such as canGoShort resets it to its default and also drops its
       * presence bit. A cleared field is therefore not the same as one explicitly set to false.
       */
      public Builder clearCanGoShort() {
        copyOnWrite();
        StockInstInfo.clearCanGoShort(instance);
        return this;
      }

      public Builder clearCfdTradingHours() {
        copyOnWrite();
        StockInstInfo.clearCfdTradingHours(instance);
        return this;
      }

      public Builder clearChName() {
        copyOnWrite();
        StockInstInfo.clearChName(instance);
        return this;
      }

      public Builder clearChgQty() {
        copyOnWrite();
        StockInstInfo.clearChgQty(instance);
        return this;
      }

      public Builder clearChgRate() {
        copyOnWrite();
        StockInstInfo.clearChgRate(instance);
        return this;
      }

      public Builder clearClose() {
        copyOnWrite();
        StockInstInfo.clearClose(instance);
        return this;
      }

      /**
       * Resets decimalPoints and clears its presence bit in the highest flag word (0x4).
       */
      public Builder clearDecimalPoints() {
        copyOnWrite();
        StockInstInfo.clearDecimalPoints(instance);
        return this;
      }

      public Builder clearDisabled() {
        copyOnWrite();
        StockInstInfo.clearDisabled(instance);
        return this;
      }

      public Builder clearDividendYield() {
        copyOnWrite();
        StockInstInfo.clearDividendYield(instance);
        return this;
      }
    }
  }
}
