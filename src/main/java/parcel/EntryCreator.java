/*
 * Reads an Entry back from a Parcel. It consumes field headers until the object's end position,
 * then passes the version, key and option it found to the three-argument Entry constructor.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serial.ParcelReader;

public final class EntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        AppHolder.Option option = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 1 is the version, 2 the key and 3 the option, built through
            // AppHolder.Option.CREATOR. Other field numbers are skipped, and absent fields leave 0
            // or null.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                str = ParcelReader.createString(readInt, parcel);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                option = (AppHolder.Option) ParcelReader.createParcelable(parcel, readInt, AppHolder.Option.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new Entry(option, str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Entry[i];
    }
}
