package com.dalvoto.Perl;

/**
 * MapBlock implements the block form of map.
 * <CODE>eval(Object)</CODE> is evaluated with each list
 * element in turn passed as an Object.
 *
 * @see Map#map(MapBlock,java.util.List)
 */
public interface MapBlock {
  /**
   * @param object - the target Object of the MapBlock.
   *
   * @return Zero or more <CODE>Object</CODE>s resulting from the
   * <CODE>MapBlock</CODE>, or <CODE>null</CODE> for none.
   */
  Object[]
  eval(Object object);
}
