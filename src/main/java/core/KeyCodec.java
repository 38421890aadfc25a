package core;

/**
 * The interceptor's name for common.KeyCodec; both encode keys the same way.
 */
public class KeyCodec extends common.KeyCodec {
}
