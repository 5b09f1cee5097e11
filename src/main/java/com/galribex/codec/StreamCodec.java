package com.galribex.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the bytes of one stream into another.
 */
public interface StreamCodec {
	void process(InputStream in, OutputStream out) throws IOException;
}
