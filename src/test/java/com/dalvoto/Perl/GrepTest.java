/*
 * Tests Grep selecting elements by substring, regular expression or block. Lists given in come
 * back as lists, and arrays given in come back as Object arrays.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;

public class GrepTest {
  private final List<String> words = Arrays.asList("apple", "banana", "cherry");

  @Test
  public void grepSelectsMatchingElements() {
    assertEquals(Arrays.asList("banana"), Grep.grep("nan", words));
  }

  @Test
  public void blockValuesSelectSkipOrReplace() {
    // TRUE keeps the element, FALSE or null drops it, and any other value takes its place, so
    // "date" becomes "date!".
    GrepBlock block = o -> o.equals("apple") ? Boolean.TRUE
        : o.equals("banana") ? Boolean.FALSE : o.equals("cherry") ? null : o + "!";
    assertEquals(Arrays.asList("apple", "date!"),
        Grep.grep(block, Arrays.asList("apple", "banana", "cherry", "date")));
  }

  @Test
  public void patternFindsAnywhereAndArrayFormsReturnObjectArrays() {
    // The pattern may match anywhere in an element: "an" matches in banana and "rr" in cherry,
    // while apple holds neither.
    assertEquals(Arrays.asList("banana", "cherry"), Grep.grep(Pattern.compile("an|rr"), words));
    String[] array = words.toArray(new String[0]);
    assertArrayEquals(new Object[] {"apple"}, Grep.grep(Pattern.compile("^a"), array));
    assertArrayEquals(new Object[] {"cherry"}, Grep.grep("err", array));
    assertEquals(Object[].class, Grep.grep(o -> true, array).getClass());
  }
}
