/*
 * Supplies the back-button picture as bytes decoded from an embedded Base64 string. Each call
 * decodes anew and returns a new array, so a caller may keep or change it.
 */
package com.miravel.ads.sdk.model;

import android.util.Base64;

/**
 * 类EmbeddedImage
 * <p>
 * 返回按钮图片（占位图）
 */
final class EmbeddedImage {

    public static byte[] getBytes() {
        return Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAAAoCAMAAAB5EAzbAAAAIVBMVEX///8NR6GxxOAtX62SrNTz9vrR3O1Qertcg79ojMRYgL6QOKQdAAAAAXRSTlMAQObYZgAAAQxJREFUSMftlt2OhCAMhaW/dN//gbcFHZjxAoRN9maqMZhwvp6CjRxHibQQR4sVeY9Y1V+EdX0l7OgLYRewp3fCF3AHALYxLQCQxZ8MRCAsAVN+i6ED5BwAs4zVi/aaPAakkAXkCus1NgEIApNq9uvmYAhAr9IXgQU8RC7XudaPyWTsIAT8EyOB690To1vBqRIqQMONdoB4fwAgpkSSbgCdA/hUYzi3whpgbhc8SUwjlubIWER4vgShFA6gAQQRVWZLIDbxNfBBKaHfuRkHxOrpscy29PH1jh241u98tkHFPGkmjKQIr+lwfkRnj+NUL5TcVgNXmulZfAF/Afj/v/P+AWP/iLN/yNo65v0CKrkO2zffpUYAAAAASUVORK5CYII=", Base64.DEFAULT);
    }
}
