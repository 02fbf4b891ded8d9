/*
 * Returns the data unchanged; the key plays no part in the result.
 */
package androidx.appcompat.app.core.internal.codec;

// 代表隐藏的字符串：不解码
public class StringCodec {
    public static String decode(String data, String key) {
        return data;
    }
}
