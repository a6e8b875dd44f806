package com.dalvoto.Perl;

import java.util.Iterator;

/**
 chomp is a convenience method for removing the record separator from
 the end of a string. The record separator is initially the value of the
 Java VM variable {@link java.lang.System System} {@link java.lang.System#getProperty(java.lang.String) getProperty}<CODE>("line.separator")</CODE>.
 
 The record separator is shared by all callers and is not guarded
 against concurrent changes.
 */

public final class Chomp {
  private Chomp(){}
  
  private static Chomp singleton;
    
  /**
   * Synchronized global thread-exclusive reference to the singleton
   * that implements the {@link #chomp(StringBuffer) chomp}
   * operations.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Chomp
  instance(){
    // Created lazily under the class lock. Every operation is static, so the instance holds no
    // state of its own.
    if (singleton == null){
      singleton = new Chomp();
    }
    return singleton;
  }
  
  /**
   * The record separator that is specified.
   */
  private static String RECORD_SEPARATOR =
    System.getProperty("line.separator");
  /**
   * The record separator length that is specified.
   */
  private static int RS_LENGTH = RECORD_SEPARATOR.length();
  
  /**
   * Sets the record separator globally for all of the following
   * operations performed by the {@link #chomp(StringBuffer) chomp}
   * operations.
   *
   * @param newRS - new character record separator.
   * A <CODE>null</CODE> value disables chomping, an empty
   * <CODE>String</CODE> value initiates paragraph mode.
   */
  public static void
  setRecordSeparator(String newRS){
    RECORD_SEPARATOR = newRS;
    // The cached length must always match the separator. A null separator stores 0, and chomp
    // checks the separator for null before reading the length, so null is never taken for
    // paragraph mode.
    RS_LENGTH = newRS == null ? 0 : RECORD_SEPARATOR.length();
  }
  
  /**
   * Gets the current record separator.
   *
   * @return current character record separator.
   */
  public static String
  getRecordSeparator(){
    return RECORD_SEPARATOR;
  }
  
  /**
   * Removes the current record separator
   * from the end of the specified <CODE>StringBuffer</CODE>.
   *
   * @return number of characters removed from the specified argument.
   * @param arg non-<CODE>null</CODE> reference to the
   * <CODE>StringBuffer</CODE> from which the record separator will be
   * removed.
   */
  public static int
  chomp(StringBuffer arg){
    int retval = 0;
    if (RECORD_SEPARATOR != null){
      // An empty separator selects paragraph mode, which strips trailing "\n" characters only,
      // whatever the platform separator is: "a\r\n" becomes "a\r" and returns 1.
      if (RS_LENGTH == 0){
        retval = chompParaMode(arg);
      }
      else{
        retval = chompLineMode(arg, RECORD_SEPARATOR, RS_LENGTH);
      }
    }
    return retval;
  }
  
  /**
   * Removes the current record separator from the end of each of the
   * specified <CODE>StringBuffer</CODE>s in the provided array.
   * A <CODE>null</CODE> record separator has no effect when the array
   * is chomped.
   *
   * @return number of characters removed from the specified array.
   * @param what non-<CODE>null</CODE> array of <CODE>StringBuffer</CODE>s from which the record
   * separator will be removed.
   */
  public static int
  chomp(StringBuffer[] what){
    int retval = 0;
    if (RECORD_SEPARATOR != null){
      if (RS_LENGTH == 0){
        // A null element throws NullPointerException, and elements before it stay chomped.
        for (int idx = 0; idx < what.length; idx++){
          retval += chompParaMode(what[idx]);
        }
      }
      else{
        for (int idx = 0; idx < what.length; idx++){
          retval += chompLineMode(what[idx], RECORD_SEPARATOR, RS_LENGTH);
        }
      }
    }
    return retval;
  }
  
  /**
   * Removes the current record separator from the end of each of the
   * {@link StringBuffer StringBuffer}s contained in the specified
   * container class {@link java.util.Map Map}.
   *
   * @return number of characters removed from the specified container class.
   * @param what non-<CODE>null</CODE> reference to the
   * container class from which the record separator will be
   * removed.
   * @exception ClassCastException - if the <CODE>Map</CODE>
   * encounters members that are not <CODE>StringBuffer</CODE>
   * references.
   */
  public static int
  chomp(java.util.Map what) throws ClassCastException{
    int retval = 0;
    if (RECORD_SEPARATOR != null){
      if (RS_LENGTH == 0){
        for (Iterator iter = what.values().iterator(); iter.hasNext();){
          // A value that is not a StringBuffer throws ClassCastException here, after earlier
          // values have already been changed. Values are visited in the map's own iteration order.
          StringBuffer obj = (StringBuffer)iter.next();
          retval += chompParaMode(obj);
        }
      }
      else{
        for (Iterator iter = what.values().iterator(); iter.hasNext();){
          StringBuffer obj = (StringBuffer)iter.next();
          retval += chompLineMode(obj, RECORD_SEPARATOR, RS_LENGTH);
        }
      }
    }
    return retval;
  }
  
  /**
   * Removes a single occurrance of the record separator from the
   * specified <CODE>StringBuffer</CODE>.
   */
  private static int
  chompLineMode(StringBuffer arg, String sep, int len){
    boolean found = false;
    // Keeps the substring start from going negative when the buffer is shorter than the separator.
    if (arg.length() >= len){
      if (arg.substring(arg.length() - len).equals(sep)){
        found = true;
        // Only one occurrence is removed: "ab\n\n" with separator "\n" becomes "ab\n" and returns
        // 1.
        arg.delete(arg.length() - len, arg.length());
      }
    }
    return found ? len : 0;
  }
  
  /**
   * Removes all trailing newline characters from the end of the
   * specified <CODE>StringBuffer</CODE>.
   */
  private static int
  chompParaMode(StringBuffer arg){
    int total = 0;
    if (arg.length() > 0) {
      // The length is checked again on each pass because every deletion shortens the buffer:
      // "a\n\n\n" becomes "a" and returns 3.
      while (arg.length() > 0 && arg.substring(arg.length() - 1).equals("\n")) {
        ++total;
        arg.delete(arg.length() - 1, arg.length());
      }
    }
    return total;
  }
}
