/*
 * Tests that Chop removes the last character of one buffer and of each buffer in the array and map
 * forms. The result is the character removed from the last element, or 0 when that buffer is
 * empty.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import org.junit.Test;

public class ChopTest {
  @Test
  public void chopRemovesTheLastChar() {
    StringBuffer word = new StringBuffer("word");
    assertEquals('d', Chop.chop(word));
    assertEquals("wor", word.toString());
    assertEquals(0, Chop.chop(new StringBuffer()));
  }

  @Test
  public void arrayAndMapFormsReturnTheLastElementsChar() {
    StringBuffer[] words = {new StringBuffer("ab"), new StringBuffer("cd")};
    assertEquals('d', Chop.chop(words));
    assertEquals("a", words[0].toString());
    java.util.Map<String, StringBuffer> map = new LinkedHashMap<>();
    map.put("1", new StringBuffer("xy"));
    map.put("2", new StringBuffer());
    // The map's last entry is empty, so 0 comes back even though "xy" was still chopped.
    assertEquals(0, Chop.chop(map));
    assertEquals("x", map.get("1").toString());
  }
}
