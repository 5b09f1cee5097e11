package com.galribex.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The codec behind StringDecoder. StringDecoder hides strings from a reader; by the project's rule no working
 * decoder is written for it, so this one decodes nothing.
 */
final class CodecTable implements StreamCodec {
	public void process(InputStream in, OutputStream out) throws IOException {
		throw new IOException("decoding is left undone on purpose");
	}
}
