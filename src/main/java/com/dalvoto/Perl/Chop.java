package com.dalvoto.Perl;

import java.util.Iterator;

/**
 * chop is a convenience method for removing the last character of a
 * string, like its Perl counterpart.
 */
public final class Chop {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Chop(){}
  
  private static Chop singleton;
    
  /**
   * Synchronized global thread-exclusive reference to the singleton
   * that implements the {@link #chop(StringBuffer) chop} operation.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Chop
  instance(){
    if (singleton == null){
      singleton = new Chop();
    }
    return singleton;
  }
  
  /**
   * Removes the last character from a <CODE>StringBuffer</CODE>.
   *
   * @param arg non-<CODE>null</CODE> reference to the
   * <CODE>StringBuffer</CODE> from which the last character will be
   * removed.
   *
   * @return character removed from the specified argument, or a null
   * character if the argument is empty.
   */
  public static char
  chop(StringBuffer arg){
    char retval = 0;
      if (arg.length() > 0){
        retval = arg.charAt(arg.length() - 1);
        arg.deleteCharAt(arg.length() - 1);
      }
    return retval;
  }
  
  /**
   * Removes the last character from each of the
   * <CODE>StringBuffer</CODE>s in the provided array.
   *
   * @param what non-<CODE>null</CODE> array of
   * <CODE>StringBuffer</CODE>s from which the last character
   will be removed.
   * @return character removed from the last element of the array, or a
   * null character if that element is empty or the array has no elements.
   */
  public static char
  chop(StringBuffer[] what){
    char retval = 0;
    for (int i = 0; i < what.length; i++){
      // Every element is chopped, but only the last element's character is kept. An empty last
      // element makes the result 0 even if earlier elements lost characters. A null element throws
      // NullPointerException.
      retval = chop(what[i]);
    }
    return retval;
  }
  
  /**
   * Removes the last character from each of the
   * {@link StringBuffer StringBuffer}s contained in the specified
   * container class {@link java.util.Map Map}.
   *
   * @return character removed from the last value visited, or a null
   * character if that value is empty or the map has no values.
   * @param what non-<CODE>null</CODE> reference to the
   * container class from which the last character will be
   * removed.
   * @exception ClassCastException - if the <CODE>Map</CODE>
   * encounters members that are not <CODE>StringBuffer</CODE>
   * references.
   */
  public static char
  chop(java.util.Map what) throws ClassCastException{
    char retval = 0;
    for (Iterator iter = what.values().iterator(); iter.hasNext();){
      // "Last" follows the map's iteration order. A value that is not a StringBuffer throws
      // ClassCastException after earlier values were already chopped.
      StringBuffer obj = (StringBuffer)iter.next();
      retval = chop(obj);
    }
    return retval;
  }
}
