package com.dalvoto.Perl;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * map is a convenience method for transforming the elements of a
 * list or array. This map() generates a new List (or array) rather
 * than working on the original.
 */

public class Map {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Map(){}
  
  private static Map singleton;
    
  /**
   * Synchronized global thread-exclusive reference to the singleton
   * that implements the {@link #map(GrepBlock,List)
   * map} operations.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Map
  instance(){
    if (singleton == null){
      singleton = new Map();
    }
    return singleton;
  }
  
  /**
   * Map's arguments are a MapBlock and a List and its result is a
   * List consisting of the elements of all non-<CODE>null</CODE>
   * arrays returned by the MapBlock. The MapBlock is
   * evaluated with each list element in turn passed as an Object.
   *
   * @see MapBlock
   *
   * @param block provides a MapBlock method to be eval()uated for
   * each List element.
   *
   * @param list provides a List of Objects.
   *
   * @return a List of the elements of the arrays returned by
   * <CODE>block</CODE>.
   */
  public static List
  map(MapBlock block,List list) {
    // Each returned array is flattened into the result in order. Null or an empty array adds
    // nothing, and a block returning {o, o} doubles every element.
    Vector vector = new Vector(list.size());
    for(Object o:list) {
      Object[] o1 = block.eval(o);
      if (o1!=null)
        for (int i=0;i<o1.length;i++) vector.add(o1[i]);
    }
    return vector;
  }
 
  /**
   * Map that returns an array.
   *
   * @see MapBlock
   *
   * @param block provides a MapBlock method to be eval()uated for
   * each array element.
   *
   * @param objects provides an array of Objects.
   *
   * @return an array of the elements of the arrays returned by
   * <CODE>block</CODE>.
   */

  public static Object[]
  map(MapBlock block,Object[] objects) {
    // The array is copied into a Vector, and the result is always an Object[], whatever the
    // input's component type.
    return map(block,new Vector(Arrays.asList(objects))).toArray();
  }

  /**
   * Map arguments are a GrepBlock and a List and its result is a
   * List consisting of the non-<CODE>null</CODE> values the GrepBlock
   * returns; the GrepBlock is evaluated with each list
   * element in turn passed as an Object.
   *
   * @see GrepBlock
   *
   * @param block provides a GrepBlock method to be eval()uated for
   * each List element.
   *
   * @param list provides a List of Objects.
   *
   * @return a List of non-<CODE>null</CODE> values returned by
   * <CODE>block</CODE>.
   */
  public static List
  map(GrepBlock block,List list) {
    Vector vector = new Vector(list.size());
    for(Object o:list) {
      // Unlike Grep, a Boolean is added as a value rather than used to select: a block returning
      // false puts Boolean.FALSE in the result. Only null is skipped.
      Object o1 = block.eval(o);
      if (o1!=null) 
          vector.add(o1);
    }
    return vector;
  }
  
  /**
   * Map that returns an array, using a GrepBlock.
   *
   * @see GrepBlock
   *
   * @param block provides a GrepBlock method to be eval()uated for
   * each array element.
   *
   * @param objects provides an array of Objects.
   *
   * @return an array of non-<CODE>null</CODE> values returned by
   * <CODE>block</CODE>.
   */

  public static Object[]
  map(GrepBlock block,Object[] objects) {
    return map(block,new Vector(Arrays.asList(objects))).toArray();
  }
}
