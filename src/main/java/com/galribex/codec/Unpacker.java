package com.galribex.codec;

/**
 * Constructed once by StringDecoder's static block; nothing of it is called.
 */
final class Unpacker {
}
