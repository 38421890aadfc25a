package common;

import java.util.Map;

/**
 * The client's RSA key pair for the SDK server, base64 encoded under "publicKey" and "privateKey".
 * Created once per process by whichever request needs it first.
 */
public class KeyCache {
    public static Map<String, String> keys;
}
