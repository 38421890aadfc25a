package com.lanlaren.app.model.pb;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

import unnamed.DefaultConstructorMarker;

public final class StockKInfoProto {
    private StockKInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class StockKInfoResult extends GeneratedMessageLite<StockKInfoResult, StockKInfoResult.Builder> implements StockKInfoResultOrBuilder {
        public static final int BEGIN_DATE_FIELD_NUMBER = 2;
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int END_DATE_FIELD_NUMBER = 3;
        public static final int ERR_MSG_FIELD_NUMBER = 5;
        public static final int KINFO_FIELD_NUMBER = 4;
        private static volatile Parser<StockKInfoResult> PARSER = null;
        public static final int SUPPORTED_TYPE_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 6;
        private static final Internal.ListAdapter.Converter<Integer, kline_type> supportedType_converter_ = new Internal.ListAdapter.Converter<Integer, kline_type>() {
            @Override // com.google.protobuf.Internal.ListAdapter.Converter
            public kline_type convert(Integer number) {
                kline_type result = kline_type.forNumber(number.intValue());
                return result == null ? kline_type.BEFORE : result;
            }
        };
        private static final StockKInfoResult DEFAULT_INSTANCE = new StockKInfoResult();
        private int bitField0_;
        private int code_;
        private int type_;
        private byte memoizedIsInitialized = 2;
        private String beginDate_ = "";
        private String endDate_ = "";
        private Internal.ProtobufList<StockKInfo> kinfo_ = GeneratedMessageLite.emptyProtobufList();
        private String errMsg_ = "";
        private Internal.IntList supportedType_ = GeneratedMessageLite.emptyIntList();

        private StockKInfoResult() {
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public boolean hasCode() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.bitField0_ |= 1;
            this.code_ = value;
        }

        private void clearCode() {
            this.bitField0_ &= -2;
            this.code_ = 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public boolean hasBeginDate() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public String getBeginDate() {
            return this.beginDate_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public ByteString getBeginDateBytes() {
            return ByteString.copyFromUtf8(this.beginDate_);
        }

        private void setBeginDate(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.beginDate_ = value;
        }

        private void clearBeginDate() {
            this.bitField0_ &= -3;
            this.beginDate_ = getDefaultInstance().getBeginDate();
        }

        private void setBeginDateBytes(ByteString value) {
            this.beginDate_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public boolean hasEndDate() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public String getEndDate() {
            return this.endDate_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public ByteString getEndDateBytes() {
            return ByteString.copyFromUtf8(this.endDate_);
        }

        private void setEndDate(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.endDate_ = value;
        }

        private void clearEndDate() {
            this.bitField0_ &= -5;
            this.endDate_ = getDefaultInstance().getEndDate();
        }

        private void setEndDateBytes(ByteString value) {
            this.endDate_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public List<StockKInfo> getKinfoList() {
            return this.kinfo_;
        }

        public List<? extends StockKInfoOrBuilder> getKinfoOrBuilderList() {
            return this.kinfo_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public int getKinfoCount() {
            return this.kinfo_.size();
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public StockKInfo getKinfo(int index) {
            return this.kinfo_.get(index);
        }

        public StockKInfoOrBuilder getKinfoOrBuilder(int index) {
            return this.kinfo_.get(index);
        }

        private void ensureKinfoIsMutable() {
            Internal.ProtobufList<StockKInfo> tmp = this.kinfo_;
            if (!tmp.isModifiable()) {
                this.kinfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setKinfo(int index, StockKInfo value) {
            value.getClass();
            ensureKinfoIsMutable();
            this.kinfo_.set(index, value);
        }

        private void addKinfo(StockKInfo value) {
            value.getClass();
            ensureKinfoIsMutable();
            this.kinfo_.add(value);
        }

        private void addKinfo(int index, StockKInfo value) {
            value.getClass();
            ensureKinfoIsMutable();
            this.kinfo_.add(index, value);
        }

        private void addAllKinfo(Iterable<? extends StockKInfo> values) {
            ensureKinfoIsMutable();
            AbstractMessageLite.addAll(values, this.kinfo_);
        }

        private void removeKinfo(int index) {
            ensureKinfoIsMutable();
            this.kinfo_.remove(index);
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public boolean hasErrMsg() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public String getErrMsg() {
            return this.errMsg_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public ByteString getErrMsgBytes() {
            return ByteString.copyFromUtf8(this.errMsg_);
        }

        private void setErrMsg(String value) {
            value.getClass();
            this.bitField0_ |= 8;
            this.errMsg_ = value;
        }

        private void clearErrMsg() {
            this.bitField0_ &= -9;
            this.errMsg_ = getDefaultInstance().getErrMsg();
        }

        private void setErrMsgBytes(ByteString value) {
            this.errMsg_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public kline_type getType() {
            kline_type result = kline_type.forNumber(this.type_);
            return result == null ? kline_type.NORMAL : result;
        }

        private void setType(kline_type value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 16;
        }

        private void clearType() {
            this.bitField0_ &= -17;
            this.type_ = 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public List<kline_type> getSupportedTypeList() {
            return new Internal.ListAdapter<>(this.supportedType_, supportedType_converter_);
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public int getSupportedTypeCount() {
            return this.supportedType_.size();
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
        public kline_type getSupportedType(int index) {
            kline_type result = kline_type.forNumber(this.supportedType_.getInt(index));
            return result == null ? kline_type.BEFORE : result;
        }

        private void setSupportedType(int index, kline_type value) {
            value.getClass();
            ensureSupportedTypeIsMutable();
            this.supportedType_.setInt(index, value.getNumber());
        }

        private void addSupportedType(kline_type value) {
            value.getClass();
            ensureSupportedTypeIsMutable();
            this.supportedType_.addInt(value.getNumber());
        }

        private void addAllSupportedType(Iterable<? extends kline_type> values) {
            ensureSupportedTypeIsMutable();
            for (kline_type value : values) {
                this.supportedType_.addInt(value.getNumber());
            }
        }

        private void clearSupportedType() {
            this.supportedType_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureSupportedTypeIsMutable() {
            Internal.IntList tmp = this.supportedType_;
            if (!tmp.isModifiable()) {
                this.supportedType_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static StockKInfoResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StockKInfoResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StockKInfoResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StockKInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StockKInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StockKInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StockKInfoResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StockKInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StockKInfoResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StockKInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StockKInfoResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StockKInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StockKInfoResult, Builder> implements StockKInfoResultOrBuilder {
            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            private Builder() {
                super(StockKInfoResult.DEFAULT_INSTANCE);
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public boolean hasCode() {
                return this.instance.hasCode();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public int getCode() {
                return this.instance.getCode();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                this.instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                this.instance.clearCode();
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public boolean hasBeginDate() {
                return this.instance.hasBeginDate();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public String getBeginDate() {
                return this.instance.getBeginDate();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public ByteString getBeginDateBytes() {
                return this.instance.getBeginDateBytes();
            }

            public Builder setBeginDate(String value) {
                copyOnWrite();
                this.instance.setBeginDate(value);
                return this;
            }

            public Builder clearBeginDate() {
                copyOnWrite();
                this.instance.clearBeginDate();
                return this;
            }

            public Builder setBeginDateBytes(ByteString value) {
                copyOnWrite();
                this.instance.setBeginDateBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public boolean hasEndDate() {
                return this.instance.hasEndDate();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public String getEndDate() {
                return this.instance.getEndDate();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public ByteString getEndDateBytes() {
                return this.instance.getEndDateBytes();
            }

            public Builder setEndDate(String value) {
                copyOnWrite();
                this.instance.setEndDate(value);
                return this;
            }

            public Builder clearEndDate() {
                copyOnWrite();
                this.instance.clearEndDate();
                return this;
            }

            public Builder setEndDateBytes(ByteString value) {
                copyOnWrite();
                this.instance.setEndDateBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public List<StockKInfo> getKinfoList() {
                return Collections.unmodifiableList(this.instance.getKinfoList());
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public int getKinfoCount() {
                return this.instance.getKinfoCount();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public StockKInfo getKinfo(int index) {
                return this.instance.getKinfo(index);
            }

            public Builder setKinfo(int index, StockKInfo value) {
                copyOnWrite();
                this.instance.setKinfo(index, value);
                return this;
            }

            public Builder setKinfo(int index, StockKInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setKinfo(index, builderForValue.build());
                return this;
            }

            public Builder addKinfo(StockKInfo value) {
                copyOnWrite();
                this.instance.addKinfo(value);
                return this;
            }

            public Builder addKinfo(int index, StockKInfo value) {
                copyOnWrite();
                this.instance.addKinfo(index, value);
                return this;
            }

            public Builder addKinfo(StockKInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addKinfo(builderForValue.build());
                return this;
            }

            public Builder addKinfo(int index, StockKInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addKinfo(index, builderForValue.build());
                return this;
            }

            public Builder addAllKinfo(Iterable<? extends StockKInfo> values) {
                copyOnWrite();
                this.instance.addAllKinfo(values);
                return this;
            }

            public Builder removeKinfo(int index) {
                copyOnWrite();
                this.instance.removeKinfo(index);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public boolean hasErrMsg() {
                return this.instance.hasErrMsg();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public String getErrMsg() {
                return this.instance.getErrMsg();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public ByteString getErrMsgBytes() {
                return this.instance.getErrMsgBytes();
            }

            public Builder setErrMsg(String value) {
                copyOnWrite();
                this.instance.setErrMsg(value);
                return this;
            }

            public Builder clearErrMsg() {
                copyOnWrite();
                this.instance.clearErrMsg();
                return this;
            }

            public Builder setErrMsgBytes(ByteString value) {
                copyOnWrite();
                this.instance.setErrMsgBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public kline_type getType() {
                return this.instance.getType();
            }

            public Builder setType(kline_type value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public List<kline_type> getSupportedTypeList() {
                return this.instance.getSupportedTypeList();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public int getSupportedTypeCount() {
                return this.instance.getSupportedTypeCount();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResultOrBuilder
            public kline_type getSupportedType(int index) {
                return this.instance.getSupportedType(index);
            }

            public Builder setSupportedType(int index, kline_type value) {
                copyOnWrite();
                this.instance.setSupportedType(index, value);
                return this;
            }

            public Builder addSupportedType(kline_type value) {
                copyOnWrite();
                this.instance.addSupportedType(value);
                return this;
            }

            public Builder addAllSupportedType(Iterable<? extends kline_type> values) {
                copyOnWrite();
                this.instance.addAllSupportedType(values);
                return this;
            }

            public Builder clearSupportedType() {
                copyOnWrite();
                this.instance.clearSupportedType();
                return this;
            }
        }

        public static Builder newBuilder(StockKInfoResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static StockKInfoResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StockKInfoResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StockKInfoResult();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0002\u0004\u0001\u1504\0\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u041b\u0005\u1008\u0003\u0006\u100c\u0004\u0007\u001e", new Object[]{"bitField0_", "code_", "beginDate_", "endDate_", "kinfo_", StockKInfo.class, "errMsg_", "type_", kline_type.internalGetVerifier(), "supportedType_", kline_type.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StockKInfoResult> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (StockKInfoResult.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = firstArg == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(StockKInfoResult.class, DEFAULT_INSTANCE);
        }

        public enum kline_type implements Internal.EnumLite {
            BEFORE(-1),
            NORMAL(0),
            AFTER(1);
            
            public static final int AFTER_VALUE = 1;
            public static final int BEFORE_VALUE = -1;
            public static final int NORMAL_VALUE = 0;
            private static final Internal.EnumLiteMap<kline_type> internalValueMap = new Internal.EnumLiteMap<kline_type>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public kline_type findValueByNumber(int number) {
                    return kline_type.forNumber(number);
                }
            };
            private final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static kline_type valueOf(int number) {
                return forNumber(number);
            }

            public static kline_type forNumber(int number) {
                if (number == -1) {
                    return BEFORE;
                }
                if (number == 0) {
                    return NORMAL;
                }
                if (number != 1) {
                    return null;
                }
                return AFTER;
            }

            public static Internal.EnumLiteMap<kline_type> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return kline_typeVerifier.INSTANCE;
            }

            public static final class kline_typeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new kline_typeVerifier();

                private kline_typeVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return kline_type.forNumber(number) != null;
                }
            }

            private kline_type(int value) {
                this.value = value;
            }
        }
    }

    public interface StockKInfoResultOrBuilder extends MessageLiteOrBuilder {
        String getBeginDate();

        ByteString getBeginDateBytes();

        int getCode();

        String getEndDate();

        ByteString getEndDateBytes();

        String getErrMsg();

        ByteString getErrMsgBytes();

        StockKInfo getKinfo(int i);

        int getKinfoCount();

        List<StockKInfo> getKinfoList();

        StockKInfoResult.kline_type getSupportedType(int i);

        int getSupportedTypeCount();

        List<StockKInfoResult.kline_type> getSupportedTypeList();

        StockKInfoResult.kline_type getType();

        boolean hasBeginDate();

        boolean hasCode();

        boolean hasEndDate();

        boolean hasErrMsg();

        boolean hasType();
    }

    public static final class StockKInfo extends GeneratedMessageLite<StockKInfo, StockKInfo.Builder> implements StockKInfoOrBuilder {
        public static final int CLOSE_FIELD_NUMBER = 4;
        public static final int HIGH_FIELD_NUMBER = 2;
        public static final int LOW_FIELD_NUMBER = 3;
        public static final int MA10_FIELD_NUMBER = 9;
        public static final int MA20_FIELD_NUMBER = 10;
        public static final int MA5_FIELD_NUMBER = 8;
        public static final int OPEN_FIELD_NUMBER = 1;
        private static volatile Parser<StockKInfo> PARSER = null;
        public static final int PRE_CLOSE_FIELD_NUMBER = 7;
        public static final int PUB_TIME_FIELD_NUMBER = 6;
        public static final int VOL_FIELD_NUMBER = 5;
        private static final StockKInfo DEFAULT_INSTANCE = new StockKInfo();
        private int bitField0_;
        private String close_ = "";
        private String high_ = "";
        private String low_ = "";
        private String ma10_ = "";
        private String ma20_ = "";
        private String ma5_ = "";
        private byte memoizedIsInitialized = 2;
        private String open_ = "";
        private String preClose_ = "";
        private String pubTime_ = "";
        private long vol_;

        private StockKInfo() {
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasOpen() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getOpen() {
            return this.open_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getOpenBytes() {
            return ByteString.copyFromUtf8(this.open_);
        }

        private void setOpen(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.open_ = value;
        }

        private void clearOpen() {
            this.bitField0_ &= -2;
            this.open_ = getDefaultInstance().getOpen();
        }

        private void setOpenBytes(ByteString value) {
            this.open_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasHigh() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getHigh() {
            return this.high_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getHighBytes() {
            return ByteString.copyFromUtf8(this.high_);
        }

        private void setHigh(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.high_ = value;
        }

        private void clearHigh() {
            this.bitField0_ &= -3;
            this.high_ = getDefaultInstance().getHigh();
        }

        private void setHighBytes(ByteString value) {
            this.high_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasLow() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getLow() {
            return this.low_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getLowBytes() {
            return ByteString.copyFromUtf8(this.low_);
        }

        private void setLow(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.low_ = value;
        }

        private void clearLow() {
            this.bitField0_ &= -5;
            this.low_ = getDefaultInstance().getLow();
        }

        private void setLowBytes(ByteString value) {
            this.low_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasClose() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getClose() {
            return this.close_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getCloseBytes() {
            return ByteString.copyFromUtf8(this.close_);
        }

        private void setClose(String value) {
            value.getClass();
            this.bitField0_ |= 8;
            this.close_ = value;
        }

        private void clearClose() {
            this.bitField0_ &= -9;
            this.close_ = getDefaultInstance().getClose();
        }

        private void setCloseBytes(ByteString value) {
            this.close_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasVol() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public long getVol() {
            return this.vol_;
        }

        private void setVol(long value) {
            this.bitField0_ |= 16;
            this.vol_ = value;
        }

        private void clearVol() {
            this.bitField0_ &= -17;
            this.vol_ = 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasPubTime() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getPubTime() {
            return this.pubTime_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getPubTimeBytes() {
            return ByteString.copyFromUtf8(this.pubTime_);
        }

        private void setPubTime(String value) {
            value.getClass();
            this.bitField0_ |= 32;
            this.pubTime_ = value;
        }

        private void clearPubTime() {
            this.bitField0_ &= -33;
            this.pubTime_ = getDefaultInstance().getPubTime();
        }

        private void setPubTimeBytes(ByteString value) {
            this.pubTime_ = value.toStringUtf8();
            this.bitField0_ |= 32;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasPreClose() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getPreClose() {
            return this.preClose_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getPreCloseBytes() {
            return ByteString.copyFromUtf8(this.preClose_);
        }

        private void setPreClose(String value) {
            value.getClass();
            this.bitField0_ |= 64;
            this.preClose_ = value;
        }

        private void clearPreClose() {
            this.bitField0_ &= -65;
            this.preClose_ = getDefaultInstance().getPreClose();
        }

        private void setPreCloseBytes(ByteString value) {
            this.preClose_ = value.toStringUtf8();
            this.bitField0_ |= 64;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasMa5() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getMa5() {
            return this.ma5_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getMa5Bytes() {
            return ByteString.copyFromUtf8(this.ma5_);
        }

        private void setMa5(String value) {
            value.getClass();
            this.bitField0_ |= 128;
            this.ma5_ = value;
        }

        private void clearMa5() {
            this.bitField0_ &= -129;
            this.ma5_ = getDefaultInstance().getMa5();
        }

        private void setMa5Bytes(ByteString value) {
            this.ma5_ = value.toStringUtf8();
            this.bitField0_ |= 128;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasMa10() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getMa10() {
            return this.ma10_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getMa10Bytes() {
            return ByteString.copyFromUtf8(this.ma10_);
        }

        private void setMa10(String value) {
            value.getClass();
            this.bitField0_ |= 256;
            this.ma10_ = value;
        }

        private void clearMa10() {
            this.bitField0_ &= -257;
            this.ma10_ = getDefaultInstance().getMa10();
        }

        private void setMa10Bytes(ByteString value) {
            this.ma10_ = value.toStringUtf8();
            this.bitField0_ |= 256;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public boolean hasMa20() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public String getMa20() {
            return this.ma20_;
        }

        @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
        public ByteString getMa20Bytes() {
            return ByteString.copyFromUtf8(this.ma20_);
        }

        private void setMa20(String value) {
            value.getClass();
            this.bitField0_ |= 512;
            this.ma20_ = value;
        }

        private void clearMa20() {
            this.bitField0_ &= -513;
            this.ma20_ = getDefaultInstance().getMa20();
        }

        private void setMa20Bytes(ByteString value) {
            this.ma20_ = value.toStringUtf8();
            this.bitField0_ |= 512;
        }

        public static StockKInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StockKInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StockKInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StockKInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StockKInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StockKInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StockKInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StockKInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StockKInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StockKInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StockKInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StockKInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StockKInfo, Builder> implements StockKInfoOrBuilder {
            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            private Builder() {
                super(StockKInfo.DEFAULT_INSTANCE);
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasOpen() {
                return this.instance.hasOpen();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getOpen() {
                return this.instance.getOpen();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getOpenBytes() {
                return this.instance.getOpenBytes();
            }

            public Builder setOpen(String value) {
                copyOnWrite();
                this.instance.setOpen(value);
                return this;
            }

            public Builder clearOpen() {
                copyOnWrite();
                this.instance.clearOpen();
                return this;
            }

            public Builder setOpenBytes(ByteString value) {
                copyOnWrite();
                this.instance.setOpenBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasHigh() {
                return this.instance.hasHigh();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getHigh() {
                return this.instance.getHigh();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getHighBytes() {
                return this.instance.getHighBytes();
            }

            public Builder setHigh(String value) {
                copyOnWrite();
                this.instance.setHigh(value);
                return this;
            }

            public Builder clearHigh() {
                copyOnWrite();
                this.instance.clearHigh();
                return this;
            }

            public Builder setHighBytes(ByteString value) {
                copyOnWrite();
                this.instance.setHighBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasLow() {
                return this.instance.hasLow();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getLow() {
                return this.instance.getLow();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getLowBytes() {
                return this.instance.getLowBytes();
            }

            public Builder setLow(String value) {
                copyOnWrite();
                this.instance.setLow(value);
                return this;
            }

            public Builder clearLow() {
                copyOnWrite();
                this.instance.clearLow();
                return this;
            }

            public Builder setLowBytes(ByteString value) {
                copyOnWrite();
                this.instance.setLowBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasClose() {
                return this.instance.hasClose();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getClose() {
                return this.instance.getClose();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getCloseBytes() {
                return this.instance.getCloseBytes();
            }

            public Builder setClose(String value) {
                copyOnWrite();
                this.instance.setClose(value);
                return this;
            }

            public Builder clearClose() {
                copyOnWrite();
                this.instance.clearClose();
                return this;
            }

            public Builder setCloseBytes(ByteString value) {
                copyOnWrite();
                this.instance.setCloseBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasVol() {
                return this.instance.hasVol();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public long getVol() {
                return this.instance.getVol();
            }

            public Builder setVol(long value) {
                copyOnWrite();
                this.instance.setVol(value);
                return this;
            }

            public Builder clearVol() {
                copyOnWrite();
                this.instance.clearVol();
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasPubTime() {
                return this.instance.hasPubTime();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getPubTime() {
                return this.instance.getPubTime();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getPubTimeBytes() {
                return this.instance.getPubTimeBytes();
            }

            public Builder setPubTime(String value) {
                copyOnWrite();
                this.instance.setPubTime(value);
                return this;
            }

            public Builder clearPubTime() {
                copyOnWrite();
                this.instance.clearPubTime();
                return this;
            }

            public Builder setPubTimeBytes(ByteString value) {
                copyOnWrite();
                this.instance.setPubTimeBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasPreClose() {
                return this.instance.hasPreClose();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getPreClose() {
                return this.instance.getPreClose();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getPreCloseBytes() {
                return this.instance.getPreCloseBytes();
            }

            public Builder setPreClose(String value) {
                copyOnWrite();
                this.instance.setPreClose(value);
                return this;
            }

            public Builder clearPreClose() {
                copyOnWrite();
                this.instance.clearPreClose();
                return this;
            }

            public Builder setPreCloseBytes(ByteString value) {
                copyOnWrite();
                this.instance.setPreCloseBytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasMa5() {
                return this.instance.hasMa5();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getMa5() {
                return this.instance.getMa5();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getMa5Bytes() {
                return this.instance.getMa5Bytes();
            }

            public Builder setMa5(String value) {
                copyOnWrite();
                this.instance.setMa5(value);
                return this;
            }

            public Builder clearMa5() {
                copyOnWrite();
                this.instance.clearMa5();
                return this;
            }

            public Builder setMa5Bytes(ByteString value) {
                copyOnWrite();
                this.instance.setMa5Bytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasMa10() {
                return this.instance.hasMa10();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getMa10() {
                return this.instance.getMa10();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getMa10Bytes() {
                return this.instance.getMa10Bytes();
            }

            public Builder setMa10(String value) {
                copyOnWrite();
                this.instance.setMa10(value);
                return this;
            }

            public Builder clearMa10() {
                copyOnWrite();
                this.instance.clearMa10();
                return this;
            }

            public Builder setMa10Bytes(ByteString value) {
                copyOnWrite();
                this.instance.setMa10Bytes(value);
                return this;
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public boolean hasMa20() {
                return this.instance.hasMa20();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public String getMa20() {
                return this.instance.getMa20();
            }

            @Override // com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoOrBuilder
            public ByteString getMa20Bytes() {
                return this.instance.getMa20Bytes();
            }

            public Builder setMa20(String value) {
                copyOnWrite();
                this.instance.setMa20(value);
                return this;
            }

            public Builder clearMa20() {
                copyOnWrite();
                this.instance.clearMa20();
                return this;
            }

            public Builder setMa20Bytes(ByteString value) {
                copyOnWrite();
                this.instance.setMa20Bytes(value);
                return this;
            }
        }

        public static Builder newBuilder(StockKInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static StockKInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StockKInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StockKInfo();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\u0006\u0001\u1508\0\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1502\u0004\u0006\u1508\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t", new Object[]{"bitField0_", "open_", "high_", "low_", "close_", "vol_", "pubTime_", "preClose_", "ma5_", "ma10_", "ma20_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StockKInfo> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (StockKInfo.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = firstArg == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(StockKInfo.class, DEFAULT_INSTANCE);
        }
    }

    public interface StockKInfoOrBuilder extends MessageLiteOrBuilder {
        String getClose();

        ByteString getCloseBytes();

        String getHigh();

        ByteString getHighBytes();

        String getLow();

        ByteString getLowBytes();

        String getMa10();

        ByteString getMa10Bytes();

        String getMa20();

        ByteString getMa20Bytes();

        String getMa5();

        ByteString getMa5Bytes();

        String getOpen();

        ByteString getOpenBytes();

        String getPreClose();

        ByteString getPreCloseBytes();

        String getPubTime();

        ByteString getPubTimeBytes();

        long getVol();

        boolean hasClose();

        boolean hasHigh();

        boolean hasLow();

        boolean hasMa10();

        boolean hasMa20();

        boolean hasMa5();

        boolean hasOpen();

        boolean hasPreClose();

        boolean hasPubTime();

        boolean hasVol();
    }
}
