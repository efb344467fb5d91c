/*
 * Builds an AppHolder.Option from a Parcel holding up to nine numbered fields: four ints, two
 * booleans, two strings and an OptionExtra. The low 16 bits of each header int choose the field,
 * and values collect in locals until the end position from the object header is reached. They then
 * go to the constructor, and fields absent from the parcel keep 0, false or null.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import extras.OptionExtra;
import serial.ParcelReader;

public final class SettingsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int fourthInt = 0;
        String firstString = null;
        String secondString = null;
        OptionExtra extra = null;
        int thirdInt = 0;
        int secondInt = 0;
        int firstInt = 0;
        boolean secondFlag = false;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Case '\t' is field 9, the OptionExtra. Any number outside 1 to 9 is skipped, so
            // parcels carrying extra fields still read.
            switch ((char) readInt) {
                case 1:
                    firstInt = ParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 4:
                    thirdInt = ParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    secondFlag = ParcelReader.readBoolean(readInt, parcel);
                    break;
                case 6:
                    firstString = ParcelReader.createString(readInt, parcel);
                    break;
                case 7:
                    fourthInt = ParcelReader.readInt(readInt, parcel);
                    break;
                case 8:
                    secondString = ParcelReader.createString(readInt, parcel);
                    break;
                case '\t':
                    extra = (OptionExtra) ParcelReader.createParcelable(parcel, readInt, OptionExtra.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The arguments follow field numbers 1 through 9 in order, so firstFlag is field 3 and
        // fourthInt is field 7.
        return new AppHolder.Option(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, extra);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AppHolder.Option[i];
    }
}
