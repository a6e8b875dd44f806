package com.dalvoto.Perl;

import java.util.Locale;

/**
 * lcfirst is a convenience method for converting the first character
 * of a <CODE>String</CODE> or <CODE>StringBuffer</CODE> to lower
 * case.
 */

public final class Lcfirst {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Lcfirst(){}
  
  private static Lcfirst singleton;
    
  /**
   * Synchronized global thread-exclusive
   * reference to the singleton
   * that implements the {@link #lcfirst(String) lcfirst}
   * operations.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Lcfirst
  instance(){
    if (singleton == null){
      singleton = new Lcfirst();
    }
    return singleton;
  }
  
  /**
   * Lowercases the first character of the argument using the platform
   * default {@link java.util.Locale Locale}.
   * See {@link #lcfirst(String,Locale)}.
   *
   * @return resulting 
   * <CODE>String</CODE> with the first character lower-cased.
   * @param arg Non-
   * <CODE>null</CODE> <CODE>String</CODE> argument.
   */
  public static String
  lcfirst(String arg){
    return lcfirst(arg, Locale.getDefault());
  }
  
  /**
   * Lowercases the first character of the argument using the specified <CODE>locale</CODE>.
   *
   * @param arg Non-
   * <CODE>null</CODE> <CODE>String</CODE> argument.
   *
   * @param locale Non-
   * <CODE>null</CODE>
   * <CODE>Locale</CODE> that will be used by
   * <CODE>toLowerCase(Locale)</CODE>
   *
   * @return resulting 
   * <CODE>String</CODE> with the first character lower-cased.
   */
  public static String
  lcfirst(String arg,Locale locale){
    // An empty string is returned unchanged, because substring(0, 1) below would throw on it.
    if (arg.length() == 0) return arg;
    // The whole string is lowercased and only its first character kept, then the original
    // remainder is appended: "HELLO" gives "h" + "ELLO" = "hELLO".
    StringBuffer retval = new StringBuffer(
      arg.toLowerCase(locale).substring(0, 1)).append(arg.substring(1));
    return retval.toString();
  }
  
  /**
   * Lowercases the first character of a
   * <CODE>StringBuffer</CODE>
   *
   * @param arg Non-
   * <CODE>null</CODE> <CODE>StringBuffer</CODE> argument.
   *
   * @return resulting <CODE>String</CODE> with the first character lowercased.
   */
  public static String
  lcfirst(StringBuffer arg) {
    // The result depends on the JVM's default locale.
    return lcfirst(arg, Locale.getDefault());
  }

  /**
   * Lowercases the first character of a <CODE>StringBuffer</CODE>.
   *
   * @param arg Non-
   * <CODE>null</CODE> <CODE>StringBuffer</CODE> argument.
   *
   * @param locale Non-
   * <CODE>null</CODE> <CODE>Locale</CODE> that will be used by
   * <CODE>toLowerCase(Locale)</CODE>.
   *
   * @return resulting <CODE>String</CODE> with the first character lowercased.
   */
public static String
  lcfirst(StringBuffer arg,Locale locale){
    // Unlike the String form, this changes the caller's buffer in place and also returns its
    // contents as a String.
    if (arg.length() == 0) return arg.toString();
    arg.replace(0, 1, arg.toString().toLowerCase(locale).substring(0, 1));
    return arg.toString();
  }
}
