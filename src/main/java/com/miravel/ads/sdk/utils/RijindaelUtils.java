/*
 * Encrypts text with AES for use in URLs. Keys are kept as hex strings in KEY_STORE, and
 * hexPasswordToStrPassword turns one into a string with one char per hex pair. encrypt turns that
 * string back into bytes with ISO-8859-1 and returns the ciphertext as lowercase hex. The two must
 * be used together: each char stays in 0–255, so ISO-8859-1 maps it to exactly one byte.
 */
package com.miravel.ads.sdk.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密，密钥按时间戳从KEY_STORE中选取
 */
public class RijindaelUtils {
    /**
     * 64 entries of 32 hex digits each, so each yields 16 key bytes and AES-128 in encrypt.
     */
    public static final String[] KEY_STORE = {
            "087234dab282367d63b0afb5f178c986", "fa1b80a2fac00f060b6f63000e6321c8",
            "1623f58bc4bce63f9d71bf92337c453e", "35f3d4ef6b72384573cf13812d5e9060",
            "5b998fd080967d658a900443d411f473", "ef403aede69422d41dd06b6418e4db8e",
            "516f8a664f0bdaa9b8a5570906d7cf0e", "9ca26d7aba430f52392bd43ff939ebea",
            "9968593d774f43fb27b7b22e36f15823", "cebd63afa36e2dcdfe9cf17975fc6735",
            "ea8325a70b360fd5aaeb7f2159ea3374", "9acaf09d3a3283a3a0053f2d7fba2034",
            "1b391b64c2604d940925dbc2672315f1", "839cd8b3b8fbdab818df6277ec557b41",
            "ae09997d3d6b377ad49e8fca6e3d0bd3", "8ed33744136b627bbe89c32344122aa9",
            "db97ff6b5d53932643f02a6f2d2057c1", "1a9564adc0a6ce9e385156000efbf4d4",
            "ed25625e7ce6898e4d31d24738b37663", "e5dec341d39f65acae28d186ae14a05d",
            "038a1fcf1904ef51956fc6ab54b8f385", "07ea41c1423be0b9f19b4e322b44419a",
            "b32b996240929075483a110bff1f0d0b", "48bdbc522d338f72467179d33e7cde63",
            "1200ab7744687a214faa8169d6f1d1d9", "c8f4b6991942a8eb15060dce9ae4aed9",
            "7b708fb590a16f8a2793abecf9e1ef74", "e2fac0d675ff43c120e20c22343f6398",
            "106f1a07e0f6dc3d95f76c0927d3a429", "66a886f99bfc615de0582d9ade5fdcda",
            "585ceeb5e8785b909435548b7af13738", "ebbff4e2477d5f352af89095ada6c374",
            "e8c06d50865583728b5537558d85af67", "1fbdec669e228b5e377932ba3958cd00",
            "b82f51a2d9948728aff23437ad7010fd", "fdf0e59e1aa93439b5ce70e9d97d7e21",
            "3eb67c74480743584b6e155038a580b5", "46ade581158f4dab817c581801b1b51c",
            "707ec1c4e33586ff937ba6e9d3ebb3fe", "f0dfc9d2ddcca6dc044a172a63396f25",
            "57a7f7f4dfd676a1e0f53ef219168b22", "e05853e68110f3b0cb8c602f88e32bc5",
            "cbdb2d3b76b5f797330f6a9b5d8a45a9", "e4ba7c6b577e753844dbd3ad1b3dd145",
            "46df52bf357277a1d4b368488123a556", "2ec1318437282979172a4e950fd55d19",
            "2ee4a8808ed73d3856957f7a04516768", "a58f6b8b7c56dd04fdb9ed720e8ae02b",
            "b0d2845327b1e27d24bb50bfba5bdfbe", "25b2adfb47ddace9d84b05a38466771f",
            "629a9e240b6643c7340175def608508c", "0207055bfdbb3f2e0a0e4ecf254ef9fb",
            "b39b73a60fda481fe7067bbe603a9635", "774bc3f5b4521fed0e53d98211cdbd00",
            "68d7754da5b4092fd062a0e56d28cfd1", "cda8c3ce9b0f3cdf3a8a271ca4404cf9",
            "84a39f68506bc86ac17b9c3a1d02bb55", "7a58c310f6067f07ec6c2e1f81f8d0dc",
            "c97fa7865ddabe75ba678cd4b737ffdb", "be36e039021d0d6a7d43a0caa884f883",
            "f0de5b69d3fd1728fc148b9737031709", "93b82e5fde8ccccfcdc26a2f6ace45a1",
            "8b4ec40e4e512d80a4dc7b98a72b73fa", "8b592baa2928f0eda596530903ed1846"
    };

    /**
     * 十六进制密钥转为字符串密钥，每两位一个字符
     */
    public static String hexPasswordToStrPassword(String hex) {
        StringBuilder password = new StringBuilder();
        // Pairs are read left to right, and an odd trailing digit is dropped: 33 digits give 16
        // chars. A non-hex pair makes parseInt throw NumberFormatException.
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            // Each pair parses to 0–255, e.g. "4a" gives 74, so the char fits in one ISO-8859-1
            // byte.
            password.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return password.toString();
    }

    /**
     * AES加密，结果为十六进制，可直接放入URL
     */
    public static String encrypt(String plain, String password) throws Exception {
        // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte UTF-8 input gives one 16-byte block
        // and a 16-byte input gives two.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must be 16, 24 or 32 bytes or init throws InvalidKeyException; a converted store
        // entry gives 16.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(password.getBytes("ISO-8859-1"), "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(plain.getBytes("utf-8"))) {
            // Each byte becomes two lowercase hex digits, so one block gives 32 chars, all of them
            // URL-safe.
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
