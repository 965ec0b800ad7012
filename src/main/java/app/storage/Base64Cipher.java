/*
 * Encodes and decodes strings as Base64 with Base64.DEFAULT flags and the platform default
 * charset. Both directions ignore the seed argument, and isEnabled always returns true.
 */
package app.storage;

import android.util.Base64;

public class Base64Cipher implements StringCipher {
    @Override
    public String decrypt(String seed, String content) {
        return new String(decodeBase64(content));
    }

    @Override
    public String encrypt(String seed, String content) {
        return encodeBase64(content.getBytes());
    }

    byte[] decodeBase64(String source) {
        return Base64.decode(source, Base64.DEFAULT);
    }

    String encodeBase64(byte[] source) {
        return Base64.encodeToString(source, Base64.DEFAULT);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
