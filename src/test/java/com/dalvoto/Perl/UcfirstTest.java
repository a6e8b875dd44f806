/*
 * Tests that Ucfirst raises only the first character, with and without a locale, and on buffers.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class UcfirstTest {
  @Test
  public void ucfirstRaisesOnlyTheFirstChar() {
    assertEquals("HeLLo", Ucfirst.ucfirst("heLLo"));
    assertEquals("", Ucfirst.ucfirst(""));
  }

  @Test
  public void localeAndBufferForms() {
    // The Turkish locale raises "i" to the dotted capital U+0130, where the default mapping would
    // give a plain "I".
    assertEquals("\u0130stanbul", Ucfirst.ucfirst("istanbul", new Locale("tr")));
    StringBuffer buffer = new StringBuffer("word");
    assertEquals("Word", Ucfirst.ucfirst(buffer));
    assertEquals("Word", buffer.toString());
    assertEquals("", Ucfirst.ucfirst(new StringBuffer(), Locale.ROOT));
  }
}
