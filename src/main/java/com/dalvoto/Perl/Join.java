package com.dalvoto.Perl;

/**
 * Join is a convenience method for creating a
 * <CODE>String</CODE> from an array of elements. A
 * <CODE>null</CODE> or empty <CODE>token</CODE> joins the elements
 * without a separator.
 */

public final class Join {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Join(){}
  
  private static Join singleton;
    
  /**
   * Synchronized global thread-exclusive
   * reference to the singleton
   * that implements the {@link #join(char,String[]) join}.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Join
  instance(){
    if (singleton == null){
      singleton = new Join();
    }
    return singleton;
  }
  
  /**
   * Creates a single <CODE>String</CODE> consisting of the
   * elements of <CODE>array</CODE> separated by
   * <CODE>token</CODE>. Traversal is sequential.
   *
   * @return resulting <CODE>String</CODE>.
   * @param token - array separator.
   * @param array - array of <CODE>String</CODE>s to
   * join; <CODE>null</CODE> yields an empty <CODE>String</CODE>.
   */
  public static String
  join(char token,String[] array) {
    // Turns the char into a one-character String so both overloads share one code path.
    StringBuffer ntoken = new StringBuffer(1);
    ntoken.append(token);
    return join(ntoken.toString(),array);
  }
  
  /**
   * Creates a single <CODE>String</CODE> consisting of the
   * elements of <CODE>array</CODE> separated by
   * <CODE>token</CODE>. Traversal is sequential.
   *
   * @return resulting <CODE>String</CODE>.
   * @param token - array separator; <CODE>null</CODE> or empty
   * means no separator.
   * @param array - array of <CODE>String</CODE>s to
   * join; <CODE>null</CODE> yields an empty <CODE>String</CODE>.
   */
  public static String
  join(String token,String[] array) {
    // 1024 is only an initial capacity; the buffer grows as needed.
    StringBuffer result = new StringBuffer(1024);
    if (array != null){
      if (array.length > 0){
        // The first element goes in without a separator, so separators land only between elements:
        // {"a","b","c"} with "," gives "a,b,c". An empty array gives "", and a null element is
        // appended as "null".
        result.append(array[0]);
        if (array.length > 1){
          if (token == null || token.length() == 0){
            for (int i = 1; i < array.length; i++){
              result.append(array[i]);
            }
          }
          else {
            for (int i = 1; i < array.length; i++){
              result.append(token);
              result.append(array[i]);
            }
          }
        }
      }}
      return result.toString();
    }
}
