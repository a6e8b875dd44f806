/*
 * Tests that Lcfirst lowers only the first character, for strings and for buffers.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class LcfirstTest {
  @Test
  public void lcfirstLowersOnlyTheFirstChar() {
    assertEquals("hELLO", Lcfirst.lcfirst("HELLO"));
    assertEquals("", Lcfirst.lcfirst(""));
  }

  @Test
  public void bufferFormsChangeTheCallersBufferWithTheGivenLocale() {
    StringBuffer buffer = new StringBuffer("IX");
    // In the Turkish locale "I" lowers to dotless i, U+0131, and the caller's buffer is changed as
    // well.
    assertEquals("\u0131X", Lcfirst.lcfirst(buffer, new Locale("tr")));
    assertEquals("\u0131X", buffer.toString());
    assertEquals("", Lcfirst.lcfirst(new StringBuffer()));
  }
}
