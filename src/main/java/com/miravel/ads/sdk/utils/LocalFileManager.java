/*
 * Deletes a file by path and returns false when the delete fails or nothing was there.
 */
package com.miravel.ads.sdk.utils;

import java.io.File;

/**
 * 本地文件管理
 */
public class LocalFileManager {
	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}
}
