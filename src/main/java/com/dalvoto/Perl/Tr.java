package com.dalvoto.Perl;

import java.util.Arrays;

/**
 * tr is a convenience method for transliterating the characters of a
 * <CODE>StringBuffer</CODE>, like its Perl counterpart. The pattern is
 * written as in Perl: <CODE>tr/SEARCHLIST/REPLACEMENTLIST/</CODE>
 * followed by any of the modifiers <CODE>c</CODE>, <CODE>d</CODE> and
 * <CODE>s</CODE>.
 *
 * @see TrException
 */
public final class Tr {
  /**
   * Can only be initialized with {@link #instance instance}.
   */
  private Tr(){}
  
  private static Tr singleton;
    
  /**
   * Synchronized global thread-exclusive reference to the singleton
   * that implements the {@link #tr(String,StringBuffer) tr} operation.
   *
   * @return non-<CODE>null</CODE> reference to the singleton.
   */
  
  public static synchronized Tr
  instance(){
    if (singleton == null){
      singleton = new Tr();
    }
    return singleton;
  }
  
  /**
   * Marks a character that the search list does not hold.
   */
  private static final int UNMATCHED = -1;
  /**
   * Marks a character that the <CODE>d</CODE> modifier deletes.
   */
  private static final int DELETED = -2;
  
  /**
   * Transliterates the specified <CODE>StringBuffer</CODE> in place.
   * Each character of the search list is replaced by the character at
   * the same place in the replacement list.
   * <UL>
   * <LI><CODE>a-z</CODE> is an inclusive range; a <CODE>-</CODE> first
   * or last in a list is literal, and a backslash makes the next
   * character literal.</LI>
   * <LI>A character listed twice in the search list maps by its first
   * place.</LI>
   * <LI>An empty replacement list stands for the search list itself,
   * so the characters are only counted.</LI>
   * <LI>A replacement list shorter than the search list repeats its
   * last character.</LI>
   * <LI><CODE>c</CODE> - the search list is every character not listed,
   * in character-code order.</LI>
   * <LI><CODE>d</CODE> - characters with no counterpart in the
   * replacement list are deleted.</LI>
   * <LI><CODE>s</CODE> - a run of characters transliterated to the same
   * character becomes one.</LI>
   * </UL>
   *
   * @param pattern non-<CODE>null</CODE> transliteration, such as
   * <CODE>tr/a-z/A-Z/</CODE>.
   * @param arg non-<CODE>null</CODE> reference to the
   * <CODE>StringBuffer</CODE> that will be transliterated.
   *
   * @return number of characters of the argument that the search list
   * matched.
   * @exception TrException - if the pattern is malformed: it does not
   * start with <CODE>tr/</CODE>, misses a closing <CODE>/</CODE>, holds
   * a reversed range or an unknown modifier.
   */
  public static int
  tr(String pattern, StringBuffer arg) throws TrException{
    if (!pattern.startsWith("tr/")){
      throw new TrException("Transliteration does not start with tr/", pattern);
    }
    // The search list starts after "tr/" at index 3. Its closing slash opens the replacement list.
    int searchEnd = listEnd(pattern, 3);
    int replacementEnd = listEnd(pattern, searchEnd + 1);
    boolean complement = false, delete = false, squeeze = false;
    // Every character after the third slash must be a modifier, so "tr/a/b/x" throws.
    for (int i = replacementEnd + 1; i < pattern.length(); i++){
      switch (pattern.charAt(i)){
        case 'c': complement = true; break;
        case 'd': delete = true; break;
        case 's': squeeze = true; break;
        default:
          throw new TrException("Unknown modifier " + pattern.charAt(i), pattern);
      }
    }
    String search = expand(pattern, 3, searchEnd);
    String replacement = expand(pattern, searchEnd + 1, replacementEnd);
    if (complement){
      // One flag per char value, 65536 in all, so every code in the search list has a slot.
      boolean[] listed = new boolean[Character.MAX_VALUE + 1];
      for (int i = 0; i < search.length(); i++){
        listed[search.charAt(i)] = true;
      }
      StringBuilder rest = new StringBuilder();
      // The counter is an int because a char would wrap at Character.MAX_VALUE and the loop would
      // never end.
      for (int c = 0; c <= Character.MAX_VALUE; c++){
        if (!listed[c]) rest.append((char)c);
      }
      search = rest.toString();
    }
    // With d an empty replacement list stays empty, so every matched character is deleted rather
    // than kept.
    if (replacement.length() == 0 && !delete){
      replacement = search;
    }
    // The markers are negative and cannot collide with a replacement char, which is always 0 to
    // 65535.
    int[] table = new int[Character.MAX_VALUE + 1];
    Arrays.fill(table, UNMATCHED);
    for (int i = 0; i < search.length(); i++){
      // Only the first place of a repeated search character counts, so tr/aa/xy/ maps a to x.
      if (table[search.charAt(i)] == UNMATCHED){
        // Past the end of the replacement list a character is deleted under d, otherwise it gets
        // the last replacement; tr/abc/xy/ maps c to y.
        table[search.charAt(i)] = i < replacement.length() ? replacement.charAt(i)
          : delete ? DELETED : replacement.charAt(replacement.length() - 1);
      }
    }
    int count = 0;
    // The last character written by transliteration, while no unmatched character follows it.
    int last = UNMATCHED;
    // The result is built apart because deletion shortens it, then copied over arg in one replace.
    StringBuilder result = new StringBuilder(arg.length());
    for (int i = 0; i < arg.length(); i++){
      int to = table[arg.charAt(i)];
      if (to == UNMATCHED){
        result.append(arg.charAt(i));
        last = UNMATCHED;
      }
      else{
        // Deleted and squeezed characters still count as matched, so tr/abc/A/d on "abcabc"
        // returns 6.
        count++;
        // A deleted character leaves last alone, so it does not break a run that s squeezes.
        if (to != DELETED){
          // Only an unmatched character resets last, so tr/a-z//s turns "aab-bb" into "ab-b".
          if (!squeeze || to != last) result.append((char)to);
          last = to;
        }
      }
    }
    arg.replace(0, arg.length(), result.toString());
    return count;
  }
  
