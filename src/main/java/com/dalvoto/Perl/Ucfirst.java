package com.dalvoto.Perl;

import java.util.Locale;

/**
 * ucfirst is a convenience method for converting the first character
 * of a <CODE>String</CODE> or <CODE>StringBuffer</CODE> to uppercase.
 */

public final class Ucfirst {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Ucfirst(){}
  
  private static Ucfirst singleton;
    
  /**
   * Synchronized global thread-exclusive
   * reference to the singleton
   * that implements the {@link #ucfirst(String) ucfirst}
   * operations.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Ucfirst
  instance(){
    if (singleton == null){
      singleton = new Ucfirst();
    }
    return singleton;
  }
  
  /**
   * uppercases the first character of the argument using the platform
   * default locale. See {@link #ucfirst(String,Locale)}.
   *
   * @return resulting
   * <CODE>String</CODE> with the first character uppercased.
   * @param arg non-
   * <CODE>null</CODE> <CODE>String</CODE> argument.
   */
  public static String
  ucfirst(String arg){
    return ucfirst(arg, Locale.getDefault());
  }
  
  /**
   * uppercases the first character of the argument using the specified
   * locale.
   *
   * @return resulting
   * <CODE>String</CODE> with the first character uppercased.
   * @param arg a non-<CODE>null</CODE>
   * <CODE>String</CODE> argument.
   * @param locale - a non-<CODE>null</CODE>
   * <CODE>Locale</CODE> that will be used by
   * <CODE>toUpperCase(Locale)</CODE>
   */
  public static String
  ucfirst(String arg,Locale locale){
    // Empty input is returned unchanged, because substring(0, 1) below would throw on it.
    if (arg.length() == 0) return arg;
    // The whole string is uppercased and only its first character kept before the untouched
    // remainder is appended: "hello" gives "H" + "ello" = "Hello", and "hELLO" keeps "ELLO".
    StringBuffer retval = new StringBuffer(
      arg.toUpperCase(locale).substring(0, 1)).append(arg.substring(1));
    return retval.toString();
  }
  
  /**
   * uppercases the first character of a StringBuffer using the default locale.
   *
   * @return resulting <CODE>String</CODE> with the first character uppercased.
   * @param arg a non-<CODE>null</CODE> <CODE>StringBuffer</CODE> argument.
   */
  public static String
  ucfirst(StringBuffer arg) {
    // The result depends on the JVM's default locale.
    return ucfirst(arg, Locale.getDefault());
  }

  /**
   * uppercases the first character of a StringBuffer.
   *
   * @return resulting <CODE>String</CODE> with the first character uppercased.
   * @param arg a non-<CODE>null</CODE> <CODE>StringBuffer</CODE> argument.
   * @param locale a non-<CODE>null</CODE> <CODE>Locale</CODE> that will be used by
   * <CODE>toUpperCase(Locale)</CODE>
   */
public static String
  ucfirst(StringBuffer arg,Locale locale){
    // Changes the caller's buffer in place; the returned String is a copy of it after the change.
    if (arg.length() == 0) return arg.toString();
    arg.replace(0, 1, arg.toString().toUpperCase(locale).substring(0, 1));
    return arg.toString();
  }
}
