/*
 * Verifies in-app purchase data against a Base64-written, X.509-encoded RSA public key, using
 * SHA1withRSA. verifyPurchase first rejects empty inputs, builds the key with generatePublicKey,
 * then passes it to verify. verify decodes the Base64 signature and checks it against the UTF-8
 * bytes of the signed text. A malformed key comes out as an IOException, while a malformed or
 * non-matching signature returns false.
 */
package com.dalnolor.ovulation.periodcalendar.inAppBilling;

import android.text.TextUtils;
import android.util.Base64;

import com.dalnolor.ovulation.periodcalendar.utils.AppLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's JSON was signed by the holder of the app's licence key: an RSA public
 * key, X.509-encoded and Base64-written, with a SHA1withRSA signature. Without a key, data or
 * signature nothing is verified.
 */
public class Security {

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * @throws IOException when the key is not a valid encoded RSA public key
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature)
            throws IOException {
        // TextUtils.isEmpty is true only for null or zero length, so a key made only of spaces is
        // not stopped here and goes on to key decoding.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(signature)) {
            AppLog.e("Security: purchase verification failed: missing key, data or signature");
            return false;
        }
        // A key that cannot be decoded throws IOException out of this method rather than returning
        // false, so callers must handle that case separately.
        PublicKey key = generatePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            // Both a Base64 error and a bad key encoding become the one checked IOException that
            // verifyPurchase declares.
            throw new IOException("Invalid key specification: " + e);
        }
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Unlike a bad key, a signature that is not valid Base64 counts as a failed check and
            // returns false.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            AppLog.e("Security: Base64 decoding of the signature failed");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // The signed text is hashed as UTF-8 bytes, so data signed under another encoding
            // would not match.
            signatureAlgorithm.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!signatureAlgorithm.verify(signatureBytes)) {
                AppLog.e("Security: signature verification failed");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            // Key and signature errors are logged, then fall through to the false return below.
            AppLog.e("Security: signature verification failed: " + e);
        }
        return false;
    }
}
