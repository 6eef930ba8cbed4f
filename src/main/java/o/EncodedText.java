/*
 * Holds an id, a code and two string lists, and joins each list into one string. Items are
 * separated by a piece from decrypt, and the result is wrapped between two more decrypted pieces.
 * A null list yields only the two wrapping pieces. decrypt works through shared StringCipher
 * fields under StringCipher.lock. It XORs each prepared char from position 4 onward with the key
 * and one of the first four chars, then drops those four.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public class EncodedText
{
  private static long key = 7664176662244934892L;
  // Counters stepped on every call; they never affect the returned values
  private static int cursor;
  private static int sequence = 1;
  private final int id;
  private final int code;
  private final List<String> prefixes;
  private final List<String> suffixes;

  public EncodedText(int id, int code, List<String> prefixes, List<String> suffixes)
  {
    this.id = id;
    this.code = code;
    this.prefixes = prefixes;
    this.suffixes = suffixes;
  }

  public int getId() {
    int step = sequence + 35;
    cursor = step % 128;
    if (step % 2 != 0) {}
    int value = this.id;
    int next = cursor + 3;
    sequence = next % 128;
    int parity = next % 2;
    return value;
  }

  public int getCode() {
    int step = sequence + 31;
    cursor = step % 128;
    if (step % 2 != 0) {}
    int value = this.code;
    int next = sequence + 81;
    cursor = next % 128;
    int parity = next % 2;
    return value;
  }

  public List<String> getPrefixes() {
    int step = cursor + 25;
    sequence = step % 128;
    if (step % 2 == 0) {}
    return prefixes;
  }

  public String joinPrefixes() {
    int step = cursor + 69;
    sequence = step % 128;
    String str;
    if (step % 2 == 0 ? getPrefixes() != null : getPrefixes() != null) {
      int next = sequence + 119;
      cursor = next % 128;
      int parity = next % 2;
      Iterator<String> iterator = getPrefixes().iterator();
      str = "";
      while (iterator.hasNext())
      {
        str = str + iterator.next();
        if (iterator.hasNext()) {
          // The separator goes in only when another item follows, so none trails the last item.
          str = str + decrypt("", TextUtils.indexOf("", ""));
        }
      }
    } else {
      str = "";
    }
    return decrypt("", TextUtils.indexOf("", "")) + str + decrypt("", View.MeasureSpec.getMode(0));
  }

  public List<String> getSuffixes()
  {
    int step = cursor + 93;
    sequence = step % 128;
    if (step % 2 == 0) {}
    return suffixes;
  }

  public String joinSuffixes() {
    int step = cursor + 95;
    sequence = step % 128;
    String str;
    if (step % 2 == 0 ? getSuffixes() != null : getSuffixes() != null) {
      Iterator<String> iterator = getSuffixes().iterator();
      str = "";
      while (iterator.hasNext())
      {
        str = str + iterator.next();
        // As with the prefixes, a separator appears only between items, never after the last.
        if (iterator.hasNext()) {
          str = str + decrypt("", KeyEvent.getMaxKeyCode() >> 16);
          int next = cursor + 121;
          sequence = next % 128;
          int parity = next % 2;
        }
      }
    } else {
      str = "";
    }
    return decrypt("", -1 - TextUtils.indexOf("", '0', 0)) + str + decrypt("", Color.argb(0, 0, 0, 0));
  }

  private static String decrypt(String str, int shift)
  {
    // A null input is passed on to prepare as a null array.
    char[] chars = (str == null ? null : str.toCharArray());
    // StringCipher.index and offset are shared static fields written during the loop, so the lock
    // keeps concurrent calls from moving each other's position.
    synchronized (StringCipher.lock)
    {
      char[] decoded = StringCipher.prepare(key, chars, shift);
      StringCipher.index = 4;
      while (StringCipher.index < decoded.length)
      {
        StringCipher.offset = StringCipher.index - 4;
        // Char i is XORed with char i mod 4 and with key times (i minus 4); the cast keeps only
        // the low 16 bits of that long result.
        decoded[StringCipher.index] = ((char)(decoded[(StringCipher.index % 4)] ^ (decoded[StringCipher.index] ^ key * StringCipher.offset)));
        StringCipher.index += 1;
      }
      // The first four chars serve only as XOR inputs and are left out of the result.
      String result = new String(decoded, 4, decoded.length - 4);
      return result;
    }
  }
}
