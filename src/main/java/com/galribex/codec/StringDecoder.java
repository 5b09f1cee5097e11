/*
 * Turns an encoded string back into text. Each char's low byte is run through the shared `codec`
 * stream processor. The processed bytes are then turned back into characters through a nibble
 * lookup in `table`, with the last byte used as an XOR value. The bytes that result are read as
 * UTF-8. The static block fills both fields before `decode` can run.
 */
package com.galribex.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class StringDecoder {

	private static int[] table;
	private static CodecTable codec;
	
	static {
		int[] unusedTable = {};
		table = new int[]{};
		// The `Unpacker` instance is built only for its constructor and is not kept.
		new Unpacker();
		codec = new CodecTable();
	}
	
	private static byte[] toBytes(char[] paramArrayOfChar)
	{
		byte[] arrayOfByte = new byte[paramArrayOfChar.length];
		for (int i = 0; i < paramArrayOfChar.length; i++)
			arrayOfByte[i] = (byte)paramArrayOfChar[i];
		return arrayOfByte;
	}

	private static char[] toChars(byte[] paramArrayOfByte)
	{
		char[] arrayOfChar = new char[paramArrayOfByte.length];
		for (int i = 0; i < paramArrayOfByte.length; i++)
		{
			int j = paramArrayOfByte[i];
			if (j < 0)
				j += 256;
			arrayOfChar[i] = ((char)j);
		}
		return arrayOfChar;
	}
	
	public static String decode(String paramString) throws IOException
	{
		StreamCodec localStreamCodec = codec;
		byte[] inputBytes = new byte[paramString.length()];
		// This `getBytes` form copies only the low byte of each char, one byte per char.
		paramString.getBytes(0, paramString.length(), inputBytes, 0);
		ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(inputBytes);
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		localStreamCodec.process(localByteArrayInputStream, localByteArrayOutputStream);
		char[] arrayOfChar1 = toChars(localByteArrayOutputStream.toByteArray());
		String res;
		if (arrayOfChar1.length <= 0) {
			res = "";
		} else {
			// 处理
			char[] arrayOfChar2 = new char[arrayOfChar1.length - 1];
			// The last processed byte is not output; it is the XOR value applied to every other
			// byte, so the result is one char shorter.
			int c = arrayOfChar1[arrayOfChar2.length];
			if (c < 0)
				c += 256;
			for (int i = 0; i < arrayOfChar2.length; i++)
			{
				char lowC = arrayOfChar1[i];
				int lowDiv = lowC % 16;
				// Splits the byte into nibbles, e.g. 0xA7 gives `lowDiv` 7 and `highDiv` 10; each
				// is mapped through `table` and rejoined as high<<4 plus low.
				int highDiv = lowC/ 16;
				int lowD = table[lowDiv];
				int highD = table[highDiv];
				lowC = (char)(((lowD + (highD << 4)) ^ c) & 0xFF);
				arrayOfChar2[i] = lowC;
			}
			res = new String(toBytes(arrayOfChar2), "utf-8");
		}
		return res;
	}
}
