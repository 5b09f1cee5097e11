/*
 * Supplies the close-button picture as bytes decoded from an embedded Base64 string.
 */
package com.miravel.ads.sdk.model;

import android.util.Base64;

/**
 * 类CloseButtonImage
 * <p>
 * 关闭按钮图片（占位图）
 */
final class CloseButtonImage {

    public static byte[] getBytes() {
        // Each call decodes anew and returns a fresh array; the string must stay valid Base64 or
        // decode throws IllegalArgumentException.
        return Base64.decode("iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAMAAAANIilAAAAAG1BMVEX///+3HBy7KyvgoKDy1tbGTEz79PTSc3PAOTm/eJ5YAAAAAXRSTlMAQObYZgAAAXpJREFUSMfFloGyhCAIRRUQ/f8vfmCrrqZmOftimq1xO1wQNI35kdnDnnLFnpPWwiJvx7aBXuL2yiYoXMJDfIEc0otsl15mO/QN9kTfYlt6B77JVvRt9pvegR+whd6BH7GJ7v2zsEQ6MJJygJQG3BSuhxxj/E2MlyfIdqIbh569DZyFATkgMzERM1eJ9VJGb5GTBnm9xJuL8UyV1bvKHKYDGMcTDA1cT7KaJKy3EKJyyN58DUO3UI5DCcVLcpK3+AvQhG17cOBSnhg2iHQn7AYW7znsEOOWqZcpZLcAY5msOHExbC0eLMCp0orknL20DfRK1YUJPeU6I2rky8qa36e8quydVnBNGWJzB8avUlmHgyY5Lwx9w1G82SN7PHzVytDCInFAQjO61J5xKCDNehtk7ZT+QKJPnVNM5CawDeeVP9lSfrOH/Q/83qb/4odu7/v84rFi7zRkzMrRccTunQD3zp6LtBnaBnpNmwvbQA8cnqJ9+WWydTB84w/kmA8NH2EoQQAAAABJRU5ErkJggg==", Base64.DEFAULT);
    }
}
