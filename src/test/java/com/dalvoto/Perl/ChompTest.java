/*
 * Tests how Chomp removes the record separator from buffers in three cases: a set separator
 * removes one copy, an empty separator removes trailing newlines, and a null separator changes
 * nothing. The array and map forms add up the counts from each buffer.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import org.junit.After;
import org.junit.Test;

public class ChompTest {
  /**
   * The separator is static state shared by every test, so it is set back to the platform line
   * separator after each one.
   */
  @After
  public void restoreLineSeparator() {
    Chomp.setRecordSeparator(System.getProperty("line.separator"));
  }

  @Test
  public void chompRemovesTheRecordSeparator() {
    Chomp.setRecordSeparator("\n");
    StringBuffer line = new StringBuffer("line\n");
    assertEquals(1, Chomp.chomp(line));
    assertEquals("line", line.toString());
  }

  @Test
  public void lineModeRemovesOneSeparatorOnly() {
    Chomp.setRecordSeparator("\n");
    StringBuffer twice = new StringBuffer("ab\n\n");
    assertEquals(1, Chomp.chomp(twice));
    assertEquals("ab\n", twice.toString());
    Chomp.setRecordSeparator("\r\n");
    StringBuffer shorter = new StringBuffer("\n");
    // "\r\n" is longer than the one-character buffer, so nothing matches and 0 comes back.
    assertEquals(0, Chomp.chomp(shorter));
    assertEquals("\n", shorter.toString());
  }

  @Test
  public void paragraphModeRemovesEveryTrailingNewlineOnly() {
    Chomp.setRecordSeparator("");
    StringBuffer para = new StringBuffer("a\n\n\n");
    assertEquals(3, Chomp.chomp(para));
    assertEquals("a", para.toString());
    StringBuffer crlf = new StringBuffer("a\r\n");
    assertEquals(1, Chomp.chomp(crlf));
    // Only '\n' counts in paragraph mode, so the '\r' before it stays.
    assertEquals("a\r", crlf.toString());
  }

  @Test
  public void nullSeparatorChangesNothing() {
    Chomp.setRecordSeparator(null);
    StringBuffer line = new StringBuffer("a\n");
    assertEquals(0, Chomp.chomp(line));
    assertEquals(0, Chomp.chomp(new StringBuffer[] {line}));
    assertEquals("a\n", line.toString());
  }

  @Test
  public void arrayAndMapFormsAddUpTheCounts() {
    Chomp.setRecordSeparator("\n");
    StringBuffer[] lines = {new StringBuffer("a\n"), new StringBuffer("b"), new StringBuffer("c\n")};
    // "a\n" and "c\n" lose one character each and "b" loses none: 1 + 0 + 1 = 2.
    assertEquals(2, Chomp.chomp(lines));
    assertEquals("c", lines[2].toString());
    Chomp.setRecordSeparator("");
    java.util.Map<String, StringBuffer> paras = new LinkedHashMap<>();
    paras.put("x", new StringBuffer("x\n\n"));
    paras.put("y", new StringBuffer("y\n"));
    // "x\n\n" loses 2 and "y\n" loses 1, giving 3.
    assertEquals(3, Chomp.chomp(paras));
    assertEquals("x", paras.get("x").toString());
  }
}
