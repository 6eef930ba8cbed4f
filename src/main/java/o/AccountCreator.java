/*
 * Rebuilds a Google sign-in account object from a Parcel laid out as tagged fields.
 * createFromParcel reads the object header to learn where the object's data ends. It then loops
 * over field headers, sends each known field id to its own local variable and skips unknown ids.
 * Once the loop reaches that end it passes all twelve values to SignInAccounts.create. The Uri
 * field is read through a creator found by reflection, with class and field names built by decode.
 * Any throwable raised along the way is rethrown as it is through rethrow.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccounts;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class AccountCreator
  implements Parcelable.Creator
{
  public static final int SEED = 106;
  public static final byte[] encoded = {};

  // Builds a class or field name from the encoded table
  private static String decode(short first, short second, short third)
  {
    // The three arguments only set the first character, the output length and the starting table
    // position; each later character is the previous one plus the next table byte minus 3.
    int value = 97 - first * 30;
    int index = 9 - third * 6;
    byte[] table = encoded;
    int length = 15 - second * 8;
    byte[] out = new byte[length];
    int position = -1;
    int last = length - 1;
    if (table == null) {
      value = last + value - 3;
      position = -1;
    }
    while (true)
    {
      index++;
      position++;
      out[position] = (byte) value;
      if (position == last) {
        // This String constructor takes 0 as the high byte of every char, so each output byte
        // becomes one char in the range 0 to 255.
        return new String(out, 0);
      }
      value = value + table[index] - 3;
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    try
    {
      // The returned position marks the end of this object's data, and the loop below stops there,
      // so fields of whatever follows are not consumed.
      int end = ParcelReader.readObjectHeader(parcel);
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      String fourthText = null;
      Uri uri = null;
      String fifthText = null;
      String sixthText = null;
      ArrayList scopes = null;
      String seventhText = null;
      String eighthText = null;
      int intValue = 0;
      long longValue = 0L;
      while (parcel.dataPosition() < end)
      {
        // The header gives the field id for the switch and is handed back to each read or skip
        // call for that same field.
        int header = ParcelReader.readFieldHeader(parcel);
        switch (ParcelReader.getFieldId(header))
        {
        case 1:
          intValue = ParcelReader.readInt(parcel, header);
          continue;
        case 2:
          firstText = ParcelReader.readString(parcel, header);
          continue;
        case 3:
          secondText = ParcelReader.readString(parcel, header);
          continue;
        case 4:
          thirdText = ParcelReader.readString(parcel, header);
          continue;
        case 5:
          fourthText = ParcelReader.readString(parcel, header);
          continue;
        case 6:
        {
          // Field 6 needs a Parcelable.Creator found by reflection: decode, called with one table
          // byte for all three arguments, names a class, and a second call names a static field on
          // it whose value is the creator.
          byte nameKey = encoded[13];
          Class<?> holder = Class.forName(decode(nameKey, nameKey, nameKey));
          byte fieldKey = (byte) -encoded[6];
          uri = (Uri) ParcelReader.readParcelable(parcel, header,
              (Parcelable.Creator) holder.getField(decode(fieldKey, fieldKey, fieldKey)).get(null));
          continue;
        }
        case 7:
          fifthText = ParcelReader.readString(parcel, header);
          continue;
        case 8:
          longValue = ParcelReader.readLong(parcel, header);
          continue;
        case 9:
          sixthText = ParcelReader.readString(parcel, header);
          continue;
        case 10:
          scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
          continue;
        case 11:
          seventhText = ParcelReader.readString(parcel, header);
          continue;
        case 12:
          eighthText = ParcelReader.readString(parcel, header);
          continue;
        // Unknown ids are stepped over rather than rejected, so a parcel carrying extra fields
        // still yields an account.
        default:
          ParcelReader.skipField(parcel, header);
          continue;
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      // Fields that never appeared in the parcel keep their starting values of null, 0 or 0L.
      return SignInAccounts.create(intValue, firstText, secondText, thirdText, fourthText, uri, fifthText, longValue,
          sixthText, scopes, seventhText, eighthText);
    }
    catch (Throwable e)
    {
      // rethrow never returns normally; the throw keyword is there only so the compiler sees that
      // this branch ends.
      throw rethrow(e);
    }
  }

  @Override
  public final Object[] newArray(int size)
  {
    // Arrays are typed as GoogleSignInAccount, matching the objects createFromParcel returns.
    return new GoogleSignInAccount[size];
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable escapes unwrapped and callers
    // need no throws clause.
    throw (T) thrown;
  }
}
