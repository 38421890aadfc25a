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

public final class TimeLineInfoProto
{
  private TimeLineInfoProto()
  {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry)
  {
  }

  public static final class TimeLineInfo
          extends GeneratedMessageLite<TimeLineInfo, TimeLineInfo.Builder>
          implements TimeLineInfoProto.TimeLineInfoOrBuilder
  {
    public static final int AVG_FIELD_NUMBER = 4;
    private static final TimeLineInfo DEFAULT_INSTANCE = new TimeLineInfo();
    public static final int INSTANT_FIELD_NUMBER = 1;
    private static volatile Parser<TimeLineInfo> PARSER;
    public static final int PUB_TIME_FIELD_NUMBER = 3;
    public static final int VOL_FIELD_NUMBER = 2;
    private int bitField0_;
    private String avg_;
    private String instant_;
    private byte memoizedIsInitialized = 2;
    private String pubTime_;
    private long vol_;

    static
    {
      GeneratedMessageLite.registerDefaultInstance(TimeLineInfo.class, DEFAULT_INSTANCE);
    }

    private TimeLineInfo()
    {
      this.instant_ = "";
      this.pubTime_ = "";
      this.avg_ = "";
    }

    // Static entry points through which the Builder mutates its wrapped message.
    public static void clearAvgField(TimeLineInfo info)
    {
      info.clearAvg();
    }

    public static void clearInstantField(TimeLineInfo info)
    {
      info.clearInstant();
    }

    public static void clearPubTimeField(TimeLineInfo info)
    {
      info.clearPubTime();
    }

    public static void clearVolField(TimeLineInfo info)
    {
      info.clearVol();
    }

    public static void setAvgField(TimeLineInfo info, String value)
    {
      info.setAvg(value);
    }

    public static void setAvgBytesField(TimeLineInfo info, ByteString value)
    {
      info.setAvgBytes(value);
    }

    public static void setInstantField(TimeLineInfo info, String value)
    {
      info.setInstant(value);
    }

    public static void setInstantBytesField(TimeLineInfo info, ByteString value)
    {
      info.setInstantBytes(value);
    }

    public static void setPubTimeField(TimeLineInfo info, String value)
    {
      info.setPubTime(value);
    }

    public static void setPubTimeBytesField(TimeLineInfo info, ByteString value)
    {
      info.setPubTimeBytes(value);
    }

    public static void setVolField(TimeLineInfo info, long value)
    {
      info.setVol(value);
    }

    public static TimeLineInfo defaultInstanceForBuilder()
    {
      return DEFAULT_INSTANCE;
    }

    private void clearAvg()
    {
      this.bitField0_ &= 0xFFFFFFF7;
      this.avg_ = getDefaultInstance().getAvg();
    }

    private void clearInstant()
    {
      this.bitField0_ &= 0xFFFFFFFE;
      this.instant_ = getDefaultInstance().getInstant();
    }

    private void clearPubTime()
    {
      this.bitField0_ &= 0xFFFFFFFB;
      this.pubTime_ = getDefaultInstance().getPubTime();
    }

    private void clearVol()
    {
      this.bitField0_ &= 0xFFFFFFFD;
      this.vol_ = 0L;
    }

    public static TimeLineInfo getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimeLineInfo prototype)
    {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TimeLineInfo parseDelimitedFrom(InputStream input)
            throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeLineInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeLineInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeLineInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeLineInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeLineInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeLineInfo parseFrom(CodedInputStream input)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeLineInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeLineInfo parseFrom(InputStream input)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeLineInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeLineInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeLineInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TimeLineInfo> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvg(String value)
    {
      value.getClass();
      this.bitField0_ |= 0x8;
      this.avg_ = value;
    }

    private void setAvgBytes(ByteString value)
    {
      this.avg_ = value.toStringUtf8();
      this.bitField0_ |= 0x8;
    }

    private void setInstant(String value)
    {
      value.getClass();
      this.bitField0_ |= 0x1;
      this.instant_ = value;
    }

    private void setInstantBytes(ByteString value)
    {
      this.instant_ = value.toStringUtf8();
      this.bitField0_ |= 0x1;
    }

    private void setPubTime(String value)
    {
      value.getClass();
      this.bitField0_ |= 0x4;
      this.pubTime_ = value;
    }

    private void setPubTimeBytes(ByteString value)
    {
      this.pubTime_ = value.toStringUtf8();
      this.bitField0_ |= 0x4;
    }

    private void setVol(long value)
    {
      this.bitField0_ |= 0x2;
      this.vol_ = value;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      default:
        throw new UnsupportedOperationException();
      case NEW_MUTABLE_INSTANCE:
        return new TimeLineInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0003\u0001\u1508\0\u0002\u1502\u0001\u0003\u1508\u0002\u0004\u1008\u0003", new Object[] { "bitField0_", "instant_", "vol_", "pubTime_", "avg_" });
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
      {
        Parser<TimeLineInfo> parser = PARSER;
        if (parser == null)
        {
          synchronized (TimeLineInfo.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TimeLineInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf(this.memoizedIsInitialized);
      case SET_MEMOIZED_IS_INITIALIZED:
        this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      }
    }

    public String getAvg()
    {
      return this.avg_;
    }

    public ByteString getAvgBytes()
    {
      return ByteString.copyFromUtf8(this.avg_);
    }

    public String getInstant()
    {
      return this.instant_;
    }

    public ByteString getInstantBytes()
    {
      return ByteString.copyFromUtf8(this.instant_);
    }

    public String getPubTime()
    {
      return this.pubTime_;
    }

    public ByteString getPubTimeBytes()
    {
      return ByteString.copyFromUtf8(this.pubTime_);
    }

    public long getVol()
    {
      return this.vol_;
    }

    public boolean hasAvg()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x8) == 0) {
        result = false;
      }
      return result;
    }

