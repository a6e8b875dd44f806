/*
 * Tests Map with a MapBlock, whose returned arrays are joined in order, and with a GrepBlock,
 * whose values are collected one per element.
 */
package com.dalvoto.Perl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class MapTest {
  @Test
  public void mapTransformsEachElement() {
    MapBlock upper = o -> new Object[] {o.toString().toUpperCase()};
    assertEquals(Arrays.asList("A", "B"), Map.map(upper, Arrays.asList("a", "b")));
  }

  @Test
  public void mapBlockResultsAreFlattenedInOrder() {
    MapBlock block = o -> o.equals("twice") ? new Object[] {o, o}
        : o.equals("none") ? null : new Object[0];
    // "none" gives null and "empty" gives an empty array, and neither adds anything, so only the
    // two copies of "twice" remain.
    assertArrayEquals(new Object[] {"twice", "twice"},
        Map.map(block, new Object[] {"none", "twice", "empty"}));
  }

  @Test
  public void grepBlockAddsBooleansAndSkipsOnlyNull() {
    GrepBlock block = o -> o.equals("skip") ? null : Boolean.valueOf(o.equals("yes"));
    // "skip" maps to null and is left out, while the FALSE returned for "no" is kept as a value
    // rather than filtering the element out.
    assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE),
        Map.map(block, Arrays.asList("yes", "skip", "no")));
    assertArrayEquals(new Object[] {Boolean.FALSE}, Map.map(block, new Object[] {"no"}));
  }
}
