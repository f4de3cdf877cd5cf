// Stand-in for the Facebook SDK's obfuscated Utility hashing helper: w is hashWithAlgorithm (hex digest, null when unsupported).
package a4;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class F_2 {
    private F_2() {
    }

    public static String w(String algorithm, byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
