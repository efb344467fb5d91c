/*
 * Reads a Snapshot from a Parcel, collecting its version, bucket list and label from fields 1, 2
 * and 3 until the object's end position. It then hands them to the Snapshot constructor, which
 * builds the group maps.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import serial.ParcelReader;

public final class SnapshotCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        String str = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 2 is the bucket list, read through Bucket.CREATOR, and field 3 is the label,
            // matching the numbers Snapshot writes. Other numbers are skipped.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                arrayList = ParcelReader.createTypedList(parcel, readInt, Bucket.CREATOR);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                str = ParcelReader.createString(readInt, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new Snapshot(i, str, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Snapshot[i];
    }
}
