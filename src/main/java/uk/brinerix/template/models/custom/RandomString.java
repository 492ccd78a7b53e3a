/*
 * Produces random strings of a fixed length, each character drawn by java.util.Random from the
 * caller's symbol array, refilling one buffer on every call.
 */
package uk.brinerix.template.models.custom;

import java.util.Random;

/**
 * Use this class to generate new random strings.
 */
public class RandomString {

  private final Random random = new Random();

  private final char[] buf;
  private char[] symbols;

  public RandomString(char[] symbols, int length) {
    this.symbols = symbols;
    if (length < 1) {
      throw new IllegalArgumentException("length < 1: " + length);
    }
    this.buf = new char[length];
  }

  public String nextString() {
    for (int idx = 0; idx < buf.length; ++idx) {
      // An empty symbols array makes nextInt throw IllegalArgumentException.
      buf[idx] = symbols[random.nextInt(symbols.length)];
    }
    return new String(buf);
  }
}
