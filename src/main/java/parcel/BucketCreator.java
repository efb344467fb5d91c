/*
 * Rebuilds a Bucket from a Parcel by reading field headers until the end position given by the
 * object header, then passes the collected values to the three-argument Bucket constructor.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import serial.ParcelReader;

public final class BucketCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        String str = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int pick the field: 1 is the version, 2 the key and 3
            // the entry list. Any other number is skipped, and a missing field keeps its default
            // of 0 or null.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                str = ParcelReader.createString(readInt, parcel);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                arrayList = ParcelReader.createTypedList(parcel, readInt, Entry.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new Bucket(i, str, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Bucket[i];
    }
}
