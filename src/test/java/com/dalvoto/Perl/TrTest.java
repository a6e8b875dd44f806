/*
 * Tests Tr on ranges, backslashes, short and empty replacement lists, the c, d and s modifiers,
 * and malformed patterns. assertTr checks both the returned count and the buffer rewritten in
 * place.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TrTest {
  /** Asserts what tr makes of the argument and what it returns. */
  private static void assertTr(String pattern, String before, String after, int count) {
    StringBuffer arg = new StringBuffer(before);
    assertEquals(pattern, count, Tr.tr(pattern, arg));
    assertEquals(pattern, after, arg.toString());
  }

  @Test
  public void trTransliteratesInPlace() {
    assertTr("tr/a-z/A-Z/", "hello, world", "HELLO, WORLD", 10);
  }

  @Test
  public void rangesAndLiterals() {
    assertTr("tr/a-y/b-z/", "hal", "ibm", 3);
    // The search list expands to "/" and the trailing literal "-", and the one-character
    // replacement list repeats "_" for both, giving 2 matches.
    assertTr("tr/\\/-/_/", "a-b/c", "a_b_c", 2);
    assertTr("tr/a\\-z/X/", "a-mz", "XXmX", 3);
    assertTr("tr/aa/xy/", "banana", "bxnxnx", 3);
  }

  @Test
  public void emptyAndShortReplacementLists() {
    assertTr("tr/a-zA-Z//", "Hello 42", "Hello 42", 5);
    assertTr("tr/abc/xy/", "abc", "xyy", 3);
  }

  @Test
  public void modifiers() {
    // The complement of the letters with d deletes the space and "!", because an empty replacement
    // list under d leaves every entry deleted.
    assertTr("tr/a-zA-Z//cd", "Mary Ann!", "MaryAnn", 2);
    assertTr("tr/a-zA-Z/ /cs", "a,,b..c", "a b c", 4);
    assertTr("tr/abc/A/d", "abcabc", "AA", 6);
    assertTr("tr/a-c/A/s", "aabbcc", "A", 6);
    // In "aab-bb" the unmatched "-" ends the squeezed run, so the result is "ab-b" while all 5
    // letters are counted.
    assertTr("tr/a-z//s", "aab-bb", "ab-b", 5);
  }

  @Test
  public void malformedPatternsThrowWithThePattern() {
    for (String pattern : new String[] {"tr/z-a//", "y/a/b/", "tr/a/b", "tr/a/b\\/", "tr/a/b/x"}) {
      try {
        Tr.tr(pattern, new StringBuffer("abc"));
        fail(pattern);
      } catch (TrException e) {
        assertEquals(pattern, e.getBadPattern());
      }
    }
  }
}
