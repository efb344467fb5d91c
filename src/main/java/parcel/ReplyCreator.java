/*
 * Reads an int, a raw payload and a Snapshot from fields 1, 2 and 3 of a Parcel, in any order, up
 * to the object's end position, and returns them as a CartClickListener. Unknown field numbers are
 * skipped.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serial.ParcelReader;

public final class ReplyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        Snapshot snapshot = null;
        Parcel payload = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                // Copy the raw field bytes into a parcel of their own
                int size = ParcelReader.readSize(readInt, parcel);
                int dataPosition = parcel.dataPosition();
                // A zero-length field yields a null payload rather than an empty Parcel.
                if (size == 0) {
                    payload = null;
                } else {
                    Parcel obtain = Parcel.obtain();
                    obtain.appendFrom(parcel, dataPosition, size);
                    // Moves the source past the copied bytes, so the next loop pass reads the
                    // following field header and not payload data. For example, a size of 16 at
                    // position 40 resumes reading at 56.
                    parcel.setDataPosition(dataPosition + size);
                    payload = obtain;
                }
            } else if (c != 3) {
                ParcelReader.skipUnknownField(readInt, parcel);
            } else {
                snapshot = (Snapshot) ParcelReader.createParcelable(parcel, readInt, Snapshot.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new CartClickListener(i, payload, snapshot);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CartClickListener[i];
    }
}
