// Replacement backend: decrypts the form field "data" (NTRU EES1499EP1, as BaseModel.encryptMap sends it).
package server;

import net.sf.ntru.encrypt.EncryptionKeyPair;
import net.sf.ntru.encrypt.EncryptionParameters;
import net.sf.ntru.encrypt.NtruEncrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Crypto {
    private static final EncryptionKeyPair KEYS =
            new EncryptionKeyPair(Base64.getMimeDecoder().decode(Data.body("ntru-private.key").trim()));

    private Crypto() {
    }

    /**
     * The value as the form decoder left it: the app URL-encodes the Base64 text itself and the form
     * encoding comes on top, so a '%' left over means one more decoding. Base64 carries line breaks.
     */
    public static String decrypt(String formValue) {
        try {
            String b64 = formValue.indexOf('%') >= 0 ? URLDecoder.decode(formValue, "UTF-8") : formValue;
            byte[] cipher = Base64.getMimeDecoder().decode(b64);
            byte[] plain = new NtruEncrypt(EncryptionParameters.EES1499EP1).decrypt(cipher, KEYS);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