    public boolean hasInstant()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x1) == 0) {
        result = false;
      }
      return result;
    }

    public boolean hasPubTime()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x4) == 0) {
        result = false;
      }
      return result;
    }

    public boolean hasVol()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x2) == 0) {
        result = false;
      }
      return result;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<TimeLineInfoProto.TimeLineInfo, Builder>
            implements TimeLineInfoProto.TimeLineInfoOrBuilder
    {
      private Builder()
      {
        super(TimeLineInfoProto.TimeLineInfo.defaultInstanceForBuilder());
      }

      public Builder clearAvg()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.clearAvgField(this.instance);
        return this;
      }

      public Builder clearInstant()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.clearInstantField(this.instance);
        return this;
      }

      public Builder clearPubTime()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.clearPubTimeField(this.instance);
        return this;
      }

      public Builder clearVol()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.clearVolField(this.instance);
        return this;
      }

      public String getAvg()
      {
        return this.instance.getAvg();
      }

      public ByteString getAvgBytes()
      {
        return this.instance.getAvgBytes();
      }

      public String getInstant()
      {
        return this.instance.getInstant();
      }

      public ByteString getInstantBytes()
      {
        return this.instance.getInstantBytes();
      }

      public String getPubTime()
      {
        return this.instance.getPubTime();
      }

      public ByteString getPubTimeBytes()
      {
        return this.instance.getPubTimeBytes();
      }

      public long getVol()
      {
        return this.instance.getVol();
      }

      public boolean hasAvg()
      {
        return this.instance.hasAvg();
      }

      public boolean hasInstant()
      {
        return this.instance.hasInstant();
      }

      public boolean hasPubTime()
      {
        return this.instance.hasPubTime();
      }

      public boolean hasVol()
      {
        return this.instance.hasVol();
      }

      public Builder setAvg(String value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setAvgField(this.instance, value);
        return this;
      }

      public Builder setAvgBytes(ByteString value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setAvgBytesField(this.instance, value);
        return this;
      }

      public Builder setInstant(String value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setInstantField(this.instance, value);
        return this;
      }

      public Builder setInstantBytes(ByteString value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setInstantBytesField(this.instance, value);
        return this;
      }

      public Builder setPubTime(String value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setPubTimeField(this.instance, value);
        return this;
      }

      public Builder setPubTimeBytes(ByteString value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setPubTimeBytesField(this.instance, value);
        return this;
      }

      public Builder setVol(long value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfo.setVolField(this.instance, value);
        return this;
      }
    }
  }

  public static abstract interface TimeLineInfoOrBuilder
          extends MessageLiteOrBuilder
  {
    public abstract String getAvg();

    public abstract ByteString getAvgBytes();

    public abstract String getInstant();

    public abstract ByteString getInstantBytes();

    public abstract String getPubTime();

    public abstract ByteString getPubTimeBytes();

    public abstract long getVol();

    public abstract boolean hasAvg();

    public abstract boolean hasInstant();

    public abstract boolean hasPubTime();

    public abstract boolean hasVol();
  }

  public static final class TimeLineInfoResult
          extends GeneratedMessageLite<TimeLineInfoResult, TimeLineInfoResult.Builder>
          implements TimeLineInfoProto.TimeLineInfoResultOrBuilder
  {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final TimeLineInfoResult DEFAULT_INSTANCE = new TimeLineInfoResult();
    public static final int END_TIME_FIELD_NUMBER = 2;
    public static final int ERR_MSG_FIELD_NUMBER = 4;
    private static volatile Parser<TimeLineInfoResult> PARSER;
    public static final int TIME_LINE_FIELD_NUMBER = 3;
    private int bitField0_;
    private int code_;
    private String endTime_;
    private String errMsg_;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<TimeLineInfoProto.TimeLineInfo> timeLine_;

    static
    {
      GeneratedMessageLite.registerDefaultInstance(TimeLineInfoResult.class, DEFAULT_INSTANCE);
    }

    private TimeLineInfoResult()
    {
      this.endTime_ = "";
      this.timeLine_ = emptyProtobufList();
      this.errMsg_ = "";
    }

    // Static entry points through which the Builder mutates its wrapped message.
    public static void addAllTimeLines(TimeLineInfoResult result, Iterable<? extends TimeLineInfoProto.TimeLineInfo> values)
    {
      result.addAllTimeLine(values);
    }

    public static void addTimeLineEntryAt(TimeLineInfoResult result, int index, TimeLineInfoProto.TimeLineInfo value)
    {
      result.addTimeLine(index, value);
    }

    public static void addTimeLineEntry(TimeLineInfoResult result, TimeLineInfoProto.TimeLineInfo value)
    {
      result.addTimeLine(value);
    }

    public static void clearCodeField(TimeLineInfoResult result)
    {
      result.clearCode();
    }

    public static void clearEndTimeField(TimeLineInfoResult result)
    {
      result.clearEndTime();
    }

    public static void clearErrMsgField(TimeLineInfoResult result)
    {
      result.clearErrMsg();
    }

    public static void clearTimeLineField(TimeLineInfoResult result)
    {
      result.clearTimeLine();
    }

    public static void removeTimeLineEntry(TimeLineInfoResult result, int index)
    {
      result.removeTimeLine(index);
    }

    public static void setCodeField(TimeLineInfoResult result, int value)
    {
      result.setCode(value);
    }

    public static void setEndTimeField(TimeLineInfoResult result, String value)
    {
      result.setEndTime(value);
    }

    public static void setEndTimeBytesField(TimeLineInfoResult result, ByteString value)
    {
      result.setEndTimeBytes(value);
    }

    public static void setErrMsgField(TimeLineInfoResult result, String value)
    {
      result.setErrMsg(value);
    }

    public static void setErrMsgBytesField(TimeLineInfoResult result, ByteString value)
    {
      result.setErrMsgBytes(value);
    }

    public static void setTimeLineEntry(TimeLineInfoResult result, int index, TimeLineInfoProto.TimeLineInfo value)
    {
      result.setTimeLine(index, value);
    }

    public static TimeLineInfoResult defaultInstanceForBuilder()
    {
      return DEFAULT_INSTANCE;
    }

    private void addAllTimeLine(Iterable<? extends TimeLineInfoProto.TimeLineInfo> values)
    {
      ensureTimeLineIsMutable();
      AbstractMessageLite.addAll(values, this.timeLine_);
    }

    private void addTimeLine(int index, TimeLineInfoProto.TimeLineInfo value)
    {
      value.getClass();
      ensureTimeLineIsMutable();
      this.timeLine_.add(index, value);
    }

    private void addTimeLine(TimeLineInfoProto.TimeLineInfo value)
    {
      value.getClass();
      ensureTimeLineIsMutable();
      this.timeLine_.add(value);
    }

    private void clearCode()
    {
      this.bitField0_ &= 0xFFFFFFFE;
      this.code_ = 0;
    }

    private void clearEndTime()
    {
      this.bitField0_ &= 0xFFFFFFFD;
      this.endTime_ = getDefaultInstance().getEndTime();
    }

    private void clearErrMsg()
    {
      this.bitField0_ &= 0xFFFFFFFB;
      this.errMsg_ = getDefaultInstance().getErrMsg();
    }

    private void clearTimeLine()
    {
      this.timeLine_ = emptyProtobufList();
    }

    private void ensureTimeLineIsMutable()
    {
      Internal.ProtobufList<TimeLineInfoProto.TimeLineInfo> list = this.timeLine_;
      if (!list.isModifiable()) {
        this.timeLine_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public static TimeLineInfoResult getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimeLineInfoResult prototype)
    {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TimeLineInfoResult parseDelimitedFrom(InputStream input)
            throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeLineInfoResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeLineInfoResult parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeLineInfoResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeLineInfoResult parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeLineInfoResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeLineInfoResult parseFrom(CodedInputStream input)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeLineInfoResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeLineInfoResult parseFrom(InputStream input)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeLineInfoResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeLineInfoResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeLineInfoResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TimeLineInfoResult> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTimeLine(int index)
    {
      ensureTimeLineIsMutable();
      this.timeLine_.remove(index);
    }

    private void setCode(int value)
    {
      this.bitField0_ |= 0x1;
      this.code_ = value;
    }

    private void setEndTime(String value)
    {
      value.getClass();
      this.bitField0_ |= 0x2;
      this.endTime_ = value;
    }

    private void setEndTimeBytes(ByteString value)
    {
      this.endTime_ = value.toStringUtf8();
      this.bitField0_ |= 0x2;
    }

    private void setErrMsg(String value)
    {
      value.getClass();
      this.bitField0_ |= 0x4;
      this.errMsg_ = value;
    }

    private void setErrMsgBytes(ByteString value)
    {
      this.errMsg_ = value.toStringUtf8();
      this.bitField0_ |= 0x4;
    }

    private void setTimeLine(int index, TimeLineInfoProto.TimeLineInfo value)
    {
      value.getClass();
      ensureTimeLineIsMutable();
      this.timeLine_.set(index, value);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      default:
        throw new UnsupportedOperationException();
      case NEW_MUTABLE_INSTANCE:
        return new TimeLineInfoResult();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0003\u0001\u1504\0\u0002\u1508\u0001\u0003\u041b\u0004\u1008\u0002", new Object[] { "bitField0_", "code_", "endTime_", "timeLine_", TimeLineInfoProto.TimeLineInfo.class, "errMsg_" });
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
      {
        Parser<TimeLineInfoResult> parser = PARSER;
        if (parser == null)
        {
          synchronized (TimeLineInfoResult.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TimeLineInfoResult>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf(this.memoizedIsInitialized);
      case SET_MEMOIZED_IS_INITIALIZED:
        this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      }
    }

    public int getCode()
    {
      return this.code_;
    }

    public String getEndTime()
    {
      return this.endTime_;
    }

    public ByteString getEndTimeBytes()
    {
      return ByteString.copyFromUtf8(this.endTime_);
    }

    public String getErrMsg()
    {
      return this.errMsg_;
    }

    public ByteString getErrMsgBytes()
    {
      return ByteString.copyFromUtf8(this.errMsg_);
    }

    public TimeLineInfoProto.TimeLineInfo getTimeLine(int index)
    {
      return this.timeLine_.get(index);
    }

    public int getTimeLineCount()
    {
      return this.timeLine_.size();
    }

    public List<TimeLineInfoProto.TimeLineInfo> getTimeLineList()
    {
      return this.timeLine_;
    }

    public TimeLineInfoProto.TimeLineInfoOrBuilder getTimeLineOrBuilder(int index)
    {
      return this.timeLine_.get(index);
    }

    public List<? extends TimeLineInfoProto.TimeLineInfoOrBuilder> getTimeLineOrBuilderList()
    {
      return this.timeLine_;
    }

    public boolean hasCode()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x1) == 0) {
        result = false;
      }
      return result;
    }

    public boolean hasEndTime()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x2) == 0) {
        result = false;
      }
      return result;
    }

    public boolean hasErrMsg()
    {
      boolean result = true;
      if ((this.bitField0_ & 0x4) == 0) {
        result = false;
      }
      return result;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<TimeLineInfoProto.TimeLineInfoResult, Builder>
            implements TimeLineInfoProto.TimeLineInfoResultOrBuilder
    {
      private Builder()
      {
        super(TimeLineInfoProto.TimeLineInfoResult.defaultInstanceForBuilder());
      }

      public Builder addAllTimeLine(Iterable<? extends TimeLineInfoProto.TimeLineInfo> values)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.addAllTimeLines(this.instance, values);
        return this;
      }

      public Builder addTimeLine(int index, TimeLineInfoProto.TimeLineInfo.Builder builderForValue)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.addTimeLineEntryAt(this.instance, index, builderForValue.build());
        return this;
      }

      public Builder addTimeLine(int index, TimeLineInfoProto.TimeLineInfo value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.addTimeLineEntryAt(this.instance, index, value);
        return this;
      }

      public Builder addTimeLine(TimeLineInfoProto.TimeLineInfo.Builder builderForValue)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.addTimeLineEntry(this.instance, builderForValue.build());
        return this;
      }

      public Builder addTimeLine(TimeLineInfoProto.TimeLineInfo value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.addTimeLineEntry(this.instance, value);
        return this;
      }

      public Builder clearCode()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.clearCodeField(this.instance);
        return this;
      }

      public Builder clearEndTime()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.clearEndTimeField(this.instance);
        return this;
      }

      public Builder clearErrMsg()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.clearErrMsgField(this.instance);
        return this;
      }

      public Builder clearTimeLine()
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.clearTimeLineField(this.instance);
        return this;
      }

      public int getCode()
      {
        return this.instance.getCode();
      }

      public String getEndTime()
      {
        return this.instance.getEndTime();
      }

      public ByteString getEndTimeBytes()
      {
        return this.instance.getEndTimeBytes();
      }

      public String getErrMsg()
      {
        return this.instance.getErrMsg();
      }

      public ByteString getErrMsgBytes()
      {
        return this.instance.getErrMsgBytes();
      }

      public TimeLineInfoProto.TimeLineInfo getTimeLine(int index)
      {
        return this.instance.getTimeLine(index);
      }

      public int getTimeLineCount()
      {
        return this.instance.getTimeLineCount();
      }

      public List<TimeLineInfoProto.TimeLineInfo> getTimeLineList()
      {
        return Collections.unmodifiableList(this.instance.getTimeLineList());
      }

      public boolean hasCode()
      {
        return this.instance.hasCode();
      }

      public boolean hasEndTime()
      {
        return this.instance.hasEndTime();
      }

      public boolean hasErrMsg()
      {
        return this.instance.hasErrMsg();
      }

      public Builder removeTimeLine(int index)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.removeTimeLineEntry(this.instance, index);
        return this;
      }

      public Builder setCode(int value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setCodeField(this.instance, value);
        return this;
      }

      public Builder setEndTime(String value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setEndTimeField(this.instance, value);
        return this;
      }

      public Builder setEndTimeBytes(ByteString value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setEndTimeBytesField(this.instance, value);
        return this;
      }

      public Builder setErrMsg(String value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setErrMsgField(this.instance, value);
        return this;
      }

      public Builder setErrMsgBytes(ByteString value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setErrMsgBytesField(this.instance, value);
        return this;
      }

      public Builder setTimeLine(int index, TimeLineInfoProto.TimeLineInfo.Builder builderForValue)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setTimeLineEntry(this.instance, index, builderForValue.build());
        return this;
      }

      public Builder setTimeLine(int index, TimeLineInfoProto.TimeLineInfo value)
      {
        copyOnWrite();
        TimeLineInfoProto.TimeLineInfoResult.setTimeLineEntry(this.instance, index, value);
        return this;
      }
    }
  }

  public static abstract interface TimeLineInfoResultOrBuilder
          extends MessageLiteOrBuilder
  {
    public abstract int getCode();

    public abstract String getEndTime();

    public abstract ByteString getEndTimeBytes();

    public abstract String getErrMsg();

    public abstract ByteString getErrMsgBytes();

    public abstract TimeLineInfoProto.TimeLineInfo getTimeLine(int index);

    public abstract int getTimeLineCount();

    public abstract List<TimeLineInfoProto.TimeLineInfo> getTimeLineList();

    public abstract boolean hasCode();

    public abstract boolean hasEndTime();

    public abstract boolean hasErrMsg();
  }
}
