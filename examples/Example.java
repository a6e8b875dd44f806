/*
 * Runs several of the library's helpers over the command-line words and prints one labelled line
 * for each. With no words it prints a usage line and stops. Most lines use the whole word list,
 * while ucfirst, chomp and chop work only on the first word.
 */
import com.dalvoto.Perl.Chomp;
import com.dalvoto.Perl.Chop;
import com.dalvoto.Perl.Grep;
import com.dalvoto.Perl.Join;
import com.dalvoto.Perl.Map;
import com.dalvoto.Perl.MapBlock;
import com.dalvoto.Perl.Tr;
import com.dalvoto.Perl.Ucfirst;
import java.util.Arrays;
import java.util.List;

/** Shows the library at work on the words given on the command line. */
public class Example {
  public static void main(String[] words) {
    if (words.length == 0) {
      System.out.println("usage: java -cp target/classes examples/Example.java WORD...");
      return;
    }
    List<String> list = Arrays.asList(words);
    System.out.println("join:    " + Join.join(", ", words));
    System.out.println("grep e:  " + Grep.grep("e", list));
    // The block returns a one-element array for each word, so the result holds one entry per word,
    // such as "abc=3" for "abc".
    MapBlock lengths = w -> new Object[] {w + "=" + w.toString().length()};
    System.out.println("map:     " + Map.map(lengths, list));
    System.out.println("ucfirst: " + Ucfirst.ucfirst(words[0]));

    // The record separator is set through a static call, so it is fixed here before the buffer
    // that ends in a newline is chomped.
    Chomp.setRecordSeparator("\n");
    StringBuffer line = new StringBuffer(words[0] + "\n");
    int removed = Chomp.chomp(line);
    System.out.println("chomp:   \"" + line + "\" (" + removed + " removed)");
    char last = Chop.chop(line);
    System.out.println("chop:    \"" + line + "\" (removed '" + last + "')");

    StringBuffer all = new StringBuffer(Join.join(' ', words));
    // Only lowercase vowels are in the search list, so "tree top" becomes "trEE tOp" and 3 is
    // returned.
    int vowels = Tr.tr("tr/aeiou/AEIOU/", all);
    System.out.println("tr:      " + all + " (" + vowels + " vowels)");
  }
}
