/*
 * Tests Join with string and char tokens. A null or empty token joins the elements with nothing
 * between them, and a null array gives an empty string.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JoinTest {
  private final String[] letters = {"a", "b", "c"};

  @Test
  public void joinPutsTheTokenBetweenElements() {
    assertEquals("a, b, c", Join.join(", ", letters));
  }

  @Test
  public void charAndMissingTokensAndNullArray() {
    assertEquals("a-b-c", Join.join('-', letters));
    assertEquals("abc", Join.join(null, letters));
    assertEquals("abc", Join.join("", letters));
    assertEquals("", Join.join(",", null));
  }
}
