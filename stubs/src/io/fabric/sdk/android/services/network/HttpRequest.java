// Stand-in for Fabric's HttpRequest (io.fabric.sdk.android, not served): only its Base64 helper,
// handing on to java.util.Base64.
package io.fabric.sdk.android.services.network;

public class HttpRequest {
    public static class Base64 {
        public static String encodeBytes(byte[] source) {
            return java.util.Base64.getEncoder().encodeToString(source);
        }
    }
}
