/*
 * Checks Security.verifyPurchase with a freshly generated RSA key pair. The purchase text signed
 * with its private key passes. Altered text or a different public key fails, and an empty or null
 * key is refused before anything is decoded.
 */
package com.dalnolor.ovulation.periodcalendar.inAppBilling;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase signature check that AppPurchase.handlePurchases rests on. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    private static final String PURCHASE =
            "{\"productId\":\"com.dalnolor.ovulation.periodcalendar.removeads\",\"purchaseState\":0}";

    @Test
    public void acceptsOnlyThePurchaseSignedWithTheKey() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(PURCHASE.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(publicKey, PURCHASE, signature));
        // Replacing '0' with '1' changes the purchaseState in the text, so the same signature no
        // longer matches.
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE.replace('0', '1'), signature));
        String otherKey = Base64.encodeToString(
                KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(),
                Base64.DEFAULT);
        assertFalse(Security.verifyPurchase(otherKey, PURCHASE, signature));
    }

    @Test
    public void refusesEveryPurchaseWithoutAKey() throws Exception {
        // The signature text is never decoded, because the empty-key check returns false first.
        assertFalse(Security.verifyPurchase("", PURCHASE, "c2lnbmF0dXJl"));
        assertFalse(Security.verifyPurchase(null, PURCHASE, "c2lnbmF0dXJl"));
    }
}
