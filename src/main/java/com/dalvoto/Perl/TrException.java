package com.dalvoto.Perl;

/**
  Thrown in <CODE>Tr</CODE> operations.
  The <CODE>getBadPattern</CODE> method will return the transliteration
  that failed.
  
  @see #getBadPattern()
  @see Tr
  @see java.lang.RuntimeException
*/
public final class TrException
  extends RuntimeException {
  /**
     Stringified bad pattern.
     @see #getBadPattern
  */
  private final String badPattern;
  
  /**
     RuntimeException for Tr operations.
     
     @param message - descriptive message.
     @param pattern - generates TrException.
     @see RuntimeException
  */
  public TrException (String message, String pattern){
    super (message);
    // The pattern is stored as given and may be null; getBadPattern returns it unchanged.
    badPattern = pattern;
  }
  
  /**
     RuntimeException for Tr operations.
     
     @param message - descriptive message.
     @param cause - the originating exception or error.
     @param pattern - generates TrException.
     @see RuntimeException
  */
  public TrException (String message, Throwable cause, String pattern){
    super (message,cause);
    badPattern = pattern;
  }
  
  /**
     RuntimeException for Tr operations.
     
     @param cause - the originating exception or error.
     @param pattern - generates TrException.
     @see RuntimeException
  */
  public TrException (Throwable cause, String pattern){
    // With only a cause, Throwable takes cause.toString() as the message, or null for a null
    // cause.
    super (cause);
    badPattern = pattern;
  }
  
  /**
     Gets the bad pattern string.
     @return <CODE>String</CODE> representation
     of the pattern.
  */
  public String
  getBadPattern(){return badPattern;}
}
