package com.dalvoto.Perl;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * grep is a convenience method for selecting elements from a list or
 * array. This grep() generates a new List (or array) rather than
 * working on the original.
 *
 * When the GrepBlock returns a Boolean, the element itself is selected
 * if the value is true; any other non-<CODE>null</CODE> value returned
 * by the GrepBlock is added to the result in place of the element.
 * The Pattern and substring forms both return Booleans.
 */

public class Grep {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Grep(){}
  
  private static Grep singleton;
    
  /**
   * Synchronized global thread-exclusive reference to the singleton
   * that implements the {@link #grep(String,Object[])
   * grep} operations.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Grep
  instance(){
    if (singleton == null){
      singleton = new Grep();
    }
    return singleton;
  }
  
  /**
   * Grep's arguments are a GrepBlock and a List and its result is a
   * List built from the values the GrepBlock returns; the GrepBlock
   * is evaluated with each list element in turn passed as an Object.
   * A Boolean true selects the element, a Boolean false or
   * <CODE>null</CODE> skips it, and any other value is added itself.
   *
   * @see GrepBlock
   * @see #grep(Pattern,List)
   *
   * @param block provides a GrepBlock method to be eval()uated for
   * each List element.
   *
   * @param list provides a List of Objects.
   *
   * @return a new List of the selected elements and returned values.
   */
  public static List
  grep(GrepBlock block,List list) {
    // Results go into a new Vector; the loop only reads the input list.
    Vector vector = new Vector(list.size());
    for(Object o:list) {
      Object o1 = block.eval(o);
      // The else below pairs with the instanceof test. Null is skipped, Boolean true adds the
      // original element, Boolean false adds nothing, and any other value is added in the
      // element's place.
      if (o1!=null) 
        if (o1 instanceof Boolean) {
          if ((Boolean) o1) vector.add(o);}
        else
          vector.add(o1);
    }
    return vector;
  }
 
  /**
   * A convenience method for regular expressions where Grep's
   * arguments are a Pattern and a List and its result is a List
   * consisting of those elements for which a match with the Pattern
   * is found; the Pattern is evaluated with each list element in
   * turn passed as a string. 
   *
   * @see #grep(GrepBlock,List)
   *
   * @param pattern a pre-compiled Java Pattern ala
   * Pattern.compile(String).
   *
   * @param list provides a List of Objects. The Pattern will be
   * matched against the strings generated with toString().
   *
   * @return a List of the matching elements.
   */
  public static List
  grep(Pattern pattern,List list) {
    // RegexpBlock is an inner class and needs an enclosing Grep, which instance() supplies. find()
    // matches anywhere in the string, so pattern "b" selects "abc". A null element throws
    // NullPointerException from toString().
    return grep(instance().new RegexpBlock(pattern),list);
  }
  
  /**
   * A convenience method for substring tests where Grep's arguments
   * are a String and a List and its result is a List consisting of
   * those elements whose string form contains the String.
   *
   * @see #grep(GrepBlock,List)
   *
   * @param string - a substring to find.
   * @param list provides a List of Objects. The substring will be
   * searched for in the strings generated with toString().
   *
   * @return a List of the matching elements.
   */
  public static List
  grep(String string,List list) {
    // An empty search string is contained in every string, so it selects every element.
    return grep(instance().new StringBlock(string),list);
  }
 
  /**
   * Grep's arguments are a GrepBlock and an array and its result is an
   * array built as in {@link #grep(GrepBlock,List)}.
   *
   * @see #grep(GrepBlock,List)
   *
   * @param block provides a GrepBlock method to be eval()uated for
   * each array element.
   *
   * @param objects provides an array of Objects.
   *
   * @return an array of the selected elements and returned values.
   */
  public static Object[]
  grep(GrepBlock block, Object[] objects) { return grep(block,new Vector(Arrays.asList(objects))).toArray();};

  /**
   * Delegates to the GrepBlock array form. That form copies the array into a Vector and always
   * returns an Object[], whatever the input's component type.
   */
  public static Object[]
  grep(Pattern pattern,Object[] objects) {
    return grep(instance().new RegexpBlock(pattern),objects);
  }
 
  public static Object[]
  grep(String string,Object[] objects) {
    return grep(instance().new StringBlock(string),objects);
  }

  private final class StringBlock implements GrepBlock {
    private String str;
    protected StringBlock(String str) {this.str=str;}
    /**
     * The boolean result is autoboxed to a Boolean, so grep takes the select-or-skip path rather
     * than adding the value.
     */
    public Object eval(Object o) {return o.toString().indexOf(str)!=-1;}}
   
  private final class RegexpBlock implements GrepBlock {
    private Pattern pat;
    protected RegexpBlock(Pattern pat) {this.pat=pat;}
    public Object eval(Object o) {return pat.matcher(o.toString()).find();}}
}