  /**
   * Finds the <CODE>/</CODE> that closes the list starting at
   * <CODE>from</CODE>, passing over backslashed characters.
   */
  private static int
  listEnd(String pattern, int from){
    for (int i = from; i < pattern.length(); i++){
      // A backslash skips the next character, so an escaped slash never closes the list. A
      // trailing backslash skips past the end and throws.
      if (pattern.charAt(i) == '\\') i++;
      else if (pattern.charAt(i) == '/') return i;
    }
    throw new TrException("Transliteration misses a closing /", pattern);
  }
  
  /**
   * Expands the ranges and backslashes of the list that stands between
   * <CODE>from</CODE> and <CODE>to</CODE>.
   */
  private static String
  expand(String pattern, int from, int to){
    StringBuilder list = new StringBuilder();
    for (int i = from; i < to; i++){
      char first = pattern.charAt(i);
      // A backslashed character is literal, even a '-' that would otherwise start a range.
      if (first == '\\') first = pattern.charAt(++i);
      // A range needs a character after the dash inside the list, so a '-' first or last stays
      // literal.
      if (i + 2 < to && pattern.charAt(i + 1) == '-'){
        i += 2;
        char last = pattern.charAt(i);
        if (last == '\\') last = pattern.charAt(++i);
        if (last < first){
          throw new TrException("Reversed range " + first + "-" + last, pattern);
        }
        // The counter is an int so a range ending at Character.MAX_VALUE cannot wrap.
        for (int c = first; c <= last; c++) list.append((char)c);
      }
      else{
        list.append(first);
      }
    }
    return list.toString();
  }
}
