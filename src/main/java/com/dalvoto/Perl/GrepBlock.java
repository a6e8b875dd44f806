package com.dalvoto.Perl;

/**
 * GrepBlock implements the block form of grep, as opposed to the
 * convenience methods of grep that take Java Patterns or substrings.
 * <CODE>eval(Object)</CODE> is evaluated with each list
 * element in turn passed as an Object.
 *
 * @see Grep#grep(GrepBlock,java.util.List)
 */

public interface GrepBlock {
  /**
   * @param object - the target Object of the grep.
   *
   * @return Boolean true to select the object, a different
   * non-<CODE>null</CODE> value to add instead, or <CODE>null</CODE>
   * to skip it.
   */
  Object
  eval(Object object);
}
